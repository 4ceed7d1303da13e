/*
 * Turns an account number or a weight into a localized error string, or null when no message
 * applies.
 */
package app.mapper.contact;

import android.content.Context;

import app.validation.AccountNumberValidator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ValidationMessages {
   public static final ValidationMessages instance = new ValidationMessages();

   private ValidationMessages() {
   }

   public final String accountNumberError(Context context, String accountNumber) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
      // Blankness is tested before validity, so empty input gets its own message rather than the
      // invalid-number one.
      if (StringsKt.isBlank(accountNumber)) {
         return context.getString(2131822042);
      }

      if (!AccountNumberValidator.INSTANCE.isValid(accountNumber)) {
         return context.getString(2131822043);
      }

      return null;
   }

   public final String weightError(Context context, Integer weight, boolean mailbox) {
      Intrinsics.checkNotNullParameter(context, "context");
      String fromUserInput = null;
      // Cases: null or 0 with mailbox false gives the missing-weight message; null or 0 with
      // mailbox true gives null; a negative weight gives the second message; a positive weight
      // gives null.
      if (weight != null && weight.intValue() != 0) {
         if (weight.intValue() <= 0) {
            fromUserInput = context.getString(2131822045);
         }
      } else if (!mailbox) {
         fromUserInput = context.getString(2131822044);
      }

      return fromUserInput;
   }
}
