/*
 * Holds one 200dp height constant, exposed through the INSTANCE singleton and its getter.
 */
package app.evveto;

public final class MapHeight {
    public static final MapHeight INSTANCE = new MapHeight();
    private static final float mapHeight = androidx.compose.ui.unit.Dp.p(200);

    private MapHeight() {
    }

    public final float getMapHeight() {
        return mapHeight;
    }
}
