/*
 * Modifier step that ModifierExtensionsKt.conditional applies to the card only when card
 * decoration is enabled. It adds padding through PaddingKt.m, with Dp.p(8) as the second value and
 * 0 for the others.
 */
package app.parcel.options;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import o0.o_2;

import androidx.compose.ui.unit.Dp;

final class ParcelSummaryPadding extends Lambda implements Function3 {
   public static final ParcelSummaryPadding INSTANCE = new ParcelSummaryPadding();

   ParcelSummaryPadding() {
      super(3);
   }

   /**
    * Returns a new padded modifier built on the receiver; Modifier chains are immutable, so the
    * input is left as it was. A null receiver throws from checkNotNullParameter before any
    * composer call.
    */
   public final Modifier invoke(Modifier modifier, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(modifier, "$this$conditional");
      composer.e(1299046601);
      if(o_2.I()) {
         o_2.U(1299046601, changed, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.ParcelSummaryCard.<anonymous> (ParcelSummaryCard.kt:247)");
      }

      Modifier padded = PaddingKt.m(modifier, 0.0F, Dp.p(8), 0.0F, 0.0F, 13, null);
      if(o_2.I()) {
         o_2.T();
      }

      composer.N();
      return padded;
   }

   @Override
   public Object invoke(Object o, Object o2, Object o3) {
      // Generic entry point: casts the receiver and composer, unboxes the flags, and returns the
      // padded modifier.
      return this.invoke((Modifier)o, (Composer)o2, ((Number)o3).intValue());
   }
}
