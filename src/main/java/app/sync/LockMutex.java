/*
 * A Mutex backed by a java.util.concurrent Lock. lock and unlock delegate directly, and subclasses
 * reach the Lock through getLock.
 */
package app.sync;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LockMutex implements Mutex {
    private final Lock lock;

    public LockMutex(Lock lock) {
        Intrinsics.checkNotNullParameter(lock, "lock");
        this.lock = lock;
    }

    protected final Lock getLock() {
        return this.lock;
    }

    @Override
    public void lock() {
        this.lock.lock();
    }

    @Override
    public void unlock() {
        this.lock.unlock();
    }

    public LockMutex() {
        this(null, 1, null);
    }

    /**
     * This is the Kotlin default-argument constructor. When bit 0 of i is set, the lock argument
     * is ignored and a new ReentrantLock is used; for example, (null, 1, null) from the
     * no-argument constructor.
     */
    public LockMutex(Lock lock, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ReentrantLock() : lock);
    }

}
