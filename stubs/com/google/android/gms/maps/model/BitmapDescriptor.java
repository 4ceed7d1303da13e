/* Stand-in for Google Maps (play-services-maps), which is not served and needs Play services: no map is drawn; the camera, markers and listeners are kept so the code runs. */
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
