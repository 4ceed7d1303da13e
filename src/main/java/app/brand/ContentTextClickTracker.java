/*
 * Sends a PARCEL_DETAILS_CONTENT_TEXT branding event for the parcel in the stored prireToData on
 * every invoke. BrandingCard attaches it to the column that holds the title and description.
 */
package app.brand;

import app.analytics.BrandingTracker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.parcel.ui.PrireToData;

final class ContentTextClickTracker extends Lambda implements Function0 {
    final PrireToData prireToData;

    ContentTextClickTracker(PrireToData prireToData) {
        super(0);
        this.prireToData = prireToData;
    }

    public final void trackTextClick() {
        BrandingTracker.instance.trackBrandingEvent(BrandingTracker.BrandingEvent.PARCEL_DETAILS_CONTENT_TEXT, prireToData.getParcelData().getParcel());
    }

    @Override
    public Object invoke() {
        trackTextClick();
        return Unit.INSTANCE;
    }
}
