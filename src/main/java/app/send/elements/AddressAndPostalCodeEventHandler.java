/*
 * Immutable bundle of the current address suggestions and four UI callbacks: address changed,
 * postal code changed, suggestion clicked and dismiss suggestions. The constructor stores each
 * argument as given, and the getters return them unchanged. equals, hashCode and toString cover
 * all five fields, so two handlers with equal fields behave as the same value.
 */
package app.send.elements;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.send.addressSuggestion.SuggestedAddress;

public final class AddressAndPostalCodeEventHandler {
    private final Function1 onAddressChanged;
    private final Function0 onDismissSuggestions;
    private final Function1 onPostalCodeChanged;
    private final Function1 onSuggestionClicked;
    /**
     * Stored as passed, with no copy, so equality and hashing follow whatever this list holds at
     * the time they are called.
     */
    private final List suggestedAddresses;

    public AddressAndPostalCodeEventHandler(List<SuggestedAddress> suggestedAddresses, Function1 onAddressChanged, Function1 onPostalCodeChanged, Function1 onSuggestionClicked, Function0 onDismissSuggestions) {
        this.suggestedAddresses = suggestedAddresses;
        this.onAddressChanged = onAddressChanged;
        this.onPostalCodeChanged = onPostalCodeChanged;
        this.onSuggestionClicked = onSuggestionClicked;
        this.onDismissSuggestions = onDismissSuggestions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressAndPostalCodeEventHandler)) {
            return false;
        }
        AddressAndPostalCodeEventHandler otherHandler = (AddressAndPostalCodeEventHandler) other;
        // Callbacks compare with their own equals, which is identity for lambdas that don't
        // override it. So two handlers built with fresh lambdas are unequal even when their
        // suggestion lists match.
        return Intrinsics.areEqual(this.suggestedAddresses, otherHandler.suggestedAddresses) && Intrinsics.areEqual(this.onAddressChanged, otherHandler.onAddressChanged) && Intrinsics.areEqual(this.onPostalCodeChanged, otherHandler.onPostalCodeChanged) && Intrinsics.areEqual(this.onSuggestionClicked, otherHandler.onSuggestionClicked) && Intrinsics.areEqual(this.onDismissSuggestions, otherHandler.onDismissSuggestions);
    }

    public final Function1 getOnAddressChanged() {
        return this.onAddressChanged;
    }

    public final Function0 getOnDismissSuggestions() {
        return this.onDismissSuggestions;
    }

    public final Function1 getOnPostalCodeChanged() {
        return this.onPostalCodeChanged;
    }

    public final Function1 getOnSuggestionClicked() {
        return this.onSuggestionClicked;
    }

    public final List getSuggestedAddresses() {
        return this.suggestedAddresses;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each field directly, so all five must be non-null or a
        // NullPointerException is thrown. With field hashes 1, 2, 3, 4 and 5, the 31-multiplier
        // chain gives 986115; larger values wrap in int arithmetic.
        return (((((((this.suggestedAddresses.hashCode() * 31) + this.onAddressChanged.hashCode()) * 31) + this.onPostalCodeChanged.hashCode()) * 31) + this.onSuggestionClicked.hashCode()) * 31) + this.onDismissSuggestions.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, using each callback's own toString.
        return "AddressAndPostalCodeEventHandler(suggestedAddresses=" + this.suggestedAddresses + ", onAddressChanged=" + this.onAddressChanged + ", onPostalCodeChanged=" + this.onPostalCodeChanged + ", onSuggestionClicked=" + this.onSuggestionClicked + ", onDismissSuggestions=" + this.onDismissSuggestions + ")";
    }
}
