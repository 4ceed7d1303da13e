/*
 * Holds a parcel number together with the fields of a ParcelLockerSenderDelivery in final fields.
 * The secondary constructor copies the delivery's fields but reads no pick-up point from it, so
 * toParcelLockerSenderDelivery needs one from the caller to rebuild the delivery. The parcel
 * number stays here and is not passed back.
 */
package app.parcel.delivery;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerInfo;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerSenderDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.SenderDeliveryType;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

public final class ParcelLockerSenderDeliveryInfo {
    /**
     * Not passed on by toParcelLockerSenderDelivery.
     */
    private final String parcelNumber;
    private final SenderDeliveryType type;
    private final ZonedDateTime productExpirationDisplayDate;
    private final String qrCode;
    private final String labelUri;
    private final ZonedDateTime reservationExpirationDate;
    private final ParcelLockerInfo parcelLockerInfo;
    /**
     * Identifier only; the matching PickUpPoint object is not stored and must be supplied on
     * conversion.
     */
    private final String pickUpPointId;

    /**
     * Only the parcel number and type are checked and throw on null. Every date, the locker info,
     * qrCode, labelUri and pickUpPointId may be null and are stored as given.
     */
    public ParcelLockerSenderDeliveryInfo(String _parcelNumber, SenderDeliveryType type, ZonedDateTime productExpirationDisplayDate, String qrCode, String labelUri, ZonedDateTime reservationExpirationDate, ParcelLockerInfo parcelLockerInfo, String pickUpPointId) {
        Intrinsics.checkNotNullParameter(_parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        this.parcelNumber = _parcelNumber;
        this.type = type;
        this.productExpirationDisplayDate = productExpirationDisplayDate;
        this.qrCode = qrCode;
        this.labelUri = labelUri;
        this.reservationExpirationDate = reservationExpirationDate;
        this.parcelLockerInfo = parcelLockerInfo;
        this.pickUpPointId = pickUpPointId;
    }

    public final String getLabelUri() {
        return this.labelUri;
    }

    public final ParcelLockerInfo getParcelLockerInfo() {
        return this.parcelLockerInfo;
    }

    public final String getPickUpPointId() {
        return this.pickUpPointId;
    }

    public final ZonedDateTime getProductExpirationDisplayDate() {
        return this.productExpirationDisplayDate;
    }

    public final String getQrCode() {
        return this.qrCode;
    }

    public final ZonedDateTime getReservationExpirationDate() {
        return this.reservationExpirationDate;
    }

    public final SenderDeliveryType getType() {
        return this.type;
    }

    public final String getParcelNumber() {
        return this.parcelNumber;
    }

    /**
     * Argument order differs from this class's constructor: reservationExpirationDate comes after
     * parcelLockerInfo and pickUpPointId, and the caller's pickUpPoint goes last. This matters
     * when reordering fields. A new delivery is built on each call.
     */
    public final ParcelLockerSenderDelivery toParcelLockerSenderDelivery(PickUpPoint pickUpPoint) {
        return new ParcelLockerSenderDelivery(this.type, this.productExpirationDisplayDate, this.qrCode, this.labelUri, this.parcelLockerInfo, this.pickUpPointId, this.reservationExpirationDate, pickUpPoint);
    }

    /**
     * Copies each field the primary constructor takes out of the delivery; a null type on the
     * delivery makes the primary constructor's check throw.
     */
    public ParcelLockerSenderDeliveryInfo(String parcelNumber, ParcelLockerSenderDelivery parcelLockerSenderDelivery) {
        this(parcelNumber, parcelLockerSenderDelivery.getType(), parcelLockerSenderDelivery.getProductExpirationDisplayDate(), parcelLockerSenderDelivery.getQrCode(), parcelLockerSenderDelivery.getLabelUri(), parcelLockerSenderDelivery.getReservationExpirationDate(), parcelLockerSenderDelivery.getParcelLockerInfo(), parcelLockerSenderDelivery.getPickUpPointId());
        Intrinsics.checkNotNullParameter(parcelNumber, "parcelNumber");
        Intrinsics.checkNotNullParameter(parcelLockerSenderDelivery, "parcelLockerSenderDelivery");
    }
}
