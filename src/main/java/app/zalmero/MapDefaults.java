/*
 * Singleton of map constants: the fixed LatLng returned by getDefaultCenter as a starting centre,
 * and ITEM_SIZE, set to 8 in a static block.
 */
package app.zalmero;

import com.google.android.gms.maps.model.LatLng;

public final class MapDefaults {

    public static final MapDefaults INSTANCE = new MapDefaults();
    private static final LatLng DEFAULT_CENTER = new LatLng(61.8051712d, 16.078468d);
    public static final int ITEM_SIZE;

    static {
        ITEM_SIZE = 8;
    }

    private MapDefaults() {
    }

    public final LatLng getDefaultCenter() {
        return DEFAULT_CENTER;
    }
}
