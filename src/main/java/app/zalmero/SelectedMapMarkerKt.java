/*
 * Composable for the selected map marker: a bordered Surface in a custom pin shape whose fill
 * comes from the colour scheme, holding a 32 dp icon loaded from a drawable resource.
 * SelectedMapMarker first folds the caller's changed flags and default mask into its own flags to
 * decide whether it can skip. It then applies the default for the flag argument and draws. Finally
 * it registers a restart lambda that calls the function again with the same arguments.
 */
package app.zalmero;

import kotlin.Unit;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.AppThemeColor;

public abstract class SelectedMapMarkerKt {
    /**
     * i9 is a drawable resource id and z9 picks the fill colour, defaulting to true; i10 carries
     * the caller's changed flags and i11 the default mask, where bit 1 stands for i9 and bit 2 for
     * z9.
     */
    public static final void SelectedMapMarker(final int i9, boolean z9, Composer composer, final int i10, final int i11) {
        int i12 = i10;
        Composer startRestartGroup = composer.startRestartGroup(-2086519190);
        // Work out which arguments changed since the last composition
        if ((i11 & 1) != 0) {
            // A defaulted argument is marked as static, so the composer is never asked whether it
            // changed.
            i12 = i10 | 6;
        } else if ((i10 & 14) == 0) {
            // Without caller info the composer compares the value itself: 4 marks it changed and 2
            // unchanged, in bits 1 to 3.
            i12 = (startRestartGroup.changed(i9) ? 4 : 2) | i10;
        }
        int i13 = i11 & 2;
        if (i13 != 0) {
            i12 |= 48;
        } else if ((i10 & 112) == 0) {
            // The same check for z9 in bits 4 to 6: 32 means changed and 16 unchanged.
            i12 |= startRestartGroup.changed(z9) ? 32 : 16;
        }
        // Mask 91 keeps the force bit and the low two bits of each argument slot. For example, the
        // same icon and the same flag give 2 | 16 = 18, so the body is skipped when the composer
        // allows it.
        if ((i12 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (i13 != 0) {
                // An omitted flag defaults to true.
                z9 = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2086519190, i12, -1, "no.brarafen.sporing.controller.ui.pickUpPoints.map.SelectedMapMarker (SelectedMapMarker.kt:30)");
            }
            Modifier padding$default = PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.p(16), 7, null);
            PinShape pinShape = new PinShape();
            BorderStroke borderStroke = BorderStrokeKt.a(Dp.p(2), AppThemeColor.Instance.getOutlineColor());
            long color;
            // Each branch opens its own replaceable group with a distinct key, so flipping the
            // flag swaps groups instead of mixing their slots.
            if (z9) {
                startRestartGroup.startReplaceableGroup(-1343278928);
                color = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).J();
            } else {
                startRestartGroup.startReplaceableGroup(-1343278878);
                color = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).E();
            }
            startRestartGroup.endReplaceableGroup();
            // Icon content: the painter from i9 with no content description, padded, sized to 32
            // dp and tinted with the outline colour.
            final class MarkerIcon extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                MarkerIcon() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i14) {
                    if ((i14 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1544528133, i14, -1, "no.brarafen.sporing.controller.ui.pickUpPoints.map.SelectedMapMarker.<anonymous> (SelectedMapMarker.kt:37)");
                    }
                    Painter painterResource = PainterResources_androidKt.painterResource(i9, composer2, 0);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    IconKt.a(painterResource, (String) null, SizeKt.p(PaddingKt.l(modifierCompanion, Dp.p(16), Dp.p(12), Dp.p(16), Dp.p(8)), Dp.p(32)), AppThemeColor.Instance.getOutlineColor(), composer2, 56, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            SurfaceKt.a(padding$default, pinShape, color, 0L, 0.0f, 0.0f, borderStroke, ComposableLambdaKt.composableLambda(startRestartGroup, 1544528133, true, new MarkerIcon()), startRestartGroup, 12582918, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // z9 may be reassigned above, so a final copy is captured for the lambda; it holds the
            // resolved value and is passed back on restart.
            final boolean z13 = z9;
            // Runs the marker again when its scope is recomposed
            final class Recompose extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                Recompose() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i14) {
                    // Reruns with the lowest flag bit set to force recomposition, keeping the
                    // original default mask.
                    SelectedMapMarkerKt.SelectedMapMarker(i9, z13, composer2, RecomposeScopeImplKt.updateChangedFlags(i10 | 1), i11);
                }
            }
            endRestartGroup.updateScope(new Recompose());
        }
    }
}
