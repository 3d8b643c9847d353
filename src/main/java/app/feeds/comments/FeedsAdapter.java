package app.feeds.comments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drasalio.metro.dtc.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Collections;
import java.util.List;

/**
 * Binds FeedsItemModel rows. Each row's replies go to a nested CommentsAdapter that is given at
 * most two entries.
 */
public final class FeedsAdapter extends RecyclerView.Adapter {
    /**
     * Assigned in onCreateViewHolder. Binding code that needs it throws if no holder has been
     * created yet.
     */
    public Context context;
    /**
     * ReplyClickListener edits entries here by position, so this must be the same list that the
     * adapter displays.
     */
    public List<FeedsItemModel> feeds;
    public FeedsItemListener listener;

    public FeedsAdapter(List<FeedsItemModel> feedArrayList, FeedsItemListener feedsItemListenerInterface) {
        super();
        Intrinsics.checkNotNullParameter(feedArrayList, "feedArrayList");
        Intrinsics.checkNotNullParameter(feedsItemListenerInterface, "feedsItemListenerInterface");
        this.feeds = feedArrayList;
        this.listener = feedsItemListenerInterface;
    }

    @Override
    public int getItemCount() {
        return this.feeds.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FeedsViewHolder holder = (FeedsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        FeedsItemModel feedsItemModel = this.feeds.get(position);
        if (holder.description != null) {
            holder.description.setText(feedsItemModel.getTitle());
        }
        if (holder.timestamp != null) {
            holder.timestamp.setText(feedsItemModel.getTimestamp());
        }
        // Shown as "By:- " plus the name, only when the name is non-null and not empty; otherwise
        // the label is left empty, so a recycled row drops the previous post's author.
        if (holder.authorName != null) {
            holder.authorName.setText("");
        }
        if (feedsItemModel.getName() != null) {
            if (!Intrinsics.areEqual(feedsItemModel.getName(), "")) {
                if (holder.authorName != null) {
                    holder.authorName.setText("By:- " + feedsItemModel.getName());
                }
            }
        }
        if (holder.likeCount != null) {
            // Concatenating with "" turns the count into text, which avoids the setText(int)
            // overload that expects a string resource ID.
            holder.likeCount.setText("" + feedsItemModel.getLikeCount());
        }
        // Rows without an image URL hide the image view. A non-empty URL makes the view visible
        // before loading starts.
        if (feedsItemModel.getImageUrl() != null
                && !(Intrinsics.areEqual("", feedsItemModel.getImageUrl()))) {
            if (holder.feedImage != null) {
                holder.feedImage.setVisibility(View.VISIBLE);
            }
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // Load the feed image with Glide
            RequestManager requestManager = Glide.with(context);
            String imageUrl = feedsItemModel.getImageUrl();
            RequestBuilder<Drawable> requestBuilder = requestManager.load(imageUrl);
            RequestBuilder<Drawable> cachedRequest = requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestBuilder<Drawable> scaledRequest = cachedRequest.fitCenter();
            RequestBuilder<Drawable> sizedRequest = scaledRequest.override(1000, 500);
            ImageView targetView = holder.feedImage;
            Intrinsics.checkNotNull(targetView);
            // Checked first, so a missing image view throws here rather than inside the load.
            sizedRequest.into(targetView);
        } else {
            if (holder.feedImage != null) {
                holder.feedImage.setVisibility(View.GONE);
            }
        }
        // The reply box is hidden and emptied on every bind so that a recycled row never shows
        // another post's draft.
        if (holder.commentInput != null) {
            holder.commentInput.setVisibility(View.GONE);
        }
        if (holder.commentInput != null) {
            holder.commentInput.setText("");
        }
        List<String> list;
        List<String> list2;
        String replies = feedsItemModel.getReplies();
        if (replies != null) {
            list = StringsKt.split(replies, new String[]{"||||"}, false, 0);
        } else {
            // No replies bind as an empty store does, so a recycled row drops the previous post's
            // replies.
            list = Collections.singletonList("");
        }
        if (list != null) {
            // Only the first two replies are shown
            if (list.size() > 1) {
                // subList is a view of list, not a copy. With two or more entries, only indices 0
                // and 1 are kept.
                list2 = list.subList(0, 2);
            } else {
                list2 = list;
            }
            // An empty list hides both the nested replies list and its label.
            if (list.isEmpty()) {
                if (holder.repliesList != null) {
                    holder.repliesList.setVisibility(View.GONE);
                }
                if (holder.repliesLabel != null) {
                    holder.repliesLabel.setVisibility(View.GONE);
                }
            } else if (!(list.size() == 1 && Intrinsics.areEqual("", list.get(0)))) {
                if (holder.repliesList != null) {
                    holder.repliesList.setVisibility(View.VISIBLE);
                }
                if (holder.repliesLabel != null) {
                    holder.repliesLabel.setVisibility(View.VISIBLE);
                }
                // With two or more replies the reply button is hidden, so this row offers no
                // further reply.
                if (list.size() > 1) {
                    if (holder.replyButton != null) {
                        holder.replyButton.setVisibility(View.GONE);
                    }
                } else {
                    if (holder.replyButton != null) {
                        holder.replyButton.setVisibility(View.VISIBLE);
                    }
                }
                RecyclerView repliesView = holder.repliesList;
                // The layout manager is set only once per nested list. A recycled holder keeps the
                // one it already has.
                if ((repliesView == null ? null : repliesView.getLayoutManager()) == null) {
                    if (holder.repliesList != null) {
                        Context context = this.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        holder.repliesList.setLayoutManager(new LinearLayoutManager(context));
                    }
                }
                if (holder.repliesList != null) {
                    // A new CommentsAdapter is built on every bind, from at most two replies.
                    holder.repliesList.setAdapter(list2 == null ? null : new CommentsAdapter(list2));
                }
            } else {
                if (holder.replyButton != null) {
                    holder.replyButton.setVisibility(View.VISIBLE);
                }
                if (holder.repliesList != null) {
                    holder.repliesList.setVisibility(View.GONE);
                }
                if (holder.repliesLabel != null) {
                    holder.repliesLabel.setVisibility(View.GONE);
                }
            }
        }
        if (holder.replyButton != null) {
            // Listeners are recreated on every bind so that they hold the current item and
            // position.
            holder.replyButton.setOnClickListener(new ReplyClickListener(holder, feedsItemModel, this, position));
        }
        if (holder.likeButton != null) {
            holder.likeButton.setOnClickListener(new FeedsItemActionClickListener(this, feedsItemModel));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feeds_item_layout, parent, false);
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "view.context");
        // Every new holder refreshes this context, and binding relies on it having run at least
        // once.
        this.context = context2;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new FeedsViewHolder(view);
    }

    /**
     * Caches the row's child views by ID. An ID missing from the layout leaves that field null,
     * and most uses check for this.
     */
    public final class FeedsViewHolder extends RecyclerView.ViewHolder {
        public TextView authorName;
        public EditText commentInput;
        public ImageView feedImage;
        public ImageView likeButton;
        public TextView likeCount;
        public TextView replyButton;
        public TextView repliesLabel;
        public RecyclerView repliesList;
        public TextView timestamp;
        public TextView description;

        public FeedsViewHolder(View rootView) {
            super(rootView);
            Intrinsics.checkNotNullParameter(FeedsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(rootView, "rootView");
            this.replyButton = rootView.findViewById(R.id.replyButtonCommentFeeds);
            this.feedImage = rootView.findViewById(R.id.imageViewNewItemFeed);
            this.commentInput = rootView.findViewById(R.id.commentAddInputBoxET);
            this.likeCount = rootView.findViewById(R.id.likeCountValueFeedItem);
            this.authorName = rootView.findViewById(R.id.author_name_feed_item);
            this.timestamp = rootView.findViewById(R.id.timeTextNewsFragment);
            this.description = rootView.findViewById(R.id.descriptionViewNewItem);
            this.repliesLabel = rootView.findViewById(R.id.replies_label);
            this.repliesList = rootView.findViewById(R.id.feedCommentsRecyclerView);
            this.likeButton = rootView.findViewById(R.id.like_button_feed_layout);
            // Clicks on the row itself go to a listener that does nothing.
            rootView.setOnClickListener(FeedsItemNoopClickListener.INSTANCE);
        }
    }
}
