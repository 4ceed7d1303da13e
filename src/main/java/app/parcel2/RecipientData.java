/*
 * Pairs a recipient's contact details with the parcel number they belong to, and converts to and
 * from the Recipient model. The second constructor copies all eight Recipient fields. toRecipient
 * builds a new Recipient from the same eight values, leaving out the parcel number.
 */
package app.parcel2;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.elements.Recipient;
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber;

public final class RecipientData {
    private final String address;
    private final boolean bankidAuthenticated;
    private final String city;
    private final String email;
    private final String name;
    private final PhoneNumber phoneNumber;
    private final String postalCode;
    private final String recipientParcelNumber;
    private final PhoneNumber sharedAccessPhoneNumber;

    /**
     * Only recipientParcelNumber is null-checked, and the failure message names it
     * "_parcelNumber". Every other field may be null as far as this class goes.
     */
    public RecipientData(String recipientParcelNumber, String name, String postalCode, String address, String city, PhoneNumber phoneNumber, String email, PhoneNumber sharedAccessPhoneNumber, boolean bankidAuthenticated) {
        Intrinsics.checkNotNullParameter(recipientParcelNumber, "_parcelNumber");
        this.recipientParcelNumber = recipientParcelNumber;
        this.name = name;
        this.postalCode = postalCode;
        this.address = address;
        this.city = city;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.sharedAccessPhoneNumber = sharedAccessPhoneNumber;
        this.bankidAuthenticated = bankidAuthenticated;
    }

    public final String getAddress() {
        return address;
    }

    public final boolean getBankidAuthenticated() {
        return bankidAuthenticated;
    }

    public final String getCity() {
        return city;
    }

    public final String getEmail() {
        return email;
    }

    public final String getName() {
        return name;
    }

    public final PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final PhoneNumber getSharedAccessPhoneNumber() {
        return sharedAccessPhoneNumber;
    }

    public final String getRecipientParcelNumber() {
        return recipientParcelNumber;
    }

    /**
     * Arguments follow the order the second constructor reads them. A Recipient passed into the
     * second constructor therefore comes back with its eight values in matching positions.
     */
    public final Recipient toRecipient() {
        return new Recipient(this.name, this.postalCode, this.address, this.city, this.phoneNumber, this.email, this.sharedAccessPhoneNumber, this.bankidAuthenticated);
    }

    public RecipientData(String parcelNumber, Recipient recipient) {
        // recipient must be non-null, because its getters are called directly. parcelNumber is
        // checked by the delegated constructor.
        this(parcelNumber, recipient.getName(), recipient.getPostalCode(), recipient.getAddress(), recipient.getCity(), recipient.getPhoneNumber(), recipient.getEmail(), recipient.getSharedAccessPhoneNumber(), recipient.getBankidAuthenticated());
    }
}
