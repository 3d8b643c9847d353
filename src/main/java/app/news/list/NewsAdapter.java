/*
 * Shows a list of FeedItem objects in a RecyclerView: it inflates news_item_layout through data
 * binding for each new row and sets the row's item when the row is bound. The notes list and the
 * listener are public fields. NewsDataListener replaces notes and then calls notifyDataSetChanged,
 * so getItemCount and onBindViewHolder read the current list. Each holder attaches a
 * NewsItemClickListener that looks up the tapped item by position and hands it to the
 * NewsItemListener.
 */
package app.news.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractNewsItemBinding;
import c.c.a.a.b.metro.FeedItem;
import com.drasalio.metro.dtc.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    /**
     * This list is read at bind and click time, so replacing it without notifyDataSetChanged
     * leaves rows out of step with their positions.
     */
    public List<? extends FeedItem> notes;
    public NewsItemListener listener;
    /**
     * Holds only the binding of the most recently created row, overwritten by each
     * onCreateViewHolder call.
     */
    public AbstractNewsItemBinding binding;

    public NewsAdapter(List<? extends FeedItem> notes, NewsItemListener newsItemListenerInterface) {
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(newsItemListenerInterface, "newsItemListenerInterface");
        this.notes = notes;
        this.listener = newsItemListenerInterface;
    }

    /**
     * Returns the binding stored by onCreateViewHolder, or throws
     * UninitializedPropertyAccessException if no row has been created yet; the throw statement
     * only tells the compiler that the call does not return.
     */
    public final AbstractNewsItemBinding getBinding() {
        AbstractNewsItemBinding abstractNewsItemBinding = this.binding;
        if (abstractNewsItemBinding != null) {
            return abstractNewsItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newsItemLayoutBinding");
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.notes.size();
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int pos) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // pos comes from RecyclerView and stays below notes.size(), the count that getItemCount
        // reports.
        FeedItem noteData = this.notes.get(pos);
        // Bind through the holder's own binding, not the most recently inflated one
        AbstractNewsItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        itemBinding.setNewsItem(noteData);
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.news_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        AbstractNewsItemBinding abstractNewsItemBinding = (AbstractNewsItemBinding) inflate;
        Intrinsics.checkNotNullParameter(abstractNewsItemBinding, "<set-?>");
        this.binding = abstractNewsItemBinding;
        Intrinsics.checkNotNullExpressionValue(getBinding().getRoot().getContext(), "newsItemLayoutBinding.root.context");
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "newsItemLayoutBinding.root");
        return new NewsViewHolder(view);
    }

    public final class NewsViewHolder extends RecyclerView.ViewHolder {
        public NewsViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(NewsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "itemView");
            // Each holder gets its own listener, which reads the holder's position only when the
            // row is tapped.
            view.setOnClickListener(new NewsItemClickListener(NewsAdapter.this, this));
        }
    }
}
