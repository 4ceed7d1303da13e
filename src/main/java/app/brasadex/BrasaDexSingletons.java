/*
 * Holds the shared composable wrapper around BrasaDexItemLambda.INSTANCE. It is built once at
 * class load, with tracking off and the same key that lambda traces with.
 */
package app.brasadex;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BrasaDexSingletons {
    public static final BrasaDexSingletons INSTANCE = new BrasaDexSingletons();
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1644375063, false, BrasaDexItemLambda.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }
}
