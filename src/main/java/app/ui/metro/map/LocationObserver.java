/*
 * Stores each Location it receives in the map fragment, then asks the fragment to refresh its
 * markers.
 */
package app.ui.metro.map;

import androidx.lifecycle.Observer;

import android.location.Location;

/**
 * Location observer to listen for the location changes
 */
public final class LocationObserver implements Observer {
    public final MetroMapFragment helper;

    public LocationObserver(MetroMapFragment helper) {
        this.helper = helper;
    }

    @Override
    public final void onChanged(Object o) {
        Location it = (Location) o;
        helper.setLocation(it);
        helper.refreshMarkers();
    }
}
