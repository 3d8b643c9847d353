/*
 * Binds a news card to one FeedItem, writing its title and timestamp into text views and loading
 * its URL into the image view. setVariable with id 10 goes through setNewsItem, which stores the
 * item, sets a dirty bit and requests a rebind; executeBindings takes and clears the bits under
 * the lock and rewrites all three views when either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasalio.metro.dtc.R;

import androidx.databinding.DataBindingComponent;
import app.base.BusRouteUtils;
import c.c.a.a.b.metro.FeedItem;

public class NewsItemBinding extends AbstractNewsItemBinding {

    /**
     * 0x1 marks a new item and 0x2 a full invalidation; -1 keeps work pending until the first
     * pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView cardView;

    public NewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all four slots come from the layout's binding tags: 0 the card,
        // 1 the image, 2 the title, 3 the timestamp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private NewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.timestampView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves newsItem unchanged.
        if (10 == variableId) {
            setNewsItem((FeedItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable FeedItem NewsItem) {
        this.newsItem = NewsItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedItem newsItem = this.newsItem;
        java.lang.String newsItemTitle = null;
        java.lang.String newsItemTimestamp = null;
        java.lang.String newsItemUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all three strings null, which clears both texts and passes a null
            // URL to loadImage.
            if (newsItem != null) {
                // read newsItem.url
                newsItemUrl = newsItem.getUrl();
                // read newsItem.title
                newsItemTitle = newsItem.getTitle();
                // read newsItem.timestamp
                newsItemTimestamp = newsItem.getTimestamp();
            }
        }
        // Example: setNewsItem(item) sets 0x1, and 0x1 & 0x3 is nonzero, so this pass writes all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, newsItemTitle);
            BusRouteUtils.loadImage(this.imageView, newsItemUrl);
            TextViewBindingAdapter.setText(this.timestampView, newsItemTimestamp);
        }
    }
}
