/*
 * Immutable pair of a string resource id and a click callback; the bottom-sheet composables
 * resolve the id for the button label and pass the callback on.
 */
package app.bottomsheet;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonData {
   private final int textRes;
   private final kotlin.jvm.functions.Function0 onClick;

   public ButtonData(int textRes, kotlin.jvm.functions.Function0 onClick) {
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      this.textRes = textRes;
      this.onClick = onClick;
   }

   public final kotlin.jvm.functions.Function0 getOnClick() {
      return this.onClick;
   }

   public final int getTextRes() {
      return this.textRes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ButtonData)) {
         return false;
      } else {
         ButtonData that = (ButtonData)other;
         if (this.textRes != that.textRes) {
            return false;
         } else {
            // Equal only when both the id and the callback are equal, so two buttons with one
            // label but different callbacks differ.
            return Intrinsics.areEqual(this.onClick, that.onClick);
         }
      }
   }

   @Override
   public int hashCode() {
      // 31 times the id's hash plus the callback's hash; textRes 5 with a callback hashing to 0
      // gives 155.
      return Integer.hashCode(this.textRes) * 31 + this.onClick.hashCode();
   }

   @Override
   public String toString() {
      int textRes = this.textRes;
      return "Button(textRes=" + textRes + ", onClick=" + this.onClick + ")";
   }
}
