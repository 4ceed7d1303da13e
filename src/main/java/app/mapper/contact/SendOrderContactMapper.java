/*
 * Validates every sender contact field of a SendOrder in one pass, including email and pickup
 * details. It gathers each validator's Integer result into a FormErrorMessages.
 */
package app.mapper.contact;

import app.send.elements.FormErrorMessages;
import app.validation.EmailValidator;
import app.validation.PhoneNumberValidator;
import app.validation.PickupDetailsValidator;
import app.validation.PostalCodeValidator;
import app.validation.TextValidator;
import kotlin.jvm.internal.Intrinsics;
import no.brarafen.sporing.controller.model.send.SendOrder;

public final class SendOrderContactMapper {
   public static final SendOrderContactMapper instance = new SendOrderContactMapper();

   private SendOrderContactMapper() {
   }

   public final FormErrorMessages toContactInfo(SendOrder sendOrder) {
      Intrinsics.checkNotNullParameter(sendOrder, "sendOrder");
      Integer phone = PhoneNumberValidator.INSTANCE.validate(sendOrder.getSender().getTypedPhoneNumber());
      TextValidator textValidator = TextValidator.INSTANCE;
      Integer name = TextValidator.validate$default(textValidator, sendOrder.getSender().getName(), 35, 0, 4, null);
      Integer address = TextValidator.validate$default(textValidator, sendOrder.getSender().getAddress(), 35, 0, 4, null);
      // Pickup details are checked against the order's delivery type only when the address text
      // passes, so the address slot shows either error but never both.
      if (address == null) {
         address = PickupDetailsValidator.INSTANCE.validate(sendOrder.getDeliveryType(), sendOrder.getPickupDetails());
      }

      Integer postalCodeAndCity = PostalCodeValidator.INSTANCE.validate(sendOrder.getSender().getPostalCode(), sendOrder.getSender().getCity());
      Integer email = EmailValidator.INSTANCE.validate(sendOrder.getSender().getEmail());
      // All five results are passed explicitly, so no field relies on a constructor default.
      return new FormErrorMessages(phone, name, address, postalCodeAndCity, email);
   }
}
