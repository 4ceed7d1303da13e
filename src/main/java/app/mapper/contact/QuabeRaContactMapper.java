/*
 * Builds a FormErrorMessages of validator results for the sender of a QuabeRaOrder, and the
 * order's delivery type decides which fields are checked. Home pickup checks name, address, postal
 * code with city, and phone. Address falls back to the pickup details check when the text itself
 * passes. Any other type checks only email and phone. Fields that are not checked are left to the
 * FormErrorMessages constructor defaults through its default mask.
 */
package app.mapper.contact;

import app.send.elements.FormErrorMessages;
import app.validation.EmailValidator;
import app.validation.PhoneNumberValidator;
import app.validation.PickupDetailsValidator;
import app.validation.PostalCodeValidator;
import app.validation.TextValidator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import no.brarafen.sporing.controller.model.send.QuabeRaOrder;
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType;
import no.brarafen.sporing.controller.model.send.SendUser;

public final class QuabeRaContactMapper {
   /**
    * Singleton companion that holds the mapping entry point, created once in the static
    * initializer.
    */
   public static final QuabeRaContactMapper.Companion companion;

   static {
      companion = new QuabeRaContactMapper.Companion((DefaultConstructorMarker)null);
   }

   public static final class Companion {
      private Companion() {
      }

      public final FormErrorMessages create(QuabeRaOrder quabeRaOrder) {
         Intrinsics.checkNotNullParameter(quabeRaOrder, "quabeRaOrder");
         // Only HOME_PICKUP takes the full address path; every other delivery type, null included,
         // gets the email and phone check.
         return quabeRaOrder.getParcelDeliveryType() == ParcelDeliveryType.HOME_PICKUP ? this.buildHomePickupInfo(quabeRaOrder) : this.buildEmailPhoneInfo(quabeRaOrder);
      }

      private final FormErrorMessages buildEmailPhoneInfo(QuabeRaOrder quabeRaOrder) {
         Integer email = EmailValidator.INSTANCE.validate(quabeRaOrder.getSender().getEmail());
         Integer phone = PhoneNumberValidator.INSTANCE.validate(quabeRaOrder.getSender().getTypedPhoneNumber());
         // Mask 14 = 2+4+8 marks the second to fourth arguments as defaulted, so the nulls passed
         // there give way to the constructor's defaults.
         return new FormErrorMessages(phone, (Integer)null, (Integer)null, (Integer)null, email, 14, (DefaultConstructorMarker)null);
      }

      private final FormErrorMessages buildHomePickupInfo(QuabeRaOrder quabeRaOrder) {
         SendUser sender = quabeRaOrder.getSender();
         TextValidator textValidator = TextValidator.INSTANCE;
         // 35 is passed as the validator's second argument; mask 4 marks the third as defaulted,
         // so the 0 placeholder is not used.
         Integer name = TextValidator.validate$default(textValidator, sender.getName(), 35, 0, 4, null);
         Integer address = TextValidator.validate$default(textValidator, sender.getAddress(), 35, 0, 4, null);
         // Pickup details are checked only when the address text has no error, so the address slot
         // carries at most one error, with the text error taking priority.
         if (address == null) {
            address = PickupDetailsValidator.INSTANCE.validate(quabeRaOrder.getParcelDeliveryType(), quabeRaOrder.getPickupDetails());
         }

         Integer postalCodeAndCity = PostalCodeValidator.INSTANCE.validate(sender.getPostalCode(), sender.getCity());
         Integer phone = PhoneNumberValidator.INSTANCE.validate(sender.getTypedPhoneNumber());
         // Mask 16 marks only the fifth argument, email, as defaulted.
         return new FormErrorMessages(phone, name, address, postalCodeAndCity, (Integer)null, 16, (DefaultConstructorMarker)null);
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
