/*
 * Click handler that opens the add-feed screen: whichever view was clicked, it finds the
 * NavController hosting the feeds fragment and passes it to NavigationHelper with the feeds-to-add
 * action id and null as the third argument.
 */
package app.feeds.comments;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.feeds.FeedsFragment;

import app.style.util.NavigationHelper;

public final class FeedsNavigateToAddListener implements View.OnClickListener {
    public final FeedsFragment fragment;

    public FeedsNavigateToAddListener(FeedsFragment feedsFragment) {
        this.fragment = feedsFragment;
    }

    @Override
    public final void onClick(View view) {
        NavigationHelper navigationHelper = new NavigationHelper();
        NavController navController = NavHostFragment.findNavController(this.fragment);
        navigationHelper.navigate(navController, R.id.action_feedsFragment_to_addFeedsFragment, null);
    }
}
