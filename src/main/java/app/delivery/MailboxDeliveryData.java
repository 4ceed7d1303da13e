/*
 * Keeps the mailbox-delivery type and progress of one parcel under its parcel number and rebuilds
 * a MailboxDelivery from them. Nothing about the fallback delivery or its options is stored, so
 * toMailboxDelivery needs the caller to pass those together with the delivery time. When the
 * fallback is null the conversion does not fail: it substitutes a FallbackPibDelivery and logs an
 * error naming the parcel, so callers get a complete object either way.
 */
package app.delivery;

import kotlin.Unit;

import app.format.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import no.brarafen.sporing.controller.model.parcel.elements.DeliveryTime;
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryType;
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDeliveryType;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackPibDelivery;

public final class MailboxDeliveryData {
    private final String parcelNumber;
    private final DeliveryType type;
    private final int progressPercentage;

    public MailboxDeliveryData(
            String _parcelNumber,
            DeliveryType type,
            int progressPercentage
    ) {
        Intrinsics.checkNotNullParameter(_parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        this.parcelNumber = _parcelNumber;
        this.type = type;
        this.progressPercentage = progressPercentage;
    }

    public MailboxDeliveryData(String parcelNumber, MailboxDelivery mailboxDelivery) {
        Intrinsics.checkNotNullParameter(parcelNumber, "parcelNumber");
        Intrinsics.checkNotNullParameter(mailboxDelivery, "mailboxDelivery");
        this.parcelNumber = parcelNumber;
        this.type = mailboxDelivery.getType();
        // Progress is captured once from the event-based value of the source MailboxDelivery; the
        // int field does not follow later changes to that object.
        this.progressPercentage = mailboxDelivery.getProgressPercentageBasedOnEvents();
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
     * Only fallbackDeliveryOptions goes through Intrinsics.checkNotNullParameter. A null fallbackDelivery is replaced below,
     * not rejected, and time is passed on as given.
     */
    public final MailboxDelivery toMailboxDelivery(FallbackDelivery fallbackDelivery, List<? extends FallbackDeliveryType> fallbackDeliveryOptions, DeliveryTime time) {
        Intrinsics.checkNotNullParameter(fallbackDeliveryOptions, "fallbackDeliveryOptions");
        DeliveryType deliveryType = this.type;
        int progress = this.progressPercentage;
        FallbackDelivery delivery = fallbackDelivery;
        if (delivery == null) {
            // Missing fallback: use a default pick-up delivery and report the inconsistency
            delivery = new FallbackPibDelivery();
            // The IllegalStateException is only created to hand a stack trace to the logger and is
            // never thrown, so the method still returns normally. The parcel number in the message
            // is what ties the log entry to a parcel.
            AppLogger.Companion.logError("MailboxDelivery is missing fallbackDelivery. Parcel " + parcelNumber, new IllegalStateException("MailboxDelivery is missing fallbackDelivery"));
            Unit unit = Unit.INSTANCE;
        }
        return new MailboxDelivery(deliveryType, progress, delivery, fallbackDeliveryOptions, time);
    }
}
