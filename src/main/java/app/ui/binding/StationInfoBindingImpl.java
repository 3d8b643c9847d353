/*
 * Binds the station info layout. Fourteen child views are mapped into a fifteen-slot array with
 * the root RelativeLayout at slot 0. Slots 1 to 14 are passed to the base constructor in its
 * parameter order rather than slot order. The binding registers itself on the root, keeps one
 * dirty flag and binds no variables.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.drasalio.metro.dtc.R;

public class StationInfoBindingImpl extends StationInfoBindingBase {
  /**
   * Maps 14 view ids to slots 1 to 14. mapBindings is told 15 slots so that slot 0 can hold the
   * root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.station_image_rv, 1);
    sViewsWithIds.put(R.id.station_name_bg, 2);
    // The id station_name_tv lands at slot 3, which the constructor passes as stationNameText, the
    // base's last argument.
    sViewsWithIds.put(R.id.station_name_tv, 3);
    sViewsWithIds.put(R.id.station_info_line_name, 4);
    sViewsWithIds.put(R.id.station_major_cta_view, 5);
    sViewsWithIds.put(R.id.callLayout, 6);
    sViewsWithIds.put(R.id.gateLayout, 7);
    sViewsWithIds.put(R.id.parkingLayout, 8);
    sViewsWithIds.put(R.id.major_cta_separator, 9);
    sViewsWithIds.put(R.id.nearest_spots, 10);
    sViewsWithIds.put(R.id.address, 11);
    sViewsWithIds.put(R.id.opening_info, 12);
    sViewsWithIds.put(R.id.ads_station_container, 13);
    sViewsWithIds.put(R.id.banner_container_metro_info, 14);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  public StationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private StationInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[9], the separator, is cast to plain View because the base takes that parameter as
    // View.
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (FrameLayout) bindings[13]
        , (FrameLayout) bindings[14]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (View) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        );
    // Slot 0 is kept here because the base has no parameter for the root layout.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // dirtyFlags is written under the instance lock. The constructor and invalidateAll() both set 0x1 before
    // calling requestRebind().
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; the views' contents are left as they are.
      this.dirtyFlags = 0;
    }
  }

  /**
   * True while any dirty bit remains, that is, until executeBindings() clears the flags.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
