/*
 * Holds a parcel number together with the five fields of a PibSenderDelivery in final fields. The
 * secondary constructor copies them out of an existing delivery, and toPibSenderDelivery builds a
 * new delivery from them without the parcel number.
 */
package app.parcel.delivery;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

import no.brarafen.sporing.controller.model.parcel.elements.PibSenderDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.SenderDeliveryType;

public final class PibSenderDeliveryInfo {
    private final String parcelNumber;
    private final SenderDeliveryType type;
    private final ZonedDateTime productExpirationDisplayDate;
    private final String qrCode;
    private final String labelUri;

    /**
     * Only the parcel number and type are checked and throw on null; the date, qrCode and labelUri
     * may be null.
     */
    public PibSenderDeliveryInfo(String _parcelNumber, SenderDeliveryType type, ZonedDateTime productExpirationDisplayDate, String qrCode, String labelUri) {
        Intrinsics.checkNotNullParameter(_parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        this.parcelNumber = _parcelNumber;
        this.type = type;
        this.productExpirationDisplayDate = productExpirationDisplayDate;
        this.qrCode = qrCode;
        this.labelUri = labelUri;
    }

    public final String getLabelUri() {
        return this.labelUri;
    }

    public final ZonedDateTime getProductExpirationDisplayDate() {
        return this.productExpirationDisplayDate;
    }

    public final String getQrCode() {
        return this.qrCode;
    }

    public final SenderDeliveryType getType() {
        return this.type;
    }

    public final String getParcelNumber() {
        return this.parcelNumber;
    }

    /**
     * Fields go in this class's constructor order with the parcel number dropped; a new delivery
     * is built on each call.
     */
    public final PibSenderDelivery toPibSenderDelivery() {
        return new PibSenderDelivery(this.type, this.productExpirationDisplayDate, this.qrCode, this.labelUri);
    }

    /**
     * Copies the delivery field by field through the primary constructor, so a delivery with a
     * null type makes that constructor throw.
     */
    public PibSenderDeliveryInfo(String parcelNumber, PibSenderDelivery pibSenderDelivery) {
        this(parcelNumber, pibSenderDelivery.getType(), pibSenderDelivery.getProductExpirationDisplayDate(), pibSenderDelivery.getQrCode(), pibSenderDelivery.getLabelUri());
        Intrinsics.checkNotNullParameter(parcelNumber, "parcelNumber");
        Intrinsics.checkNotNullParameter(pibSenderDelivery, "pibSenderDelivery");
    }
}
