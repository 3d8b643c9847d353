/*
 * Binds the famous places layout, which declares no variables or observed fields, so its binding
 * pass does nothing but clear the dirty flags. The public constructor has mapBindings gather the
 * root and four views into a five-slot array; the private constructor hands the four views to
 * AbstractRecyclerBinding, keeps the root as rootLayout, tags the root with this binding and
 * requests the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drasalio.metro.dtc.R;

import androidx.databinding.DataBindingComponent;

public class FamousPlacesBinding extends AbstractRecyclerBinding {

    /**
     * Slot order differs from the base constructor's argument order: slot 4 is the ads frame and
     * slot 3 the banner frame, yet they are passed first and second.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.famousPlacesListHeading, 1);
        viewIdMap.put(R.id.famousPlacesRecyclerView, 2);
        viewIdMap.put(R.id.banner_container_famous_place_list, 3);
        viewIdMap.put(R.id.ads_places_container, 4);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public FamousPlacesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private FamousPlacesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this under R.id.dataBinding lets the data binding library find this binding from
        // the root view.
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
