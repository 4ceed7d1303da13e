/*
 * Zero-argument callback shared as a single INSTANCE and passed to WhiteCard by
 * ParcelDimensionsCard. Each invocation reports PARCEL_DIMENSIONS_CARD through
 * AnalyticsTracker.instance.trackPrireToCard and returns Unit, without keeping any state.
 */
package app.prireto.elements;

import app.analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ParcelDimensionsCardTracker extends Lambda implements Function0 {

    public static final ParcelDimensionsCardTracker INSTANCE = new ParcelDimensionsCardTracker();

    ParcelDimensionsCardTracker() {
        super(0);
    }

    public final void track() {
        AnalyticsTracker.instance.trackPrireToCard(AnalyticsTracker.ParcelCard.PARCEL_DIMENSIONS_CARD);
    }

    @Override
    public Object invoke() {
        track();
        return Unit.INSTANCE;
    }
}
