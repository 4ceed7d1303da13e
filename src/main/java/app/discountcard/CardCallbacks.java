/*
 * Holds the two callbacks the discount code card calls: one takes the sender when the card's
 * visibility hook fires, and one takes the discount code and sender when its link button is
 * clicked.
 */
package app.discountcard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CardCallbacks {
    private final Function1 onViewDiscountCode;
    private final Function2 onClickUrl;

    /**
     * Both arguments must be non-null; a null one throws before either field is set.
     */
    public CardCallbacks(Function1 onViewDiscountCode, Function2 onClickUrl) {
        Intrinsics.checkNotNullParameter(onViewDiscountCode, "onViewDiscountCode");
        Intrinsics.checkNotNullParameter(onClickUrl, "onClickUrl");
        this.onViewDiscountCode = onViewDiscountCode;
        this.onClickUrl = onClickUrl;
    }

    public final Function2 getOnClickUrl() {
        return this.onClickUrl;
    }

    public final Function1 getOnViewDiscountCode() {
        return this.onViewDiscountCode;
    }
}
