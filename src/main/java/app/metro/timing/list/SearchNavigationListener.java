/*
 * Handles a click in FirstAndLastMetroFragment by navigating to the search screen through the
 * Navigation component. It passes a bundle whose SEARCH_SOURCE is first_and_last as the
 * destination's arguments.
 */
package app.metro.timing.list;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.metro.first_and_last.FirstAndLastMetroFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchNavigationListener implements View.OnClickListener {
    public final FirstAndLastMetroFragment fragment;

    public SearchNavigationListener(FirstAndLastMetroFragment firstAndLastMetroFragment) {
        this.fragment = firstAndLastMetroFragment;
    }

    @Override
    public final void onClick(View view) {
        FirstAndLastMetroFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_SOURCE", "first_and_last");
        Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
        // Walks up from the fragment to its NavHostFragment. If the fragment is not hosted in one,
        // this throws.
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        // If the action id is not reachable from the current destination, navigate throws.
        navController.navigate(R.id.action_firstAndLastMetroFragment_to_searchFragment, bundle);
    }
}
