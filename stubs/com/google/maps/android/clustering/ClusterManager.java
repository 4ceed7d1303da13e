// Stand-in for android-maps-utils clustering (com.google.maps.android; see ../SphericalUtil.java), which
// needs the real Maps: items are grouped on a grid by zoom and their markers kept on the Maps stand-in.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.collections.MarkerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final MarkerManager.Collection markers;
    private final List<T> items = new ArrayList<>();
    private ClusterRenderer<T> renderer;
    private float lastZoom = -1f;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.markers = new MarkerManager(map).newCollection();
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
        // As the marker manager of the real library does: the map's marker taps reach this manager.
        map.setOnMarkerClickListener(this);
    }

    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    /**
     * The old renderer's markers stay on the map here, whereas the library removes the old
     * renderer first.
     */
    public void setRenderer(ClusterRenderer<T> renderer) {
        this.renderer = renderer;
        cluster();
    }

    public boolean addItems(Collection<T> newItems) {
        return items.addAll(newItems);
    }

    public boolean addItem(T item) {
        return items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    /** Groups the items in grid cells whose side halves with each zoom level, and hands them to the renderer. */
    public void cluster() {
        // Runs at once on the caller's thread, unlike the library, which clusters in a background
        // task.
        float zoom = map.getCameraPosition().zoom;
        lastZoom = zoom;
        // Fixed grid cells replace the library's screen-distance grouping: at zoom 3.7 the floor
        // gives 3, so each cell spans 180 / 8 = 22.5 degrees.
        double cell = 180.0 / Math.pow(2, Math.floor(zoom));
        Map<String, StaticCluster<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            LatLng p = item.getPosition();
            String key = Math.floor(p.latitude / cell) + ":" + Math.floor(p.longitude / cell);
            StaticCluster<T> c = cells.get(key);
            if (c == null) {
                c = new StaticCluster<>();
                cells.put(key, c);
            }
            c.add(item);
        }
        renderer.onClustersChanged(new ArrayList<>(cells.values()));
    }

    @Override
    public void onCameraIdle() {
        if (map.getCameraPosition().zoom != lastZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return renderer.onMarkerClick(marker);
    }

    static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final List<T> members = new ArrayList<>();

        void add(T item) {
            members.add(item);
        }

        @Override
        public LatLng getPosition() {
            double lat = 0;
            double lng = 0;
            for (T item : members) {
                lat += item.getPosition().latitude;
                lng += item.getPosition().longitude;
            }
            return new LatLng(lat / members.size(), lng / members.size());
        }

        @Override
        public Collection<T> getItems() {
            return members;
        }

        @Override
        public int getSize() {
            return members.size();
        }
    }
}
