/*
 * Holds the composable lambda built at class initialization from ReturnMailboxLambda.INSTANCE
 * under key -200923925, returned by getComposableLambda for the pickup-info AnimatedVisibility.
 */
package app.dorrelin.mailbox;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ReturnMailboxSingletons {
    public static final ReturnMailboxSingletons INSTANCE = new ReturnMailboxSingletons();
    public static Function3 composableLambda = ComposableLambdaKt.c(-200923925, false, ReturnMailboxLambda.INSTANCE);

    public final Function3 getComposableLambda() {
        return composableLambda;
    }
}
