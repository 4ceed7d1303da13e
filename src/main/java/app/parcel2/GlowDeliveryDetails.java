/*
 * Holds eighteen read-only delivery values and converts them to and from GlowDeliveryInfo. The
 * GlowDeliveryInfo constructor reads each value through that object's getters into the main
 * constructor. toGlowDeliveryInfo passes every field back in the main constructor's parameter
 * order. A third constructor uses a bit mask to null selected nullable arguments before
 * delegating. Only the consignment number, state and tracking URL must be non-null.
 */
package app.parcel2;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.util.List;

import no.brarafen.sporing.controller.model.glow.Deviation;
import no.brarafen.sporing.controller.model.glow.EstimatedDeliveryTimeWindow;
import no.brarafen.sporing.controller.model.glow.Flex;
import no.brarafen.sporing.controller.model.glow.FuelCategory;
import no.brarafen.sporing.controller.model.glow.FuelType;
import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo;
import no.brarafen.sporing.controller.model.glow.GlowState;

public final class GlowDeliveryDetails {

    private final String consignmentNumber;
    private final boolean allowFlexDelivery;
    private final List availableDeliveryWindows;
    private final LatLng courierLocation;
    private final LatLng deliveryLocation;
    private final Deviation deviation;
    private final ZonedDateTime estimatedDeliveryTime;
    private final EstimatedDeliveryTimeWindow estimatedDeliveryTimeWindow;
    private final Flex flex;
    private final List flexDeliveryLocations;
    private final boolean flexDeliveryOrdered;
    private final FuelCategory fuelCategory;
    private final FuelType fuelType;
    private final boolean parcelLocker;
    private final String lockCode;
    /**
     * A boxed Integer rather than an int, so a missing count is stored as null.
     */
    private final Integer numberOfStopsLeft;
    private final GlowState state;
    private final String trackingUrl;


    /**
     * Stores each argument by reference: lists, locations and dates are kept as passed rather than
     * copied, so later changes to a passed list show through the getters.
     */
    public GlowDeliveryDetails(
                            List availableDeliveryWindows,          /// List<EstimatedDeliveryTimeWindow>
                            boolean allowFlexDelivery,
                            String consignmentNumber,
                            LatLng courierLocation,
                            LatLng deliveryLocation,
                            Deviation deviation,
                            ZonedDateTime estimatedDeliveryTime,
                            EstimatedDeliveryTimeWindow estimatedDeliveryTimeWindow,
                            Flex flex,
                            boolean flexDeliveryOrdered,
                            List flexDeliveryLocations,             /// List<FlexDeliveryLocations>
                            FuelCategory fuelCategory,
                            FuelType fuelType,
                            Integer numberOfStopsLeft,
                            GlowState state,
                            boolean parcelLocker,
                            String trackingUrl,
                            String lockCode)
    {
        // These three are checked first, and a null in any of them throws before a single field is
        // assigned. Every other argument may be null, availableDeliveryWindows included.
        Intrinsics.checkNotNullParameter(consignmentNumber, "consignmentNumber");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(trackingUrl, "trackingUrl");

        this.availableDeliveryWindows = availableDeliveryWindows;
        this.allowFlexDelivery = allowFlexDelivery;
        this.consignmentNumber = consignmentNumber;
        this.courierLocation = courierLocation;
        this.deliveryLocation = deliveryLocation;
        this.deviation = deviation;
        this.estimatedDeliveryTime = estimatedDeliveryTime;
        this.estimatedDeliveryTimeWindow = estimatedDeliveryTimeWindow;
        this.flex = flex;
        this.flexDeliveryOrdered = flexDeliveryOrdered;
        this.flexDeliveryLocations = flexDeliveryLocations;
        this.fuelCategory = fuelCategory;
        this.fuelType = fuelType;
        this.numberOfStopsLeft = numberOfStopsLeft;
        this.state = state;
        this.parcelLocker = parcelLocker;
        this.trackingUrl = trackingUrl;
        this.lockCode = lockCode;
    }


    /**
     * Arguments go in the main constructor's parameter order, from availableDeliveryWindows to
     * lockCode, which is not the field declaration order. A new object is made on every call.
     */
    public final GlowDeliveryInfo toGlowDeliveryInfo()
    {
        return new GlowDeliveryInfo(availableDeliveryWindows, allowFlexDelivery, consignmentNumber, courierLocation, deliveryLocation, deviation, estimatedDeliveryTime, estimatedDeliveryTimeWindow, flex, flexDeliveryOrdered, flexDeliveryLocations, fuelCategory, fuelType, numberOfStopsLeft, state, parcelLocker, trackingUrl, lockCode);
    }


    /**
     * Each nullable argument at position p, counting from 0, is replaced by null when bit 1 << p
     * of mask is set. Bits for positions 0, 1, 2, 9, 14, 15 and 16 are never read, so those
     * arguments always pass through unchanged.
     */
    public GlowDeliveryDetails(List availableDeliveryWindows,
                               boolean allowFlexDelivery,
                               String consignmentNumber,
                               LatLng courierLocation,      /// = null
                               LatLng deliveryLocation,     /// = null
                               Deviation deviation,         /// = null
                               ZonedDateTime estimatedDeliveryTime,     /// = null
                               EstimatedDeliveryTimeWindow estimatedDeliveryTimeWindow, /// = null
                               Flex flex,                   /// = null
                               boolean flexDeliveryOrdered,
                               List flexDeliveryLocations,  /// = null
                               FuelCategory fuelCategory,   /// = null
                               FuelType fuelType,           /// = null
                               Integer numberOfStopsLeft,   /// = null
                               GlowState state,
                               boolean parcelLocker,
                               String trackingUrl,
                               String lockCode,             /// = null
                               int mask,
                               DefaultConstructorMarker defaultConstructorMarker)
    {
        // Example: mask 24 is 8 + 16, so courierLocation and deliveryLocation become null and
        // everything else is kept; mask 131072 nulls only lockCode.
        this(availableDeliveryWindows, allowFlexDelivery, consignmentNumber, (mask & 8) != 0 ? null : courierLocation, (mask & 16) != 0 ? null : deliveryLocation, (mask & 32) != 0 ? null : deviation, (mask & 64) != 0 ? null : estimatedDeliveryTime, (mask & 128) != 0 ? null : estimatedDeliveryTimeWindow, (mask & 256) != 0 ? null : flex, flexDeliveryOrdered, (mask & 1024) != 0 ? null : flexDeliveryLocations, (mask & 2048) != 0 ? null : fuelCategory, (mask & 4096) != 0 ? null : fuelType, (mask & 8192) != 0 ? null : numberOfStopsLeft, state, parcelLocker, trackingUrl, (mask & 131072) != 0 ? null : lockCode);
    }


    /**
     * glowDeliveryInfo itself is not null-checked, so passing null fails at the first getter. A
     * null consignment number, state or tracking URL coming from it throws in the main
     * constructor.
     */
    public GlowDeliveryDetails(GlowDeliveryInfo glowDeliveryInfo)
    {
        this(glowDeliveryInfo.getAvailableDeliveryWindows(),
             glowDeliveryInfo.getAllowFlexDelivery(),
             glowDeliveryInfo.getConsignmentNumber(),
             glowDeliveryInfo.getCourierLocation(),
             glowDeliveryInfo.getDeliveryLocation(),
             glowDeliveryInfo.getDeviation(),
             glowDeliveryInfo.getEstimatedDeliveryTime(),
             glowDeliveryInfo.getEstimatedDeliveryTimeWindow(),
             glowDeliveryInfo.getFlex(),
             glowDeliveryInfo.getFlexDeliveryOrdered(),
             glowDeliveryInfo.getFlexDeliveryLocations(),
             glowDeliveryInfo.getFuelCategory(),
             glowDeliveryInfo.getFuelType(),
             glowDeliveryInfo.getNumberOfStopsLeft(),
             glowDeliveryInfo.getState(),
             glowDeliveryInfo.isParcelLocker(),
             glowDeliveryInfo.getTrackingUrl(),
             glowDeliveryInfo.getLockCode());
    }


    public final boolean getAllowFlexDelivery()
    {
        return allowFlexDelivery;
    }


    /**
     * Returns the same list object that was passed in, or null.
     */
    public final List getAvailableDeliveryWindows()
    {
        return availableDeliveryWindows;
    }


    /**
     * Never null, because the constructor rejects null.
     */
    public final String getConsignmentNumber()
    {
        return consignmentNumber;
    }


    /**
     * Null when null was passed or when mask bit 8 was set.
     */
    public final LatLng getCourierLocation()
    {
        return courierLocation;
    }


    /**
     * Null when null was passed or when mask bit 16 was set.
     */
    public final LatLng getDeliveryLocation()
    {
        return deliveryLocation;
    }


    public final Deviation getDeviation()
    {
        return deviation;
    }


    public final ZonedDateTime getEstimatedDeliveryTime()
    {
        return estimatedDeliveryTime;
    }


    public final EstimatedDeliveryTimeWindow getEstimatedDeliveryTimeWindow()
    {
        return estimatedDeliveryTimeWindow;
    }


    public final Flex getFlex()
    {
        return flex;
    }


    /**
     * The same list object as passed in; it may be null, including when mask bit 1024 was set.
     */
    public final List getFlexDeliveryLocations()
    {
        return flexDeliveryLocations;
    }


    public final boolean getFlexDeliveryOrdered()
    {
        return flexDeliveryOrdered;
    }


    public final FuelCategory getFuelCategory()
    {
        return fuelCategory;
    }


    public final FuelType getFuelType()
    {
        return fuelType;
    }


    /**
     * Null when null was passed or when mask bit 131072 was set.
     */
    public final String getLockCode()
    {
        return lockCode;
    }


    /**
     * May return null, and assigning the result to an int unboxes it and then throws.
     */
    public final Integer getNumberOfStopsLeft()
    {
        return numberOfStopsLeft;
    }


    /**
     * Never null; it is checked in the constructor.
     */
    public final GlowState getState()
    {
        return state;
    }


    /**
     * Non-null, like the consignment number and the state.
     */
    public final String getTrackingUrl()
    {
        return trackingUrl;
    }


    public final boolean isParcelLocker()
    {
        return parcelLocker;
    }
}
