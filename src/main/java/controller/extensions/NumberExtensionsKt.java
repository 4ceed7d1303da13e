/*
 * Small number helpers: a test for a fractional part, a null-or-zero test, and two composable
 * conversions that read display metrics or a composition-local value from the composer. In each
 * composable, every composer.e(...) call is matched by one composer.N() before the method returns.
 */
package controller.extensions;

import android.content.Context;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class NumberExtensionsKt {
   public static final boolean hasFractionalPart(float value) {
      boolean result;
      // Float % 1 keeps the fraction and its sign. For example, 2.5 gives 0.5, which is true, and
      // -3.0 gives -0.0, which equals 0 and is false. NaN % 1 is NaN, which is not equal to 0, so
      // NaN counts as fractional.
      if (value % (float)1 != (float)0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final boolean isNullOrZero(Number number) {
      boolean result;
      // areEqual uses equals against an Integer 0, so only an Integer zero matches; a Long 0L or a
      // Double 0.0 is not equal to it and returns false.
      if (number != null && !kotlin.jvm.internal.Intrinsics.areEqual(number, 0)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static final float mmToPx(int value, androidx.compose.runtime.Composer composer, int changed) {
      composer.e(538557883);
      if (o0.o_2.I()) {
         o0.o_2.U(538557883, changed, -1, "no.brarafen.sporing.controller.extensions.mmToPx (NumberExtensions.kt:16)");
      }

      // Unit 5 is TypedValue.COMPLEX_UNIT_MM
      float px = TypedValue.applyDimension(5, (float)value, composer.o(AndroidCompositionLocals_androidKt.g()).getResources().getDisplayMetrics());
      if (o0.o_2.I()) {
         o0.o_2.T();
      }

      composer.N();
      return px;
   }

   public static final float pxToDp(Number number, androidx.compose.runtime.Composer composer, int changed) {
      composer.e(1563630483);
      if (o0.o_2.I()) {
         o0.o_2.U(1563630483, changed, -1, "no.brarafen.sporing.controller.extensions.pxToDp (NumberExtensions.kt:11)");
      }

      // number.floatValue() lets any Number subtype through but throws on a null number.
      float dp = composer.o(CompositionLocalsKt.g()).w0(number.floatValue());
      if (o0.o_2.I()) {
         o0.o_2.T();
      }

      composer.N();
      return dp;
   }
}
