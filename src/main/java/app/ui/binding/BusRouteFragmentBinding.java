/*
 * Maps a bus route layout with a RelativeLayout root into an eight-slot array and passes the typed
 * views to the base constructor. Its only state is dirtyFlags, and hasPendingBindings() reads it
 * to report whether a pass is due. executeBindings() reads no data and touches no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.drasalio.metro.dtc.R;

/**
 * Unlike the other variable-less bindings here, setVariable() accepts only id 14 and returns false for any
 * other.
 */
public class BusRouteFragmentBinding extends BusRouteFragmentBaseBinding {
    /**
     * View id to slot. Slot 0 is the RelativeLayout root and is not listed.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        // root_bus_route takes slot 1 and is passed as the ConstraintLayout argument. It is
        // separate from the RelativeLayout root in slot 0.
        viewIdToIndex.put(R.id.root_bus_route, 1);
        viewIdToIndex.put(R.id.recyclerviewBusNumbers, 2);
        viewIdToIndex.put(R.id.cardSearchViewBusRoute, 3);
        viewIdToIndex.put(R.id.searchViewBusRouteFragment, 4);
        viewIdToIndex.put(R.id.textViewBusRouteInfo, 5);
        viewIdToIndex.put(R.id.recyclerviewBusStands, 6);
        viewIdToIndex.put(R.id.banner_container_bus_route_frag, 7);
    }

    public BusRouteFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdToIndex));
    }

    private BusRouteFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the base constructor in the order 7, 3, 2, 6, 1, 4, 5. Each cast must match
        // the view's class in the layout, or construction fails with ClassCastException.
        super(bindingComponent, view, 0, (FrameLayout) bindings[7], (CardView) bindings[3],
                (RecyclerView) bindings[2], (RecyclerView) bindings[6], (ConstraintLayout) bindings[1],
                (TextView) bindings[4], (TextView) bindings[5]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        // Tags the root view with this binding so the library can find it from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 is the only non-zero flag value. invalidateAll() restores it and executeBindings() clears it.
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
        if (14 != variableId) {
            return false;
        }
        // The variable is accepted but not bound to any view
        String hint = (String) value;
        return true;
    }
}
