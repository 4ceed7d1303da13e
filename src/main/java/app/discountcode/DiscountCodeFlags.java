package app.discountcode;

import kotlin.jvm.internal.Intrinsics;

import x9.i_2;

/**
 * Immutable pair of i_2 values. The constructor rejects null for either one, so neither getter
 * ever returns null.
 */
public final class DiscountCodeFlags {
    private final i_2 hasAnyDiscountCodes;
    private final i_2 hasValidDiscountCodes;

    public DiscountCodeFlags(i_2 hasAnyDiscountCodes, i_2 hasValidDiscountCodes) {
        Intrinsics.checkNotNullParameter(hasAnyDiscountCodes, "hasAnyDiscountCodes");
        Intrinsics.checkNotNullParameter(hasValidDiscountCodes, "hasValidDiscountCodes");
        this.hasAnyDiscountCodes = hasAnyDiscountCodes;
        this.hasValidDiscountCodes = hasValidDiscountCodes;
    }

    public final i_2 getHasAnyDiscountCodes() {
        return this.hasAnyDiscountCodes;
    }

    public final i_2 getHasValidDiscountCodes() {
        return this.hasValidDiscountCodes;
    }
}
