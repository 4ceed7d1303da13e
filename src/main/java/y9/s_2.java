/*
 * A shared FlowCollector that ignores every value and returns Unit at once.
 */
package y9;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class s_2 implements FlowCollector {
    public static final s_2 a = new s_2();

    private s_2() {}

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
