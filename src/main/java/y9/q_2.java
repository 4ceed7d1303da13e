/*
 * A Flow that can be rebuilt with a new context, capacity and overflow policy through d. The
 * nested helper supplies defaults for omitted arguments before calling d.
 */
package y9;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public abstract interface q_2 extends Flow {
    abstract class a_2 {
        // Fills in the defaults for the arguments whose bits are set in flags
        public static Flow a(q_2 factory, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int flags, Object marker) {
            // A non-null marker is refused with an UnsupportedOperationException before d is
            // called.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            // Bits 1, 2 and 4 select EmptyCoroutineContext, capacity -3 and
            // BufferOverflow.SUSPEND, whereas h_2's constructor uses 2, 4 and 8 for the same
            // three. With flags = 7, all three defaults are used.
            return factory.d((flags & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (flags & 2) != 0 ? -3 : capacity, (flags & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
        }
    }

    Flow d(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
