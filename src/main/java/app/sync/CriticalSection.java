/*
 * Single-method interface: execute takes an object and a Function0 and returns an Object.
 */
package app.sync;

import kotlin.jvm.functions.Function0;

public interface CriticalSection {
    Object execute(Object obj, Function0 function0);
}
