/*
 * Reports whether a parcel has a banner image by walking parcel, sender, branding and banner image
 * through a stateless singleton.
 */
package app.brand;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.Branding;
import no.brarafen.sporing.controller.model.parcel.elements.Sender;

public final class BannerImageCheck {
    public static final BannerImageCheck INSTANCE = new BannerImageCheck();

    private BannerImageCheck() {
    }

    public final boolean hasBannerImage(Parcel parcel) {
        Branding branding;
        Sender sender;
        // Any null link yields null, so the result is true only when all four are present.
        return ((parcel == null || (sender = parcel.getSender()) == null || (branding = sender.getBranding()) == null) ? null : branding.getBannerImage()) != null;
    }
}
