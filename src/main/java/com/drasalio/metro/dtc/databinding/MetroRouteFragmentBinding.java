/*
 * Data binding for the route screen. The list and banner views are handed to the base class, and
 * the root is kept here. There are no variables, so the single dirty bit is set by invalidateAll()
 * and cleared by executeBindings() without touching any view.
 */
package com.drasalio.metro.dtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractRecyclerFrameBinding;

import com.drasalio.metro.dtc.R;

/**
 * Route screen: the route list at slot 1 and the banner container at slot 2. No variables.
 */
public class MetroRouteFragmentBinding extends AbstractRecyclerFrameBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The list is slot 1 and the banner slot 2, matching the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_route_recyclerview, 1);
        sViewsWithIds.put(R.id.banner_container_metro_route, 2);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public MetroRouteFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MetroRouteFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the banner before the list, which is why slot 2 is passed
        // first.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
