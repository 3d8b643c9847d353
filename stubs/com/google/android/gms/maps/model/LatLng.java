// Stand-in for play-services-maps' LatLng (the served maps library never hands out a map without
// Google Play services, so its model classes are replaced along with it).
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
