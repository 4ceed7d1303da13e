/* Stand-in for Google Maps (play-services-maps), which is not served and needs Play services: no map is drawn; the camera, markers and listeners are kept so the code runs. */
package com.google.android.gms.maps;

import android.graphics.Point;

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

    // Screen locations in Web Mercator, as the real map uses (256 px tiles, doubled at each zoom level). No map view
    // is laid out, so the camera target is at the view's origin.
    private double worldSize() {
        return 256.0 * Math.pow(2.0, camera.zoom);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng location) {
        double size = worldSize();
        double dx = (mercatorX(location.longitude) - mercatorX(camera.target.longitude)) * size;
        double dy = (mercatorY(location.latitude) - mercatorY(camera.target.latitude)) * size;
        return new Point((int) Math.round(dx), (int) Math.round(dy));
    }
}
