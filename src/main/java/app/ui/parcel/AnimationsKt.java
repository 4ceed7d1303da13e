package app.ui.parcel;

import o0.i0_2;
import o0.q1_2;
import o0.w0_2;

public abstract class AnimationsKt {

    /**
     * Defaults bits 4, 8 and 16 give 300 ms, no delay and no listener. initialValue and
     * targetValue have no defaults.
     */
    public static final q1_2 animateFloat(float initialValue, float targetValue, int durationMillis, int delayMillis, kotlin.jvm.functions.Function1 finishedListener, o0.l_2 composer, int changed, int defaults) {
        composer.e(825656941);
        if ((defaults & 4) != 0) {
            durationMillis = 300;
        }
        if ((defaults & 8) != 0) {
            delayMillis = 0;
        }
        if ((defaults & 16) != 0) {
            finishedListener = null;
        }
        if (o0.o_2.I()) {
            o0.o_2.U(825656941, changed, -1, "no.brarafen.sporing.controller.ui.shared.animateFloat (Animations.kt:23)");
        }
        composer.e(1056228636);
        Object remembered = composer.g();
        if (remembered == o0.l_2.a.a()) {
            remembered = w0_2.a(initialValue);
            composer.I(remembered);
        }
        i0_2 floatState = (i0_2) remembered;
        composer.N();
        // The value is read before targetValue is stored, so each call passes on the previous
        // call's target. On the first call that is initialValue.
        q1_2 animated = T.c_2.d(getFloatValue(floatState), T.j_2.k(durationMillis, delayMillis, null, 4, null), 0.0f, "animateFloat", finishedListener, composer, (changed & 57344) | 3072, 4);
        setFloatValue(floatState, targetValue);
        if (o0.o_2.I()) {
            o0.o_2.T();
        }
        composer.N();
        return animated;
    }

    private static final float getFloatValue(i0_2 floatState) {
        return floatState.c();
    }

    private static final void setFloatValue(i0_2 floatState, float value) {
        floatState.k(value);
    }
}
