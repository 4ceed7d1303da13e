/*
 * Immutable pair of a lower and an upper value, either of which may be null, that is compared,
 * hashed and printed by value. getLowerBound and getUpperBound return the same fields as getLower
 * and getUpper.
 */
package dorviza;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds {

    private final Object lower;
    private final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final Object getLower() {
        return lower;
    }

    public final Object getUpper() {
        return upper;
    }

    public final Object getLowerBound() {
        return lower;
    }

    public final Object getUpperBound() {
        return upper;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApproximationBounds)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals on this
        // side's value.
        if (!Intrinsics.areEqual(this.lower, ((ApproximationBounds) other).lower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upper, ((ApproximationBounds) other).upper)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a null lower and an upper with hash 7 give 0 * 31 + 7 = 7; swapping them gives
        // 7 * 31 + 0 = 217, so order matters.
        return (this.lower == null ? 0 : this.lower.hashCode()) * 31 + (this.upper != null ? this.upper.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
