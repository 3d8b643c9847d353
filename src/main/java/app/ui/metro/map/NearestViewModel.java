package app.ui.metro.map;

import a.q.o;

import android.app.Application;
import android.location.Location;

import app.data.location.LocationChangeListener;
import c.c.a.a.b.location.LocationService;
import c.c.a.a.b.metro.NearbyStop;
import app.base.BaseViewModel;

import java.util.ArrayList;

/**
 * ViewModel for Nearest metro and bus stops
 */
public final class NearestViewModel extends BaseViewModel implements LocationChangeListener {

    /**
     * Set from outside; this class never assigns it.
     */
    public LocationService locationTracker;
    public o<Location> location = new o<>();
    public o<ArrayList<NearbyStop>> metroStations = new o<>();
    public o<ArrayList<NearbyStop>> busStops = new o<>();
    public o<Boolean> loading = new o<>();

    public NearestViewModel(Application application) {
        super(application);
    }

    @Override
    public void onLocationChange(Location location) {
        // Each location change sets the location and then sets loading to FALSE; nothing in this
        // class sets loading to TRUE.
        this.location.i(location);
        loading.i(Boolean.FALSE);
    }
}
