/*
 * Validates a SendUser's phone, name, address and postal code with city into a FormErrorMessages,
 * with no email or pickup details check.
 */
package app.mapper.contact;

import app.send.elements.FormErrorMessages;
import app.validation.PhoneNumberValidator;
import app.validation.PostalCodeValidator;
import app.validation.TextValidator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import no.brarafen.sporing.controller.model.send.SendUser;

public final class SendUserContactMapper {
   public static final SendUserContactMapper instance = new SendUserContactMapper();

   private SendUserContactMapper() {
   }

   public final FormErrorMessages toContactInfo(SendUser person) {
      Intrinsics.checkNotNullParameter(person, "person");
      Integer phone = PhoneNumberValidator.INSTANCE.validate(person.getTypedPhoneNumber());
      TextValidator textValidator = TextValidator.INSTANCE;
      // 35 is the validator's second argument; mask 4 defaults the third, so the 0 is only a
      // placeholder.
      Integer name = TextValidator.validate$default(textValidator, person.getName(), 35, 0, 4, null);
      Integer address = TextValidator.validate$default(textValidator, person.getAddress(), 35, 0, 4, null);
      Integer postalCodeAndCity = PostalCodeValidator.INSTANCE.validate(person.getPostalCode(), person.getCity());
      // Mask 16 leaves the email slot to the constructor's default.
      return new FormErrorMessages(phone, name, address, postalCodeAndCity, (Integer)null, 16, (DefaultConstructorMarker)null);
   }
}
