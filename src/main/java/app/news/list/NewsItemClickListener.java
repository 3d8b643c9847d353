/*
 * Handles a tap on one news row: it resolves the holder's current adapter position and passes the
 * FeedItem there to the adapter's NewsItemListener.
 */
package app.news.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NewsItemClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    public final NewsAdapter.NewsViewHolder holder;

    public NewsItemClickListener(NewsAdapter newsAdapter, NewsAdapter.NewsViewHolder newsViewHolder) {
        this.adapter = newsAdapter;
        this.holder = newsViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // Before the next layout pass after the list is replaced, the position is unknown.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // The same item goes both as the first argument and inside the bundle under NOTE_DATA,
        // which compiles only because FeedItem is Parcelable.
        Bundle bundle = new Bundle();
        bundle.putParcelable("NOTE_DATA", adapter.notes.get(holder.getAdapterPosition()));
        adapter.listener.onNoteSelected(adapter.notes.get(holder.getAdapterPosition()), bundle);
    }
}
