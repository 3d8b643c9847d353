package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drasalio.metro.dtc.R;

/**
 * No variables or observed fields. b() only clears dirtyFlags, and n() returns true for any id.
 */
public class BusNumbersBinding extends BusNumbersBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final LinearLayout container;
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.leftBusNumber, 1);
        viewIdToIndex.put(R.id.centerChangeAtMessage, 2);
        viewIdToIndex.put(R.id.rightBusNumber, 3);
    }

    public BusNumbersBinding(a.k.d_2 bindingComponent, View view) {
        // 4 covers the LinearLayout root at index 0 plus indices 1 to 3.
        this(bindingComponent, view, ViewDataBinding.i(bindingComponent, view, 4, null, viewIdToIndex));
    }

    private BusNumbersBinding(a.k.d_2 bindingComponent, View view, Object[] bindings) {
        // Order is 2, 1, 3: firstView gets centerChangeAtMessage, secondView leftBusNumber,
        // thirdView rightBusNumber.
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        m();
    }

    @Override
    public void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void f() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        m();
    }

    @Override
    public boolean j(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean n(int variableId, Object value) {
        return true;
    }
}
