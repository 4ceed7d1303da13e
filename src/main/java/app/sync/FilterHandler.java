/*
 * A Function1 that also offers a boolean accept test on an object.
 */
package app.sync;

import kotlin.jvm.functions.Function1;

public interface FilterHandler extends Function1 {

    boolean accept(Object obj);
}
