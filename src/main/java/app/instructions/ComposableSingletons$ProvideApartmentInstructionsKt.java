/*
 * Holds three composable lambdas, each built once when the class initialises from a singleton
 * body. Each is keyed by the same number that its body passes to U().
 */
package app.instructions;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ProvideApartmentInstructionsKt {
    public static final ComposableSingletons$ProvideApartmentInstructionsKt INSTANCE = new ComposableSingletons$ProvideApartmentInstructionsKt();
    /**
     * lambda1 has no getter here, unlike lambda2 and lambda3.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1483768035, false, ApartmentInstructionsContent.INSTANCE);
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(479487441, false, AnimatedInstructionsContent.INSTANCE);
    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(1584533401, false, AnimatedFooterContent.INSTANCE);

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }
}
