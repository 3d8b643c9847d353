/*
 * Binds the metro map layout, which declares no variables or observed fields, so a binding pass
 * only resets the dirty flags. The public constructor has mapBindings put the root, the
 * SubsamplingScaleImageView and the banner frame into a three-slot array; the private constructor
 * passes the two views to AbstractMapBinding, keeps the root as rootLayout, registers this binding
 * on the root and requests a first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.drasalio.metro.dtc.R;

import androidx.databinding.DataBindingComponent;

public class MetroMapBinding extends AbstractMapBinding {

    /**
     * Slot 1 is the scale image view and slot 2 the banner frame; the constructor passes them to
     * its base in the reverse order.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.metro_map_subsample_iv, 1);
        viewIdMap.put(R.id.banner_container_metro_map, 2);
    }

    /**
     * Starts at -1 so the binding reports pending work until the first executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public MetroMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private MetroMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (SubsamplingScaleImageView) bindings[1]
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
