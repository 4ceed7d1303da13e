/*
 * Decides whether the outside-door delivery section applies to a parcel, via a stateless singleton
 * INSTANCE.
 */
package app.pickupdetails;

import app.parcel.ui.PrireToData;
import kotlin.jvm.internal.Intrinsics;
import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo;
import no.brarafen.sporing.controller.model.parcel.elements.HomeDelivery;

public final class FlexDeliveryRules {
    public static final FlexDeliveryRules INSTANCE = new FlexDeliveryRules();

    private FlexDeliveryRules() {
    }

    public final boolean isFlexDeliveryEligible(PrireToData prireToData) {
        Intrinsics.checkNotNullParameter(prireToData, "prireToData");
        // First route: the delivery is a HomeDelivery with abandonment consent and the profile is
        // the recipient. The instanceof test runs first, so the cast only happens on a
        // HomeDelivery.
        if (prireToData.getParcelData().getParcel().getDelivery() instanceof HomeDelivery && ((HomeDelivery) prireToData.getParcelData().getParcel().getDelivery()).getAbandonmentConsent() && prireToData.getParcelData().getParcel().isUserTheRecipient(prireToData.getProfile())) {
            return true;
        }
        GlowDeliveryInfo glowDeliveryInfo = prireToData.getParcelData().getGlowDeliveryInfo();
        // Otherwise eligible only when flex delivery is already ordered; null glow info gives
        // false.
        return glowDeliveryInfo != null && glowDeliveryInfo.getFlexDeliveryOrdered();
    }
}
