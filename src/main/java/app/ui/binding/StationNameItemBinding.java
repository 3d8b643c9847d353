/*
 * Binds a row whose LinearLayout root holds one text view. The constructor maps two slots, passes
 * the text view to the base class as nameView, and requests a first pass. Each later pass only
 * resets dirtyFlags to 0, so the text of nameView is never written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.drasalio.metro.dtc.R;

/**
 * No variables or observed fields. executeBindings() only clears dirtyFlags, and setVariable() returns true for any id.
 */
public class StationNameItemBinding extends StationNameBaseBinding {
    /**
     * stationName takes slot 1. Slot 0 is the LinearLayout root and is not listed.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final LinearLayout container;
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.stationName, 1);
    }

    public StationNameItemBinding(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root and the station name view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdToIndex));
    }

    private StationNameItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container = linearLayout;
        // Clears the root tag that mapBindings read. Then it tags the view with this binding so
        // the library can return it for that view.
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Set under the same lock executeBindings() and hasPendingBindings() use. invalidateAll() restores the same value, 1.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll() until the next executeBindings() pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any id and ignores the value, so no call fails here.
        return true;
    }
}
