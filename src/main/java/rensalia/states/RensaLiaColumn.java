/*
 * Supplies a column's content. drawColumn checks the scope, then calls
 * ShowRensaLiaKt.showRensaLiaLogic with 10, the captured dates, an item lambda wrapping a new
 * DistributionDayItem bound to the captured context, and 454. invoke only casts and forwards.
 */
package rensalia.states;

import kotlin.Unit;

import android.content.Context;

import delivery.dates.ui.ShowRensaLiaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Builds each date item through rensaLiaLogic. The key -1636894325 matches the one passed
 * where this lambda is created.
 */
final class RensaLiaColumn extends Lambda implements Function3 {
   final List dates;

   final Context context;

   RensaLiaColumn(List list, Context context) {
      super(3);
      this.dates = list;
      this.context = context;
   }

   public final void drawColumn(androidx.glance.layout.ColumnScope column, Composer composer, int i) {
      Intrinsics.checkNotNullParameter(column, "$this$Column");
      if (ComposerKt.I()) {
         ComposerKt.U(-1636894325, i, -1, "com.example.parcels.controller.ui.widget.widgetRensaLia.states.ShowRensaLia.<anonymous>.<anonymous> (GLShowRensaLia.kt:46)");
      }
      // The item lambda's key 377234178 equals the first number DistributionDayItem.drawDay passes
      // to ComposerKt.U. A new DistributionDayItem is constructed on every drawColumn call.
      ShowRensaLiaKt.showRensaLiaLogic(10, dates, ComposableLambdaKt.b(composer, 377234178, true, new DistributionDayItem(context)), composer, 454);
      if (ComposerKt.I()) {
         ComposerKt.T();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      drawColumn((androidx.glance.layout.ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
      return Unit.INSTANCE;
   }
}
