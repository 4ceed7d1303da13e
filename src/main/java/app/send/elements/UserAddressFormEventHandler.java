/*
 * Holds three handlers: a name callback, an AddressAndPostalCodeEventHandler and an optional email
 * callback, each exposed through a getter. equals, hashCode and toString cover all three fields.
 * The first two are required at construction, while onEmailChanged may be null. The
 * default-arguments constructor substitutes null for it when the mask asks for the default.
 */
package app.send.elements;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class UserAddressFormEventHandler {
    private final AddressAndPostalCodeEventHandler addressAndPostalCodeEventHandler;
    private final Function1 onEmailChanged;
    private final Function1 onNameChanged;

    /**
     * Throws on a null onNameChanged or addressAndPostalCodeEventHandler. onEmailChanged is stored
     * as given, null included, so callers of getOnEmailChanged must handle null.
     */
    public UserAddressFormEventHandler(Function1 onNameChanged, AddressAndPostalCodeEventHandler addressAndPostalCodeEventHandler, Function1 onEmailChanged) {
        Intrinsics.checkNotNullParameter(onNameChanged, "onNameChanged");
        Intrinsics.checkNotNullParameter(addressAndPostalCodeEventHandler, "addressAndPostalCodeEventHandler");
        this.onNameChanged = onNameChanged;
        this.addressAndPostalCodeEventHandler = addressAndPostalCodeEventHandler;
        this.onEmailChanged = onEmailChanged;
    }

    public final AddressAndPostalCodeEventHandler getAddressAndPostalCodeEventHandler() {
        return this.addressAndPostalCodeEventHandler;
    }

    public final Function1 getOnEmailChanged() {
        return this.onEmailChanged;
    }

    public final Function1 getOnNameChanged() {
        return this.onNameChanged;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAddressFormEventHandler)) {
            return false;
        }
        UserAddressFormEventHandler userAddressFormEventHandler = (UserAddressFormEventHandler) obj;
        // Two instances are equal when each field pair is equal under Intrinsics.areEqual, which
        // uses the field's equals and treats two nulls as equal.
        return Intrinsics.areEqual(this.onNameChanged, userAddressFormEventHandler.onNameChanged) && Intrinsics.areEqual(this.addressAndPostalCodeEventHandler, userAddressFormEventHandler.addressAndPostalCodeEventHandler) && Intrinsics.areEqual(this.onEmailChanged, userAddressFormEventHandler.onEmailChanged);
    }

    @Override
    public int hashCode() {
        // Combines the three hashes in field order as (hName * 31 + hHandler) * 31 + hEmail, with
        // hEmail 0 when onEmailChanged is null. For example, hashes 1, 2 and null give (31 + 2) *
        // 31 = 1023. Overflow wraps as normal int arithmetic.
        int hashCode = ((this.onNameChanged.hashCode() * 31) + this.addressAndPostalCodeEventHandler.hashCode()) * 31;
        Function1 onEmailChanged = this.onEmailChanged;
        return hashCode + (onEmailChanged == null ? 0 : onEmailChanged.hashCode());
    }

    @Override
    public String toString() {
        Function1 onNameChanged = this.onNameChanged;
        AddressAndPostalCodeEventHandler addressAndPostalCodeEventHandler = this.addressAndPostalCodeEventHandler;
        Function1 onEmailChanged = this.onEmailChanged;
        // Lists the fields in constructor order, and a null email callback prints as null.
        return "UserAddressFormEventHandler(onNameChanged=" + onNameChanged + ", addressAndPostalCodeEventHandler=" + addressAndPostalCodeEventHandler + ", onEmailChanged=" + onEmailChanged + ")";
    }

    // Default-arguments constructor: bit 4 of the mask leaves onEmailChanged null
    public UserAddressFormEventHandler(Function1 onNameChanged, AddressAndPostalCodeEventHandler addressAndPostalCodeEventHandler, Function1 onEmailChanged, int mask, DefaultConstructorMarker marker) {
        // Only the bit with value 4 is read: mask 4 or 7 yields null, and mask 0 or 3 keeps the
        // passed onEmailChanged. The first two arguments always pass through and still face the
        // constructor's null checks.
        this(onNameChanged, addressAndPostalCodeEventHandler, (mask & 4) != 0 ? null : onEmailChanged);
    }
}
