package app.analytics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

/**
 * joinToString transform for trackSeldaVexCardPickUpPoints. Each pick-up point is reported by
 * its display name.
 */
final class PickUpPointName extends Lambda<CharSequence> implements Function1<PickUpPoint, CharSequence> {
    public static final PickUpPointName INSTANCE = new PickUpPointName();

    PickUpPointName() {
        super(1);
    }

    public final CharSequence invoke(PickUpPoint it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }
}
