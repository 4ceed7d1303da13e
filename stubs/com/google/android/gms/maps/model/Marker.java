/* Stand-in for Google Maps (play-services-maps), which is not served and needs Play services: no map is drawn; the camera, markers and listeners are kept so the code runs. */
package com.google.android.gms.maps.model;

/**
 * Holds marker state only and draws nothing: showInfoWindow and remove just run the callbacks
 * given through setOnShowInfoWindow and setOnRemove, if set, where Google Maps would show the
 * window or take the marker off the map.
 */
public final class Marker {
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private boolean visible;
    private Object tag;
    private Runnable onRemove;
    private Runnable onShowInfoWindow;
    private float infoWindowAnchorU = 0.5f;
    private float infoWindowAnchorV;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        visible = options.isVisible();
    }

    public void setOnRemove(Runnable onRemove) {
        this.onRemove = onRemove;
    }

    public void setOnShowInfoWindow(Runnable onShowInfoWindow) {
        this.onShowInfoWindow = onShowInfoWindow;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setInfoWindowAnchor(float u, float v) {
        infoWindowAnchorU = u;
        infoWindowAnchorV = v;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        if (onShowInfoWindow != null) {
            onShowInfoWindow.run();
        }
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        if (onRemove != null) {
            onRemove.run();
        }
    }
}
