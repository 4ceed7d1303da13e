/*
 * Holds, in a static field created once at class load, the composable wrapper around
 * SingletonContentLambda.instance under key 217657271. The reservation screen gives this wrapper
 * to AnimatedVisibility as its content.
 */
package reservation;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ReservationComposables {
    public static final ReservationComposables instance = new ReservationComposables();
    public static Function3 visibilityContent = ComposableLambdaKt.composableLambdaInstance(217657271, false, SingletonContentLambda.instance);

    public final Function3 getVisibilityContent() {
        return visibilityContent;
    }
}
