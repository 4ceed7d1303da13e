/*
 * Sends a PARCEL_DETAILS_BUTTON branding event for the parcel in the stored prireToData each time
 * it is invoked. The parcel is looked up when the event is sent, not when the lambda is built.
 */
package app.brand;

import app.analytics.BrandingTracker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.parcel.ui.PrireToData;

final class ButtonClickTracker extends Lambda implements Function0 {
    final PrireToData prireToData;

    ButtonClickTracker(PrireToData prireToData) {
        super(0);
        this.prireToData = prireToData;
    }

    public final void trackButtonClick() {
        BrandingTracker.instance.trackBrandingEvent(BrandingTracker.BrandingEvent.PARCEL_DETAILS_BUTTON, prireToData.getParcelData().getParcel());
    }

    @Override
    public Object invoke() {
        trackButtonClick();
        return Unit.INSTANCE;
    }
}
