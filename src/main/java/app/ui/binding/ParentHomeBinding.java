/*
 * Binds the parent home layout, which declares no variables or observed fields, so a binding pass
 * only clears the dirty flags. The public constructor has mapBindings fill a three-slot array with
 * the root, the ViewPager and the TabLayout; the private constructor passes all three to
 * AbstractParentHomeBinding, which stores the root and ViewPager, then registers this binding on
 * the root view and requests a first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.drasalio.metro.dtc.R;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Parent home screen binding. rootLayout is held by the base class, so this class declares no root field.
 */
public class ParentHomeBinding extends AbstractParentHomeBinding {

    /**
     * Slot 1 is the ViewPager and slot 2 the TabLayout; they are passed to the base in the order
     * root, tab layout, pager.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewPagerHomeFragment, 1);
        viewIdMap.put(R.id.tabLayoutHomeFragment, 2);
    }

    public long mDirtyFlags = -1L;

    public ParentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ParentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[1]
        );
        // rootLayout is already set here because the base constructor assigns it before returning.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
