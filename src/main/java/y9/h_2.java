/*
 * A channel flow over a single upstream Flow that is passed to the superclass. t collects that
 * flow straight into the given collector. l builds a new instance over the same flow with a
 * different context, capacity and overflow policy, and m returns the flow. The flag constructor
 * fills in defaults for omitted arguments.
 */
package y9;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class h_2 extends g_2 {

    // Fills in the defaults for the arguments whose bits are set in flags
    public h_2(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int flags, DefaultConstructorMarker marker) {
        // Bit 2 selects EmptyCoroutineContext, bit 4 capacity -3, and bit 8
        // BufferOverflow.SUSPEND. The flow itself has no default. With flags = 6, the context and
        // capacity take defaults and the given overflow policy is kept.
        this(flow, (flags & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (flags & 4) != 0 ? -3 : capacity, (flags & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    public h_2(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    protected e_2 l(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // The new instance wraps the same flow reference as this one; only the three settings
        // differ.
        return new h_2(d, context, capacity, onBufferOverflow);
    }

    @Override
    public Flow m() {
        return d;
    }

    @Override
    protected Object t(FlowCollector collector, Continuation continuation) {
        Object result = d.collect(collector, continuation);
        // The suspension marker is returned unchanged so the caller suspends. Any other result
        // from collect is replaced with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
