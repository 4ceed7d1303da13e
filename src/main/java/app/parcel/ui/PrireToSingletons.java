package app.parcel.ui;

import kotlin.jvm.functions.Function2;

import w0.c_2;

public final class PrireToSingletons {
    /**
     * Created once when the class loads and shared through getLambda.
     */
    public static Function2 lambda = c_2.c(413002774, false, PrireToLambda.INSTANCE);
    public static final PrireToSingletons instance = new PrireToSingletons();

    public final Function2 getLambda() {
        return lambda;
    }
}
