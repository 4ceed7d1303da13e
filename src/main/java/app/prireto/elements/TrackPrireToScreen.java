/*
 * Stateless singleton action that, when invoked, reports the parcel-details card to
 * AnalyticsTracker.instance. PrireToCard hands it to WhiteCard.
 */
package app.prireto.elements;

import kotlin.Unit;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TrackPrireToScreen extends Lambda implements Function0 {
    public static final TrackPrireToScreen INSTANCE = new TrackPrireToScreen();

    TrackPrireToScreen() {
        super(0);
    }

    public final void trackScreen() {
        AnalyticsTracker.instance.trackPrireToCard(AnalyticsTracker.ParcelCard.PARCEL_DETAILS_CARD);
    }

    @Override
    public Unit invoke() {
        // The call runs on every invoke, with no check against repeats.
        trackScreen();
        return Unit.INSTANCE;
    }
}
