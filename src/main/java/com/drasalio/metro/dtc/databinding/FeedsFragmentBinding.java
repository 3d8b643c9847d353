/*
 * Data binding for the feeds screen. It maps four view slots and keeps three of them along with
 * the root. With no variables and nothing to bind, the dirty flag only records whether a rebind
 * has been requested; executeBindings() clears it and updates no view.
 */
package com.drasalio.metro.dtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasalio.metro.dtc.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Feeds screen: the post list, the add button and the banner container. No variables.
 */
public class FeedsFragmentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // These indices must match the casts in the private constructor: 1 is the list, 2 the add
        // button and 3 the banner container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedsFragmentRecyclerView, 1);
        sViewsWithIds.put(R.id.floating_add_button_feed_fragment, 2);
        sViewsWithIds.put(R.id.banner_container_feeds, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView feedsFragmentRecyclerView;
    @NonNull
    public final FloatingActionButton floatingAddButtonFeedFragment;
    @NonNull
    public final FrameLayout bannerContainerFeeds;
    public long mDirtyFlags = -1L;

    public FeedsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FeedsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.feedsFragmentRecyclerView = (RecyclerView) bindings[1];
        this.floatingAddButtonFeedFragment = (FloatingActionButton) bindings[2];
        this.bannerContainerFeeds = (FrameLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once the root has been found.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough here, since nothing needs to tell a new variable apart from a full
            // rebind.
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
        // Returns true for any id without storing anything, so every setVariable call reports
        // success.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, which makes hasPendingBindings() false until the next
        // invalidateAll().
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
