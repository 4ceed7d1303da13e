/*
 * Pairs a sender's name, contact details and icon URL with a parcel number, converting to and from
 * the Sender model. Branding is not stored here: toSender takes it as an argument.
 */
package app.parcel2;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.elements.Sender;
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber;

public final class SenderData {
    private final String email;
    private final String iconUrl;
    private final String name;
    private final PhoneNumber phoneNumber;
    private final String senderParcelNumber;

    /**
     * senderParcelNumber (reported as "_parcelNumber") and name must be non-null. Phone number,
     * email and icon URL may be null.
     */
    public SenderData(String senderParcelNumber, String name, PhoneNumber phoneNumber, String email, String iconUrl) {
        Intrinsics.checkNotNullParameter(senderParcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(name, "name");
        this.senderParcelNumber = senderParcelNumber;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.iconUrl = iconUrl;
    }

    public final String getEmail() {
        return email;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getName() {
        return name;
    }

    public final PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public final String getSenderParcelNumber() {
        return senderParcelNumber;
    }

    public final Sender toSender(ParcelBranding parcelBranding) {
        // A null parcelBranding passes null branding to Sender. Otherwise the result of
        // parcelBranding.toBranding() is passed.
        return new Sender(this.name, this.phoneNumber, this.email, this.iconUrl, parcelBranding != null ? parcelBranding.toBranding() : null);
    }

    public SenderData(String parcelNumber, Sender sender) {
        this(parcelNumber, sender.getName(), sender.getPhoneNumber(), sender.getEmail(), sender.getIconUrl());
    }
}
