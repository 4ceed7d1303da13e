/*
 * Measures the dialog's button children and picks between a single row and a vertical stack.
 * DialogButtonLayout installs ButtonRowMeasurePolicy.INSTANCE as its policy. measure gives every
 * child the same constraints and sums their C0() into totalWidth. When that sum is below
 * Constraints.n(constraints), it hands the placeables to RightAlignedButtonsPlacement together
 * with maxHeight; otherwise it hands them to SpreadButtonsPlacement with the summed q0(). Both
 * placement lambdas read the list in the order DialogButtonLayout emits the children: neutral,
 * negative, positive.
 */
package dialog;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class ButtonRowMeasurePolicy implements MeasurePolicy {
    public static final ButtonRowMeasurePolicy INSTANCE = new ButtonRowMeasurePolicy();

    ButtonRowMeasurePolicy() {
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        Intrinsics.checkNotNullParameter(scope, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        Iterable iterable = (Iterable) measurables;
        // The list is sized to the child count, or 10 when the iterable is not a collection. Each
        // child is measured once, with the unchanged incoming constraints.
        ArrayList placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Measurable measurable : (Iterable<Measurable>) iterable) {
            placeables.add(measurable.measure(constraints));
        }
        Iterator iterator = placeables.iterator();
        int totalWidth = 0;
        while (iterator.hasNext()) {
            totalWidth += ((Placeable) iterator.next()).C0();
        }
        // All buttons fit side by side: a single row as tall as the tallest button.
        if (totalWidth < Constraints.n(constraints)) {
            int width = Constraints.n(constraints);
            Iterator heights = placeables.iterator();
            // This is reached when there are no children and Constraints.n(constraints) is above
            // 0, because totalWidth is then 0.
            if (!heights.hasNext()) {
                throw new NoSuchElementException();
            }
            int maxHeight = ((Placeable) heights.next()).q0();
            while (heights.hasNext()) {
                int height = ((Placeable) heights.next()).q0();
                if (maxHeight < height) {
                    maxHeight = height;
                }
            }
            return MeasureScope.r1(scope, width, maxHeight, null, new RightAlignedButtonsPlacement(placeables, constraints, totalWidth), 4, null);
        }
        // Otherwise the buttons are stacked vertically.
        int width = Constraints.n(constraints);
        Iterator heights = placeables.iterator();
        int totalHeight = 0;
        while (heights.hasNext()) {
            totalHeight += ((Placeable) heights.next()).q0();
        }
        return MeasureScope.r1(scope, width, totalHeight, null, new SpreadButtonsPlacement(placeables, constraints), 4, null);
    }
}
