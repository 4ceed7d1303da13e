// Stand-in for android-maps-utils clustering (com.google.maps.android; see ../SphericalUtil.java), which
// needs the real Maps: items are grouped on a grid by zoom and their markers kept on the Maps stand-in.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
