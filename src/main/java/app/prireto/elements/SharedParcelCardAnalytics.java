/*
 * Singleton no-argument function whose invoke reports SHARED_PARCEL_CARD to
 * AnalyticsTracker.instance and returns Unit; SharedParcelCardKt hands INSTANCE to
 * CardsKt.WhiteCard next to the card content.
 */
package app.prireto.elements;

import kotlin.Unit;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SharedParcelCardAnalytics extends Lambda implements Function0 {
    public static final SharedParcelCardAnalytics INSTANCE = new SharedParcelCardAnalytics();

    SharedParcelCardAnalytics() {
        super(0);
    }

    public final void trackCardShown() {
        AnalyticsTracker.instance
                .trackPrireToCard(AnalyticsTracker.ParcelCard.SHARED_PARCEL_CARD);
    }

    /**
     * Each invoke makes exactly one trackPrireToCard call through trackCardShown.
     */
    @Override
    public Object invoke() {
        trackCardShown();
        return Unit.INSTANCE;
    }
}
