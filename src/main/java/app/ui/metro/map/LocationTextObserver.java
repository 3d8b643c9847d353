package app.ui.metro.map;

import androidx.lifecycle.Observer;

import android.location.Location;

import com.drasalio.metro.dtc.ui.metro.nearest.NearestMetroAndBusFragment;

/**
 * Location observer that shows the coordinates and reloads nearby metro stations and bus stops
 */
public final class LocationTextObserver implements Observer {
    public final NearestMetroAndBusFragment fragment;

    public LocationTextObserver(NearestMetroAndBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The value must be non-null because it is dereferenced at once. The hint and error texts
        // are reused to show latitude and longitude.
        Location it = (Location) o;
        fragment.getBinding().setHintText("Lat: " + it.getLatitude());
        fragment.getBinding().setErrorText("Long: " + it.getLongitude());
        // Each fix runs two database lookups with the same coordinates, metro first and then bus;
        // both use the same view model.
        NearestViewModel metroViewModel = fragment.getViewModel();
        metroViewModel.metroStations.setValue(
                metroViewModel.getAppDBHelper().getNearestStations(it.getLatitude(), it.getLongitude()));
        NearestViewModel busViewModel = fragment.getViewModel();
        busViewModel.busStops.setValue(
                busViewModel.getAppDBHelper().getNearestBusStops(it.getLatitude(), it.getLongitude()));
    }
}
