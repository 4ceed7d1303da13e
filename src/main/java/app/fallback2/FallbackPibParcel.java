/*
 * Pairs a parcel number with the type of a Pib fallback delivery; it can be built from a
 * FallbackPibDelivery and turned back into a new one that carries only the type.
 */
package app.fallback2;

import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDeliveryType;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackPibDelivery;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackPibParcel {
    private final String _parcelNumber;
    private final FallbackDeliveryType type;

    public FallbackPibParcel(String parcelNumber, FallbackDeliveryType type) {
        Intrinsics.checkNotNullParameter(parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        this._parcelNumber = parcelNumber;
        this.type = type;
    }

    /**
     * Only the type is taken from the delivery; a null delivery or a null type fails before the
     * object exists.
     */
    public FallbackPibParcel(String parcelNumber, FallbackPibDelivery fallbackPibDelivery) {
        this(parcelNumber, fallbackPibDelivery.getType());
    }

    public final FallbackDeliveryType getType() {
        return this.type;
    }

    public final String getParcelNumber() {
        return this._parcelNumber;
    }

    public final FallbackPibDelivery toFallbackPibDelivery() {
        return new FallbackPibDelivery(this.type);
    }
}
