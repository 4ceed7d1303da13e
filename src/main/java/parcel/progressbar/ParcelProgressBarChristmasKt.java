/*
 * Renders a rounded progress track whose filled part is painted with a tiled bitmap brush plus
 * custom gradient bands. ParcelProgressBarChristmas folds its four parameters into changed flags
 * and skips when none changed. Otherwise it lays out an outer Box clipped to the bar shape, with a
 * status-dependent background and a content description, holding an inner Box sized to the
 * fraction f. The inner Box's drawBehind block calls drawChristmasBar, which hands off to
 * drawStripes to paint a middle band and two end pieces, each in its own clipped region. The
 * brush, semantics block and draw block are remembered and rebuilt only when their inputs change.
 */
package parcel.progressbar;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.BrushKt;
import androidx.compose.ui.graphics.ClipOp;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.ShaderKt;
import androidx.compose.ui.graphics.TileMode;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;

import app.format.BarcodeRenderer;

import app.theme.AppThemeColor;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.ParcelStatus;

public abstract class ParcelProgressBarChristmasKt {
    /**
     * Each parameter owns a three-bit slot in the flags: f uses mask 14, parcelStatus 112, str 896
     * and paddingValues 7168. When the caller left a slot empty, changed() fills it with the
     * higher bit (4, 32, 256, 2048) for changed or the lower one (2, 16, 128, 1024) for unchanged.
     */
    public static final void ParcelProgressBarChristmas(float f, ParcelStatus parcelStatus, String str, PaddingValues paddingValues, Composer composer, int i) {
        int dirty = i;
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        Composer startRestartGroup = composer.startRestartGroup(1489793358);
        if ((i & 14) == 0) {
            dirty = (startRestartGroup.changed(f) ? 4 : 2) | i;
        }
        if ((i & 112) == 0) {
            dirty |= startRestartGroup.changed(parcelStatus) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= startRestartGroup.changed(str) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            dirty |= startRestartGroup.changed(paddingValues) ? 2048 : 1024;
        }
        // Skips only when every slot reads unchanged and bit 0 is clear. For example, with only f
        // changed, dirty is 4|16|128|1024 = 1172, and 1172 & 5851 = 1168, not 1170, so the body
        // runs again.
        if ((dirty & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1489793358, dirty, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.parcelProgressBar.ParcelProgressBarChristmas (ParcelProgressBarChristmas.kt:51)");
            }
            // Turns the drawable resource into an ImageBitmap through BarcodeRenderer, using the
            // Context read from the composition. This runs on every pass that reaches the body,
            // and the result is the key for the remembered brush below.
            ImageBitmap snowflakeBitmap = AndroidImageBitmap_androidKt.asImageBitmap(BarcodeRenderer.drawableToBitmapDefault(BarcodeRenderer.INSTANCE, startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()), 2131165372, null, null, null, 28, null));
            startRestartGroup.startReplaceableGroup(-2114912101);
            boolean bitmapChanged = startRestartGroup.changed(snowflakeBitmap);
            Object it = startRestartGroup.rememberedValue();
            // The brush is rebuilt when changed() reports a different bitmap, or on first
            // composition while the slot still holds the empty marker.
            if (bitmapChanged || it == Composer.Companion.getEmpty()) {
                // Texture brush that tiles the bitmap across the filled part of the bar
                it = BrushKt.ShaderBrush(ShaderKt.b(snowflakeBitmap, TileMode.Companion.d(), 0, 4, null));
                startRestartGroup.updateRememberedValue(it);
            }
            ShaderBrush snowflakeBrush = (ShaderBrush) it;
            startRestartGroup.endReplaceableGroup();
            float barHeight = ParcelProgressBarColors.INSTANCE.getBarHeight();
            // A quarter of the bar height: with the 8 dp height this gives 2 dp, the stroke width
            // that drawStripes turns into colour-stop positions.
            float borderWidth = Dp.p(barHeight / ((float) 4));
            // Copies the colour scheme's I() colour with alpha 0.5, keeping its other components.
            // drawStripes uses it as the texture colour at the edges of each band.
            long value = Color.o(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).I(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
            Modifier.Companion companion = Modifier.Companion;
            // Outer track: padding comes first so the fixed height and rounded clip apply to the
            // bar itself. Then come full width, barHeight, a rounded shape of corner size
            // barHeight, and a background from AppThemeColor chosen by parcelStatus. For that call
            // the parcelStatus flag bits are shifted down by three into the lowest slot and
            // combined with 48.
            Modifier modifier3 = BackgroundKt.d(ClipKt.clip(SizeKt.i(SizeKt.fillMaxWidth$default(PaddingKt.padding(companion, paddingValues), 0.0f, 1, null), barHeight), RoundedCornerShapeKt.c(barHeight)), AppThemeColor.Instance.getParcelProgressBarTrackColor(parcelStatus, startRestartGroup, dirty >> 3 & 14 | 48), null, 2, null);
            startRestartGroup.startReplaceableGroup(-2114911548);
            // Reads the str slot from dirty instead of calling changed() again: 256 means str
            // changed, so the semantics block is recreated with the new text.
            boolean descriptionChanged = (dirty & 896) == 256;
            Object it2 = startRestartGroup.rememberedValue();
            if (descriptionChanged || it2 == Composer.Companion.getEmpty()) {
                final class ContentDescriptionBlock extends Lambda implements Function1 {
                    ContentDescriptionBlock() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        invoke((SemanticsPropertyReceiver) p1);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(SemanticsPropertyReceiver semanticsReceiver) {
                        Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                        String description = str;
                        // A null description is exposed as an empty string, so the node always
                        // carries a content description.
                        SemanticsPropertiesKt.setContentDescription(semanticsReceiver, description == null ? "" : description);
                    }
                }
                it2 = new ContentDescriptionBlock();
                startRestartGroup.updateRememberedValue(it2);
            }
            Function1 semanticsBlock = (Function1) it2;
            startRestartGroup.endReplaceableGroup();
            // Passing true merges descendants' semantics into this node.
            Modifier modifier4 = SemanticsModifierKt.semantics(modifier3, true, semanticsBlock);
            // Inline Box: three replaceable groups and one reusable node open here. They must
            // close in reverse order after the inner Box so the slot table stays balanced.
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifier4);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only updated.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer composer2 = Updater.a(startRestartGroup);
            Updater.b(composer2, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(composer2, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is stored and applied only when inserting or when it differs
            // from the remembered value, so an unchanged hash is not re-applied.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composer2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Applies the modifier chain built above (size, clip, background, semantics) to the
            // node.
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Inner fill: fillMaxWidth(f) takes fraction f of the outer width, e.g. f = 0.4 on a
            // 300 px track gives 120 px. The same rounded clip keeps its ends matched to the
            // track.
            Modifier progressModifier = ClipKt.clip(SizeKt.i(SizeKt.fillMaxWidth(companion, f), barHeight), RoundedCornerShapeKt.c(barHeight));
            long trackTextureColor = value;
            Modifier paintedModifier = BackgroundKt.background$default(progressModifier, snowflakeBrush, null, 0.0f, 6, null);
            startRestartGroup.startReplaceableGroup(-1802855938);
            // The draw block is keyed on this colour alone because barHeight is a constant and
            // borderWidth is derived from it.
            boolean colorChanged = startRestartGroup.changed(trackTextureColor);
            Object it3 = startRestartGroup.rememberedValue();
            if (colorChanged || it3 == Composer.Companion.getEmpty()) {
                final class ChristmasBarDrawer extends Lambda implements Function1 {
                    ChristmasBarDrawer() {
                        super(1);
                    }

                    public final void invoke(DrawScope drawScope) {
                        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                        ParcelProgressBarChristmasKt.drawChristmasBar(drawScope, barHeight, trackTextureColor, borderWidth);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        invoke((DrawScope) p1);
                        return Unit.INSTANCE;
                    }
                }
                it3 = new ChristmasBarDrawer();
                startRestartGroup.updateRememberedValue(it3);
            }
            Function1 drawBlock = (Function1) it3;
            startRestartGroup.endReplaceableGroup();
            // The draw block receives the inner Box's draw scope, so drawStripes sizes its bands
            // from the filled width rather than the whole track.
            BoxKt.Box(DrawModifierKt.drawBehind(paintedModifier, drawBlock), startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the runtime returns a scope, the registered lambda lets it re-run this function
        // later with the same captured arguments and the original flags, with bit 0 set through
        // updateChangedFlags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    ParcelProgressBarChristmasKt.ParcelProgressBarChristmas(f, parcelStatus, str, paddingValues, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new RecomposeBlock());
        }
    }

    /**
     * Entry point for the draw block; it only passes its arguments on to drawStripes.
     */
    public static final void drawChristmasBar(DrawScope drawScope, float trackHeight, long trackTextureColor, float strokeWidth) {
        drawStripes(drawScope, trackHeight, trackTextureColor, strokeWidth);
    }

    /**
     * Paints three regions in turn. Each is bracketed by saving the canvas and draw-context size,
     * clipping, filling with a brush, then restoring both so the next region starts unclipped.
     * trackHeight and strokeWidth arrive as dp values; only the end width and the end anchors are
     * scaled by density into pixels.
     */
    private static final void drawStripes(DrawScope drawScope, float trackHeight, long trackTextureColor, float strokeWidth) {
        // Width in pixels of the rounded ends of the bar
        float borderWidth = trackHeight / ((float) 2) * drawScope.getDensity();
        // With an 8 dp bar at density 2.75 the ends are 4 × 2.75 = 11 px, so a 200 px fill gives a
        // middle band from 11 to 189 px. When the fill is narrower than both ends together,
        // middleEnd falls below borderWidth and the middle rectangle has no area.
        float middleEnd = Size.i(drawScope.a()) - borderWidth;
        float middleHeight = Size.g(drawScope.a());
        ClipOp.Companion clipOpCompanion = ClipOp.Companion;
        int middleClipOp = clipOpCompanion.b();
        DrawContext middleContext = drawScope.getDrawContext();
        long middleSize = middleContext.a();
        middleContext.getCanvas().save();
        // Limits the next fill to the rectangle from borderWidth to middleEnd across the full
        // height, using ClipOp b().
        middleContext.getTransform().d(borderWidth, 0.0f, middleEnd, middleHeight, middleClipOp);
        Brush.Companion companion = Brush.Companion;
        // Middle part: texture colour at the edges, white stripe in between
        Pair[] colorStops = new Pair[4];
        colorStops[0] = TuplesKt.to(Float.valueOf(0.0f), Color.g(trackTextureColor));
        // Stop positions are fractions of the bar height. With an 8 dp bar and a 2 dp stroke, the
        // companion colour d() holds from 2/8 = 0.25 to (8 − 2)/8 = 0.75 and blends to the texture
        // colour at 0 and 1.
        Float stripeStart = Float.valueOf(strokeWidth / trackHeight);
        Color.Companion colorCompanion = Color.Companion;
        colorStops[1] = TuplesKt.to(stripeStart, Color.g(colorCompanion.d()));
        colorStops[2] = TuplesKt.to(Float.valueOf(Dp.p(trackHeight - strokeWidth) / trackHeight), Color.g(colorCompanion.d()));
        colorStops[3] = TuplesKt.to(Float.valueOf(1.0f), Color.g(trackTextureColor));
        // Fills the whole draw area with the gradient, and the clip above confines it to the
        // middle band. Mask 254 leaves every argument after the brush at its default.
        DrawScope.j1(drawScope, Brush.Companion.g(companion, java.util.Arrays.asList(colorStops), 0.0f, 0.0f, 0, 14, null), 0L, 0L, 0L, 0.0f, null, null, 0, 254, null);
        middleContext.getCanvas().restore();
        // Restores the draw-context size saved before clipping, pairing with the canvas restore.
        middleContext.c(middleSize);
        // Left end
        float startHeight = Size.g(drawScope.a());
        int startClipOp = clipOpCompanion.b();
        DrawContext startContext = drawScope.getDrawContext();
        long startSize = startContext.a();
        startContext.getCanvas().save();
        // Clips to the first borderWidth pixels across the full height.
        startContext.getTransform().d(0.0f, 0.0f, borderWidth, startHeight, startClipOp);
        // Gradient over (d(), d(), texture colour) anchored at (borderWidth, half the bar height
        // in pixels), which is the inner edge of the left end at mid-height, e.g. (11, 11) at
        // density 2.75. Mask 12 leaves the last two arguments at their defaults.
        DrawScope.j1(drawScope, Brush.Companion.e(companion, CollectionsKt.listOf(new Color[]{Color.g(colorCompanion.d()), Color.g(colorCompanion.d()), Color.g(trackTextureColor)}), OffsetKt.Offset(borderWidth, drawScope.getDensity() * trackHeight / 2.0f), 0.0f, 0, 12, null), 0L, 0L, 0L, 0.0f, null, null, 0, 254, null);
        startContext.getCanvas().restore();
        startContext.c(startSize);
        // Right end
        float endStart = Size.i(drawScope.a()) - borderWidth;
        float endRight = Size.i(drawScope.a());
        float endHeight = Size.g(drawScope.a());
        int endClipOp = clipOpCompanion.b();
        DrawContext endContext = drawScope.getDrawContext();
        long endSize = endContext.a();
        endContext.getCanvas().save();
        // Clips from width − borderWidth to the full width.
        endContext.getTransform().d(endStart, 0.0f, endRight, endHeight, endClipOp);
        // Same colours as the left end, anchored at (width − borderWidth, half the height), the
        // inner edge of the right end, so both ends mirror each other.
        DrawScope.j1(drawScope, Brush.Companion.e(companion, CollectionsKt.listOf(new Color[]{Color.g(colorCompanion.d()), Color.g(colorCompanion.d()), Color.g(trackTextureColor)}), OffsetKt.Offset(Size.i(drawScope.a()) - borderWidth, drawScope.getDensity() * trackHeight / 2.0f), 0.0f, 0, 12, null), 0L, 0L, 0L, 0.0f, null, null, 0, 254, null);
        endContext.getCanvas().restore();
        endContext.c(endSize);
    }
}
