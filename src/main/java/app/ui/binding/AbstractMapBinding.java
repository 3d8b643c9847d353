/*
 * Base class for the metro map binding, whose layout has a banner frame and a
 * SubsamplingScaleImageView; its constructor only passes the setup values to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class AbstractMapBinding extends ViewDataBinding {

    public AbstractMapBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout bannerContainerMetroMap, SubsamplingScaleImageView metroMapSubsampleIv) {
        super(bindingComponent, root, localFieldCount);
    }
}
