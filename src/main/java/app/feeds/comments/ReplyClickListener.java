/*
 * Click handler for a feed row's reply button that works in two steps. While the row's reply box
 * is hidden, a click shows it empty with a hint; the next click posts its text. Posting appends
 * the text to the post's replies string with the "||||" separator and hides the box. It then sends
 * the joined string to the adapter's listener and writes it into the adapter's item at the held
 * position before that row is bound again.
 */
package app.feeds.comments;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyClickListener implements View.OnClickListener {
    public final FeedsAdapter.FeedsViewHolder holder;
    public final FeedsItemModel feedItem;
    public final FeedsAdapter adapter;
    /**
     * Adapter position at bind time; used after posting to update and refresh the same row.
     */
    public final int position;

    public ReplyClickListener(FeedsAdapter.FeedsViewHolder feedsViewHolder, FeedsItemModel feedsItemModel, FeedsAdapter feedsAdapter, int position) {
        this.holder = feedsViewHolder;
        this.feedItem = feedsItemModel;
        this.adapter = feedsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EditText commentInput = this.holder.commentInput;
        // A null commentInput sends the click to the posting branch.
        if (commentInput != null && commentInput.getVisibility() == View.GONE) {
            // First click opens the reply box
            EditText input = this.holder.commentInput;
            if (input != null) {
                // The text is cleared so an earlier draft is not reused.
                input.setVisibility(View.VISIBLE);
            }
            input = this.holder.commentInput;
            if (input != null) {
                input.setText("");
            }
            input = this.holder.commentInput;
            if (input != null) {
                input.setHint("Reply to Post...");
            }
        } else {
            EditText input = this.holder.commentInput;
            // Empty text leaves the box open and shows a toast instead of posting.
            if (String.valueOf(input == null ? null : input.getText()).length() > 0) {
                input = this.holder.commentInput;
                String reply = String.valueOf(input != null ? input.getText() : null);
                // Replies are stored in one string joined by "||||"
                String replies = this.feedItem.getReplies();
                if (replies != null && !Intrinsics.areEqual("", replies)) {
                    // Example: stored "a||||b" and typed "c" give "a||||b||||c"; with null or ""
                    // stored, the typed text alone is sent.
                    reply = replies + "||||" + reply;
                }
                input = this.holder.commentInput;
                if (input != null) {
                    input.setVisibility(View.GONE);
                }
                String key = this.feedItem.getKey();
                // The listener gets the whole joined string, not just the new reply, so the stored
                // value can be replaced outright.
                this.adapter.listener.saveReply(reply, key);
                // Updating the item locally lets the rebind show the new reply at once, without
                // waiting for the database.
                this.adapter.feeds.get(this.position).setReplies(reply);
                // The rebind reruns onBindViewHolder for this position, which also hides and
                // clears the reply box again.
                this.adapter.notifyItemChanged(this.position);
            } else {
                // The adapter's context is set once any row has been created, which has already
                // happened for a row that can be clicked.
                Context context = this.adapter.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Toast.makeText(context, "Enter a reply...", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
