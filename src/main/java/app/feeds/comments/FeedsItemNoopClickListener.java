package app.feeds.comments;

import android.view.View;

public final class FeedsItemNoopClickListener implements View.OnClickListener {
    /**
     * Set on the root view of every row in FeedsViewHolder; clicks do nothing.
     */
    public static final FeedsItemNoopClickListener INSTANCE = new FeedsItemNoopClickListener();

    @Override
    public final void onClick(View view) {
        // Clicks on a feed item are ignored
    }
}
