/*
 * Sends each emitted value into the wrapped SendChannel. emit suspends whenever send suspends.
 */
package y9;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class x_2 implements FlowCollector {
    private final SendChannel a;

    public x_2(SendChannel channel) {
        this.a = channel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object result = a.send(value, continuation);
        // The suspension marker from send is passed back unchanged, and any other result becomes
        // Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
