/*
 * Helpers that require action and p to be non-null and return action.invoke() directly. Neither
 * method takes or releases a lock itself.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import typemap.k_2;

public abstract class LockExtensionsKt {
    public static final Object runTryLock(TryLockAction action, Object value, k_2 p) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        return action.invoke();
    }

    public static final Object runLock(LockAction action, Object value, k_2 p) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        return action.invoke();
    }
}
