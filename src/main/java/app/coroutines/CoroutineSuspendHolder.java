/*
 * Supplies the suspension marker: the single COROUTINE_SUSPENDED constant, identical on every
 * call.
 */
package app.coroutines;

class CoroutineSuspendHolder extends CoroutineIntrinsicsKt2 {
    public CoroutineSuspendHolder() {}

    public static Object getSuspendedMarker() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
