/*
 * Holds a parcel number together with the four fields of a bag-on-door fallback delivery, and
 * converts between the two forms. The second constructor copies type, house type, floor and
 * description out of a FallbackBagOnDoorDelivery; toFallbackBagOnDoorDelivery builds a new
 * delivery from the same four values, leaving the parcel number out.
 */
package app.fallback2;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackBagOnDoorDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDeliveryType;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.HouseType;

public final class FallbackBagOnDoorParcel {
    private final String _parcelNumber;
    private final FallbackDeliveryType type;
    private final HouseType houseType;
    private final String floor;
    private final String description;

    /**
     * parcelNumber and type must be non-null; houseType, floor and description may be null.
     */
    public FallbackBagOnDoorParcel(String parcelNumber, FallbackDeliveryType type, HouseType houseType, String floor, String description) {
        Intrinsics.checkNotNullParameter(parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        this._parcelNumber = parcelNumber;
        this.type = type;
        this.houseType = houseType;
        this.floor = floor;
        this.description = description;
    }

    /**
     * A null delivery fails on getType before any field is set; a null type from it fails the
     * check in the primary constructor.
     */
    public FallbackBagOnDoorParcel(String parcelNumber, FallbackBagOnDoorDelivery fallbackBagOnDoorDelivery) {
        this(parcelNumber, fallbackBagOnDoorDelivery.getType(), fallbackBagOnDoorDelivery.getHouseType(), fallbackBagOnDoorDelivery.getFloor(), fallbackBagOnDoorDelivery.getDescription());
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFloor() {
        return this.floor;
    }

    public final HouseType getHouseType() {
        return this.houseType;
    }

    public final FallbackDeliveryType getType() {
        return this.type;
    }

    public final String getParcelNumber() {
        return this._parcelNumber;
    }

    public final FallbackBagOnDoorDelivery toFallbackBagOnDoorDelivery() {
        return new FallbackBagOnDoorDelivery(this.type, this.houseType, this.floor, this.description);
    }
}
