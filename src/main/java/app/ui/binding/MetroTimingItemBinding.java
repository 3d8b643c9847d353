/*
 * Binds a timing row with a ConstraintLayout root. The constructor maps four slots, passes the
 * icon, name and time views to the base class in slot order 1, 2, 3, and requests a first pass.
 * After that only dirtyFlags changes: construction and invalidateAll() mark a pass as pending, and
 * executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.drasalio.metro.dtc.R;

import c.c.a.a.b.metro.StationSchedule;

/**
 * executeBindings() binds nothing and only clears dirtyFlags. setVariable() accepts variable id 7 alone.
 */
public class MetroTimingItemBinding extends MetroTimingItemBaseBinding {
    /**
     * View id to slot. Slot 0 is the ConstraintLayout root and is not listed.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.imageView, 1);
        viewIdToIndex.put(R.id.metro_timing_list_item_station_name, 2);
        viewIdToIndex.put(R.id.metro_timing_list_item_time, 3);
    }

    public MetroTimingItemBinding(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdToIndex));
    }

    private MetroTimingItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root tag that mapBindings read, then tags the view with this binding for
        // later lookup.
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 is the only non-zero flag value used, and invalidateAll() sets the same value.
            this.dirtyFlags = 2;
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false without reading the value.
        if (7 != variableId) {
            return false;
        }
        // The variable is accepted but not bound to any view
        StationSchedule schedule = (StationSchedule) value;
        return true;
    }
}
