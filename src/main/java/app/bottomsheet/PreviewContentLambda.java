/*
 * Stateless two-argument lambda, kept as a single INSTANCE that ComposableSingletons wraps. Given
 * a Composer and a changed mask, it either takes the skip branch or calls IconKt.a with a painter
 * and a string loaded from fixed resource ids, plus a value read through MaterialTheme.
 */
package app.bottomsheet;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import o0.o_2;

final class PreviewContentLambda extends Lambda implements Function2 {
   public static final PreviewContentLambda INSTANCE;

   static {
      PreviewContentLambda instance = new PreviewContentLambda();
      INSTANCE = instance;
   }

   PreviewContentLambda() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Of bits 0, 1 and 3, only bit 1 may be set for skipping: changed 2 or 6 can skip, while 3
      // or 10 cannot.
      if ((changed & 11) == 2 && composer.u()) {
         composer.A();
      } else {
         if (o_2.I()) {
            o_2.U(1830180474, changed, -1, "com.example.app.controller.ui.shared.bottomSheet.ComposableSingletons$BottomSheetKt.lambda-1.<anonymous> (BottomSheet.kt:159)");
         }

         IconKt.a(PainterResources_androidKt.d(2131165432, composer, 6), StringResources_androidKt.b(2131820885, composer, 6), null, MaterialTheme.a.a(composer, MaterialTheme.b).s(), composer, 8, 4);
         if (o_2.I()) {
            o_2.T();
         }
      }

   }
}
