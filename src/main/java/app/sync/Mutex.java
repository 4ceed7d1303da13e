/*
 * A minimal lock and unlock contract, plus a shared factory reachable as Mutex.factory.
 */
package app.sync;

import kotlin.jvm.functions.Function1;

public interface Mutex {
    MutexFactory factory = MutexFactory.instance;

    void unlock();

    void lock();

    final class MutexFactory {
        static final MutexFactory instance = new MutexFactory();

        private MutexFactory() {
        }

        public final LockMutex create(Runnable checkCancelled, Function1 interruptedExceptionHandler) {
            // When both callbacks are non-null the result is a CancellableLock. When either one is
            // null, both are dropped and a plain LockMutex with its own ReentrantLock is returned.
            if (checkCancelled != null && interruptedExceptionHandler != null)
                return new CancellableLock(checkCancelled, interruptedExceptionHandler);
            else
                return new LockMutex(null, 1, null);
        }

    }
}
