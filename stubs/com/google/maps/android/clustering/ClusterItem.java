// Stand-in for android-maps-utils' ClusterItem (com.google.maps.android.clustering; see
// ../SphericalUtil.java): one point the map can group with its neighbours.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();

    Float getZIndex();
}
