/*
 * A stateless singleton Function0 that reports the discount code card to the analytics tracker
 * each time it is invoked; the parcel details card receives INSTANCE as its callback.
 */
package app.discountcard;

import kotlin.Unit;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DiscountCodeCardTracker extends Lambda implements Function0 {
    public static final DiscountCodeCardTracker INSTANCE = new DiscountCodeCardTracker();

    DiscountCodeCardTracker() {
        super(0);
    }

    @Override
    public Object invoke() {
        track();
        return Unit.INSTANCE;
    }

    public final void track() {
        AnalyticsTracker.instance.trackPrireToCard(AnalyticsTracker.ParcelCard.DISCOUNT_CODE_CARD);
    }
}
