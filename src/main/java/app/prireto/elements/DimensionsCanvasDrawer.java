/*
 * Draw callback for the illustration canvas in ParcelDimensionsCard. It stores the icon style,
 * dimensions and gender given at construction in final fields, and each invocation with a
 * DrawScope passes them to ParcelIllustrationDrawer.INSTANCE.drawIllustration. The generic invoke
 * casts its argument to DrawScope and returns Unit.
 */
package app.prireto.elements;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.icons.IconStyle;
import app.illustration.Gender;
import app.illustration.ParcelIllustrationDrawer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.elements.Dimensions;

final class DimensionsCanvasDrawer extends Lambda implements Function1 {
    final IconStyle $style;
    final Dimensions $dimens;
    final Gender $gender;

    DimensionsCanvasDrawer(IconStyle iconStyle, Dimensions dimensions, Gender gender) {
        super(1);
        this.$style = iconStyle;
        this.$dimens = dimensions;
        this.$gender = gender;
    }

    public final void invoke(DrawScope drawScope) {
        // A null scope fails this Kotlin null check before anything is drawn.
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        ParcelIllustrationDrawer.INSTANCE.drawIllustration(drawScope, $style, $dimens, $gender);
    }

    @Override
    public Object invoke(Object o) {
        invoke((DrawScope) o);
        return Unit.INSTANCE;
    }
}
