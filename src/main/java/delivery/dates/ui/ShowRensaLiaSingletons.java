package delivery.dates.ui;

import e8.s_2;

import w0.c_2;

public final class ShowRensaLiaSingletons {
    public static final ShowRensaLiaSingletons INSTANCE = new ShowRensaLiaSingletons();
    /**
     * Built once at class load. Its key matches the one ShowRensaLiaContent passes to its
     * trace call.
     */
    public static s_2 lambda1 = c_2.c(-1041468011, false, ShowRensaLiaContent.INSTANCE);

    public final s_2 getLambda1() {
        return lambda1;
    }
}
