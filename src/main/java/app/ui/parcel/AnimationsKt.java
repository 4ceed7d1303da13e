/*
 * Produces a float State that animates from initialValue toward targetValue. A remembered float
 * starts at initialValue and is fed to animateFloatAsState. Only afterwards is it set to
 * targetValue, so the first composition shows initialValue and the next one animates toward the
 * target.
 */
package app.ui.parcel;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public abstract class AnimationsKt {

    public static final State animateFloat(float initialValue, float targetValue, int durationMillis, int delayMillis, kotlin.jvm.functions.Function1 finishedListener, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.e(825656941);
        // The defaults are a 300 ms duration, no delay and no finished listener. Bits 1 and 2 of
        // defaults have no effect, since initialValue and targetValue are always taken as passed.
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
        if (remembered == androidx.compose.runtime.Composer.a.a()) {
            remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialValue);
            composer.I(remembered);
        }
        MutableFloatState floatState = (MutableFloatState) remembered;
        composer.N();
        // The listener's slot (57344, bits 13 to 15) is passed through in the same place, and 3072
        // fills the slot of the constant label.
        State animated = AnimateAsStateKt.animateFloatAsState(getFloatValue(floatState), AnimationSpecKt.tween$default(durationMillis, delayMillis, null, 4, null), 0.0f, "animateFloat", finishedListener, composer, (changed & 57344) | 3072, 4);
        // The write comes after the read. Moving it before the read would hand the target straight
        // to animateFloatAsState and skip the animation from initialValue.
        setFloatValue(floatState, targetValue);
        if (o0.o_2.I()) {
            o0.o_2.T();
        }
        composer.N();
        return animated;
    }

    private static final float getFloatValue(MutableFloatState floatState) {
        return floatState.c();
    }

    private static final void setFloatValue(MutableFloatState floatState, float value) {
        floatState.k(value);
    }
}
