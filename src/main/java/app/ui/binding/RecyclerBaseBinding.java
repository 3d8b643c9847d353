/*
 * Abstract base for a list screen with a banner, a RecyclerView and a progress bar. Its
 * constructor passes the binding component, root and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public RecyclerBaseBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout bannerNewsContainer,
            RecyclerView newsList,
            ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
