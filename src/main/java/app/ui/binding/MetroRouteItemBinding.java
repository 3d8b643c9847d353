/*
 * Data binding for one route row: it maps eleven view slots, links the included line-change
 * binding as a child, and passes invalidation, pending checks and execution down to that child.
 * The station variable is only stored. A full rebind here does nothing to the row's own views; it
 * only runs the child's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import c.c.a.a.b.metro.MetroStation;

import com.drasalio.metro.dtc.R;

/**
 * One station of a route. The included interchange_card (slot 1) is bound by InterchangeBinding
 * and kept as lineChange. The station variable (id 12) is held but bound to no view.
 */
public class MetroRouteItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots. The include at the root (index 0) puts the interchange_card binding into
        // slot 1, and the framework builds it as its own binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"interchange_card"}, new int[] {1},
                new int[] {R.layout.interchange_card});
        // Slots 2 to 10 are views found by their id, not by a binding tag, so their indices must
        // match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.destination_label, 2);
        sViewsWithIds.put(R.id.line_color_indicator, 3);
        sViewsWithIds.put(R.id.origin_label, 4);
        sViewsWithIds.put(R.id.origin_marker, 5);
        sViewsWithIds.put(R.id.platform_text, 6);
        sViewsWithIds.put(R.id.station_indicator, 7);
        sViewsWithIds.put(R.id.station_name_text, 8);
        sViewsWithIds.put(R.id.time_text, 9);
        sViewsWithIds.put(R.id.towards_text, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LineChangeBinding lineChange;
    @NonNull
    public final TextView destinationLabel;
    @NonNull
    public final ImageView lineColorIndicator;
    @NonNull
    public final TextView originLabel;
    @NonNull
    public final ImageView originMarker;
    @NonNull
    public final TextView platformText;
    @NonNull
    public final ImageView stationIndicator;
    @NonNull
    public final TextView stationNameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView towardsText;
    @Nullable
    public MetroStation station;
    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public MetroRouteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the included card at 1 and the nine id-mapped views at 2 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MetroRouteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.lineChange = (LineChangeBinding) bindings[1];
        // Registers lineChange as a contained binding of this one, so it is treated as part of
        // this binding rather than as a separate one.
        setContainedBinding(this.lineChange);
        this.destinationLabel = (TextView) bindings[2];
        this.lineColorIndicator = (ImageView) bindings[3];
        this.originLabel = (TextView) bindings[4];
        this.originMarker = (ImageView) bindings[5];
        this.platformText = (TextView) bindings[6];
        this.stationIndicator = (ImageView) bindings[7];
        this.stationNameText = (TextView) bindings[8];
        this.timeText = (TextView) bindings[9];
        this.towardsText = (TextView) bindings[10];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag that was used to find the root during mapBindings.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding for a full rebind, then marks the child too, so one call
            // refreshes both.
            mDirtyFlags = 0x2L;
        }
        lineChange.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits, or else if the included card still has bindings
        // to run.
        return lineChange.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 12 is accepted. Any other id returns false so the caller knows it was
        // not handled.
        if (12 != variableId) {
            return false;
        }
        setStation((MetroStation) variable);
        return true;
    }

    /**
     * Stores the station only: no dirty bit is set and no rebind is requested, so a new station
     * changes no view by itself.
     */
    public void setStation(@Nullable MetroStation station) {
        this.station = station;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all bits. Nothing in this row reads the station, so the only work left is the
        // child.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included card's pending bindings now, in the same pass as this row.
        executeBindingsOn(lineChange);
    }
}
