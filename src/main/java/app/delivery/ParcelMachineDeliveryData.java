/*
 * Keeps the parcel-machine delivery values of one parcel, including its pin code, under the parcel
 * number, and rebuilds a ParcelMachineDelivery from them. Values arrive either one by one or
 * copied from an existing ParcelMachineDelivery. As with the other pick-up data classes, only the
 * pick-up point id is kept, so the caller of toParcelMachineDelivery must supply the PickUpPoint
 * and the pick-up time.
 */
package app.delivery;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

import no.brarafen.sporing.controller.model.parcel.elements.DeliveryTime;
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryType;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelMachineDelivery;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

public final class ParcelMachineDeliveryData {
    private final String parcelNumber;
    private final DeliveryType type;
    private final int progressPercentage;
    private final String pickUpPointId;
    private final ZonedDateTime deadlineDate;
    private final ZonedDateTime extendDeadlineTo;
    /**
     * Held as a String and handed out unchanged, both by getPinCode and into the rebuilt model.
     */
    private final String pinCode;

    /**
     * Only parcelNumber and type go through Intrinsics.checkNotNullParameter. pickUpPointId, pinCode and both dates are
     * stored as given.
     */
    public ParcelMachineDeliveryData(
            String _parcelNumber,
            DeliveryType type,
            int progressPercentage,
            String pickUpPointId,
            ZonedDateTime deadlineDate,
            ZonedDateTime extendDeadlineTo,
            String pinCode
    ) {
        Intrinsics.checkNotNullParameter(_parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        this.parcelNumber = _parcelNumber;
        this.type = type;
        this.progressPercentage = progressPercentage;
        this.pickUpPointId = pickUpPointId;
        this.deadlineDate = deadlineDate;
        this.extendDeadlineTo = extendDeadlineTo;
        this.pinCode = pinCode;
    }

    /**
     * The source object is null-checked, but its getter results are stored exactly as returned.
     */
    public ParcelMachineDeliveryData(String parcelNumber, ParcelMachineDelivery parcelMachineDelivery) {
        Intrinsics.checkNotNullParameter(parcelNumber, "parcelNumber");
        Intrinsics.checkNotNullParameter(parcelMachineDelivery, "parcelMachineDelivery");
        this.parcelNumber = parcelNumber;
        this.type = parcelMachineDelivery.getType();
        // Progress is read once from the event-based value and stays fixed after construction.
        this.progressPercentage = parcelMachineDelivery.getProgressPercentageBasedOnEvents();
        this.pickUpPointId = parcelMachineDelivery.getPickUpPointId();
        this.deadlineDate = parcelMachineDelivery.getDeadlineDate();
        this.extendDeadlineTo = parcelMachineDelivery.getExtendDeadlineTo();
        this.pinCode = parcelMachineDelivery.getPinCode();
    }

    public final ZonedDateTime getDeadlineDate() {
        return this.deadlineDate;
    }

    public final ZonedDateTime getExtendDeadlineTo() {
        return this.extendDeadlineTo;
    }

    public final String getPickUpPointId() {
        return this.pickUpPointId;
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final int getProgressPercentage() {
        return this.progressPercentage;
    }

    public final DeliveryType getType() {
        return this.type;
    }

    public final String getParcelNumber() {
        return this.parcelNumber;
    }

    /**
     * Here progress is the second argument, right after type, unlike ParcelLockerDeliveryData
     * where it follows permission, so keep the order used in this call. The two deadline dates
     * share a type, as do pickUpPointId and pinCode, so a swap in either pair compiles silently.
     */
    public final ParcelMachineDelivery toParcelMachineDelivery(PickUpPoint pickUpPoint, DeliveryTime pickUpTime) {
        return new ParcelMachineDelivery(this.type, this.progressPercentage, this.pickUpPointId, this.deadlineDate, this.extendDeadlineTo, this.pinCode, pickUpPoint, pickUpTime);
    }
}
