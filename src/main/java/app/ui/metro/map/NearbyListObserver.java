/*
 * Observer that fills the map fragment's horizontal stop list from each new list of nearby stops.
 * It stores the list in the fragment and builds a new adapter, with the fragment as click
 * callback. It then refreshes the markers.
 */
package app.ui.metro.map;

import androidx.lifecycle.Observer;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import c.c.a.a.b.metro.NearbyStop;

import java.util.ArrayList;

/**
 * Observer for getting live update on nearby metro stations
 */
public final class NearbyListObserver implements Observer {
    public final MetroMapFragment helper;

    public NearbyListObserver(MetroMapFragment helper) {
        this.helper = helper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object o) {
        ArrayList<NearbyStop> it = (ArrayList<NearbyStop>) o;
        // The list is stored before the null check, so a null value clears the fragment's stations
        // but leaves the old adapter and markers on screen.
        helper.stations = it;
        if (it != null) {
            NearbyItemAdapter nearbyItemAdapter = new NearbyItemAdapter(it, helper);
            helper.binding.list.setLayoutManager(
                    new LinearLayoutManager(helper.getContext(), LinearLayout.HORIZONTAL, false));
            helper.binding.list.setAdapter(nearbyItemAdapter);
            helper.refreshMarkers();
        }
    }
}
