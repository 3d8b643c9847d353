/*
 * View click handler bound to one BusNumberFragment. Each click builds a new argument Bundle and
 * navigates through that fragment's NavController along the bus-number-to-search action.
 */
package app.bus;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.bus.BusNumberFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the search screen with SEARCH_SOURCE "bus_route" and the fragment's current searchClickedCode
 * under "Clicked".
 */
public final class SearchClickListener implements View.OnClickListener {
    public final BusNumberFragment fragment;

    public SearchClickListener(BusNumberFragment busNumberFragment) {
        this.fragment = busNumberFragment;
    }

    @Override
    public final void onClick(View view) {
        BusNumberFragment busNumberFragment = this.fragment;
        Intrinsics.checkNotNullParameter(busNumberFragment, "this$0");
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_SOURCE", "bus_route");
        // Read at click time, so changes made after this listener was built are passed on.
        bundle.putInt("Clicked", busNumberFragment.searchClickedCode);

        Intrinsics.checkNotNullParameter(busNumberFragment, "$this$findNavController");
        // findNavController throws IllegalStateException when the fragment is not hosted by a
        // NavHostFragment, and navigate throws if the current destination lacks this action.
        NavController navController = NavHostFragment.findNavController(busNumberFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.action_busNumberFragment_to_searchFragment, bundle);
    }
}
