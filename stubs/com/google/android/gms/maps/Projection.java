/* Stand-in for Google Maps (play-services-maps), which is not served and needs Play services: no map is drawn; the camera, markers and listeners are kept so the code runs. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;

    Projection(CameraPosition camera) {
        this.camera = camera;
    }

    /** The area around the camera target that a 256-point-wide world tile shows at this zoom. */
    public VisibleRegion getVisibleRegion() {
        double halfWidth = 180.0 / Math.pow(2, camera.zoom);
        double halfHeight = Math.min(90.0, halfWidth / 2);
        LatLng t = camera.target;
        return new VisibleRegion(new LatLngBounds(
                new LatLng(t.latitude - halfHeight, t.longitude - halfWidth),
                new LatLng(t.latitude + halfHeight, t.longitude + halfWidth)));
    }
}
