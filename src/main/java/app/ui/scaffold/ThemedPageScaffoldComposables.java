/*
 * Holds the shared composable lambda wrappers for the themed page scaffold. Each static field
 * wraps one INSTANCE under the key its body uses for tracing, and is created once when the class
 * initializes. The getters return the current field values, and the fields are public, static and
 * non-final.
 */
package app.ui.scaffold;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ThemedPageScaffoldComposables {

    public static final ThemedPageScaffoldComposables INSTANCE = new ThemedPageScaffoldComposables();
    /**
     * The second argument is the tracked flag, which is false for all four wrappers.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-6835879, false, PlaceholderContent.INSTANCE);
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(505289121, false, AnimatedContent.INSTANCE);
    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(2091992984, false, JugglingParcelContent.INSTANCE);
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(2063832468, false, SpacerContent.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }
}
