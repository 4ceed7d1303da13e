/*
 * A LockMutex whose lock() waits in 50 ms tryLock slices and runs a cancellation check between
 * slices. unlock and the underlying lock come from LockMutex.
 */
package app.sync;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class CancellableLock extends LockMutex {
    private final Runnable checkCancelled;
    private final Function1 interruptHandler;

    public CancellableLock(Lock lock, Runnable runnable, Function1 interruptedExceptionHandler) {
        super(lock);
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(runnable, "checkCancelled");
        Intrinsics.checkNotNullParameter(interruptedExceptionHandler, "interruptedExceptionHandler");
        this.checkCancelled = runnable;
        this.interruptHandler = interruptedExceptionHandler;
    }

    @Override
    public void lock() {
        // The loop ends only when tryLock succeeds or when something throws, including
        // checkCancelled. For example, a lock held elsewhere for 200 ms gets about four checks.
        try {
            // Poll the lock so cancellation is checked while waiting
            while (!getLock().tryLock(50L, TimeUnit.MILLISECONDS))
                this.checkCancelled.run();
        } catch (InterruptedException e) {
            // After an interrupt, the handler receives the exception and lock() returns normally
            // without holding the lock.
            this.interruptHandler.invoke(e);
        }
    }

    /**
     * Builds a new ReentrantLock, so this instance is the only object that uses that lock.
     */
    public CancellableLock(Runnable runnable, Function1 interrupted) {
        this(new ReentrantLock(), runnable, interrupted);
    }
}
