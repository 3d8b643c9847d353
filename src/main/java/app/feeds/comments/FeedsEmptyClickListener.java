/*
 * Shared click listener whose onClick ignores the click; INSTANCE is the one instance the class
 * creates.
 */
package app.feeds.comments;

import android.view.View;

public final class FeedsEmptyClickListener implements View.OnClickListener {
    public static final FeedsEmptyClickListener INSTANCE = new FeedsEmptyClickListener();

    @Override
    public final void onClick(View view) {
        // Clicks are ignored
    }
}
