/*
 * Holds the home-delivery values of one parcel, keyed by its parcel number, and turns them back
 * into a HomeDelivery. The second constructor copies type, consent, progress and options out of an
 * existing HomeDelivery, and the first takes them directly. toHomeDelivery rebuilds the model from
 * these fields plus a DeliveryTime supplied by the caller, since no time is stored here.
 */
package app.delivery;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import no.brarafen.sporing.controller.model.parcel.elements.DeliveryTime;
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryType;
import no.brarafen.sporing.controller.model.parcel.elements.HomeDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.HomeDeliveryOption;

public final class HomeDeliveryData {
    private final String parcelNumber;
    private final DeliveryType type;
    private final boolean abandonmentConsent;
    private final int progressPercentage;
    /**
     * This class keeps the list object itself and hands it out from getOptions; neither its
     * constructors nor its getter make a copy.
     */
    private final List<HomeDeliveryOption> options;

    public HomeDeliveryData(
            String _parcelNumber,
            DeliveryType type,
            boolean abandonmentConsent,
            int progressPercentage,
            List<HomeDeliveryOption> options
    ) {
        Intrinsics.checkNotNullParameter(_parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(options, "options");
        this.parcelNumber = _parcelNumber;
        this.type = type;
        this.abandonmentConsent = abandonmentConsent;
        this.progressPercentage = progressPercentage;
        this.options = options;
    }

    public HomeDeliveryData(String parcelNumber, HomeDelivery homeDelivery) {
        Intrinsics.checkNotNullParameter(parcelNumber, "parcelNumber");
        Intrinsics.checkNotNullParameter(homeDelivery, "homeDelivery");
        this.parcelNumber = parcelNumber;
        this.type = homeDelivery.getType();
        this.abandonmentConsent = homeDelivery.getAbandonmentConsent();
        // Progress is read once from the event-based calculation and frozen here, so later changes
        // to the source HomeDelivery do not reach this field.
        this.progressPercentage = homeDelivery.getProgressPercentageBasedOnEvents();
        this.options = homeDelivery.getOptions();
    }

    public final boolean getAbandonmentConsent() {
        return this.abandonmentConsent;
    }

    public final List<HomeDeliveryOption> getOptions() {
        return this.options;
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
     * time is not checked for null here and goes straight to the HomeDelivery constructor as its
     * last argument, after the four stored values.
     */
    public final HomeDelivery toHomeDelivery(DeliveryTime time) {
        return new HomeDelivery(this.type, this.abandonmentConsent, this.progressPercentage, this.options, time);
    }
}
