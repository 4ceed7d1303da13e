/*
 * Decides whether a parcel held in a parcel locker can be collected by the user, through a
 * stateless singleton INSTANCE.
 */
package app.pickupdetails;

import kotlin.jvm.internal.Intrinsics;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerPermission;

public final class ParcelLockerRules {
    public static final ParcelLockerRules INSTANCE = new ParcelLockerRules();

    private ParcelLockerRules() {
    }

    public final boolean isParcelLockerCollectable(ParcelData parcelData) {
        Intrinsics.checkNotNullParameter(parcelData, "parcelData");
        // All four conditions must hold, checked left to right: locker delivery, permission
        // CAN_OPEN or CAN_OPEN_WHEN_BANKID_AUTHENTICATED, non-null locker info, and collectable in
        // the user's direction. The instanceof check comes first, so the casts only run on a
        // ParcelLockerDelivery.
        return (parcelData.getParcel().getDelivery() instanceof ParcelLockerDelivery) && ((ParcelLockerDelivery) parcelData.getParcel().getDelivery()).getPermission().isAnyOf(ParcelLockerPermission.CAN_OPEN_WHEN_BANKID_AUTHENTICATED, ParcelLockerPermission.CAN_OPEN) && ((ParcelLockerDelivery) parcelData.getParcel().getDelivery()).getParcelLockerInfo() != null && parcelData.getParcel().isCollectableInUserDirection();
    }
}
