/*
 * Shared zero-argument factory that creates a snapshot MutableState for a delivery time window
 * with structural equality; GlowChangeDeliveryDate uses it for the picked window, so null there
 * means no pick yet.
 */
package app.deliverydate;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.glow.EstimatedDeliveryTimeWindow;

final class NullStateInitializer extends Lambda implements Function0 {
    public static final NullStateInitializer INSTANCE = new NullStateInitializer();

    NullStateInitializer() {
        super(0);
    }

    // Starts with no delivery window selected.
    @Override
    public final MutableState<EstimatedDeliveryTimeWindow> invoke() {
        return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
