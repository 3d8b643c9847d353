/*
 * Binds a list layout made of a ConstraintLayout root holding one RecyclerView, and hands both to
 * ListBaseBinding. The constructor maps the two views, clears the root's layout tag, registers
 * this binding on the root and schedules a first rebind with flag 0x2. executeBindings only zeroes
 * the flags, so no view is written here. setVariable recognizes id 9 alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drasalio.metro.dtc.R;

public class ListItemBinding extends ListBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
		sViewsWithIds = new SparseIntArray();
		// The RecyclerView lands at index 1, and mapBindings puts the root at index 0.
		sViewsWithIds.put(R.id.listViewListItemLayout, 1);
    }
    public long mDirtyFlags = -1L;

    public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, so the container field and the root view are the same
        // object.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Removes the tag that the inflated layout left on the root.
        this.container.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-String value makes the cast throw ClassCastException, while null passes; every
        // other id returns false.
        if (9 == variableId) {
            // the value is only type-checked, it is not bound
            String busRouteDirect = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Leaving the flags nonzero would keep hasPendingBindings true.
            mDirtyFlags = 0;
        }
    }
}
