/*
 * Binds one nearby stop to a row: setItem() stores it and marks bit 0x1, invalidateAll() marks
 * 0x2, and each path then requests a rebind. executeBindings() later reads and clears the bits
 * under the lock and writes the name and the distance text. The bits are the only state shared
 * between these calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import c.c.a.a.b.metro.NearbyStop;

import com.drasalio.metro.dtc.R;

/**
 * Binds one nearby stop (variable id 8): its name at slot 1 and its distance at slot 2, both
 * found by tag. distInfoView, slot 3, is the row's clickable part.
 */
public class RowItemDistBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only slot 3 is found by id. Slots 1 and 2 are tagged views that mapBindings finds on its
        // own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.distInfoView, 3);
    }

    @NonNull
    public final LinearLayout distInfoView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView distanceView;
    @Nullable
    public NearbyStop item;
    // 0x1: a new item, 0x2: full rebind.
    public long mDirtyFlags = -1L;

    public RowItemDistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, name at 1, distance at 2 and the clickable row at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RowItemDistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.distInfoView = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag used to find a view during mapping is cleared once the view is stored.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.distanceView = (TextView) bindings[2];
        this.distanceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is fine here: 0x2 already rebinds everything that 0x1
            // would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8 != variableId) {
            return false;
        }
        setItem((NearbyStop) variable);
        return true;
    }

    /**
     * OR keeps a pending 0x2. notifyPropertyChanged(8) tells observers of the binding that
     * variable 8 changed, and requestRebind() schedules executeBindings().
     */
    public void setItem(@Nullable NearbyStop item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and cleared in one locked step, so a setItem() that lands afterwards leaves its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearbyStop stop = item;
        String name = null;
        String distance = null;
        // Either a new item or a full rebind updates both texts. With no bit set, neither view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (stop != null) {
                name = stop.getName();
                // The float is concatenated as written, for example 1.5f gives "1.5 Km". A null
                // stop leaves both texts null, which empties both views.
                distance = stop.getDistanceFromCurrentUser() + " Km";
            }
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.distanceView, distance);
        }
    }
}
