/*
 * Base class for a news item binding: it keeps the bound FeedItem and the title, image and
 * timestamp views, and declares setNewsItem so callers can set the item through this type. The
 * views are stored right after ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c.c.a.a.b.metro.FeedItem;

public abstract class AbstractNewsItemBinding extends ViewDataBinding {

    public FeedItem newsItem;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView timestampView;

    public AbstractNewsItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView, ImageView imageView, TextView timestampView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.timestampView = timestampView;
    }

    public abstract void setNewsItem(@Nullable FeedItem newsItem);
}
