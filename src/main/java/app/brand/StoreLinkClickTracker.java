/*
 * Each time it is invoked, it first logs a branding continue click for the parcel and then passes
 * the stored ServerLink to openLink, in that order. BrandingCard builds one per store-link button,
 * so openLink is the caller's onOpenLink and storeLink is the link whose text labels the button.
 */
package app.brand;

import app.analytics.BrandingTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import no.brarafen.sporing.controller.model.parcel.ServerLink;

import app.parcel.ui.PrireToData;

final class StoreLinkClickTracker extends Lambda implements Function0 {
    final PrireToData prireToData;
    final Function1 openLink;
    final ServerLink storeLink;

    StoreLinkClickTracker(PrireToData prireToData, Function1 function1, ServerLink serverLink) {
        super(0);
        this.prireToData = prireToData;
        this.openLink = function1;
        this.storeLink = serverLink;
    }

    public final void trackStoreLinkClick() {
        BrandingTracker.instance.trackBrandingContinueClick(this.prireToData.getParcelData().getParcel());
        this.openLink.invoke(this.storeLink);
    }

    @Override
    public Object invoke() {
        trackStoreLinkClick();
        return Unit.INSTANCE;
    }
}
