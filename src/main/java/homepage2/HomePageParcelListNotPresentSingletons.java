/*
 * Holds the two parameterless content lambdas of the missing-parcel-list view, each wrapped once
 * as a composable lambda instance. The keys match the trace keys reported by the wrapped bodies.
 */
package homepage2;

import kotlin.jvm.functions.Function3;

public final class HomePageParcelListNotPresentSingletons {
    public static final HomePageParcelListNotPresentSingletons INSTANCE = new HomePageParcelListNotPresentSingletons();
    /**
     * lambda1 is declared first, so it is initialized before lambda2.
     * HomePageParcelListNotPresentLambda2 reads it at composition time.
     */
    public static Function3 lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1118596058, false, HomePageParcelListNotPresentLambda1.INSTANCE);
    public static Function3 lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1256930690, false, HomePageParcelListNotPresentLambda2.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }
}
