/*
 * A CoroutineContext that carries a Throwable in field a and sends all four context operations to
 * the wrapped context b.
 */
package y9;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class m_2 implements CoroutineContext {
    public final Throwable a;
    private final CoroutineContext b;

    public m_2(Throwable failure, CoroutineContext context) {
        this.a = failure;
        this.b = context;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // The result is b's own plus, not an m_2, so the Throwable does not carry over into the
        // combined context.
        return this.b.plus(context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.b.minusKey(key);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.b.get(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return this.b.fold(initial, operation);
    }
}
