/*
 * Reports whether a parcel has a parcel-machine pin to show: the parcel must be collectable in the
 * user's direction and carry a ParcelMachineDelivery with a non-null pin.
 */
package app.pickupdetails;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelMachineDelivery;

public final class ParcelMachinePinCheck {
    public static final ParcelMachinePinCheck INSTANCE = new ParcelMachinePinCheck();

    private ParcelMachinePinCheck() {
    }

    public final boolean isPinCodeAvailable(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return parcel.isCollectableInUserDirection() && (parcel.getDelivery() instanceof ParcelMachineDelivery) && ((ParcelMachineDelivery) parcel.getDelivery()).getPinCode() != null;
    }
}
