/*
 * Holds one shared Function2 made at class load by ComposableLambdaKt.c from
 * PrireToLambda.INSTANCE with key 413002774. getLambda returns it.
 */
package app.parcel.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PrireToSingletons {
    public static Function2 lambda = ComposableLambdaKt.c(413002774, false, PrireToLambda.INSTANCE);
    public static final PrireToSingletons instance = new PrireToSingletons();

    public final Function2 getLambda() {
        return lambda;
    }
}
