/*
 * Turns a Dimensions into the three sides in centimetres sorted ascending, and into their product.
 */
package controller.extensions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import no.brarafen.sporing.controller.model.parcel.elements.Dimensions;

public abstract class DimensionsExtensionsKt {
    public static final List toDimensionList(Dimensions dimensions) {
        Intrinsics.checkNotNullParameter(dimensions, "<this>");
        // Sorting makes the list independent of orientation: height 30, width 10 and length 20
        // give [10, 20, 30].
        return CollectionsKt.sorted(CollectionsKt.listOf(new Integer[]{Integer.valueOf(dimensions.getHeightInCm()), Integer.valueOf(dimensions.getWidthInCm()), Integer.valueOf(dimensions.getLengthInCm())}));
    }

    public static final int getVolume(Dimensions dimensions) {
        Intrinsics.checkNotNullParameter(dimensions, "<this>");
        // Cubic centimetres as an int; for example, 30 × 10 × 20 = 6000.
        return dimensions.getHeightInCm() * dimensions.getWidthInCm() * dimensions.getLengthInCm();
    }
}
