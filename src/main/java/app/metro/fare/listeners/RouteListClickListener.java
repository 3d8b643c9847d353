/*
 * Redraws the route list on the fare screen from the route that DestinationObserver last stored in
 * the fragment's route_list. It must run after a route has been found; before that, route_list is
 * unset and the click raises a Kotlin uninitialized-property exception.
 */
package app.metro.fare.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.c.a.a.b.metro.MetroStation;
import metro.route.ui.MetroRouteAdapter;
import app.util.DialogHelper;
import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.metro.metro_fare.MetroFareFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RouteListClickListener implements View.OnClickListener {

    public final MetroFareFragment fragment;

    @Override
    public final void onClick(View view) {
        MetroFareFragment metroFareFragment = this.fragment;
        Intrinsics.checkNotNullParameter(metroFareFragment, "this$0");
        ArrayList<MetroStation> arrayList = metroFareFragment.route_list;
        // Unset until DestinationObserver stores a found route.
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("route_list");
            throw null;
        }
        // A non-empty route gets a fresh layout manager and adapter on each click; an empty one
        // shows the error dialog instead.
        if (arrayList.size() > 0) {

                ArrayList<MetroStation> iterable = metroFareFragment.route_list;
                if (iterable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("route_list");
                    throw null;
                }
                ((RecyclerView) metroFareFragment._$_findCachedViewById(R.id.metro_fare_route_recyclerview)).setLayoutManager(new LinearLayoutManager(metroFareFragment.getContext()));
                ((RecyclerView) metroFareFragment._$_findCachedViewById(R.id.metro_fare_route_recyclerview)).setAdapter(new MetroRouteAdapter(iterable));

        } else {

            DialogHelper instance = DialogHelper.getInstance();
            instance.showDialog(metroFareFragment.getContext(), "Error", "These stations are not connected yet.");
        }
    }

    public RouteListClickListener(MetroFareFragment metroFareFragment) {
        this.fragment = metroFareFragment;
    }
}
