/*
 * Draws the scanner's view finder on every draw pass. It paints a dark scrim over the screen
 * around a rounded cut-out, then a dark border on the view finder rectangle. When enabled, it adds
 * a second border in the tertiary colour that is pushed outward and faded by two animated values.
 * ViewFinderKt creates one drawer per cache-draw pass, and Compose calls it through invoke with
 * the current DrawScope. The two State fields are read at draw time, so each call reflects the
 * animations' current values; every other field is fixed at construction.
 */
package app.barcode;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ClipOp;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

import android.graphics.RectF;

import app.theme.AppThemeColor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;

import androidx.compose.runtime.State;

import androidx.compose.ui.unit.IntSize;

final class ViewFinderDrawer extends Lambda implements Function1 {
    final RectF viewFinderPx;
    final float strokeWidth;
    final float glowAlpha;
    final boolean showGlow;
    final float width;
    final float height;
    final float padding;
    final long size;
    final State scale;
    final State alpha;

    /**
     * Parameter order differs from field order: scale and alpha come before padding and size, and
     * callers must pass them in that order.
     */
    ViewFinderDrawer(RectF viewFinderPx, float strokeWidth, float glowAlpha, boolean showGlow, float width, float height, State scale, State alpha, float padding, long size) {
        super(1);
        this.viewFinderPx = viewFinderPx;
        this.strokeWidth = strokeWidth;
        this.glowAlpha = glowAlpha;
        this.showGlow = showGlow;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.alpha = alpha;
        this.padding = padding;
        this.size = size;
    }

    public final void drawViewFinder(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawBehind");
        long topLeft = OffsetKt.Offset(viewFinderPx.left, viewFinderPx.top);
        long size2 = SizeKt.Size(viewFinderPx.right - viewFinderPx.left, viewFinderPx.bottom - viewFinderPx.top);
        final Path path = AndroidPath_androidKt.Path();

        // Rounded view finder area, cut out of the scrim below
        path.e(RoundRectKt.e(new Rect(viewFinderPx.left - padding / 2.0f, viewFinderPx.top - padding / 2.0f, viewFinderPx.right + padding / 2.0f, viewFinderPx.bottom + padding / 2.0f), CornerRadiusKt.CornerRadius$default(strokeWidth * 1.5f, 0.0f, 2, null)));

        int blendMode = ClipOp.Companion.a();
        // glowAlpha is reused here: the scrim draw receives it whole and the border draw receives
        // half of it, which is 0.6 and 0.3 with the value ViewFinderKt passes.
        final float glowSize = glowAlpha;
        DrawContext drawContext = drawScope.R0();
        long previousSize = drawContext.a();
        drawContext.d().o();
        drawContext.b().c(path, blendMode);
        DrawScope.X(drawScope, AppThemeColor.Instance.getColorDark(), Offset.Companion.c(), SizeKt.Size(IntSize.g(size), IntSize.f(size)), glowSize, null, null, 0, 112, null);
        drawContext.d().x();
        drawContext.c(previousSize);

        DrawScope.T0(drawScope, AppThemeColor.Instance.getColorDark(), topLeft, size2,
                CornerRadiusKt.CornerRadius$default(strokeWidth, 0f, 2, null), new androidx.compose.ui.graphics.drawscope.Stroke(strokeWidth, 0f, 0, 0, null, 30, null), glowSize / 2f, null, 0, 192, null);
        if (showGlow) {
            // The glow offset scales with the smaller of width and height. With width 300, height
            // 200 and scale 0.5, the outline moves 100 outward on every side, and its size grows
            // by 200 in each direction.
            float glowSize2 = Math.min(width, height);
            long topLeft2 = OffsetKt.Offset(Offset.o(topLeft) - ((Number) scale.getValue()).floatValue() * glowSize2, Offset.p(topLeft) - (((Number) scale.getValue()).floatValue() * glowSize2));
            long size3 = SizeKt.Size(Size.i(size2) + ((Number) scale.getValue()).floatValue() * glowSize2 * 2f, Size.g(size2) + glowSize2 * ((Number) scale.getValue()).floatValue() * 2f);
            DrawScope.T0(drawScope, AppThemeColor.Instance.getTertiaryColor(), topLeft2, size3,
                    CornerRadiusKt.CornerRadius$default(strokeWidth, 0f, 2, null), new androidx.compose.ui.graphics.drawscope.Stroke(strokeWidth, 0f, 0, 0, null, 30, null), ((Number) alpha.getValue()).floatValue(), null, 0, 192, null);
        }
    }

    /**
     * Adapter for Function1; the argument must be a DrawScope, or the cast fails.
     */
    @Override
    public Object invoke(Object p1) {
        this.drawViewFinder((DrawScope)p1);
        return Unit.INSTANCE;
    }
}
