// Stand-in for android-maps-utils clustering (com.google.maps.android; see ../SphericalUtil.java), which
// needs the real Maps: items are grouped on a grid by zoom and their markers kept on the Maps stand-in.
package com.google.maps.android.clustering.view;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Collection;

public interface ClusterRenderer<T extends ClusterItem> {
    void onClustersChanged(Collection<? extends Cluster<T>> clusters);

    void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener);

    void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener);

    boolean onMarkerClick(Marker marker);
}
