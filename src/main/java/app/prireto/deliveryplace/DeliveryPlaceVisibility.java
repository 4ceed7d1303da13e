/*
 * Decides whether the delivery-place section should be drawn for a parcel. When isAnyOf matches
 * HomeDelivery or MailboxDelivery the answer is true; any other delivery qualifies only with a
 * GLOW transport, glow info that has a non-null stop count, and a status other than COLLECTABLE.
 */
package app.prireto.deliveryplace;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.ParcelStatus;
import no.brarafen.sporing.controller.model.parcel.elements.Delivery;
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryKt;
import no.brarafen.sporing.controller.model.parcel.elements.HomeDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.Transport;
import no.brarafen.sporing.controller.model.parcel.elements.TransportType;

public final class DeliveryPlaceVisibility {
    /**
     * Shared instance; the private constructor stops other code from creating more, and the class
     * holds no state.
     */
    public static final DeliveryPlaceVisibility INSTANCE = new DeliveryPlaceVisibility();
    private DeliveryPlaceVisibility() {}
    /**
     * parcelData must not be null, or checkNotNullParameter throws before any checks run.
     */
    public final boolean isDeliveryPlaceVisible(ParcelData parcelData) {
        GlowDeliveryInfo glowDeliveryInfo;
        Integer stopsLeft;
        Intrinsics.checkNotNullParameter(parcelData, "parcelData");
        Delivery delivery = parcelData.getParcel().getDelivery();
        if (!DeliveryKt.isAnyOf(delivery, Reflection.getOrCreateKotlinClass(HomeDelivery.class), Reflection.getOrCreateKotlinClass(MailboxDelivery.class))) {
            // Other deliveries are only shown while a Glow transport still has stops left
            Transport transport = parcelData.getParcel().getTransport();
            TransportType transportType = transport != null ? transport.getType() : null;
            // Each condition short-circuits to false: a null transport gives a null type, which is
            // not GLOW, and a GLOW parcel with a null stop count or COLLECTABLE status is hidden
            // too. stopsLeft is read only for its null check.
            if (transportType != TransportType.GLOW || (glowDeliveryInfo = parcelData.getGlowDeliveryInfo()) == null || (stopsLeft = glowDeliveryInfo.getNumberOfStopsLeft()) == null || parcelData.getParcel().getStatus() == ParcelStatus.COLLECTABLE) {
                return false;
            }
        }
        return true;
    }
}
