/*
 * Binds the news fragment layout, which declares no variables or observed fields, so a binding
 * pass only resets the dirty flags. The public constructor has mapBindings collect the root, the
 * RecyclerView, the ProgressBar and the banner frame into a four-slot array; the private
 * constructor hands the three views to RecyclerBaseBinding, keeps the root as rootLayout,
 * registers this binding on the root and requests a first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drasalio.metro.dtc.R;

import androidx.databinding.DataBindingComponent;

public class NewsFragmentBinding extends RecyclerBaseBinding {

    /**
     * Slots are 1 for the RecyclerView, 2 for the ProgressBar and 3 for the banner frame; the base
     * constructor takes them in the order 3, 1, 2.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.newsFragmentRecyclerView, 1);
        viewIdMap.put(R.id.progressNewsFragment, 2);
        viewIdMap.put(R.id.banner_container_news, 3);
    }

    /**
     * invalidateAll sets 0x1 and executeBindings sets 0; hasPendingBindings is true while the
     * value is nonzero.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public NewsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private NewsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (RecyclerView) bindings[1]
                , (ProgressBar) bindings[2]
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
