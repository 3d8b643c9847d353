/*
 * Click handler that forwards a click to the fragment's floating add button by calling
 * performClick on it. It then logs an analytics event with the fragment's context and three empty
 * fields.
 */
package app.feeds.comments;

import android.view.View;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.feeds.FeedsFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.analytics.AnalyticsLogger;

public final class FeedsFloatingButtonClickListener implements View.OnClickListener {
    public final FeedsFragment fragment;

    public FeedsFloatingButtonClickListener(FeedsFragment feedsFragment) {
        this.fragment = feedsFragment;
    }

    @Override
    public final void onClick(View view) {
        ((FloatingActionButton) this.fragment._$_findCachedViewById(R.id.floating_add_button_feed_fragment)).performClick();
        // performClick runs the button's own listener synchronously, so the event is logged after
        // that listener has returned.
        AnalyticsLogger.INSTANCE.logEvent(this.fragment.getContext(), "", "", "", "Feec_floating_button_clicked");
    }
}
