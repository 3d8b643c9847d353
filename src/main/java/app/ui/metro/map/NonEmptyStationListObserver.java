/*
 * Observer that puts each non-empty list of nearby metro stations into the map fragment's
 * horizontal list, with the fragment as click callback. A null or empty list leaves the stored
 * stations and the current adapter unchanged. Unlike NearbyListObserver, it does not refresh the
 * markers.
 */
package app.ui.metro.map;

import androidx.lifecycle.Observer;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import c.c.a.a.b.metro.NearbyStop;

import java.util.ArrayList;

/**
 * Observer for getting live update on metro stations, ignoring empty results
 */
public final class NonEmptyStationListObserver implements Observer {
    public final MetroMapFragment helper;

    public NonEmptyStationListObserver(MetroMapFragment helper) {
        this.helper = helper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object o) {
        ArrayList<NearbyStop> it = (ArrayList<NearbyStop>) o;
        if (it != null && it.size() > 0) {
            helper.stations = it;
            NearbyItemAdapter nearbyItemAdapter = new NearbyItemAdapter(it, helper);
            helper.binding.list.setLayoutManager(
                    new LinearLayoutManager(helper.getContext(), LinearLayout.HORIZONTAL, false));
            helper.binding.list.setAdapter(nearbyItemAdapter);
        }
    }
}
