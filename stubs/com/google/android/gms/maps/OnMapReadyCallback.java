// Stand-in for play-services-maps' OnMapReadyCallback (the served maps library never hands out a
// map without Google Play services).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
