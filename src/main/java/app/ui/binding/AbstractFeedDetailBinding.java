/*
 * Base class for the feed detail binding: it holds the bound FeedsItemModel and the image, name,
 * timestamp and title views that a subclass fills from that model. The constructor stores those
 * four views right after ViewDataBinding is set up, so they are ready as soon as super returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.feeds.comments.FeedsItemModel;

public abstract class AbstractFeedDetailBinding extends ViewDataBinding {

    public FeedsItemModel feedItem;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timestampView;
    @NonNull
    public final TextView titleView;

    public AbstractFeedDetailBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout bannerContainerFeedDetail, ImageView imageView, TextView nameView, TextView feedsSourceTextview, TextView timestampView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
        this.timestampView = timestampView;
        this.titleView = titleView;
    }
}
