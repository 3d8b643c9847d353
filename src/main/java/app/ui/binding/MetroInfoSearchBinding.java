/*
 * Maps a search layout into a six-slot array under a RelativeLayout root and passes the five typed
 * views to the base constructor. The binding then only tracks dirtyFlags. It is 1 after
 * construction or invalidateAll() and 0 after executeBindings(), and hasPendingBindings() reads
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.drasalio.metro.dtc.R;

/**
 * Root is a RelativeLayout and there are no variables or observed fields, so executeBindings() does nothing but
 * clear dirtyFlags.
 */
public class MetroInfoSearchBinding extends MetroInfoSearchBaseBinding {
    /**
     * View id to slot. Slot 0 is the RelativeLayout root and is not listed.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.toolbarCardView, 1);
        viewIdToIndex.put(R.id.backButton, 2);
        viewIdToIndex.put(R.id.searchView, 3);
        viewIdToIndex.put(R.id.stationNameRV, 4);
        viewIdToIndex.put(R.id.banner_container_metro_info_search, 5);
    }

    public MetroInfoSearchBinding(DataBindingComponent bindingComponent, View view) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdToIndex));
    }

    private MetroInfoSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the base constructor in the order 2, 5, 3, 4, 1. A view whose class differs
        // from its cast throws ClassCastException.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (FrameLayout) bindings[5],
                (SearchView) bindings[3], (RecyclerView) bindings[4], (CardView) bindings[1]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        // Tags the root view with this binding so the library can find it later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        // Returns true for any id and ignores the value, so setting a variable here never fails.
        return true;
    }
}
