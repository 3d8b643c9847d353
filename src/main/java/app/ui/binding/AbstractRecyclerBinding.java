/*
 * Base class for the famous places list binding: of the four views passed to the constructor it
 * keeps only the RecyclerView, assigned right after ViewDataBinding is set up, so subclasses can
 * use it once super returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public AbstractRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout adsPlacesContainer, FrameLayout bannerContainer, TextView famousPlacesListHeading, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
