/*
 * Binds a layout made of a LinearLayout root and one TextView, and hands the TextView to
 * SingleTextBinding. The constructor maps the views, tags the root with this binding and schedules
 * a first rebind. invalidateAll schedules a rebind the same way. A rebind only clears the dirty
 * flags, so hasPendingBindings turns false once executeBindings has run, and no view is written
 * here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.drasalio.metro.dtc.R;

public class BusRouteBinding extends SingleTextBinding {

    /**
     * Maps a view id to its slot in the array that mapBindings builds.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvDirectBusRouteAB, 1);
    }
    /**
     * Starts with all bits set, and the constructor narrows it to 0x2 before the first rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout root;

    public BusRouteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with the root at index 0 and the TextView with the
        // mapped id at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private BusRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.root = (LinearLayout) bindings[0];
        // Clears the tag that the inflated layout left on the root view.
        this.root.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it now.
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
        // A non-String value makes the cast throw ClassCastException, while null passes; any other
        // id returns false.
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
            // Zeroing the flags is what makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
}
