/*
 * Attaches one throwable to another as suppressed. It uses Throwable.addSuppressed when the
 * Android SDK level read by reflection is 19 or higher, or is unknown, and otherwise defers to the
 * superclass method. The level is read once, in the nested holder's static initializer, and every
 * instance shares it.
 */
package app.exception2;

import kotlin.jvm.internal.Intrinsics;

public class ExceptionSuppressor extends Z7.a_2 {

   private final boolean sdkAtLeast(int sdk) {
      Integer sdkInt = ExceptionSuppressor.Companion.sdkInt;
      boolean result;
      // A null level counts as new enough, so on a plain JVM without android.os.Build the call
      // goes to addSuppressed. A level of 18 checked against 19 gives false.
      if (sdkInt != null && sdkInt < sdk) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public void a(Throwable cause, Throwable exception) {
      Intrinsics.checkNotNullParameter(cause, "cause");
      Intrinsics.checkNotNullParameter(exception, "exception");
      if (this.sdkAtLeast(19)) {
         cause.addSuppressed(exception);
      } else {
         super.a(cause, exception);
      }

   }

   // Holds the Android SDK level read by reflection, or null when it is unavailable or not positive.
   private static final class Companion {
      public static final ExceptionSuppressor.Companion INSTANCE = new ExceptionSuppressor.Companion();
      public static final Integer sdkInt;

      static {
         Integer sdk;
         try {
            // Any failure here, such as the class or field being absent, is caught and leaves the
            // level null.
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object)null);
            if (value instanceof Integer) {
               sdk = (Integer)value;
            } else {
               sdk = null;
            }
         } catch (Throwable e) {
            sdk = null;
         }

         boolean positive;
         if (sdk != null && sdk > 0) {
            positive = true;
         } else {
            positive = false;
         }

         if (!positive) {
            sdk = null;
         }

         sdkInt = sdk;
      }

      private Companion() {
      }
   }
}
