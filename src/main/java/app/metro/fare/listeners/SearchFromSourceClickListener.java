/*
 * Opens the search screen through the navigation component. The bundle tags the search as "metro"
 * and passes the fragment's toIndex under "Clicked".
 */
package app.metro.fare.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.metro.metro_fare.MetroFareFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFromSourceClickListener implements View.OnClickListener {


    public final MetroFareFragment fragment;

    @Override
    public final void onClick(View view) {
        MetroFareFragment metroFareFragment = this.fragment;
        Intrinsics.checkNotNullParameter(metroFareFragment, "this$0");
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_SOURCE", "metro");
        // The value read here is toIndex, not fromIndex, which SearchNavigationClickListener sends
        // under the same key.
        bundle.putInt("Clicked", metroFareFragment.toIndex);
        Intrinsics.checkNotNullParameter(metroFareFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(metroFareFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.action_metroFareFragment_to_searchFragment, bundle);
    }

    public SearchFromSourceClickListener(MetroFareFragment metroFareFragment) {
        this.fragment = metroFareFragment;
    }
}
