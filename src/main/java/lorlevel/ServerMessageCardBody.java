/*
 * Slot lambda for the server card body, built in ServerMessageCard under key 170366678. It keeps
 * the message string and draws it with BaseMessageCardKt.HtmlText, passing the value of
 * MaterialTheme.a.a(composer, MaterialTheme.b).s().
 */
package lorlevel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import o0.o_2;

final class ServerMessageCardBody extends Lambda implements Function2 {
   final String message;

   ServerMessageCardBody(String message) {
      super(2);
      this.message = message;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      invoke((Composer)composerArg, ((Number)changedArg).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Drawing runs unless changed & 11 equals 2, only the low flag among bits 0, 1 and 3, and
      // u() returns true as well.
      if((changed & 11) != 2 || !composer.u()) {
         if(o_2.I()) {
            o_2.U(170366678, changed, -1, "example.tracking.controller.ui.shared.card.lorleVel.ServerMessageCard.<anonymous>.<anonymous> (ServerMessageCard.kt:44)");
         }

         BaseMessageCardKt.HtmlText(this.message, MaterialTheme.a.a(composer, MaterialTheme.b).s(), composer, 0);
         if(o_2.I()) {
            o_2.T();
         }

      } else {
         composer.A();
      }
   }
}
