/*
 * Click listener built for a feed row's like button; it holds the adapter and the bound item, and
 * its onClick leaves both untouched.
 */
package app.feeds.comments;

import android.view.View;

public final class FeedsItemActionClickListener implements View.OnClickListener {
    public final FeedsAdapter adapter;
    public final FeedsItemModel feedItem;

    public FeedsItemActionClickListener(FeedsAdapter feedsAdapter, FeedsItemModel feedsItemModel) {
        this.adapter = feedsAdapter;
        this.feedItem = feedsItemModel;
    }

    @Override
    public final void onClick(View view) {
        // Clicking the like button has no effect
    }
}
