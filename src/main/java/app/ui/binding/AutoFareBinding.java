/*
 * Finds the views of a fare layout once and keeps the rebind bookkeeping the data binding library
 * expects. The constructor maps the view tree into a six-slot array, hands the typed views to the
 * base class, tags the root with this binding and requests a first pass. After that,
 * executeBindings() only resets dirtyFlags to 0, and invalidateAll() sets it back to 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.drasalio.metro.dtc.R;

/**
 * Binding with no variables. executeBindings() only clears dirtyFlags, and setVariable() reports every variable id as
 * handled.
 */
public class AutoFareBinding extends AutoFareBaseBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
     * RelativeLayout root and has no entry here.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.distanceHeading, 1);
        viewIdToIndex.put(R.id.normaFareHeading, 2);
        viewIdToIndex.put(R.id.nightFareHeading, 3);
        viewIdToIndex.put(R.id.autoFareRV, 4);
        viewIdToIndex.put(R.id.banner_container_auto_fare, 5);
    }

    public AutoFareBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the slot count: the root plus the five ids above. null means there are no included
        // layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdToIndex));
    }

    private AutoFareBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the base constructor in the order 4, 5, 1, 3, 2. Each cast throws
        // ClassCastException if the view in the layout has another class.
        super(bindingComponent, view, 0, (RecyclerView) bindings[4], (FrameLayout) bindings[5],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Non-zero, so hasPendingBindings() reports true until the first executeBindings()
            // pass.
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
