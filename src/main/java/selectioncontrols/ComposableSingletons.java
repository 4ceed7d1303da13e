/*
 * Holds two shared, untracked composable lambdas, created once at class load from
 * ComposableSingletonsLambda1 and ComposableSingletonsLambda2 under fixed group keys; only lambda2
 * has a getter.
 */
package selectioncontrols;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1753495479, false, ComposableSingletonsLambda1.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1397556916, false, ComposableSingletonsLambda2.INSTANCE);

    public final Function2 getLambda2() {
        return lambda2;
    }
}
