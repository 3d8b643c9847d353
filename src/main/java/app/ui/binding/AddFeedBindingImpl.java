/*
 * Binds the add-feed layout. A static table maps each child view id to a slot, and the public
 * constructor resolves the root into a 14-slot array. The private constructor then hands slots 1
 * to 13 to the base and keeps slot 0 as the root layout. One long, dirtyFlags, tracks pending work
 * under the instance lock: the constructor and invalidateAll() set it and call requestRebind(),
 * executeBindings() zeroes it, and hasPendingBindings() reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.drasalio.metro.dtc.R;

public class AddFeedBindingImpl extends AddFeedBindingBase {
  /**
   * Maps each view id to its slot index in the bindings array. Slots run 1 to 13 and slot 0 is
   * left for the root, so the size passed to mapBindings is 14.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_add_feed, 1);
    sViewsWithIds.put(R.id.backButtonaddfeed, 2);
    sViewsWithIds.put(R.id.post_feed_textview, 3);
    sViewsWithIds.put(R.id.add_feed_imageview, 4);
    sViewsWithIds.put(R.id.ll_add_options_feed, 5);
    sViewsWithIds.put(R.id.add_pic_camera_imageview, 6);
    sViewsWithIds.put(R.id.tv_add_img_cam, 7);
    sViewsWithIds.put(R.id.add_pic_gallery_imageview, 8);
    sViewsWithIds.put(R.id.tv_add_img_gal, 9);
    sViewsWithIds.put(R.id.guideline2, 10);
    sViewsWithIds.put(R.id.descriptionAddFeed, 11);
    sViewsWithIds.put(R.id.nameAddFeed, 12);
    sViewsWithIds.put(R.id.banner_container_feed_add, 13);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Zero means nothing is pending. Every method that changes it does so inside synchronized(this).
   */
  public long dirtyFlags = -1L;

  public AddFeedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private AddFeedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot number. For example,
    // bindings[4], the feed image view, comes first because addFeedImageview is the base's first
    // view parameter.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[8]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[13]
        , (EditText) bindings[11]
        , (Guideline) bindings[10]
        , (LinearLayout) bindings[5]
        , (EditText) bindings[12]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be retrieved from that
    // view later.
    root.setTag(R.id.dataBinding, this);
    // Narrowed from the initial -1 to 0x1; invalidateAll() resets to the same 0x1.
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Clears all pending flags; after this hasPendingBindings() returns false until invalidateAll() runs.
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
