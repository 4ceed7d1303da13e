/*
 * Declares factory methods that wrap Function0 and Function1 lambdas into LockAction,
 * TryLockAction, FilterHandler and InterruptHandler. It also declares access to a CriticalSection,
 * a BlockingScope and a withLock call.
 */
package app.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface LockFactory {
    LockAction createLockAction(Function0 lambda);

    BlockingScope createBlockingScope();

    TryLockAction createNonBlockingAction(Function0 lambda);

    TryLockAction createTryLockAction(Function0 lambda, Object obj);

    TryLockAction createTryLockWithHandlers(Function0 lambda, Function1 lambda2, Function1 lambda3);

    CriticalSection getMutexFactory();

    FilterHandler createFilterHandler(Function1 lambda);

    InterruptHandler createInterruptHandler(Function1 lambda);
    Object withLock(Function0 lambda);
}
