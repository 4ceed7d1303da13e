/*
 * Supplies, as a zero-argument function, the MutableState that holds the chosen delivery window.
 * The shared instance is passed to RememberSaveableKt.c when the bottom-sheet content creates its
 * selection state.
 */
package app.deliverydate;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

/** Creates the initially empty state holding the selected delivery window. */
final class DeliveryWindowStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final DeliveryWindowStateFactory instance = new DeliveryWindowStateFactory();

    DeliveryWindowStateFactory() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.h(null, null, 2, null);
    }
}
