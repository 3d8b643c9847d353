/*
 * Feeds a RecyclerView from a list of reply strings. onCreateViewHolder inflates one
 * feed_comments_item_layout row into a CommentViewHolder, which finds its feed_comment_item
 * TextView once. onBindViewHolder then writes the reply at the bound position into that TextView.
 */
package app.feeds.comments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalio.metro.dtc.R;

import java.util.List;

/**
 * Lists the replies of one post, one feed_comments_item_layout row each.
 */
public final class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {
    /**
     * Kept by reference, not copied, so changes to the caller's list show only after the adapter
     * is notified.
     */
    public final List<String> replies;

    public CommentsAdapter(List<String> replies) {
        this.replies = replies;
    }

    @Override
    public int getItemCount() {
        return this.replies.size();
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        holder.comment.setText(this.replies.get(position));
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_comments_item_layout, parent, false);
        return new CommentViewHolder(view);
    }

    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final TextView comment;

        public CommentViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a reused row needs no new view search.
            this.comment = itemView.findViewById(R.id.feed_comment_item);
        }
    }
}
