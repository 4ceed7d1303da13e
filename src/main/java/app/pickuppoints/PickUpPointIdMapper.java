/*
 * Maps a PickUpPoint to its getId() value; PickUpPointKeyFunction uses the shared INSTANCE to turn
 * a list index into the id of the point stored there.
 */
package app.pickuppoints;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

final class PickUpPointIdMapper extends Lambda implements Function1 {
    public static final PickUpPointIdMapper INSTANCE = new PickUpPointIdMapper();

    PickUpPointIdMapper() {
        super(1);
    }

    public final Object mapToId(PickUpPoint it) {
        // A null element fails here with an exception naming "it".
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }

    @Override
    public Object invoke(Object obj) {
        return mapToId((PickUpPoint) obj);
    }
}
