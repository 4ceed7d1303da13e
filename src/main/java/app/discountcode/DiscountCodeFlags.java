/*
 * Holds two non-null Flow references handed in at construction and returns them unchanged from its
 * getters, with no combining or collecting of its own.
 */
package app.discountcode;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class DiscountCodeFlags {
    private final Flow hasAnyDiscountCodes;
    private final Flow hasValidDiscountCodes;

    /**
     * Both arguments are checked for null before either field is set, so a null argument fails
     * here.
     */
    public DiscountCodeFlags(Flow hasAnyDiscountCodes, Flow hasValidDiscountCodes) {
        Intrinsics.checkNotNullParameter(hasAnyDiscountCodes, "hasAnyDiscountCodes");
        Intrinsics.checkNotNullParameter(hasValidDiscountCodes, "hasValidDiscountCodes");
        this.hasAnyDiscountCodes = hasAnyDiscountCodes;
        this.hasValidDiscountCodes = hasValidDiscountCodes;
    }

    public final Flow getHasAnyDiscountCodes() {
        return this.hasAnyDiscountCodes;
    }

    public final Flow getHasValidDiscountCodes() {
        return this.hasValidDiscountCodes;
    }
}
