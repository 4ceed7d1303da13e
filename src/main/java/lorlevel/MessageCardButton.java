/*
 * Immutable holder for a card button: a text resource id, a loading flag and a click callback,
 * with equality, hashing and toString over all three fields.
 */
package lorlevel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageCardButton {
   private final int buttonTextRes;
   private final boolean isLoading;
   private final kotlin.jvm.functions.Function0 onClick;

   public MessageCardButton(int buttonTextRes, boolean isLoading, kotlin.jvm.functions.Function0 onClick) {
      // Only onClick is checked; the id and flag are stored without checks.
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      this.buttonTextRes = buttonTextRes;
      this.isLoading = isLoading;
      this.onClick = onClick;
   }

   public final int getButtonTextRes() {
      return this.buttonTextRes;
   }

   public final kotlin.jvm.functions.Function0 getOnClick() {
      return this.onClick;
   }

   public final boolean isLoading() {
      return this.isLoading;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof MessageCardButton)) {
         return false;
      }

      MessageCardButton that = (MessageCardButton)other;
      if(this.buttonTextRes != that.buttonTextRes) {
         return false;
      }

      if(this.isLoading != that.isLoading) {
         return false;
      }

      // The callback is compared with Intrinsics.areEqual, so buttons whose id and flag match but
      // whose callbacks differ are equal only if the callback's equals says so.
      if(!Intrinsics.areEqual(this.onClick, that.onClick)) {
         return false;
      }

      return true;
   }

   public int hashCode() {
      // Fields are folded with multiplier 31 in order; for example id 5, isLoading true and
      // callback hash h give (5*31 + 1231)*31 + h, since Boolean.hashCode(true) is 1231.
      return (Integer.hashCode(this.buttonTextRes) * 31 + Boolean.hashCode(this.isLoading)) * 31 + this.onClick.hashCode();
   }

   public String toString() {
      return "MessageCardButton(buttonTextRes=" + this.buttonTextRes + ", isLoading=" + this.isLoading + ", onClick=" + this.onClick + ')';
   }

   // Default-argument constructor: bit 2 of defaults makes isLoading false.
   public MessageCardButton(int buttonTextRes, boolean isLoading, kotlin.jvm.functions.Function0 onClick, int defaults, DefaultConstructorMarker marker) {
      this(buttonTextRes, (defaults & 2) != 0 ? false : isLoading, onClick);
   }
}
