/*
 * A Function1 subtype with no members of its own; LockFactory.createInterruptHandler returns it.
 */
package app.sync;

import kotlin.jvm.functions.Function1;

public interface InterruptHandler extends Function1{

}
