/*
 * Holds one shared, untracked composable lambda, built once at class load from
 * ComposableSingletonsLambda1's single instance under a fixed group key; getLambda1 returns that
 * same object on every call.
 */
package profile.edit.requireMiddleCompartment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1737231723, false, ComposableSingletonsLambda1.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
