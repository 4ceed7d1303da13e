/*
 * Gives each thread its own Random by reading it from the thread-local holder, checked non-null
 * and cast to Random.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class PerThreadRandom extends AbstractRandom {
    // Holds one Random instance per thread.
    private final RandomThreadLocal randoms = new RandomThreadLocal();

    @Override // app.random.AbstractRandom
    public Random getRandom() {
        Object randomHolder = this.randoms.get();
        Intrinsics.checkNotNullExpressionValue(randomHolder, "get(...)");
        return (Random) randomHolder;
    }
}
