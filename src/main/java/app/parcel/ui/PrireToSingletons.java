package app.parcel.ui;

import e8.p_2;

import w0.c_2;

public final class PrireToSingletons {
    /**
     * Created once when the class loads and shared through getLambda.
     */
    public static p_2 lambda = c_2.c(413002774, false, PrireToLambda.INSTANCE);
    public static final PrireToSingletons instance = new PrireToSingletons();

    public final p_2 getLambda() {
        return lambda;
    }
}
