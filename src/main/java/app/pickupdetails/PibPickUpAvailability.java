/*
 * Decides whether a Pib pick-up can be offered for a parcel and profile, using only the parcel's
 * delivery, its two direction flags and the PibPermissionState derived from the parcel and
 * profile. The single INSTANCE holds no state, so calls are independent.
 */
package app.pickupdetails;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.PibPermissionState;
import no.brarafen.sporing.controller.model.parcel.elements.Delivery;
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery;
import no.brarafen.sporing.controller.model.profile.Profile;

public final class PibPickUpAvailability {
    public static final PibPickUpAvailability INSTANCE = new PibPickUpAvailability();

    private PibPickUpAvailability() {
    }

    public final boolean isPickUpAvailable(Parcel parcel, Profile profile) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Intrinsics.checkNotNullParameter(profile, "profile");
        Delivery delivery = parcel.getDelivery();
        PibDelivery pibDelivery = delivery instanceof PibDelivery ? (PibDelivery) delivery : null;
        // A delivery that is not a PibDelivery, including a null delivery, returns false before
        // any other test.
        if (pibDelivery == null) {
            return false;
        }
        boolean hasPickUpCode = pibDelivery.getPickUpCode() != null && parcel.isCollectableInUserDirection();
        boolean hasPickUpQrCode = pibDelivery.getPickUpQrCode() != null && parcel.isCollectableInUserDirection();
        // Verification alone is enough once the parcel is underway or collectable. For example, an
        // underway parcel with a pick-up code but no verified state gives false, while the same
        // parcel with RECIPIENT_IS_VERIFIED gives true. getState is called only when one of the
        // two direction tests holds.
        boolean isVerifiedForPickUp = (parcel.isUnderwayInUserDirection() || parcel.isCollectableInUserDirection())
                && PibPermissionState.Companion.getState(parcel, profile)
                .isAnyOf(PibPermissionState.USER_IS_VERIFIED, PibPermissionState.RECIPIENT_IS_VERIFIED);
        return hasPickUpCode || hasPickUpQrCode || isVerifiedForPickUp;
    }
}
