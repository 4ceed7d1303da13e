/*
 * Keeps the pick-up delivery values of one parcel under its parcel number, covering codes, shelf
 * number, deadlines, amounts and permission, and rebuilds a PibDelivery from them. The second
 * constructor copies every value from an existing PibDelivery, and the first takes them directly.
 * Only the pick-up point id is stored, so toPibDelivery takes the PickUpPoint and pick-up time
 * from the caller and merges them with the stored fields into a new model.
 */
package app.delivery;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

import no.brarafen.sporing.controller.model.parcel.elements.DeliveryTime;
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryType;
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.PibPermission;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

public final class PibDeliveryData {
    private final String parcelNumber;
    private final DeliveryType type;
    private final String pickUpPointId;
    /**
     * pickUpCode and pickUpQrCode are separate values kept side by side and passed on unchanged;
     * nothing here derives one from the other.
     */
    private final String pickUpCode;
    private final String pickUpQrCode;
    private final String shelfNumber;
    private final ZonedDateTime deadlineDate;
    /**
     * Integer rather than int, so a missing amount stays null and is kept apart from zero when
     * passed back into PibDelivery.
     */
    private final Integer customsInOre;
    private final Integer cashOnDeliveryInOre;
    private final ZonedDateTime extendDeadlineTo;
    private final PibPermission permission;
    private final int progressPercentage;

    /**
     * Only parcelNumber, type and permission go through Intrinsics.checkNotNullParameter. The codes, shelf number, dates and
     * both amounts are stored as given.
     */
    public PibDeliveryData(
            String _parcelNumber,
            DeliveryType type,
            String pickUpPointId,
            String pickUpCode,
            String pickUpQrCode,
            String shelfNumber,
            ZonedDateTime deadlineDate,
            Integer customsInOre,
            Integer cashOnDeliveryInOre,
            ZonedDateTime extendDeadlineTo,
            PibPermission permission,
            int progressPercentage
    ) {
        Intrinsics.checkNotNullParameter(_parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.parcelNumber = _parcelNumber;
        this.type = type;
        this.pickUpPointId = pickUpPointId;
        this.pickUpCode = pickUpCode;
        this.pickUpQrCode = pickUpQrCode;
        this.shelfNumber = shelfNumber;
        this.deadlineDate = deadlineDate;
        this.customsInOre = customsInOre;
        this.cashOnDeliveryInOre = cashOnDeliveryInOre;
        this.extendDeadlineTo = extendDeadlineTo;
        this.permission = permission;
        this.progressPercentage = progressPercentage;
    }

    /**
     * The source object is null-checked; each value its getters return, the amounts included, is
     * stored without further checks.
     */
    public PibDeliveryData(String parcelNumber, PibDelivery pibDelivery) {
        Intrinsics.checkNotNullParameter(parcelNumber, "parcelNumber");
        Intrinsics.checkNotNullParameter(pibDelivery, "pibDelivery");
        this.parcelNumber = parcelNumber;
        this.type = pibDelivery.getType();
        this.pickUpPointId = pibDelivery.getPickUpPointId();
        this.pickUpCode = pibDelivery.getPickUpCode();
        this.pickUpQrCode = pibDelivery.getPickUpQrCode();
        this.shelfNumber = pibDelivery.getShelfNumber();
        this.deadlineDate = pibDelivery.getDeadlineDate();
        this.customsInOre = pibDelivery.getCustomsInOre();
        this.cashOnDeliveryInOre = pibDelivery.getCashOnDeliveryInOre();
        this.extendDeadlineTo = pibDelivery.getExtendDeadlineTo();
        this.permission = pibDelivery.getPermission();
        // Progress is read once from the event-based value and does not follow later changes to
        // pibDelivery.
        this.progressPercentage = pibDelivery.getProgressPercentageBasedOnEvents();
    }

    public final Integer getCashOnDeliveryInOre() {
        return this.cashOnDeliveryInOre;
    }

    public final Integer getCustomsInOre() {
        return this.customsInOre;
    }

    public final ZonedDateTime getDeadlineDate() {
        return this.deadlineDate;
    }

    public final ZonedDateTime getExtendDeadlineTo() {
        return this.extendDeadlineTo;
    }

    public final PibPermission getPermission() {
        return this.permission;
    }

    public final String getPickUpCode() {
        return this.pickUpCode;
    }

    public final String getPickUpPointId() {
        return this.pickUpPointId;
    }

    public final String getPickUpQrCode() {
        return this.pickUpQrCode;
    }

    public final int getProgressPercentage() {
        return this.progressPercentage;
    }

    public final String getShelfNumber() {
        return this.shelfNumber;
    }

    public final DeliveryType getType() {
        return this.type;
    }

    public final String getParcelNumber() {
        return this.parcelNumber;
    }

    /**
     * The call passes thirteen arguments: type, then four Strings in a row (point id, pick-up
     * code, QR code, shelf number), then deadline, the two amounts, the extended deadline,
     * permission and progress, and finally the two caller values. Same-typed neighbours such as
     * the Strings, the two Integers and the two dates can be swapped without a compile error, so
     * check the order when editing.
     */
    public final PibDelivery toPibDelivery(PickUpPoint pickUpPoint, DeliveryTime pickUpTime) {
        return new PibDelivery(this.type, this.pickUpPointId, this.pickUpCode, this.pickUpQrCode, this.shelfNumber, this.deadlineDate, this.customsInOre, this.cashOnDeliveryInOre, this.extendDeadlineTo, this.permission, this.progressPercentage, pickUpPoint, pickUpTime);
    }
}
