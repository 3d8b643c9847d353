/*
 * Success callback for posting a feed: whatever result object the task returns, it shows a short
 * "Successfully Posted" toast and then navigates up from the add-feed fragment.
 */
package app.feeds.comments;

import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.drasalio.metro.dtc.ui.feeds.AddFeedsFragment;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AddFeedsSuccessListener implements OnSuccessListener {
    public final AddFeedsFragment fragment;

    public AddFeedsSuccessListener(AddFeedsFragment addFeedsFragment) {
        this.fragment = addFeedsFragment;
    }

    @Override
    public final void onSuccess(Object object) {
        Toast.makeText(this.fragment.getContext(), "Successfully Posted", Toast.LENGTH_SHORT).show();
        // The toast is shown first, then the fragment's navigation host goes back to the previous
        // destination.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        navController.navigateUp();
    }
}
