/*
 * Shares one zero-length Continuation array as the static field a.
 */
package y9;

import kotlin.coroutines.Continuation;

public abstract class c_2 {
    public static final Continuation[] a = new Continuation[0];
}
