/*
 * Each click builds a fresh Bundle and follows the syreZaNumberFragment-to-searchFragment action
 * with the fragment's own NavController. The clicked view is never read.
 */
package app.syreza.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.syreza.SyreZaNumberFragment;

/**
 * Opens the search screen with SEARCH_SOURCE "ggn_bus_route" and the fragment's searchClickedCode under
 * "Clicked".
 */
public final class SearchNavigationClickListener implements View.OnClickListener {
    public final SyreZaNumberFragment fragment;

    public SearchNavigationClickListener(SyreZaNumberFragment syreZaNumberFragment) {
        this.fragment = syreZaNumberFragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_SOURCE", "ggn_bus_route");
        // Read at click time, so the code the fragment holds when the user taps is the one sent.
        bundle.putInt("Clicked", fragment.searchClickedCode);
        NavController navController = NavHostFragment.findNavController(fragment);
        navController.navigate(R.id.action_syreZaNumberFragment_to_searchFragment, bundle);
    }
}
