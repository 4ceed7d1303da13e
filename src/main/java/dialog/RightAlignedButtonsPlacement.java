/*
 * Places the measured buttons on one row for ButtonRowMeasurePolicy, which supplies totalWidth as
 * the sum of their C0() values. One or two buttons are packed against the end, with the offset
 * starting at Constraints.n(constraints) minus totalWidth. Three buttons put the first at offset 0
 * and the rest at the end, so the spare space sits after the first. Any other count throws
 * IllegalArgumentException.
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

final class RightAlignedButtonsPlacement extends Lambda implements Function1 {
    final List buttons;
    final long constraints;
    final int totalWidth;

    RightAlignedButtonsPlacement(List buttons, long constraints, int totalWidth) {
        super(1);
        this.buttons = buttons;
        this.constraints = constraints;
        this.totalWidth = totalWidth;
    }

    /**
     * Places the button at the current offset, then advances the offset by its C0(), so
     * consecutive calls lay buttons out without gaps.
     */
    private static final void placeAndAdvance(Placeable.PlacementScope scope, Ref.IntRef intRef, Placeable button) {
        Placeable.PlacementScope.j(scope, button, intRef.element, 0, 0.0F, 4, null);
        intRef.element += button.C0();
    }

    public final void invoke(Placeable.PlacementScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        Ref.IntRef intRef = new Ref.IntRef();
        int size = buttons.size();
        if (size != 1 && size != 2) {
            if (size != 3) {
                throw new IllegalArgumentException("One, two or three buttons expected");
            }
            // The first button stays at the start, the remaining ones are pushed to the end.
            Placeable.PlacementScope.j(scope, (Placeable) CollectionsKt.first(buttons), intRef.element, 0, 0.0F, 4, null);
            // Example: Constraints.n of 300 and C0() values of 50, 60 and 70 give totalWidth 180.
            // The offsets are then 0, 50 + 120 = 170 and 230, so the last button ends at 300.
            intRef.element += ((Placeable) CollectionsKt.first(buttons)).C0() + (Constraints.n(constraints) - totalWidth);
            placeAndAdvance(scope, intRef, (Placeable) buttons.get(1));
            placeAndAdvance(scope, intRef, (Placeable) buttons.get(2));
        } else {
            // Example: with 300 and a single button of C0() 80, totalWidth is 80 and the button
            // goes at offset 220.
            intRef.element = Constraints.n(constraints) - totalWidth;
            for (Placeable button : (List<Placeable>) buttons) {
                Placeable.PlacementScope.j(scope, button, intRef.element, 0, 0.0F, 4, null);
                intRef.element += button.C0();
            }
        }
    }

    @Override
    public Object invoke(Object scope) {
        invoke((Placeable.PlacementScope) scope);
        return Unit.INSTANCE;
    }
}
