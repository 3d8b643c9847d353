/*
 * Data binding for one recent-search row. The single text view goes to the base class and the root
 * is kept here. With no variables, invalidateAll() sets one bit and executeBindings() clears it
 * without updating any view.
 */
package com.drasalio.metro.dtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.AbstractTextBinding;

import com.drasalio.metro.dtc.R;

/**
 * One recent search: a single TextView at slot 1. No variables.
 */
public class RecentSearchItemBinding extends AbstractTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The text view is slot 1, matching the cast passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public RecentSearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecentSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class stores the text view.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Accepts any id and returns true without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
