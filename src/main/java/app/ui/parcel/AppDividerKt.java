/*
 * Draws a divider through DividerKt.a with padding around it. The padding defaults to a zero value
 * and the color to one read from MaterialTheme. The defaults are resolved between q() and P(), and
 * a Restart lambda captures the resolved padding and color for a repeated call.
 */
package app.ui.parcel;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.unit.Dp;

public abstract class AppDividerKt {

    /**
     * defaults bit 1 stands for padding and bit 2 for color. In changed and dirty, padding uses
     * mask 14 and color uses mask 112.
     */
    public static final void AppDivider(PaddingValues padding, long color, Composer composer, int changed, int defaults) {
        int dirty;
        Composer restartComposer = composer.r(-473801375);
        int paddingDefault = defaults & 1;
        if (paddingDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.Q(padding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // With a defaulted color the slot is marked 16 without comparing the passed value,
            // since that value is replaced below.
            dirty |= (defaults & 2) == 0 && restartComposer.j(color) ? 32 : 16;
        }
        // 91 keeps the lowest bit and the first and third bits of both slots. Equality with 18
        // (2+16) means both arguments read as unchanged, and only when u() is also true is the
        // drawing skipped.
        if ((dirty & 91) != 18 || !restartComposer.u()) {
            restartComposer.q();
            // When the lowest bit of changed is set and G() is false, the defaults are not
            // computed again and the passed padding and color are used as they stand.
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if ((defaults & 2) != 0) {
                    // Clearing mask 112 (~112 = -113) drops color's slot, so a color coming from
                    // defaults never reads as unchanged.
                    dirty &= -113;
                }
            } else {
                if (paddingDefault != 0) {
                    padding = PaddingKt.a(Dp.p(0));
                }
                if ((defaults & 2) != 0) {
                    color = MaterialTheme.a.a(restartComposer, MaterialTheme.b).G();
                    dirty &= -113;
                }
            }
            restartComposer.P();
            if (o0.o_2.I()) {
                o0.o_2.U(-473801375, dirty, -1, "no.brarafen.sporing.controller.ui.shared.AppDivider (AppDivider.kt:28)");
            }
            // Shifts color's slot to the third slot, where color sits in DividerKt.a, e.g. 32 << 3 =
            // 256.
            DividerKt.a(PaddingKt.h(androidx.compose.ui.Modifier.a_5, padding), 0.0f, color, restartComposer, (dirty << 3) & 896, 2);
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
        } else {
            restartComposer.A();
        }
        // These copies hold the values after defaulting, so a repeated call receives the color
        // actually drawn while defaults still carries bit 2.
        PaddingValues restartPadding = padding;
        long restartColor = color;
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    AppDividerKt.AppDivider(restartPadding, restartColor, nextComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }
}
