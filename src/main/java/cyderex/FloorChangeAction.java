/*
 * Handles edits to the floor input: each new text first clears the error state and then replaces
 * the floor state, both through BagOnDoorDeliveryKt forwarders. FloorSectionContent remembers one
 * instance per pair of states.
 */
package cyderex;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class FloorChangeAction extends Lambda implements Function1 {
    final MutableState $errorState;
    final MutableState $floorState;

    FloorChangeAction(MutableState mutableState, MutableState mutableState2) {
        super(1);
        this.$errorState = mutableState;
        this.$floorState = mutableState2;
    }

    public final void onFloorChanged(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Clearing first means a message from a failed save disappears as soon as the floor
        // changes, before submitIfValid checks the floor again.
        BagOnDoorDeliveryKt.access$setError(this.$errorState, null);
        BagOnDoorDeliveryKt.access$setFloor(this.$floorState, it);
    }

    @Override
    public Object invoke(Object obj) {
        onFloorChanged((String) obj);
        return Unit.INSTANCE;
    }
}
