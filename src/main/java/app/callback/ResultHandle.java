/*
 * Marker interface that extends SwipCallback and adds no members of its own.
 */
package app.callback;

import ble.sydatix.SwipCallback;

public interface ResultHandle extends SwipCallback {
}
