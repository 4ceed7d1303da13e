// Stand-in for android-maps-utils clustering (com.google.maps.android; see ../SphericalUtil.java), which
// needs the real Maps: items are grouped on a grid by zoom and their markers kept on the Maps stand-in.
package com.google.maps.android.collections;

import com.google.android.gms.maps.GoogleMap;

public class MarkerManager {
    private final GoogleMap map;

    public MarkerManager(GoogleMap map) {
        this.map = map;
    }

    public Collection newCollection() {
        return new Collection();
    }

    public class Collection {
        private GoogleMap.InfoWindowAdapter infoWindowAdapter;

        public void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter adapter) {
            infoWindowAdapter = adapter;
            map.setInfoWindowAdapter(adapter);
        }

        public GoogleMap.InfoWindowAdapter getInfoWindowAdapter() {
            return infoWindowAdapter;
        }
    }
}
