package app.ui.parcellocker;

import kotlin.Unit;

import T0.Z_2;

import kotlin.jvm.functions.Function1;

import f8.p_2;
import kotlin.jvm.internal.Lambda;

import o1.b_2;

final class ParcelLockerLayoutPlacer extends Lambda implements Function1 {
    final Z_2 lottiePlaceable;
    final Z_2 textAndButtonsPlaceable;
    final long constraints;
    final Z_2 widest;

    ParcelLockerLayoutPlacer(Z_2 lottiePlaceable, Z_2 placeable, long constraints, Z_2 widest) {
        super(1);
        this.lottiePlaceable = lottiePlaceable;
        this.textAndButtonsPlaceable = placeable;
        this.constraints = constraints;
        this.widest = widest;
    }

    // Animation at the top, text and buttons at the bottom edge.
    public final void placeChildren(Z_2.a_2 $this$layout) {
        p_2.f($this$layout, "$this$layout");
        Z_2.a_2.f($this$layout, lottiePlaceable, 0, 0, 0.0F, 4, null);
        // This y equals the animation's height budget. With 1000 and 400 the text starts at 600,
        // directly under the animation slot.
        Z_2.a_2.f($this$layout, textAndButtonsPlaceable, 0, b_2.m(constraints) - widest.q0(), 0.0F, 4, null);
    }

    @Override
    public Object invoke(Object o) {
        placeChildren((Z_2.a_2) o);
        return Unit.INSTANCE;
    }
}
