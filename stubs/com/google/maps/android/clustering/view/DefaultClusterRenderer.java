// Stand-in for android-maps-utils clustering (com.google.maps.android; see ../SphericalUtil.java), which
// needs the real Maps: items are grouped on a grid by zoom and their markers kept on the Maps stand-in.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private static final int MIN_CLUSTER_SIZE = 4;

    private final GoogleMap map;
    private final Map<T, Marker> itemMarkers = new LinkedHashMap<>();
    private final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();
    private ClusterManager.OnClusterClickListener<T> clusterClickListener;
    private ClusterManager.OnClusterItemClickListener<T> itemClickListener;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    /**
     * Gives one fixed color for every size, unlike the library, which shifts the hue with cluster
     * size.
     */
    protected int getColor(int clusterSize) {
        return 0xff0099cc;
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }

    /**
     * Only the title is copied here; the library also copies the item's snippet.
     */
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        if (markerOptions.getTitle() == null) {
            markerOptions.title(item.getTitle());
        }
    }

    /**
     * Puts the size in the marker's title, where the library draws it into the marker's icon.
     */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        markerOptions.title(String.valueOf(cluster.getSize()));
    }

    protected void onClusterItemRendered(T item, Marker marker) {
    }

    protected void onClusterItemUpdated(T item, Marker marker) {
        marker.setPosition(item.getPosition());
    }

    public Marker getMarker(T item) {
        return itemMarkers.get(item);
    }

    @Override
    public void onClustersChanged(Collection<? extends Cluster<T>> clusters) {
        for (Marker marker : clusterMarkers.keySet()) {
            marker.remove();
        }
        clusterMarkers.clear();
        Map<T, Marker> kept = new LinkedHashMap<>();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                clusterMarkers.put(map.addMarker(options), cluster);
                continue;
            }
            for (T item : cluster.getItems()) {
                Marker marker = itemMarkers.remove(item);
                if (marker != null) {
                    onClusterItemUpdated(item, marker);
                } else {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    marker = map.addMarker(options);
                    onClusterItemRendered(item, marker);
                }
                kept.put(item, marker);
            }
        }
        for (Marker gone : itemMarkers.values()) {
            gone.remove();
        }
        itemMarkers.clear();
        itemMarkers.putAll(kept);
    }

    @Override
    public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    @Override
    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = clusterMarkers.get(marker);
        if (cluster != null) {
            return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        }
        List<T> items = new ArrayList<>(itemMarkers.keySet());
        for (T item : items) {
            if (itemMarkers.get(item) == marker) {
                return itemClickListener != null && itemClickListener.onClusterItemClick(item);
            }
        }
        return false;
    }
}
