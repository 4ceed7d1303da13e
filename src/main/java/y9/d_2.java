/*
 * Abstract base whose subclasses implement a boolean check and a Continuation-array lookup, each
 * taking one item.
 */
package y9;

import kotlin.coroutines.Continuation;

public abstract class d_2 {
    public abstract boolean a(Object item);
    public abstract Continuation[] b(Object item);
}
