/*
 * Abstract base for a news article layout. It keeps the description, image, timestamp and title
 * views as public final fields, holds the current FeedItem, and requires subclasses to implement
 * setArticle. The constructor takes the views in a fixed order after ViewDataBinding is
 * initialized.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c.c.a.a.b.metro.FeedItem;

public abstract class NewsBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView timestamp;
    @NonNull
    public final TextView title;

    @Nullable
    public FeedItem article;

    public NewsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainerNewsDetail, TextView description, ImageView image, TextView newsSourceTextview, TextView timestamp, TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.image = image;
        this.timestamp = timestamp;
        this.title = title;
    }
    public abstract void setArticle(@Nullable FeedItem article);
}
