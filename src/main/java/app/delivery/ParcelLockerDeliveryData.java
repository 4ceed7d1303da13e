/*
 * Stores the parcel-locker delivery values of one parcel under its parcel number and rebuilds a
 * ParcelLockerDelivery from them. The second constructor copies every value out of an existing
 * ParcelLockerDelivery, and the first takes them one by one. Only the pick-up point id is stored,
 * not the point itself, so toParcelLockerDelivery needs the caller to supply the PickUpPoint and
 * the pick-up time, which it combines with the stored fields.
 */
package app.delivery;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

import no.brarafen.sporing.controller.model.parcel.elements.DeliveryTime;
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryType;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerInfo;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerPermission;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

public final class ParcelLockerDeliveryData {
    private final String parcelNumber;
    private final DeliveryType type;
    private final String pickUpPointId;
    private final ZonedDateTime deadlineDate;
    private final ZonedDateTime extendDeadlineTo;
    private final ParcelLockerPermission permission;
    private final int progressPercentage;
    private final ParcelLockerInfo parcelLockerInfo;

    /**
     * Of the references, only parcelNumber, type and permission go through Intrinsics.checkNotNullParameter. pickUpPointId,
     * both dates and parcelLockerInfo are stored as given.
     */
    public ParcelLockerDeliveryData(
            String _parcelNumber,
            DeliveryType type,
            String pickUpPointId,
            ZonedDateTime deadlineDate,
            ZonedDateTime extendDeadlineTo,
            ParcelLockerPermission permission,
            int progressPercentage,
            ParcelLockerInfo parcelLockerInfo
    ) {
        Intrinsics.checkNotNullParameter(_parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.parcelNumber = _parcelNumber;
        this.type = type;
        this.pickUpPointId = pickUpPointId;
        this.deadlineDate = deadlineDate;
        this.extendDeadlineTo = extendDeadlineTo;
        this.permission = permission;
        this.progressPercentage = progressPercentage;
        this.parcelLockerInfo = parcelLockerInfo;
    }

    /**
     * Only the two arguments are null-checked; the values returned by parcelLockerDelivery's
     * getters are stored without any further check.
     */
    public ParcelLockerDeliveryData(String parcelNumber, ParcelLockerDelivery parcelLockerDelivery) {
        Intrinsics.checkNotNullParameter(parcelNumber, "parcelNumber");
        Intrinsics.checkNotNullParameter(parcelLockerDelivery, "parcelLockerDelivery");
        this.parcelNumber = parcelNumber;
        this.type = parcelLockerDelivery.getType();
        this.pickUpPointId = parcelLockerDelivery.getPickUpPointId();
        this.deadlineDate = parcelLockerDelivery.getDeadlineDate();
        this.extendDeadlineTo = parcelLockerDelivery.getExtendDeadlineTo();
        this.permission = parcelLockerDelivery.getPermission();
        // Progress is taken once from the event-based value; the int field does not follow later
        // changes to the source.
        this.progressPercentage = parcelLockerDelivery.getProgressPercentageBasedOnEvents();
        this.parcelLockerInfo = parcelLockerDelivery.getParcelLockerInfo();
    }

    public final ZonedDateTime getDeadlineDate() {
        return this.deadlineDate;
    }

    public final ZonedDateTime getExtendDeadlineTo() {
        return this.extendDeadlineTo;
    }

    public final ParcelLockerInfo getParcelLockerInfo() {
        return this.parcelLockerInfo;
    }

    public final ParcelLockerPermission getPermission() {
        return this.permission;
    }

    public final String getPickUpPointId() {
        return this.pickUpPointId;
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
     * The order used here differs from the field order: progress comes after permission, then the
     * two caller values, and parcelLockerInfo last. deadlineDate and extendDeadlineTo share a
     * type, so swapping them would still compile. pickUpPoint and pickUpTime are passed through
     * without a null check.
     */
    public final ParcelLockerDelivery toParcelLockerDelivery(PickUpPoint pickUpPoint, DeliveryTime pickUpTime) {
        return new ParcelLockerDelivery(this.type, this.pickUpPointId, this.deadlineDate, this.extendDeadlineTo, this.permission, this.progressPercentage, pickUpPoint, pickUpTime, this.parcelLockerInfo);
    }
}
