/*
 * Binds an ad layout whose LinearLayout root holds a title, a sponsored label, a choices
 * container, a social context text, a body text and a call-to-action button, and passes them all
 * to NativeAdBaseBinding. The constructor maps seven views, clears the container's tag, registers
 * this binding on the root and schedules a first rebind. Each rebind only resets the 0x1 dirty
 * flag to zero. No view content is set here, and setVariable returns true for any id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.drasalio.metro.dtc.R;

public class NativeAdBinding extends NativeAdBaseBinding {

    /**
     * Slots 1 to 6 are the indexes that the private constructor reads from the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.native_ad_title, 1);
		sViewsWithIds.put(R.id.native_ad_sponsored_label, 2);
		sViewsWithIds.put(R.id.ad_choices_container, 3);
		sViewsWithIds.put(R.id.native_ad_social_context, 4);
		sViewsWithIds.put(R.id.native_ad_body, 5);
		sViewsWithIds.put(R.id.native_ad_call_to_action, 6);
    }
    public long mDirtyFlags = -1L;

    public NativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. The two LinearLayouts, bindings[3] and
        // the root bindings[0], must stay in place, because swapping them raises no cast error.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.containerView.setTag(null);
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
            // Zeroing the flag is what turns hasPendingBindings false after a rebind.
            mDirtyFlags = 0;
        }
    }
}
