/*
 * An int StateFlow on top of x9.C_2. getValue and c0 each run inside synchronized(this), so the
 * read in c0 and the write that follows cannot interleave with another synchronized block on this
 * object.
 */
package y9;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlow;

import x9.C_2;

final class z_2 extends C_2 implements StateFlow {
    public z_2(int initialValue) {
        // The superclass gets 1, Integer.MAX_VALUE and DROP_OLDEST, and then g records the initial
        // value.
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        g(initialValue);
    }

    @Override
    public Integer getValue() {
        Integer valueOf;
        synchronized (this) {
            valueOf = ((Number) O()).intValue();
        }
        return valueOf;
    }

    // Adds delta to the current value
    public final boolean c0(int delta) {
        boolean isSet;
        synchronized (this) {
            // Reading and writing inside one lock means two concurrent c0 calls cannot both start
            // from the same old value. The sum uses int arithmetic, so Integer.MAX_VALUE plus 1
            // wraps to Integer.MIN_VALUE. The boolean returned is g's result.
            isSet = g(delta + ((Number) O()).intValue());
        }
        return isSet;
    }
}
