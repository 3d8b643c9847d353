package app.feeds.comments;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.drasalio.metro.dtc.ui.feeds.FeedsFragment;

public final class FeedsNavigateBackListener implements View.OnClickListener {
    public final FeedsFragment fragment;

    public FeedsNavigateBackListener(FeedsFragment feedsFragment) {
        this.fragment = feedsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Throws IllegalStateException when the fragment has no NavController; otherwise goes up
        // and ignores the clicked view.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        navController.navigateUp();
    }
}
