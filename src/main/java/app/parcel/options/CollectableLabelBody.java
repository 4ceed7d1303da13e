/*
 * Draws the text inside the collectable label for one parcel. It picks one of two string resources
 * depending on whether the parcel's delivery is a MailboxDelivery, and shows the result as small
 * secondary text padded by Dp.p(4).
 */
package app.parcel.options;

import app.ui.texts.TextModifier;
import app.ui.texts.TitleSmallTextsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery;

import androidx.compose.runtime.Composer;
import o0.o_2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.res.StringResources_androidKt;

final class CollectableLabelBody extends Lambda implements Function2 {
   /**
    * Captured when drawCollectableLabel builds the label, and read again on every run of invoke.
    */
   final Parcel parcel;

   CollectableLabelBody(Parcel parcel) {
      super(2);
      this.parcel = parcel;
   }

   public final void invoke(Composer composer, int changed) {
      // The body runs unless changed & 11 equals 2 and u() also returns true. For example, changed
      // 3 gives 3 & 11 = 3, so the body always runs, while changed 2 depends on u().
      if((changed & 11) != 2 || !composer.u()) {
         if(o_2.I()) {
            o_2.U(-1798089919, changed, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.CollectableLabel.<anonymous>.<anonymous> (ParcelSummaryCard.kt:367)");
         }

         // getDelivery() is read on each run, so a delivery that changes to or from
         // MailboxDelivery switches the text. A null delivery fails the instanceof test and takes
         // the second resource.
         TitleSmallTextsKt.titleSmallSecondaryText(StringResources_androidKt.b(parcel.getDelivery() instanceof MailboxDelivery?2131821024:2131821023, composer, 0), (new TextModifier()).padding(Dp.p(4)), null, composer, 64, 4);
         if(o_2.I()) {
            o_2.T();
         }

      } else {
         composer.A();
      }
   }

   @Override
   public Object invoke(Object o, Object o2) {
      // Generic entry point: casts the first argument to Composer, unboxes the Number to an int,
      // and returns Unit.INSTANCE.
      this.invoke((Composer)o, ((Number)o2).intValue());
      return Unit.INSTANCE;
   }
}
