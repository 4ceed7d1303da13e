/*
 * Holds three named Symbol constants: NULL, UNINITIALIZED and DONE.
 */
package y9;

import kotlinx.coroutines.internal.Symbol;

public abstract class t_2 {
    public static final Symbol a = new Symbol("NULL");
    public static final Symbol b = new Symbol("UNINITIALIZED");
    public static final Symbol c = new Symbol("DONE");
}
