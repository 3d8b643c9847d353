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
public class StationNameItemBinding extends StationNameBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final LinearLayout container;
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.stationName, 1);
    }

    public StationNameItemBinding(a.k.d_2 bindingComponent, View view) {
        // 2 covers the LinearLayout root at index 0 and the stationName TextView at index 1.
        this(bindingComponent, view, ViewDataBinding.i(bindingComponent, view, 2, null, viewIdToIndex));
    }

    private StationNameItemBinding(a.k.d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Set under the same lock b() and e() use. f() restores the same value, 1.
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
