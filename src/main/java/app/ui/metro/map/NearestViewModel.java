/*
 * View model for the nearest metro and bus stops screen, holding LiveData for the current
 * location, the metro and bus results and a loading flag. It implements LocationCallback, so a
 * location source can push each fix here.
 */
package app.ui.metro.map;

import android.app.Application;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import c.c.a.a.b.location.LocationCallback;
import c.c.a.a.b.location.LocationService;
import c.c.a.a.b.metro.NearbyStop;
import app.base.BaseViewModel;

import java.util.ArrayList;

/**
 * ViewModel for Nearest metro and bus stops
 */
public final class NearestViewModel extends BaseViewModel implements LocationCallback {

    /**
     * Not assigned in this class, so it stays null until other code sets it.
     */
    public LocationService locationTracker;
    public MutableLiveData<Location> location = new MutableLiveData<>();
    public MutableLiveData<ArrayList<NearbyStop>> metroStations = new MutableLiveData<>();
    public MutableLiveData<ArrayList<NearbyStop>> busStops = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public NearestViewModel(Application application) {
        super(application);
    }

    /**
     * MutableLiveData.setValue must run on the main thread, so this callback must be delivered
     * there. Each fix also ends the loading state.
     */
    @Override
    public void onLocationChange(Location location) {
        this.location.setValue(location);
        loading.setValue(Boolean.FALSE);
    }
}
