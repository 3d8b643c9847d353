/*
 * Concrete binding for the bus route row with no variables to bind. The public constructor has
 * mapBindings collect the layout's views into an array indexed through viewIdToIndex. The private
 * constructor passes those entries to BusRouteItemBinding, tags the view with this binding and
 * marks it dirty. dirtyFlags is the only mutable state and is guarded by this object's monitor.
 * executeBindings, invalidateAll and hasPendingBindings each read or write it inside that lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.drasalio.metro.dtc.R;

/**
 * No variables or observed fields. executeBindings() only clears dirtyFlags, and setVariable() returns true for any id.
 */
public class BusRouteItemBindingImpl extends BusRouteItemBinding {
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is not listed here and
     * holds the root layout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final RelativeLayout rootLayout;
    /**
     * The -1 start is replaced with 1 in the constructor; any non-zero value counts as a pending
     * rebind.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.card_bus_route_container, 1);
        viewIdToIndex.put(R.id.llBusNumber, 2);
        viewIdToIndex.put(R.id.iv_dot_bus_route_top, 3);
        viewIdToIndex.put(R.id.iv_dot_bus_route_center, 4);
        viewIdToIndex.put(R.id.iv_dot_bus_route_bottom, 5);
        viewIdToIndex.put(R.id.busNumber, 6);
        viewIdToIndex.put(R.id.busStandSource, 7);
        viewIdToIndex.put(R.id.busStationDestination, 8);
        viewIdToIndex.put(R.id.guideline, 9);
        viewIdToIndex.put(R.id.card_bus_name, 10);
        viewIdToIndex.put(R.id.imageViewEndmask, 11);
        viewIdToIndex.put(R.id.imageViewCentermask, 12);
        viewIdToIndex.put(R.id.imageViewStartmask, 13);
        viewIdToIndex.put(R.id.imageView2, 14);
        viewIdToIndex.put(R.id.imageView_line, 15);
        viewIdToIndex.put(R.id.bus_stand_name, 16);
    }

    public BusRouteItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 17 is one more than the highest index, 16 (bus_stand_name).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdToIndex));
    }

    private BusRouteItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow BusRouteItemBinding's parameter order, not index order. The TextViews are
        // bindings[6], [16], [7], [8] (busNumber, bus_stand_name, busStandSource,
        // busStationDestination), and llBusNumber at index 2 comes last.
        super(bindingComponent, view, 0, (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[7],
                (TextView) bindings[8], (ConstraintLayout) bindings[10], (CardView) bindings[1],
                (Guideline) bindings[9], (ImageView) bindings[14], (ImageView) bindings[12],
                (ImageView) bindings[11], (ImageView) bindings[15], (ImageView) bindings[13],
                (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3],
                (ConstraintLayout) bindings[2]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Clears the root's tag; the view is then tagged with this binding under R.id.dataBinding
        // so it can be found from the view.
        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 1 is the only non-zero flag value. invalidateAll() restores it and executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        // Schedules a binding pass, which ends in executeBindings and only resets the flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no values to copy into views, so clearing the flag is the whole pass.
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
        // Returning false reports that no field change calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The value is not stored anywhere, so the views are unaffected by any variable set here.
        return true;
    }
}
