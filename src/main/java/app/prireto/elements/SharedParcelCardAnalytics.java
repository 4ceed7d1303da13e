package app.prireto.elements;

import S7.Unit;

import app.analytics.AnalyticsTracker;

import e8.Function0;

import f8.Lambda;

/**
 * One shared instance is handed to WhiteCard. Each invoke reports the shared-parcel card as shown.
 * It holds no state.
 */
final class SharedParcelCardAnalytics extends Lambda implements Function0 {
    public static final SharedParcelCardAnalytics INSTANCE = new SharedParcelCardAnalytics();

    SharedParcelCardAnalytics() {
        super(0);
    }

    public final void trackCardShown() {
        AnalyticsTracker.Companion
                .trackPrireToCard(AnalyticsTracker.ParcelCard.SHARED_PARCEL_CARD);
    }

    @Override
    public Object invoke() {
        trackCardShown();
        return Unit.a;
    }
}
