/*
 * Binds a row with a LinearLayout root that holds two bus number views and a message view between
 * them. The constructor maps the views once into a four-slot array and hands them to the base
 * class. From then on the binding only tracks, through dirtyFlags, whether a rebind pass is
 * pending.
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
public class BusNumbersBinding extends BusNumbersBaseBinding {
    /**
     * View id to slot. Slot 0 is the LinearLayout root and is not listed.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final LinearLayout container;
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.leftBusNumber, 1);
        viewIdToIndex.put(R.id.centerChangeAtMessage, 2);
        viewIdToIndex.put(R.id.rightBusNumber, 3);
    }

    public BusNumbersBinding(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root plus the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdToIndex));
    }

    private BusNumbersBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order is 2, 1, 3: changeAtMessage gets centerChangeAtMessage, then leftBusNumber and
        // rightBusNumber.
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container = linearLayout;
        // Clears the root tag that mapBindings read. Then it tags the view with this binding, so
        // the library can return this binding for that view later.
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules the first executeBindings() pass, which clears flag 1.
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
        return true;
    }
}
