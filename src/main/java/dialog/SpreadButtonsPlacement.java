/*
 * Stacks the measured buttons for ButtonRowMeasurePolicy when they don't fit in one row. Each
 * button is placed so that it ends at Constraints.n(constraints), and a shared vertical offset in
 * the IntRef grows by each button's q0(). The last child is placed first, then the middle one when
 * there are three, then the first.
 */
package dialog;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class SpreadButtonsPlacement extends Lambda implements Function1 {
    final List buttons;
    final long constraints;

    SpreadButtonsPlacement(List buttons, long constraints) {
        super(1);
        this.buttons = buttons;
        this.constraints = constraints;
    }

    // Places the button at the end of the row and moves the vertical offset below it.
    private static final void placeFromEnd(Placeable.PlacementScope scope, long constraints, Ref.IntRef intRef, Placeable button) {
        // Example: with Constraints.n of 300 and a C0() of 90, the button's horizontal offset is
        // 210.
        Placeable.PlacementScope.j(scope, button, Constraints.n(constraints) - button.C0(), intRef.element, 0.0F, 4, null);
        intRef.element += button.q0();
    }

    public final void invoke(Placeable.PlacementScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        Ref.IntRef intRef = new Ref.IntRef();
        // With three buttons whose q0() is 40 each, the last is at vertical offset 0, the middle
        // at 40 and the first at 80. The list must not be empty, because CollectionsKt.last throws
        // on an empty list.
        placeFromEnd(scope, this.constraints, intRef, (Placeable) CollectionsKt.last(this.buttons));
        if (this.buttons.size() == 3) {
            placeFromEnd(scope, this.constraints, intRef, (Placeable) this.buttons.get(1));
        }
        placeFromEnd(scope, this.constraints, intRef, (Placeable) CollectionsKt.first(this.buttons));
    }

    @Override
    public Object invoke(Object scope) {
        invoke((Placeable.PlacementScope) scope);
        return Unit.INSTANCE;
    }
}
