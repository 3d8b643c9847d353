/*
 * Abstract base that holds a list layout's RecyclerView and its ConstraintLayout container as
 * public final fields. Both are assigned once in the constructor, after ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ConstraintLayout container;

    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list,
            ConstraintLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.container = container;
    }

}
