/*
 * A Function0 subtype with no added members; runLock invokes it.
 */
package app.sync;

import kotlin.jvm.functions.Function0;

public interface LockAction extends Function0 {
}
