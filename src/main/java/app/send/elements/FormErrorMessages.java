/*
 * Holds one optional Integer per form field (phone number, name, street address, postal code and
 * email), where null means that field has no error. Instances are immutable, and changes go
 * through copy or copy$default, which take from the current instance any field flagged in a
 * bitmask. equals, hashCode and toString walk the fields in the order phoneNumber, name,
 * streetAddress, postalCode, email. isEmpty reports whether all five are null.
 */
package app.send.elements;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class FormErrorMessages {
    private final Integer email;
    private final Integer name;
    private final Integer phoneNumber;
    private final Integer postalCode;
    private final Integer streetAddress;

    public FormErrorMessages() {
        // Mask 31 is binary 11111, so all five flag bits are set and the delegate constructor
        // replaces every argument with null, giving an instance with no errors.
        this(null, null, null, null, null, 31, null);
    }

    public final FormErrorMessages copy(Integer phoneNumber, Integer name, Integer streetAddress, Integer postalCode, Integer email) {
        return new FormErrorMessages(phoneNumber, name, streetAddress, postalCode, email);
    }

    /**
     * Each set bit of i takes that field from formErrorMessages instead of the passed argument: 1
     * phoneNumber, 2 name, 4 streetAddress, 8 postalCode, 16 email. For example, i = 30 keeps num
     * as given and copies the other four fields. obj is not read.
     */
    public static FormErrorMessages copy$default(FormErrorMessages formErrorMessages, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, int i, Object obj) {
        if ((i & 1) != 0) {
            num = formErrorMessages.phoneNumber;
        }
        if ((i & 2) != 0) {
            num2 = formErrorMessages.name;
        }
        if ((i & 4) != 0) {
            num3 = formErrorMessages.streetAddress;
        }
        if ((i & 8) != 0) {
            num4 = formErrorMessages.postalCode;
        }
        if ((i & 16) != 0) {
            num5 = formErrorMessages.email;
        }
        Integer num6 = num5;
        Integer num7 = num3;
        return formErrorMessages.copy(num, num2, num7, num4, num6);
    }

    public final Integer getEmail() {
        return this.email;
    }

    public final Integer getName() {
        return this.name;
    }

    public final Integer getPhoneNumber() {
        return this.phoneNumber;
    }

    public final Integer getPostalCode() {
        return this.postalCode;
    }

    public final Integer getStreetAddress() {
        return this.streetAddress;
    }

    /**
     * Argument order is phoneNumber, name, streetAddress, postalCode, email, which differs from
     * the field declaration order, so callers must follow this order and not the field list.
     */
    public FormErrorMessages(Integer num, Integer num2, Integer num3, Integer num4, Integer num5) {
        this.phoneNumber = num;
        this.name = num2;
        this.streetAddress = num3;
        this.postalCode = num4;
        this.email = num5;
    }

    /**
     * A set bit in i forces the matching argument to null, using the same bit-to-field mapping as
     * copy$default. The marker argument only keeps this signature apart from the five-argument
     * one.
     */
    public FormErrorMessages(Integer num, Integer num2, Integer num3, Integer num4, Integer num5, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : num2, (i & 4) != 0 ? null : num3, (i & 8) != 0 ? null : num4, (i & 16) != 0 ? null : num5);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormErrorMessages)) {
            return false;
        }
        FormErrorMessages formErrorMessages = (FormErrorMessages) other;
        return Intrinsics.areEqual(this.phoneNumber, formErrorMessages.phoneNumber) && Intrinsics.areEqual(this.name, formErrorMessages.name) && Intrinsics.areEqual(this.streetAddress, formErrorMessages.streetAddress) && Intrinsics.areEqual(this.postalCode, formErrorMessages.postalCode) && Intrinsics.areEqual(this.email, formErrorMessages.email);
    }

    /**
     * Folds the fields in constructor order as h = (h + fieldHash) * 31, with null counting as 0
     * and no multiply after email. Example: phoneNumber = 1 and the rest null gives 31, 961,
     * 29791, then 923521.
     */
    public int hashCode() {
        Integer num = this.phoneNumber;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.name;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.streetAddress;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.postalCode;
        int hashCode4 = (hashCode3 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.email;
        return hashCode4 + (num5 != null ? num5.hashCode() : 0);
    }

    public String toString() {
        return "FormErrorMessages(phoneNumber=" + this.phoneNumber + ", name=" + this.name + ", streetAddress=" + this.streetAddress + ", postalCode=" + this.postalCode + ", email=" + this.email + ")";
    }

    // True when no field carries an error message.
    public final boolean isEmpty() {
        // The list always holds the five field values, nulls included. The loop returns false at
        // the first non-null value and true only when all five are null.
        Iterable list = (Iterable) kotlin.collections.CollectionsKt.listOf(new Integer[]{this.phoneNumber, this.name, this.streetAddress, this.postalCode, this.email});
        if ((list instanceof Collection) && ((Collection) list).isEmpty()) {
            return true;
        }
        for (Object item : list) {
            if (item != null) {
                return false;
            }
        }
        return true;
    }
}
