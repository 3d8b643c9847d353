/*
 * RecyclerView adapter that shows FeedsItemModel posts, each row with title, time, author, like
 * count, an optional image and up to two replies. onCreateViewHolder inflates a row and records
 * its context in the shared context field, which onBindViewHolder and ReplyClickListener later
 * need for Glide, layout managers and toasts. Because rows are recycled, onBindViewHolder resets
 * the row's widgets before filling them. It then attaches a ReplyClickListener that holds the
 * row's position, so a new reply can be written back into feeds and the row bound again. Replies
 * travel as one string joined by "||||".
 */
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

public final class FeedsAdapter extends RecyclerView.Adapter {
    /**
     * Set from the inflated view in onCreateViewHolder; reading it before any row was created
     * throws UninitializedPropertyAccessException.
     */
    public Context context;
    /**
     * The rows shown; ReplyClickListener writes new reply strings into these items in place, so
     * this list is the one passed in, not a copy.
     */
    public List<FeedsItemModel> feeds;
    /**
     * Receives each post's updated replies string and key from ReplyClickListener.
     */
    public FeedsItemListener listener;

    /**
     * Both arguments must be non-null; checkNotNullParameter throws otherwise.
     */
    public FeedsAdapter(List<FeedsItemModel> feedArrayList, FeedsItemListener feedsItemListenerInterface) {
        super();
        Intrinsics.checkNotNullParameter((Object) feedArrayList, "feedArrayList");
        Intrinsics.checkNotNullParameter((Object) feedsItemListenerInterface, "feedsItemListenerInterface");
        this.feeds = feedArrayList;
        this.listener = feedsItemListenerInterface;
    }

    @Override
    public int getItemCount() {
        return this.feeds.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedsViewHolder holder2 = (FeedsViewHolder) holder;
        Intrinsics.checkNotNullParameter((Object) holder2, "holder");
        // Each position maps straight to the item at that index in feeds.
        FeedsItemModel feedsItemModel = this.feeds.get(position);
        TextView textView = holder2.description;
        if (textView != null) {
            textView.setText(feedsItemModel.getTitle());
        }
        TextView textView2 = holder2.timestamp;
        if (textView2 != null) {
            textView2.setText(feedsItemModel.getTimestamp());
        }
        // Shown as "By:- " plus the name, only when the name is non-null and not empty; otherwise
        // the label is left empty, so a recycled row drops the previous post's author.
        TextView authorLabel = holder2.authorName;
        if (authorLabel != null) {
            authorLabel.setText("");
        }
        if (feedsItemModel.getName() != null) {
            // An empty name counts as no name: name "" leaves the label blank, while name "X"
            // shows "By:- X".
            if (!Intrinsics.areEqual((Object) feedsItemModel.getName(), (Object) "")) {
                TextView textView3 = holder2.authorName;
                if (textView3 != null) {
                    textView3.setText("By:- " + feedsItemModel.getName());
                }
            }
        }
        TextView textView4 = holder2.likeCount;
        if (textView4 != null) {
            // Concatenating with "" gives the value's string form, e.g. 12 becomes "12".
            textView4.setText("" + feedsItemModel.getLikeCount());
        }
        // An image row needs a non-null, non-empty URL; otherwise the image view is set to 8
        // (View.GONE) so a recycled row shows no stale picture. Otherwise 0 (View.VISIBLE) shows
        // it.
        if (feedsItemModel.getImageUrl() != null
                && !(Intrinsics.areEqual((Object) "", (Object) feedsItemModel.getImageUrl()))) {
            ImageView imageView = holder2.feedImage;
            if (imageView != null) {
                imageView.setVisibility(0);
            }
            // The context comes from onCreateViewHolder, which RecyclerView runs before any bind
            // of the holder it creates.
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // Load the feed image with Glide
            RequestManager requestManager = Glide.with(context);
            String imageUrl = feedsItemModel.getImageUrl();
            RequestBuilder<Drawable> requestBuilder = requestManager.load(imageUrl);
            // DiskCacheStrategy.ALL keeps both the downloaded original and the resized result on
            // disk, so rebinding a row that scrolls back avoids another download.
            RequestBuilder<Drawable> cachedRequest = requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestBuilder<Drawable> scaledRequest = cachedRequest.fitCenter();
            // override asks Glide to decode at 1000 by 500 pixels, and fitCenter scales the
            // picture to fit inside that box while keeping its aspect ratio.
            RequestBuilder<Drawable> sizedRequest = scaledRequest.override(1000, 500);
            ImageView targetView = holder2.feedImage;
            // checkNotNull throws a NullPointerException if the layout has no image view; the
            // visibility step above only skipped it.
            Intrinsics.checkNotNull(targetView);
            sizedRequest.into(targetView);
        } else {
            ImageView imageView2 = holder2.feedImage;
            if (imageView2 != null) {
                imageView2.setVisibility(8);
            }
        }
        // The reply box starts hidden and empty on each bind; ReplyClickListener reveals it on the
        // first click of the reply button.
        EditText editText = holder2.commentInput;
        if (editText != null) {
            editText.setVisibility(8);
        }
        EditText editText2 = holder2.commentInput;
        if (editText2 != null) {
            editText2.setText("");
        }
        List<String> list;
        List<String> list2;
        String replies = feedsItemModel.getReplies();
        if (replies != null) {
            // Splitting "a||||b||||c" gives ["a", "b", "c"]; a string without the separator gives
            // a one-item list, and "" gives [""]. Limit 0 means no limit on the number of parts.
            list = StringsKt.split(replies, new String[]{"||||"}, false, 0);
        } else {
            // No replies bind as an empty store does, so a recycled row drops the previous post's
            // replies.
            list = Collections.singletonList("");
        }
        if (list != null) {
            // Only the first two replies are shown
            if (list.size() > 1) {
                list2 = list.subList(0, 2);
            } else {
                list2 = list;
            }
            if (list.isEmpty()) {
                ViewGroup viewGroup = (ViewGroup) holder2.repliesList;
                if (viewGroup != null) {
                    viewGroup.setVisibility(8);
                }
                TextView textView5 = holder2.repliesLabel;
                if (textView5 != null) {
                    textView5.setVisibility(8);
                }
            } else if (!(list.size() == 1 && Intrinsics.areEqual((Object) "", (Object) list.get(0)))) {
                // Reached for any split other than a single empty entry, e.g. ["a"] or ["a", "b"];
                // the replies list and its label become visible.
                ViewGroup viewGroup2 = (ViewGroup) holder2.repliesList;
                if (viewGroup2 != null) {
                    viewGroup2.setVisibility(0);
                }
                TextView textView6 = holder2.repliesLabel;
                if (textView6 != null) {
                    textView6.setVisibility(0);
                }
                // The reply button stays only while the post has one reply: ["a"] keeps it, and
                // ["a", "b"] or more hides it.
                if (list.size() > 1) {
                    TextView textView7 = holder2.replyButton;
                    if (textView7 != null) {
                        textView7.setVisibility(8);
                    }
                } else {
                    TextView textView8 = holder2.replyButton;
                    if (textView8 != null) {
                        textView8.setVisibility(0);
                    }
                }
                RecyclerView repliesView = holder2.repliesList;
                // A recycled RecyclerView keeps its layout manager, so one is created only on the
                // first bind; only the adapter is swapped each time.
                if ((repliesView == null ? null : repliesView.getLayoutManager()) == null) {
                    RecyclerView recyclerView = holder2.repliesList;
                    if (recyclerView != null) {
                        Context context = this.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    }
                }
                RecyclerView recyclerView2 = holder2.repliesList;
                if (recyclerView2 != null) {
                    // A fresh CommentsAdapter over at most two replies replaces whatever the
                    // recycled row showed before.
                    recyclerView2.setAdapter(list2 == null ? null : new CommentsAdapter(list2));
                }
            } else {
                // A single empty entry means no replies yet: only the reply button is shown, and
                // the list and label are hidden.
                TextView textView9 = holder2.replyButton;
                if (textView9 != null) {
                    textView9.setVisibility(0);
                }
                ViewGroup viewGroup3 = (ViewGroup) holder2.repliesList;
                if (viewGroup3 != null) {
                    viewGroup3.setVisibility(8);
                }
                TextView textView10 = holder2.repliesLabel;
                if (textView10 != null) {
                    textView10.setVisibility(8);
                }
            }
        }
        TextView textView11 = holder2.replyButton;
        if (textView11 != null) {
            // The listener holds this bind's holder, item and position; each later bind replaces
            // it with one for the row's current item.
            textView11.setOnClickListener(new ReplyClickListener(holder2, feedsItemModel, this, position));
        }
        ImageView imageView3 = holder2.likeButton;
        if (imageView3 != null) {
            // Each bind attaches a like-button listener holding this adapter and the bound item.
            imageView3.setOnClickListener(new FeedsItemActionClickListener(this, feedsItemModel));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter((Object) parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies the row's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feeds_item_layout, parent, false);
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue((Object) context2, "view.context");
        // Each created row overwrites context with its view's context; binding, Glide and the
        // reply toasts read this field.
        this.context = context2;
        Intrinsics.checkNotNullExpressionValue((Object) view, "view");
        return new FeedsViewHolder(view);
    }

    /**
     * Holds the row's widgets found by id; an id missing from feeds_item_layout leaves its field
     * null, and binding skips null widgets except the image view when an image URL is present.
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

        public FeedsViewHolder(View rooView) {
            super(rooView);
            Intrinsics.checkNotNullParameter((Object) FeedsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter((Object) rooView, "rooView");
            this.replyButton = (TextView) rooView.findViewById(R.id.replyButtonCommentFeeds);
            this.feedImage = (ImageView) rooView.findViewById(R.id.imageViewNewItemFeed);
            this.commentInput = (EditText) rooView.findViewById(R.id.commentAddInputBoxET);
            this.likeCount = (TextView) rooView.findViewById(R.id.likeCountValueFeedItem);
            this.authorName = (TextView) rooView.findViewById(R.id.author_name_feed_item);
            this.timestamp = (TextView) rooView.findViewById(R.id.timeTextNewsFragment);
            this.description = (TextView) rooView.findViewById(R.id.descriptionViewNewItem);
            this.repliesLabel = (TextView) rooView.findViewById(R.id.replies_label);
            this.repliesList = (RecyclerView) rooView.findViewById(R.id.feedCommentsRecyclerView);
            this.likeButton = (ImageView) rooView.findViewById(R.id.like_button_feed_layout);
            // Clicks on the row itself do nothing; only the reply and like buttons have their own
            // listeners.
            rooView.setOnClickListener(FeedsItemNoopClickListener.INSTANCE);
        }
    }
}
