/*
 * Provides random ints on top of one abstract method, next(bitCount), which each subclass
 * implements. nextInt asks for 32 bits, and nextIntBelow and nextIntInRange build bounded values
 * from nextInt and next. DelegatingRandom, exposed as Companion, sends every call to the static
 * default source.
 */
package app.random;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public abstract class RandomSource {
    public static final DelegatingRandom Companion = new DelegatingRandom(null);
    /**
     * Set once when the class loads; every DelegatingRandom call reads this instance through
     * getDefault.
     */
    private static final RandomSource defaultSource = Z7.b_2.a.b();

    public static final RandomSource getDefault() {
        return defaultSource;
    }

    public abstract int next(int i);

    public int nextInt() {
        return next(32);
    }

    public int nextIntBelow(int until) {
        return nextIntInRange(0, until);
    }

    public int nextIntInRange(int from, int until) {
        RandomRanges.checkRange(from, until);
        int i = until - from;
        // i is the width of the range; it is Integer.MIN_VALUE when until - from is exactly 2^31
        // and wraps around, and that case also takes this branch.
        if (i > 0 || i == Integer.MIN_VALUE) {
            // A power-of-two range takes the bits directly.
            if (((-i) & i) == i) {
                return from + next(RandomRanges.log2(i));
            }
            // Otherwise drop samples that would bias the remainder.
            int next;
            do {
                // The unsigned shift keeps a non-negative 31-bit value, so the remainder is never
                // negative.
                next = nextInt() >>> 1;
            } while ((next - (next % i)) + (i - 1) < 0);
            return from + (next % i);
        }
        // The range does not fit into an int: draw until the value falls inside.
        int next2;
        do {
            next2 = nextInt();
        } while (from > next2 || next2 >= until);
        return next2;
    }

    public static final class DelegatingRandom extends RandomSource implements Serializable {
        private DelegatingRandom() {
        }

        public DelegatingRandom(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @Override // app.random.RandomSource
        public int next(int bitCount) {
            // Each call looks up getDefault again instead of keeping a reference.
            return RandomSource.getDefault().next(bitCount);
        }

        @Override // app.random.RandomSource
        public int nextInt() {
            return RandomSource.getDefault().nextInt();
        }

        @Override // app.random.RandomSource
        public int nextIntBelow(int until) {
            return RandomSource.getDefault().nextIntBelow(until);
        }

        @Override // app.random.RandomSource
        public int nextIntInRange(int from, int until) {
            return RandomSource.getDefault().nextIntInRange(from, until);
        }
    }
}
