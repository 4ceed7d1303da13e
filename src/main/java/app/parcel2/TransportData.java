/*
 * Pairs a parcel number with a transport type and an electric flag. It converts to and from
 * Transport, and toTransport drops the parcel number.
 */
package app.parcel2;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.elements.Transport;
import no.brarafen.sporing.controller.model.parcel.elements.TransportType;

public final class TransportData {
    private final boolean electric;
    private final String transportParcelNumber;
    private final TransportType type;

    /**
     * transportParcelNumber, reported as "_parcelNumber", and type must both be non-null.
     */
    public TransportData(String transportParcelNumber, TransportType type, boolean electric) {
        Intrinsics.checkNotNullParameter(transportParcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        this.transportParcelNumber = transportParcelNumber;
        this.type = type;
        this.electric = electric;
    }

    public final boolean getElectric() {
        return electric;
    }

    public final TransportType getType() {
        return type;
    }

    public final String getTransportParcelNumber() {
        return transportParcelNumber;
    }

    public final Transport toTransport() {
        return new Transport(this.type, this.electric);
    }

    /**
     * transport must be non-null. parcelNumber is checked by the delegated constructor.
     */
    public TransportData(String parcelNumber, Transport transport) {
        this(parcelNumber, transport.getType(), transport.getElectric());
    }
}
