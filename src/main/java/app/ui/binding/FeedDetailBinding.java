/*
 * Binds the feed detail layout to one FeedsItemModel variable and copies its title, timestamp,
 * name and image URL into the views. Setting the variable or invalidating marks a dirty bit and
 * asks for a rebind; executeBindings then takes and clears the bits under the lock and, if either
 * bit was set, reads the model and writes all four views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasalio.metro.dtc.R;

import androidx.databinding.DataBindingComponent;
import app.base.BusRouteUtils;
import app.feeds.comments.FeedsItemModel;

public class FeedDetailBinding extends AbstractFeedDetailBinding {

    /**
     * Only the source text and banner frame are found by id, at slots 5 and 6; slots 0 to 4 come
     * from the layout's binding tags, which the constructor clears.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.feeds_source_textview, 5);
        viewIdMap.put(R.id.banner_container_feed_detail, 6);
    }

    /**
     * Bit 0x1 means feedItem changed and 0x2 a full invalidation; -1 sets every bit so work stays
     * pending until the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public FeedDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private FeedDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timestampView.setTag(null);
        this.titleView.setTag(null);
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
        // Only variable id 1 is accepted; any other id returns false and leaves feedItem
        // unchanged.
        if (1 == variableId) {
            this.feedItem = (FeedsItemModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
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
        FeedsItemModel feedItem = this.feedItem;
        java.lang.String feedItemTitle = null;
        java.lang.String feedItemTimestamp = null;
        java.lang.String feedItemName = null;
        java.lang.String feedItemImageUrl = null;

        // 0x3 covers both bits, so a new model and a full invalidation lead to the same work:
        // every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves all four strings null, so the texts are cleared and loadImage
            // gets a null URL.
            if (feedItem != null) {
                // read feedItem.title
                feedItemTitle = feedItem.getTitle();
                // read feedItem.timestamp
                feedItemTimestamp = feedItem.getTimestamp();
                // read feedItem.name
                feedItemName = feedItem.getName();
                // read feedItem.imageUrl
                feedItemImageUrl = feedItem.getImageUrl();
            }
        }
        // Example: setVariable(1, item) sets 0x1, so the next pass sees 0x1 & 0x3 = 0x1, reads the
        // four getters and writes their values here.
        if ((dirtyFlags & 0x3L) != 0) {
            BusRouteUtils.loadImage(this.imageView, feedItemImageUrl);
            TextViewBindingAdapter.setText(this.nameView, feedItemName);
            TextViewBindingAdapter.setText(this.timestampView, feedItemTimestamp);
            TextViewBindingAdapter.setText(this.titleView, feedItemTitle);
        }
    }
}
