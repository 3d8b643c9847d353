/*
 * Wraps the platform LocationManager to read provider status, register for location updates and
 * hand each new fix to a LocationCallback. The constructor calls fetchLastLocation at once, so
 * creating an instance registers this object for updates when a provider is on and a location
 * permission is held; stopLocationUpdates removes that registration. lastLocation is shared state:
 * fetchLastLocation seeds it from a last known fix and onLocationChanged overwrites it. Although
 * it extends Service, it is built with a plain constructor, and every system lookup, toast,
 * permission check and dialog goes through the supplied context.
 */
package c.c.a.a.b.location;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public class LocationService extends Service implements LocationListener {
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    /**
     * Set true once fetchLastLocation finds either provider enabled; nothing in this class sets it
     * back to false.
     */
    public boolean providerAvailable = false;
    public LocationManager locationManager;
    public Location lastLocation;
    public Context context;
    public LocationCallback listener;

    /**
     * Registration happens here through fetchLastLocation, so permissions should already be
     * granted; without either location permission no updates are registered.
     */
    public LocationService(Context context,LocationCallback listener){
        this.context = context;
        this.listener = listener;
        fetchLastLocation();
    }

    /**
     * Refreshes both provider flags, registers this listener when a provider is on, and returns
     * lastLocation. It returns null when the network provider is on but no location permission is
     * held. Any exception is printed and the current lastLocation is returned.
     */
    public Location fetchLastLocation(){
        try {
            locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
            // gps is enabled or not
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // Network provider status
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // One criteria object serves both branches below; updates come from whichever provider
            // the manager selects for it, not from a named provider.
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            criteria.setPowerRequirement(Criteria.POWER_HIGH);
            criteria.setAltitudeRequired(false);
            criteria.setSpeedRequired(false);
            criteria.setCostAllowed(true);
            criteria.setBearingRequired(false);
            criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
            criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
            // With both providers off only a toast is shown, nothing is registered, and
            // lastLocation is returned unchanged, which is null on a fresh instance.
            if (!gpsEnabled && !networkEnabled) {
                // no network provider is enabled and gps is not enabled
                Toast.makeText(context, "Gps not enabled", Toast.LENGTH_SHORT).show();
            } else {
                providerAvailable = true;
                if (networkEnabled) {
                    // checking location permission before requesting updates
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return null;
                    }
                    // minimum time interval between the location updates is 1000ms
                    locationManager.requestLocationUpdates(1000, 1, criteria, this, null);
                    if (locationManager != null) {
                        // getting user last known location
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                }
                // Runs after the network branch, so when both providers are enabled the GPS
                // last-known fix replaces the network one, even when the GPS value is null.
                if (gpsEnabled) {
                    locationManager.requestLocationUpdates(1000, 1, criteria, this, null);
                    if (locationManager != null) {
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lastLocation;
    }

    /**
     * Settings starts the system location-source screen through the context; Cancel only dismisses
     * the dialog.
     */
    public void showGpsSettingsDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Gps settings");
        builder.setMessage("Gps Not enable,Please enable it from settings");
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.show();
    }


    /**
     * Returns early without removing anything when neither location permission is held;
     * locationManager is null only if fetchLastLocation failed before assigning it.
     */
    public void stopLocationUpdates(){
        if(locationManager!=null){
            // checking location permission before removing updates
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED) {
                return ;
            }
            locationManager.removeUpdates(this);
        }
    }


    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        listener.onLocationChange(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
