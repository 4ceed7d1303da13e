package y9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

final class r implements Continuation {

    public static final r a = new r();
    private static final CoroutineContext b;

    private r() {}

    @Override
    public CoroutineContext getContext() {
        return b;
    }

    @Override
    public void resumeWith(Object result) {}

    static {
        CoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        b = empty;
    }
}
