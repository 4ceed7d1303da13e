/*
 * A no-argument Kotlin function that records the fossil-free transport card view through
 * AnalyticsTracker; FossilFreeTransportViewKt passes its shared INSTANCE as the first-visible
 * callback.
 */
package app.prireto.elements;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FossilFreeTransportTrackingLambda extends Lambda implements Function0 {
    public static final FossilFreeTransportTrackingLambda INSTANCE = new FossilFreeTransportTrackingLambda();

    FossilFreeTransportTrackingLambda() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

    // Reports that the fossil-free transport card was shown
    public final void invoke$lambda$0() {
        AnalyticsTracker.instance.trackPrireToCard(AnalyticsTracker.ParcelCard.FOSSIL_FREE_TRANSPORT_VIEW);
    }

    @Override
    public Object invoke() {
        invoke$lambda$0();
        return Unit.INSTANCE;
    }
}
