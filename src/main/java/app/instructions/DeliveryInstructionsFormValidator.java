/*
 * A form callback that only rejects a null DeliveryInstructionsForm and otherwise does nothing.
 * ApartmentInstructionsContent passes its INSTANCE to ProvideApartmentInstructions.
 */
package app.instructions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInstructionsForm;

final class DeliveryInstructionsFormValidator extends Lambda implements Function1 {
    public static final DeliveryInstructionsFormValidator INSTANCE = new DeliveryInstructionsFormValidator();

    DeliveryInstructionsFormValidator() {
        super(1);
    }

    public final void validateForm(DeliveryInstructionsForm deliveryInstructionsForm) {
        Intrinsics.checkNotNullParameter(deliveryInstructionsForm, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // A non-form argument fails at the cast, and a null fails the check labelled it.
        validateForm((DeliveryInstructionsForm) obj);
        return Unit.INSTANCE;
    }
}
