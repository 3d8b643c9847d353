/*
 * Receives each location fix that LocationService forwards to its caller.
 */
package c.c.a.a.b.location;

import android.location.Location;

public interface LocationCallback {
    public void onLocationChange(Location location);
}
