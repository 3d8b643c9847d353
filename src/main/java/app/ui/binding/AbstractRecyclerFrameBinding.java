package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the metro route list layout; it stores no view fields and only passes the setup to
 * ViewDataBinding.
 */
public abstract class AbstractRecyclerFrameBinding extends ViewDataBinding {

    public AbstractRecyclerFrameBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout bannerContainerMetroRoute, RecyclerView showRouteRecyclerview) {
        super(bindingComponent, root, localFieldCount);
    }
}
