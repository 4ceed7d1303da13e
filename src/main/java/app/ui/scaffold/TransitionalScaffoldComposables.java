/*
 * Holds one shared composable lambda that wraps TransitionalIconContent.INSTANCE under the key its
 * body also traces with; it is created untracked when the class initializes.
 */
package app.ui.scaffold;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class TransitionalScaffoldComposables {

    public static final TransitionalScaffoldComposables INSTANCE = new TransitionalScaffoldComposables();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(2075506994, false, TransitionalIconContent.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
