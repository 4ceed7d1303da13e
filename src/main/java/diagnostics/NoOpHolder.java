package diagnostics;

import markers.Marker;

/**
 * Holds a single empty Marker.Key created at class load and returned by getNoOp.
 */
public abstract class NoOpHolder {
    private static final Marker.Key noOp = new Marker.Key() {
    };

    public static final Marker.Key getNoOp() {
        return noOp;
    }
}
