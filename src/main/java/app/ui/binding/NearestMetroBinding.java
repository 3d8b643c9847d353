/*
 * Binds a nearest-station screen rooted at a RelativeLayout and passes seven mapped children,
 * among them a tab layout, a view pager and a search widget, to NearestMetroBaseBinding. The
 * constructor maps eight views, clears the root tag, registers this binding and schedules a first
 * rebind with flag 0x4. setVariable accepts ids 6 and 5, each holding a String. executeBindings
 * clears the flags without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.drasalio.metro.dtc.R;
import com.google.android.material.tabs.TabLayout;

public class NearestMetroBinding extends NearestMetroBaseBinding {

    /**
     * Each entry gives its view's index in the bindings array, and index 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.progressBarNearestMetroStn, 1);
		sViewsWithIds.put(R.id.viewPagerNearestMetroBusStations, 2);
		sViewsWithIds.put(R.id.tabLayoutNearestMetro, 3);
		sViewsWithIds.put(R.id.nearest_metro_search_widget, 4);
		sViewsWithIds.put(R.id.nearest_metro_search_hint_text, 5);
		sViewsWithIds.put(R.id.nearestMetroErrorText, 6);
		sViewsWithIds.put(R.id.banner_container_nearest_metro, 7);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout root;

    public NearestMetroBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings returns an eight-slot array, with the root at 0 and the seven id-mapped
        // views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NearestMetroBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's order, which runs from the banner container at
        // bindings[7] to the view pager at bindings[2]. The two TextViews, bindings[6] and [5],
        // must not be swapped, because that raises no cast error.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (ProgressBar) bindings[1]
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[2]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter, the same view as this.root, so the binding is
        // registered on the inflated root.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // No code in this class sets bits 0x1 or 0x2, so after construction the flag is either
            // 0x4 or zero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Returns false for any id other than 5 or 6. For those two ids, a non-String value throws
        // ClassCastException, while null passes.
        boolean variableSet = true;
        // the values are only type-checked, they are not bound
        if (6 == variableId) {
            String errorText = (String) variable;
        } else if (5 == variableId) {
            String hintText = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHintText(@Nullable String hintText) {
    }

    @Override
    public void setErrorText(@Nullable String errorText) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings reports false until invalidateAll sets 0x4 again.
            mDirtyFlags = 0;
        }
    }
}
