/*
 * Abstract base for a layout with a banner, a heading, a map container and a WebView. Its
 * constructor hands the binding component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebMapBaseBinding extends ViewDataBinding {

    public WebMapBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainerFamousPlaces, TextView famousPlaceHeading, LinearLayout mapFragmentContainer, WebView webviewFamousPlaces
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
