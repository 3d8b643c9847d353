/*
 * Binds a parking layout rooted at a LinearLayout that holds a RecyclerView and a TableLayout, and
 * passes both to ParkingBaseBinding. The constructor maps three views, clears the root's tag,
 * registers this binding on the root and schedules a first rebind. invalidateAll sets the same 0x1
 * flag. executeBindings only zeroes it, so no view is written here, and setVariable returns true
 * for any id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drasalio.metro.dtc.R;

public class ParkingBinding extends ParkingBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.infoRV, 1);
		sViewsWithIds.put(R.id.parkingTable, 2);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout root;

    public ParkingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root at 0, the RecyclerView at 1 and the table at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ParkingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TableLayout) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
