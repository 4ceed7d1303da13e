/*
 * Composable for an unselected map marker: a drawable icon centred in IconHolderCircle, a circle
 * whose size and background colour are arguments. UnselectedMapMarker combines the caller's
 * changed flags with the default mask to decide whether it can skip. Inside a defaults group it
 * resolves the size default of 40 dp and a colour taken from the colour scheme, then draws. The
 * icon is kept 16 dp smaller than the circle, and a restart lambda calls the function again with
 * the resolved size and colour.
 */
package app.zalmero;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.AppThemeColor;
import app.ui.holders.IconHolderCircle;

public abstract class UnselectedMapMarkerKt {
    /**
     * Flag slots: i9 uses bits 1 to 3, f9 bits 4 to 6 and j9 bits 7 to 9. In the mask i11, bit 1
     * stands for i9, 2 for f9 and 4 for j9.
     */
    public static final void UnselectedMapMarker(final int i9, float f9, long j9, Composer composer, final int i10, final int i11) {
        int i12 = i10;
        Composer startRestartGroup = composer.startRestartGroup(648581319);
        // Work out which arguments changed since the last composition
        if ((i11 & 1) != 0) {
            i12 = i10 | 6;
        } else if ((i10 & 14) == 0) {
            i12 = (startRestartGroup.changed(i9) ? 4 : 2) | i10;
        }
        int i13 = i11 & 2;
        if (i13 != 0) {
            i12 |= 48;
        } else if ((i10 & 112) == 0) {
            i12 |= startRestartGroup.changed(f9) ? 32 : 16;
        }
        if ((i10 & 896) == 0) {
            // A defaulted colour is always reported as unchanged here, because its real value is
            // only known after the defaults are resolved.
            i12 |= ((i11 & 4) == 0 && startRestartGroup.changed(j9)) ? 256 : 128;
        }
        // Mask 731 keeps the force bit and the low two bits of each slot; 146 is 2 + 16 + 128,
        // meaning all three arguments are unchanged, which allows skipping.
        if ((i12 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Resolve default arguments
            startRestartGroup.startDefaults();
            // On a forced restart with valid defaults, the stored defaults group is skipped; the
            // restart lambda already passes the resolved size and colour.
            if ((i10 & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i11 & 4) != 0) {
                    // -897 is the complement of 896; it clears bits 7 to 9, the colour slot, so
                    // the colour's changed state is dropped.
                    i12 &= -897;
                }
            } else {
                if (i13 != 0) {
                    f9 = Dp.p(40);
                }
                if ((i11 & 4) != 0) {
                    // The default colour is read from the theme, which needs the composer, so it
                    // is resolved inside the defaults group.
                    j9 = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).F();
                    i12 &= -897;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(648581319, i12, -1, "no.brarafen.sporing.controller.ui.pickUpPoints.map.UnselectedMapMarker (UnselectedMapMarker.kt:31)");
            }
            // Final copy of the resolved size for the icon lambda.
            final float f10 = f9;
            final class MarkerIcon extends Lambda<Unit> implements Function3<BoxScope, Composer, Integer, Unit> {
                MarkerIcon() {
                    super(3);
                }

                @Override
                public Unit invoke(BoxScope boxScope, Composer composer2, Integer num) {
                    invoke(boxScope, composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(BoxScope IconHolderCircle, Composer composer2, int i14) {
                    Intrinsics.checkNotNullParameter(IconHolderCircle, "$this$IconHolderCircle");
                    if ((i14 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(608993641, i14, -1, "no.brarafen.sporing.controller.ui.pickUpPoints.map.UnselectedMapMarker.<anonymous> (UnselectedMapMarker.kt:33)");
                    }
                    // The icon size is the circle size minus 16 dp, so the 40 dp default gives a
                    // 24 dp icon.
                    IconKt.a(PainterResources_androidKt.painterResource(i9, composer2, 0), (String) null, SizeKt.p(Modifier.Companion, Dp.p(f10 - Dp.p(16))), MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).v(), composer2, 56, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // Flags are remapped to IconHolderCircle's slots: the size stays in bits 4 to 6, while
            // the colour bits shift down by 6, from bits 7 to 9 to bits 1 to 3, because colour is
            // its first argument. Default mask 20 (4 + 16) marks the third and fifth arguments as
            // defaulted, so their 0f placeholders are ignored.
            IconHolderCircle.IconHolderCircle(j9, f9, 0.0f, Color.g(AppThemeColor.Instance.getContentColor()), 0.0f, ComposableLambdaKt.composableLambda(startRestartGroup, 608993641, true, new MarkerIcon()), startRestartGroup, (i12 & 112) | 196608 | ((i12 >> 6) & 14), 20);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved size and colour are captured so a restart reuses them instead of
            // recomputing the defaults.
            final float f11 = f9;
            final long j11 = j9;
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
                    // The force bit is set and the original default mask kept; with valid defaults
                    // the defaults group is skipped and these captured values apply.
                    UnselectedMapMarkerKt.UnselectedMapMarker(i9, f11, j11, composer2, RecomposeScopeImplKt.updateChangedFlags(i10 | 1), i11);
                }
            }
            endRestartGroup.updateScope(new Recompose());
        }
    }
}
