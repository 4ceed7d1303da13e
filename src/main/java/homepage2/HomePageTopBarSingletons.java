/*
 * Wraps HomePageTopBarLambda1.INSTANCE once as a composable lambda instance, keyed 1097463610, and
 * returns it from getIconButtonContent.
 */
package homepage2;

import kotlin.jvm.functions.Function3;

public final class HomePageTopBarSingletons {
    public static final HomePageTopBarSingletons INSTANCE = new HomePageTopBarSingletons();
    public static Function3 lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1097463610, false, HomePageTopBarLambda1.INSTANCE);

    public final Function3 getIconButtonContent() {
        return lambda1;
    }
}
