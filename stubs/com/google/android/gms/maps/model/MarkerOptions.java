// Stand-in for play-services-maps' MarkerOptions (the served maps library never hands out a map
// without Google Play services).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions title(String text) {
        title = text;
        return this;
    }

    /** The stand-in map shows no info window, so the snippet is not kept. */
    public MarkerOptions snippet(String text) {
        return this;
    }

    /** The stand-in map draws no marker image. */
    public MarkerOptions icon(BitmapDescriptor descriptor) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
