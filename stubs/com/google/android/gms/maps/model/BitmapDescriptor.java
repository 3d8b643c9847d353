// Stand-in for play-services-maps' BitmapDescriptor (the served maps library never hands out a map
// without Google Play services): a marker image, or the default marker when the bitmap is null.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
