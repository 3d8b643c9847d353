// Stand-in for play-services-maps' BitmapDescriptor (the served maps library never hands out a map
// without Google Play services): a marker image, which the stand-in map does not draw.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
