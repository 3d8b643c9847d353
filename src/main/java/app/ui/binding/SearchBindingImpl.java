/*
 * Binds the search layout. Four child views are mapped into a five-slot array with the root
 * RelativeLayout at slot 0, then passed to the base constructor in its parameter order. A dirty
 * flag guarded by the instance lock is set to 0x1, with a rebind request, on construction and in
 * invalidateAll(). executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import br.com.mauker.materialsearchview.MaterialSearchView;

import com.drasalio.metro.dtc.R;

public class SearchBindingImpl extends SearchBindingBase {
  /**
   * Slot numbers follow this table, not the base's parameters. For example, the banner container
   * sits at slot 4 but is the base's first argument.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_icon_search, 1);
    sViewsWithIds.put(R.id.recentSearch_recyclerview, 2);
    sViewsWithIds.put(R.id.searchView, 3);
    sViewsWithIds.put(R.id.banner_container_search, 4);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (RecyclerView) bindings[2]
        , (ImageView) bindings[1]
        , (MaterialSearchView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root view with this binding so it can be fetched from that view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Zeroes the flag without touching any view, so the next hasPendingBindings() call returns
    // false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  /**
   * Reads dirtyFlags under the same lock that executeBindings() and invalidateAll() use to write it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }
}
