/*
 * Each static method forwards its arguments unchanged to the same-named static method of
 * CoroutineIntrinsicsKt2. The exception is getSuspendedMarker, which hides the inherited static
 * and delegates to CoroutineSuspendHolder, reached through the chain CoroutineIntrinsicsKt →
 * CoroutineSuspendHolder → CoroutineIntrinsicsKt2.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineIntrinsicsKt extends CoroutineSuspendHolder {
    public static Continuation createCoroutineUnintercepted(Function2 function2, Object obj, Continuation continuation) {
        return CoroutineIntrinsicsKt2.createCoroutineUnintercepted(function2, obj, continuation);
    }

    public static Continuation interceptedOrSelf(Continuation continuation) {
        return CoroutineIntrinsicsKt2.interceptedOrSelf(continuation);
    }

    public static Object startCoroutine(Function2 function2, Object obj, Continuation continuation) {
        return CoroutineIntrinsicsKt2.startCoroutine(function2, obj, continuation);
    }

    public static Object getSuspendedMarker() {
        return CoroutineSuspendHolder.getSuspendedMarker();
    }
}
