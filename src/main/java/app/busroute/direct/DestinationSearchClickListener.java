package app.busroute.direct;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.busroute.BusRouteAtoBFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the stand search for the destination field. It mirrors SourceSearchClickListener but sends
 * destinationClickedCode as "Clicked", so the two listeners must not be swapped between fields.
 */
public final class DestinationSearchClickListener implements View.OnClickListener {
    public final BusRouteAtoBFragment fragment;

    @Override
    public final void onClick(View view) {
        BusRouteAtoBFragment busRouteAtoBFragment = this.fragment;
        Intrinsics.checkNotNullParameter(busRouteAtoBFragment, "this$0");
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_SOURCE", "bus_route_AB");
        // destinationClickedCode is read at click time, so the value current on the fragment is sent.
        bundle.putInt("Clicked", busRouteAtoBFragment.destinationClickedCode);
        Intrinsics.checkNotNullParameter(busRouteAtoBFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(busRouteAtoBFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.action_busRouteAtoBFragment_to_searchFragment, bundle);
    }

    public DestinationSearchClickListener(BusRouteAtoBFragment busRouteAtoBFragment) {
        this.fragment = busRouteAtoBFragment;
    }
}
