/*
 * A Function0 that also offers a boolean tryLock; runTryLock invokes it.
 */
package app.sync;

import kotlin.jvm.functions.Function0;

public interface TryLockAction extends Function0 {

    boolean tryLock();
}
