/*
 * Pairs a parcel number with a delivery date and delivery window, filled either directly or from
 * an existing DeliveryTime, and turns them back into a DeliveryTime with toDeliveryTime. That
 * result is the kind of value the other delivery data classes take when they rebuild their models.
 */
package app.delivery;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

import no.brarafen.sporing.controller.model.parcel.elements.DeliveryTime;
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryWindow;

public final class ParcelDeliveryWindow {
    private final String parcelNumber;
    private final ZonedDateTime date;
    private final DeliveryWindow deliveryWindow;

    /**
     * Only parcelNumber and date go through Intrinsics.checkNotNullParameter. deliveryWindow is stored as given.
     */
    public ParcelDeliveryWindow(
            String _parcelNumber,
            ZonedDateTime date,
            DeliveryWindow deliveryWindow
    ) {
        Intrinsics.checkNotNullParameter(_parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(date, "date");
        this.parcelNumber = _parcelNumber;
        this.date = date;
        this.deliveryWindow = deliveryWindow;
    }

    public ParcelDeliveryWindow(String parcelNumber, DeliveryTime deliveryTime) {
        Intrinsics.checkNotNullParameter(parcelNumber, "parcelNumber");
        Intrinsics.checkNotNullParameter(deliveryTime, "deliveryTime");
        this.parcelNumber = parcelNumber;
        // Both parts are read from deliveryTime once; only deliveryTime itself is null-checked,
        // not what its getters return.
        this.date = deliveryTime.getDate();
        this.deliveryWindow = deliveryTime.getDeliveryWindow();
    }

    public final ZonedDateTime getDate() {
        return this.date;
    }

    public final DeliveryWindow getDeliveryWindow() {
        return this.deliveryWindow;
    }

    public final String getParcelNumber() {
        return this.parcelNumber;
    }

    /**
     * A new DeliveryTime is built on every call from the two stored values.
     */
    public final DeliveryTime toDeliveryTime() {
        return new DeliveryTime(this.date, this.deliveryWindow);
    }
}
