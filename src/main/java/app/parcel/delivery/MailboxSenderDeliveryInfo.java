/*
 * Holds a parcel number together with the fields of a MailboxSenderDelivery in final fields, so
 * the delivery can be kept with its parcel. The secondary constructor copies each field out of an
 * existing delivery, and toMailboxSenderDelivery builds a new delivery from the stored fields
 * without the parcel number. Converting in and back gives a different delivery object with the
 * same field values.
 */
package app.parcel.delivery;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

import no.brarafen.sporing.controller.model.parcel.elements.MailboxSenderDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.SenderDeliveryType;
import no.brarafen.sporing.controller.model.dorreLin.PickUpStatus;

public final class MailboxSenderDeliveryInfo {
    /**
     * Held only here; toMailboxSenderDelivery does not pass it on.
     */
    private final String parcelNumber;
    private final SenderDeliveryType type;
    private final ZonedDateTime productExpirationDisplayDate;
    private final String qrCode;
    private final String labelUri;
    /**
     * This date and deliveryExpirationDate are the only dates checked for null;
     * productExpirationDisplayDate may be null.
     */
    private final ZonedDateTime reservationExpirationDate;
    private final ZonedDateTime deliveryExpirationDate;
    private final PickUpStatus pickUpStatus;

    /**
     * The parcel number, type and both expiration dates are checked and throw on null.
     * productExpirationDisplayDate, qrCode, labelUri and pickUpStatus may be null and are stored
     * as given.
     */
    public MailboxSenderDeliveryInfo(String _parcelNumber, SenderDeliveryType type, ZonedDateTime productExpirationDisplayDate, String qrCode, String labelUri, ZonedDateTime reservationExpirationDate, ZonedDateTime deliveryExpirationDate, PickUpStatus pickUpStatus) {
        Intrinsics.checkNotNullParameter(_parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(reservationExpirationDate, "reservationExpirationDate");
        Intrinsics.checkNotNullParameter(deliveryExpirationDate, "deliveryExpirationDate");
        this.parcelNumber = _parcelNumber;
        this.type = type;
        this.productExpirationDisplayDate = productExpirationDisplayDate;
        this.qrCode = qrCode;
        this.labelUri = labelUri;
        this.reservationExpirationDate = reservationExpirationDate;
        this.deliveryExpirationDate = deliveryExpirationDate;
        this.pickUpStatus = pickUpStatus;
    }

    public final ZonedDateTime getDeliveryExpirationDate() {
        return this.deliveryExpirationDate;
    }

    public final String getLabelUri() {
        return this.labelUri;
    }

    public final PickUpStatus getPickUpStatus() {
        return this.pickUpStatus;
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
     * Builds a new delivery on each call, passing the fields in this class's constructor order
     * with the parcel number dropped.
     */
    public final MailboxSenderDelivery toMailboxSenderDelivery() {
        return new MailboxSenderDelivery(this.type, this.productExpirationDisplayDate, this.qrCode, this.labelUri, this.reservationExpirationDate, this.deliveryExpirationDate, this.pickUpStatus);
    }

    /**
     * Copies the delivery field by field through the primary constructor, so a delivery whose
     * reservation or delivery expiration date is null makes that constructor throw.
     */
    public MailboxSenderDeliveryInfo(String parcelNumber, MailboxSenderDelivery mailboxSenderDelivery) {
        this(parcelNumber, mailboxSenderDelivery.getType(), mailboxSenderDelivery.getProductExpirationDisplayDate(), mailboxSenderDelivery.getQrCode(), mailboxSenderDelivery.getLabelUri(), mailboxSenderDelivery.getReservationExpirationDate(), mailboxSenderDelivery.getDeliveryExpirationDate(), mailboxSenderDelivery.getPickUpStatus());
        Intrinsics.checkNotNullParameter(parcelNumber, "parcelNumber");
        Intrinsics.checkNotNullParameter(mailboxSenderDelivery, "mailboxSenderDelivery");
    }
}
