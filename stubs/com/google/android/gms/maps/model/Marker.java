// Stand-in for play-services-maps' Marker (the served maps library never hands out a map without
// Google Play services): a marker on the stand-in GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    /** The stand-in map draws nothing, so there is no info window to show. */
    public void showInfoWindow() {
    }
}
