/*
 * Binds the fare layout by mapping its three value views into a four-slot array, with the root
 * ConstraintLayout in slot 0. dirtyFlags is set to 0x1 and a rebind is requested on construction
 * and on invalidateAll(). executeBindings() clears it to zero, which makes hasPendingBindings()
 * return false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.drasalio.metro.dtc.R;

public class FareBindingImpl extends FareBindingBase {
  /**
   * Slot 2 holds the normal fare and slot 3 the night fare. That is why the constructor passes
   * bindings[3] before bindings[2]: it matches the base's parameter order.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.distanceValue, 1);
    sViewsWithIds.put(R.id.normaFareValue, 2);
    sViewsWithIds.put(R.id.nightFareValue, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Written only under synchronized(this). The initial -1 has all bits set until the constructor
   * replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  public FareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
