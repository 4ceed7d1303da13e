package delivery.dates.ui;

import kotlin.jvm.functions.Function5;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ShowRensaLiaSingletons {
    public static final ShowRensaLiaSingletons INSTANCE = new ShowRensaLiaSingletons();
    /**
     * Built once at class load. Its key matches the one ShowRensaLiaContent passes to its
     * trace call.
     */
    public static Function5 lambda1 = ComposableLambdaKt.c(-1041468011, false, ShowRensaLiaContent.INSTANCE);

    public final Function5 getLambda1() {
        return lambda1;
    }
}
