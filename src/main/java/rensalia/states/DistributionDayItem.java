/*
 * Turns one date entry into a distribution row. invoke casts and unboxes its five arguments.
 * drawDay checks the date, then passes it, both flags, the composer and a reshaped i to
 * RensaLiaKt.showDistributionRow together with the captured context.
 */
package rensalia.states;

import kotlin.Unit;

import android.content.Context;

import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.ZonedDateTime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class DistributionDayItem extends Lambda implements Function5 {
   final Context context;

   DistributionDayItem(Context context) {
      super(5);
      this.context = context;
   }

   /**
    * The int keeps the constant bits 8 and 64 (72). It moves i's 16..64 bits up to 128..512 and
    * its 128..512 bits up to 1024..4096. For example, i = 48 gives 48 << 3 = 384, so the result is
    * 72 | 384 = 456.
    */
   public final void drawDay(ZonedDateTime currentDate, boolean first, boolean highlighted, Composer composer, int i) {
      Intrinsics.checkNotNullParameter(currentDate, "currentDate");
      if (ComposerKt.I()) {
         ComposerKt.U(377234178, i, -1, "com.example.parcels.controller.ui.widget.widgetRensaLia.states.ShowRensaLia.<anonymous>.<anonymous>.<anonymous> (GLShowRensaLia.kt:50)");
      }
      // Shifts the item's changed flags into the row's parameter slots.
      RensaLiaKt.showDistributionRow(this.context, currentDate, first, highlighted, composer, 72 | ((i << 3) & 896) | ((i << 3) & 7168));
      if (ComposerKt.I()) {
         ComposerKt.T();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
      // A wrong argument type throws ClassCastException, and a null p2, p3 or p5 throws
      // NullPointerException on unboxing.
      drawDay((ZonedDateTime) p1, ((Boolean) p2).booleanValue(), ((Boolean) p3).booleanValue(), (Composer) p4, ((Number) p5).intValue());
      return Unit.INSTANCE;
   }
}
