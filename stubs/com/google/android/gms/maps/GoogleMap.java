/* Stand-in for Google Maps (play-services-maps), which is not served and needs Play services: no map is drawn; the camera, markers and listeners are kept so the code runs. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private MapStyleOptions mapStyle;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraIdleListener onCameraIdleListener;
    private InfoWindowAdapter infoWindowAdapter;
    private android.view.View infoWindow;
    private boolean myLocationEnabled;

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public interface InfoWindowAdapter {
        android.view.View getInfoWindow(Marker marker);

        android.view.View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        marker.setOnRemove(() -> markers.remove(marker));
        marker.setOnShowInfoWindow(() -> showInfoWindow(marker));
        markers.add(marker);
        return marker;
    }


    public List<Marker> getMarkers() {
        return markers;
    }

    /** A tap on the marker: its click listener, and unless that consumes it, the marker's info window opens. */
    public void clickMarker(Marker marker) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }

    /** As a real map does: the adapter's window, else its contents (null: the default window). */
    private void showInfoWindow(Marker marker) {
        infoWindow = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (infoWindow == null && infoWindowAdapter != null) {
            infoWindow = infoWindowAdapter.getInfoContents(marker);
        }
    }

    /** The view the adapter gave for the info window shown last (null: none asked, or the default window). */
    public android.view.View getInfoWindow() {
        return infoWindow;
    }

    public void clear() {
        markers.clear();
    }

    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        return true;
    }


    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** The camera moves at once, so the animation finishes at once. */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

}
