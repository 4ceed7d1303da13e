/*
 * Creates the composable lambda that wraps DividerLambda1 once, at class load and under the same
 * key, and hands that single instance to GLDivider.
 */
package app.ui.divider;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class DividerSingletons {
    public static final DividerSingletons instance = new DividerSingletons();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1540267970, false, DividerLambda1.instance);

    public final Function2 getDividerLambda() {
        return lambda1;
    }
}
