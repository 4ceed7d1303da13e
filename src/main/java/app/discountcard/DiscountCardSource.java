/*
 * Names the two screens a discount code card can be drawn on, which choose its container, header
 * and expiry handling.
 */
package app.discountcard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DiscountCardSource {
    DISCOUNT_CODE_LIST,
    PARCEL_DETAILS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
