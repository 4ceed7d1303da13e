/*
 * Slot lambda for the server card title, built in ServerMessageCard under key 1550151991. It keeps
 * a nullable title and draws it with TitleTexts.TitleAlwaysWhiteText, drawing nothing when the
 * title is null. When changed & 11 equals 2 and u() returns true, composer.A() is called instead.
 */
package lorlevel;

import app.ui.texts.TitleTexts;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import o0.o_2;

final class ServerMessageCardTitle extends Lambda implements Function2 {
   final String title;

   ServerMessageCardTitle(String title) {
      super(2);
      this.title = title;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      invoke((Composer)composerArg, ((Number)changedArg).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      if((changed & 11) != 2 || !composer.u()) {
         if(o_2.I()) {
            o_2.U(1550151991, changed, -1, "example.tracking.controller.ui.shared.card.lorleVel.ServerMessageCard.<anonymous>.<anonymous> (ServerMessageCard.kt:43)");
         }

         String text = this.title;
         if(text != null) {
            TitleTexts.TitleAlwaysWhiteText(text, null, null, composer, 0, 6);
         }

         if(o_2.I()) {
            o_2.T();
         }

      } else {
         composer.A();
      }
   }
}
