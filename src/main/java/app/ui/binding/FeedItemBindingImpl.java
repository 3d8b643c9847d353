/*
 * Binds a feed item card. Ten child views are mapped into an eleven-slot array with the CardView
 * at slot 0, and slots 1 to 10 are handed to the base constructor in its parameter order. Pending
 * work is a single long guarded by the instance lock, where 0x2 marks a pending rebind and zero
 * means none. setVariable() claims only variable id 2, cast to FeedsItemModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import app.feeds.comments.FeedsItemModel;

import com.drasalio.metro.dtc.R;

public class FeedItemBindingImpl extends FeedItemBindingBase {
  /**
   * Ids map to slots 1 to 10. The count 11 passed to mapBindings covers these plus the root at
   * slot 0.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewNewItemFeed, 1);
    sViewsWithIds.put(R.id.descriptionViewNewItem, 2);
    sViewsWithIds.put(R.id.timeTextNewsFragment, 3);
    sViewsWithIds.put(R.id.author_name_feed_item, 4);
    sViewsWithIds.put(R.id.like_button_feed_layout, 5);
    sViewsWithIds.put(R.id.likeCountValueFeedItem, 6);
    sViewsWithIds.put(R.id.replies_label, 7);
    sViewsWithIds.put(R.id.feedCommentsRecyclerView, 8);
    sViewsWithIds.put(R.id.commentAddInputBoxET, 9);
    sViewsWithIds.put(R.id.replyButtonCommentFeeds, 10);
  }

  @NonNull
  public final CardView cardView;

  public long dirtyFlags = -1L;

  public FeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FeedItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (EditText) bindings[9]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[8]
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    // Registers the binding on the root view so lookups from that view return this instance.
    root.setTag(R.id.dataBinding, this);
    // dirtyFlags starts at -1 and is narrowed to 0x2 before requestRebind(); invalidateAll() restores the same 0x2.
    synchronized(this) {
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every dirty bit; no view is updated here.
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
    // Any other id takes the else branch and returns false. A non-null value of the wrong type for
    // id 2 throws ClassCastException.
    if (2 == variableId) {
      // the value is only type-checked, nothing is bound from it
      FeedsItemModel feedsModel = (FeedsItemModel) variable;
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
