/*
 * Binds a layout rooted at a RelativeLayout that holds a heading, a WebView, a map container and a
 * banner container, and passes them to WebMapBaseBinding. The constructor maps five views, tags
 * the root and schedules a first rebind. invalidateAll sets the same 0x1 flag and reschedules.
 * executeBindings clears the flags and updates no view, and setVariable returns true for every id
 * without storing anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.drasalio.metro.dtc.R;

public class FamousPlaceBinding extends WebMapBaseBinding {

    /**
     * These slot numbers fix the indexes that the private constructor reads from the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.famousPlaceHeading, 1);
		sViewsWithIds.put(R.id.webview_famous_places, 2);
		sViewsWithIds.put(R.id.mapFragment_container, 3);
		sViewsWithIds.put(R.id.banner_container_famous_places, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout root;

    public FamousPlaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has length 5, with the root at index 0 and the four id-mapped views at indexes
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FamousPlaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order: banner container,
        // heading, map container, then WebView.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[3]
            , (WebView) bindings[2]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x1 is the only flag this class uses, and any nonzero value makes
                // hasPendingBindings return true.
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
