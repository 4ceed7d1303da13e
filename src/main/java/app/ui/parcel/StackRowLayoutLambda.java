/*
 * Places each item in placeables at the x value found at the same index in offsets, truncated to
 * int, with 0 as the second coordinate. offsets must hold at least as many entries as placeables,
 * or list.get throws.
 */
package app.ui.parcel;

import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

final class StackRowLayoutLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final List placeables;
    final List offsets;

    StackRowLayoutLambda(List placeables, List offsets) {
        super(1);
        this.placeables = placeables;
        this.offsets = offsets;
    }

    public final void placeAll(Placeable.PlacementScope $this$layout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        Iterable iterable = (Iterable) placeables;
        List list = offsets;
        int i = 0;
        for (Object obj : iterable) {
            int next = i + 1;
            // The i < 0 test can only fire after the counter wraps past Integer.MAX_VALUE.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            Placeable.PlacementScope.j($this$layout, (Placeable) obj, (int) ((Number) list.get(i)).floatValue(), 0, 0.0f, 4, null);
            i = next;
        }
    }

    @Override
    public Object invoke(Object obj) {
        placeAll((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }
}
