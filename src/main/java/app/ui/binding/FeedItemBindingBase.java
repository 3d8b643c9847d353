/*
 * Abstract binding base for a feed item layout. Its constructor receives ten views, including the
 * comments RecyclerView and the comment input box, but forwards only the component, root and field
 * count to ViewDataBinding and keeps none of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeedItemBindingBase extends ViewDataBinding {
  public FeedItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorNameFeedItem, EditText commentAddInputBoxET, TextView descriptionViewNewItem,
      RecyclerView feedCommentsRecyclerView, ImageView imageViewNewItemFeed,
      ImageView likeButtonFeedLayout, TextView likeCountValueFeedItem, TextView repliesLabel,
      TextView replyButtonCommentFeeds, TextView timeTextNewsFragment) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
