/*
 * Click handler that leaves the add-feed screen: any click asks the navigation host owning the
 * given AddFeedsFragment to go up one destination, whichever view was clicked.
 */
package app.feeds.comments;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.drasalio.metro.dtc.ui.feeds.AddFeedsFragment;

public final class AddFeedsNavigateClickListener implements View.OnClickListener {
    public final AddFeedsFragment fragment;

    public AddFeedsNavigateClickListener(AddFeedsFragment addFeedsFragment) {
        this.fragment = addFeedsFragment;
    }

    @Override
    public final void onClick(View view) {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        navController.navigateUp();
    }
}
