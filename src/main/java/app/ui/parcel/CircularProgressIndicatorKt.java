/*
 * Shows a Lottie spinner sized by size, with padding, in either the white or the standard variant.
 * Each of the three arguments may be defaulted: 48 for size, zero padding, and not white. The call
 * is skipped when all three read as unchanged, and a Restart lambda repeats it with the values in
 * effect after defaulting.
 */
package app.ui.parcel;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import no.brarafen.sporing.controller.model.LottieAnimation;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import com.airbnb.lottie.compose.LottieAnimationKt;

public abstract class CircularProgressIndicatorKt {

    /**
     * defaults bits 1, 2 and 4 stand for size, padding and white. Their slots in changed are masks
     * 14, 112 and 896.
     */
    public static final void CircularProgressIndicator(float size, PaddingValues padding, boolean white, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.r(563556716);
        int sizeDefault = defaults & 1;
        if (sizeDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.h(size) ? 4 : 2) | changed;
        }
        int paddingDefault = defaults & 2;
        if (paddingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.Q(padding) ? 32 : 16;
        }
        int whiteDefault = defaults & 4;
        if (whiteDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.c(white) ? 256 : 128;
        }
        // 731 keeps the lowest bit and the first and third bits of each slot. Equality with 146
        // (2+16+128) means every argument reads as unchanged, and with u() also true the body is
        // skipped.
        if ((dirty & 731) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            if (sizeDefault != 0) {
                size = Dp.p(48);
            }
            if (paddingDefault != 0) {
                padding = PaddingKt.a(Dp.p(0));
            }
            if (whiteDefault != 0) {
                white = false;
            }
            if (o0.o_2.I()) {
                o0.o_2.U(563556716, dirty, -1, "no.brarafen.sporing.controller.ui.shared.CircularProgressIndicator (CircularProgressIndicator.kt:29)");
            }
            LottieAnimation lottieAnimation = white ? LottieAnimation.SPINNER_WHITE : LottieAnimation.SPINNER;
            // Integer.MAX_VALUE sits in LottieAnimation's iterations position, so the spinner
            // keeps repeating for as long as it is shown.
            LottieAnimationKt.LottieAnimation(lottieAnimation.getComposition(restartComposer, 0), SizeKt.z(PaddingKt.h(SizeKt.p(androidx.compose.ui.Modifier.a_5, size), padding), null, false, 3, null), false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, null, false, false, null, null, null, false, false, null, false, null, restartComposer, 1572872, 0, 0, 2097084);
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
        }
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            float restartSize = size;
            PaddingValues restartPadding = padding;
            boolean restartWhite = white;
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
                    // changed | 1 sets the lowest bit, which keeps the repeated call out of the
                    // skip branch.
                    CircularProgressIndicatorKt.CircularProgressIndicator(restartSize, restartPadding, restartWhite, nextComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }
}
