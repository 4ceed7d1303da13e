/*
 * Holds four composable lambda singletons built once at class load. Each one wraps a Lambda
 * INSTANCE through composableLambdaInstance under the same key that lambda uses for tracing, so
 * all callers share one object. Only loadingIndicatorLambda2 has a getter, and the others are read
 * as public static fields.
 */
package buttons;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PrimaryButtonLambdas {
    public static final PrimaryButtonLambdas INSTANCE = new PrimaryButtonLambdas();
    /**
     * The key passed here matches the trace key inside LeftIconButtonLambda.
     */
    public static Function2 leftIconButtonLambda = ComposableLambdaKt.composableLambdaInstance(1023658859, false, LeftIconButtonLambda.INSTANCE);
    public static Function2 narrowButtonLambda = ComposableLambdaKt.composableLambdaInstance(558754862, false, NarrowButtonLambda.INSTANCE);
    public static Function2 loadingIndicatorLambda = ComposableLambdaKt.composableLambdaInstance(1275355429, false, LoadingIndicatorLambda.INSTANCE);
    public static Function2 loadingIndicatorLambda2 = ComposableLambdaKt.composableLambdaInstance(-1137726536, false, LoadingIndicatorLambda2.INSTANCE);

    public final Function2 getLoadingIndicatorLambda2() {
        return loadingIndicatorLambda2;
    }
}
