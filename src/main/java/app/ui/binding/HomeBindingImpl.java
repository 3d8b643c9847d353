/*
 * Binds the home layout by mapping three child views into a four-slot array. The root
 * RelativeLayout sits at slot 0, and the RecyclerView and two banner containers at slots 1 to 3.
 * Construction and invalidateAll() set dirtyFlags to 0x1 under the instance lock and call
 * requestRebind(); executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.drasalio.metro.dtc.R;

public class HomeBindingImpl extends HomeBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.homeFragmentRecyclerView, 1);
    sViewsWithIds.put(R.id.banner_container_home, 2);
    sViewsWithIds.put(R.id.banner_container, 3);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Zero means no pending bindings. Any other value, including the initial -1, makes
   * hasPendingBindings() return true.
   */
  public long dirtyFlags = -1L;

  public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private HomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets the binding be found again from the root view through the R.id.dataBinding tag.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Clears pending flags under the lock. hasPendingBindings() then returns false until invalidateAll() sets 0x1 again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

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
    boolean variableSet = true;
    return variableSet;
  }
}
