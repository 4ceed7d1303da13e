/*
 * Reports whether a parcel carries non-empty branding, through a stateless singleton that follows
 * parcel, sender and branding.
 */
package app.brand;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.Branding;
import no.brarafen.sporing.controller.model.parcel.elements.Sender;

public final class BrandingCheck {
    public static final BrandingCheck INSTANCE = new BrandingCheck();

    private BrandingCheck() {
    }

    public final boolean hasBranding(Parcel parcel) {
        Sender sender;
        Branding branding;
        // False for any null link or when isNotEmpty is false; true otherwise.
        return (parcel == null || (sender = parcel.getSender()) == null || (branding = sender.getBranding()) == null || !branding.isNotEmpty()) ? false : true;
    }
}
