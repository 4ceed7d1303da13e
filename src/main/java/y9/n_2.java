/*
 * Subclass of z9.C_2 whose L answers true at once for a k_2 cause and leaves every other cause to
 * E.
 */
package y9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import z9.C_2;

final class n_2 extends C_2 {
    public n_2(CoroutineContext context, Continuation<Object> continuation) {
        super(context, continuation);
    }

    @Override
    public boolean L(Throwable cause) {
        // A k_2 cause never reaches E.
        if (cause instanceof k_2) {
            return true;
        }
        return E(cause);
    }
}
