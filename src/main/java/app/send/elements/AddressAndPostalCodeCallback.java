/*
 * Forwards each change of the street-address text to AddressAndPostalCodeEventHandler. The text
 * first goes through CapitalizeKt.capitalize and then to getOnAddressChanged(). The generic invoke
 * casts its argument to String and delegates to onValueChanged.
 */
package app.send.elements;

import kotlin.Unit;

import controller.extensions.CapitalizeKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AddressAndPostalCodeCallback extends Lambda implements Function1 {
    final AddressAndPostalCodeEventHandler addressAndPostalCodeEventHandler;

    AddressAndPostalCodeCallback(AddressAndPostalCodeEventHandler addressAndPostalCodeEventHandler) {
        // super(1) gives the Lambda base an arity of one, which matches Function1.
        super(1);
        this.addressAndPostalCodeEventHandler = addressAndPostalCodeEventHandler;
    }

    public final void onValueChanged(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.addressAndPostalCodeEventHandler.getOnAddressChanged().invoke(CapitalizeKt.capitalize(it));
    }

    @Override
    public Object invoke(Object id) {
        // A non-String argument fails this cast with ClassCastException before the handler is
        // reached.
        String p0 = (String) id;
        onValueChanged(p0);
        return Unit.INSTANCE;
    }
}
