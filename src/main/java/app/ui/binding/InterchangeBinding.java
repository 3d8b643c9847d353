/*
 * Binds an interchange layout and passes its ConstraintLayout root and six child views, three
 * images and three texts, to LineChangeBinding. The constructor maps seven views, clears a layout
 * tag, registers this binding on the root and schedules a first rebind. invalidateAll resets the
 * flag to 0x1 and reschedules, hasPendingBindings reports whether the flag is nonzero, and
 * executeBindings only zeroes it. setVariable returns true for any id.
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

import com.drasalio.metro.dtc.R;

public class InterchangeBinding extends LineChangeBinding {

    /**
     * Each id's slot is the index that the private constructor reads from the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.interchange_illustration, 1);
		sViewsWithIds.put(R.id.imageView_junction, 2);
		sViewsWithIds.put(R.id.interchange_text, 3);
		sViewsWithIds.put(R.id.platform_text, 4);
		sViewsWithIds.put(R.id.divider_junction_top, 5);
		sViewsWithIds.put(R.id.textViewTime, 6);
    }
    public long mDirtyFlags = -1L;

    public InterchangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, with the root at 0 and the six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private InterchangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: bindings[5], [2] and [1] are images, [3]
        // is a text, [0] is the root, then texts [4] and [6]. Reordering them hands the wrong
        // views to the base class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the layout tag on the junctionLayout view held by the base class.
        this.junctionLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
            // Once zeroed, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
