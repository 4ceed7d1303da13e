/*
 * Holds a parcel's tracking fields in final fields, built either from explicit values or from a
 * Parcel model object. The Parcel-based constructor normalises consignment and parcel numbers and
 * takes pick-up point ids only from pick-up point delivery types, leaving them null otherwise.
 * After construction the class offers getters only. The consignment list is stored and returned as
 * the same object it was given.
 */
package app.parcel2;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Locale;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;
import no.brarafen.sporing.controller.model.parcel.ParcelStatus;
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions;
import no.brarafen.sporing.controller.model.parcel.elements.PickUpPointDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.PickUpPointSenderDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.ProductGroup;
import no.brarafen.sporing.controller.model.parcel.elements.ProductName;

public final class ParcelInfo {
    private final String consignmentNumber;
    private final Dimensions dimensions;
    private final ZonedDateTime expiresAt;
    private final String parcelNumber;
    /**
     * Declared as a raw List, though the constructor takes List<String>, so
     * getParcelNumbersInConsignment returns it unparameterised.
     */
    private final List parcelNumbersInConsignment;
    private final ProductGroup productGroup;
    private final ProductName productName;
    private final String senderPickUpPointId;
    private final ParcelStatus status;
    private final String userChosenName;
    /**
     * A boxed Double, so the weight can be null when absent.
     */
    private final Double weightInKg;
    private final ParcelDirection direction;
    private final String pickUpPointId;

    /**
     * Required non-null: consignmentNumber, parcelNumber, status, direction, productName,
     * productGroup, expiresAt and parcelNumbersInConsignment. The other five may be null. Values
     * given here are stored as passed, without the upper-casing of the Parcel constructor.
     */
    public ParcelInfo(String consignmentNumber, String parcelNumber, ParcelStatus status, String userChosenName, ParcelDirection direction, Dimensions dimensions, Double weightInKg, ProductName productName, ProductGroup productGroup, String pickUpPointId, String senderPickUpPointId, ZonedDateTime expiresAt, List<String> parcelNumbersInConsignment) {
        Intrinsics.checkNotNullParameter(consignmentNumber, "consignmentNumber");
        Intrinsics.checkNotNullParameter(parcelNumber, "parcelNumber");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productGroup, "productGroup");
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        Intrinsics.checkNotNullParameter(parcelNumbersInConsignment, "parcelNumbersInConsignment");
        this.consignmentNumber = consignmentNumber;
        this.parcelNumber = parcelNumber;
        this.status = status;
        this.userChosenName = userChosenName;
        this.direction = direction;
        this.dimensions = dimensions;
        this.weightInKg = weightInKg;
        this.productName = productName;
        this.productGroup = productGroup;
        this.pickUpPointId = pickUpPointId;
        this.senderPickUpPointId = senderPickUpPointId;
        this.expiresAt = expiresAt;
        this.parcelNumbersInConsignment = parcelNumbersInConsignment;
    }

    public final String getConsignmentNumber() {
        return consignmentNumber;
    }

    public final String getPickUpPointId() {
        return pickUpPointId;
    }

    public final Dimensions getDimensions() {
        return dimensions;
    }

    public final ParcelDirection getDirection() {
        return direction;
    }

    public final ZonedDateTime getExpiresAt() {
        return expiresAt;
    }

    public final String getParcelNumber() {
        return parcelNumber;
    }

    /**
     * This returns the list object passed to the constructor, so later changes made through either
     * reference are visible through both.
     */
    public final List getParcelNumbersInConsignment() {
        return parcelNumbersInConsignment;
    }

    public final ProductGroup getProductGroup() {
        return productGroup;
    }

    public final ProductName getProductName() {
        return productName;
    }

    public final String getSenderPickUpPointId() {
        return senderPickUpPointId;
    }

    public final ParcelStatus getStatus() {
        return status;
    }

    public final String getUserChosenName() {
        return userChosenName;
    }

    public final Double getWeightInKg() {
        return weightInKg;
    }

    // Numbers are stored upper-cased; pick-up point ids are only taken from pick-up point deliveries.
    public ParcelInfo(Parcel parcel) {
        // Locale.ROOT keeps the result independent of the device locale: "abc1" always becomes
        // "ABC1". Both number getters must return non-null, or toUpperCase throws. A null delivery
        // fails instanceof and yields a null id.
        this(parcel.getConsignmentNumber().toUpperCase(Locale.ROOT), parcel.getParcelNumber().toUpperCase(Locale.ROOT), parcel.getStatus(), parcel.getUserChosenName(), parcel.getDirection(), parcel.getDimensions(), parcel.getWeightInKg(), parcel.getProductName(), parcel.getProductGroup(), parcel.getDelivery() instanceof PickUpPointDelivery ? ((PickUpPointDelivery) parcel.getDelivery()).getPickUpPointId() : null, parcel.getSenderDelivery() instanceof PickUpPointSenderDelivery ? ((PickUpPointSenderDelivery) parcel.getSenderDelivery()).getPickUpPointId() : null, parcel.getExpiresAt(), parcel.getParcelNumbersInConsignment());
    }
}
