/*
 * Binds the first-and-last-metro layout, mapping six child views into a seven-slot array whose
 * slot 0 is the root RelativeLayout. The private constructor passes the slots to the base in
 * parameter order, registers the binding on the root, and marks it dirty with 0x2 before
 * requesting a rebind. The dirty flag is the only mutable state, and every method here reads or
 * writes it under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingComponent;

import app.metro.timing.list.ViewModelHolder;

import com.drasalio.metro.dtc.R;
import com.google.android.material.tabs.TabLayout;

public class FirstLastMetroBindingImpl extends FirstLastMetroBindingBase {
  /**
   * Slots 1 to 6 follow the view order in this table, not the base's parameter order. For example,
   * the banner container at slot 6 is the base's first argument.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_container, 1);
    sViewsWithIds.put(R.id.card_search_view, 2);
    sViewsWithIds.put(R.id.searchViewFirstLastMetroFragment, 3);
    sViewsWithIds.put(R.id.viewPagerFirstAndLastMetro, 4);
    sViewsWithIds.put(R.id.tabLayoutFirstAndLastMetro, 5);
    sViewsWithIds.put(R.id.banner_container_first_last_metro, 6);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  public FirstLastMetroBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FirstLastMetroBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[6]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
        , (TabLayout) bindings[5]
        , (ViewPager) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This binding uses 0x2 rather than 0x1; the constructor and invalidateAll() must keep the same value.
    synchronized(this) {
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // After this returns, hasPendingBindings() reports false until invalidateAll() writes 0x2
      // again.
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
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 15 is accepted, and its value must be a ViewModelHolder or null. Every
    // other id returns false.
    if (15 == variableId) {
      // the value is only type-checked, nothing is bound from it
      ViewModelHolder model = (ViewModelHolder) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
