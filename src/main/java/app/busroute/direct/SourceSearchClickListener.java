package app.busroute.direct;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.busroute.BusRouteAtoBFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the stand search for the source field. It differs from DestinationSearchClickListener only
 * in the "Clicked" value it sends: this one sends sourceClickedCode and the other sends
 * destinationClickedCode.
 */
public final class SourceSearchClickListener implements View.OnClickListener {
    public final BusRouteAtoBFragment fragment;

    @Override
    public final void onClick(View view) {
        BusRouteAtoBFragment busRouteAtoBFragment = this.fragment;
        Intrinsics.checkNotNullParameter(busRouteAtoBFragment, "this$0");
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_SOURCE", "bus_route_AB");
        // sourceClickedCode is read when the click happens, not when the listener is built, so a later
        // change on the fragment is used.
        bundle.putInt("Clicked", busRouteAtoBFragment.sourceClickedCode);
        Intrinsics.checkNotNullParameter(busRouteAtoBFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(busRouteAtoBFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.action_busRouteAtoBFragment_to_searchFragment, bundle);
    }

    public SourceSearchClickListener(BusRouteAtoBFragment busRouteAtoBFragment) {
        this.fragment = busRouteAtoBFragment;
    }
}
