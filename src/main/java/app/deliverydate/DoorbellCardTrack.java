/*
 * Stateless singleton callback with no arguments: invoke calls
 * AnalyticsTracker.instance.trackPrireToCard with GLOW_DOORBELL_CARD and returns Unit, and
 * GlowDoorbellCard passes INSTANCE to WhiteCard.
 */
package app.deliverydate;

import app.analytics.AnalyticsTracker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DoorbellCardTrack extends Lambda implements Function0 {
    public static final DoorbellCardTrack INSTANCE = new DoorbellCardTrack();

    DoorbellCardTrack() {
        super(0);
    }

    public final void track() {
        AnalyticsTracker.instance.trackPrireToCard(AnalyticsTracker.ParcelCard.GLOW_DOORBELL_CARD);
    }

    @Override
    public Object invoke() {
        track();
        return Unit.INSTANCE;
    }
}
