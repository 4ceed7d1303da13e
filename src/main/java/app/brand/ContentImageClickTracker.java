/*
 * Sends a PARCEL_DETAILS_CONTENT_IMAGE branding event each time it is invoked, reading the parcel
 * from the stored prireToData at that moment. BrandingCard hands it to BrandImage for the content
 * image.
 */
package app.brand;

import app.analytics.BrandingTracker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.parcel.ui.PrireToData;

final class ContentImageClickTracker extends Lambda implements Function0 {
    final PrireToData prireToData;

    ContentImageClickTracker(PrireToData prireToData) {
        super(0);
        this.prireToData = prireToData;
    }

    public final void trackImageClick() {
        BrandingTracker.instance.trackBrandingEvent(BrandingTracker.BrandingEvent.PARCEL_DETAILS_CONTENT_IMAGE, prireToData.getParcelData().getParcel());
    }

    @Override
    public Object invoke() {
        trackImageClick();
        return Unit.INSTANCE;
    }
}
