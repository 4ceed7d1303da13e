/*
 * Reports BRANDING_CARD to AnalyticsTracker each time it is invoked. It holds no state, so
 * BrandingCard passes the single shared INSTANCE to WhiteCard.
 */
package app.brand;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class BrandingCardViewTracker extends Lambda implements Function0 {
    public static final BrandingCardViewTracker INSTANCE = new BrandingCardViewTracker();

    BrandingCardViewTracker() {
        super(0);
    }

    public final void trackView() {
        AnalyticsTracker.instance.trackPrireToCard(AnalyticsTracker.ParcelCard.BRANDING_CARD);
    }

    @Override
    public Object invoke() {
        trackView();
        return Unit.INSTANCE;
    }
}
