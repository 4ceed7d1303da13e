/*
 * Places the two placeables kept by the parcel-locker measure step: lottiePlaceable at the origin,
 * and textAndButtonsPlaceable at x 0 and y Constraints.m(constraints) minus widest.q0(). All four
 * fields are set once, at construction.
 */
package app.ui.parcellocker;

import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Constraints;

final class ParcelLockerLayoutPlacer extends Lambda implements Function1 {
    final Placeable lottiePlaceable;
    final Placeable textAndButtonsPlaceable;
    final long constraints;
    final Placeable widest;

    ParcelLockerLayoutPlacer(Placeable lottiePlaceable, Placeable placeable, long constraints, Placeable widest) {
        super(1);
        this.lottiePlaceable = lottiePlaceable;
        this.textAndButtonsPlaceable = placeable;
        this.constraints = constraints;
        this.widest = widest;
    }

    // Animation at the top, text and buttons at the bottom edge.
    public final void placeChildren(Placeable.PlacementScope $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        Placeable.PlacementScope.f($this$layout, lottiePlaceable, 0, 0, 0.0F, 4, null);
        // The offset is recomputed from the stored constraints and widest, not read from
        // textAndButtonsPlaceable. Example: values of 800 and 250 put the text at y 550.
        Placeable.PlacementScope.f($this$layout, textAndButtonsPlaceable, 0, Constraints.m(constraints) - widest.q0(), 0.0F, 4, null);
    }

    @Override
    public Object invoke(Object o) {
        placeChildren((Placeable.PlacementScope) o);
        return Unit.INSTANCE;
    }
}
