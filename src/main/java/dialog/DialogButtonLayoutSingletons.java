/*
 * Holds one composable lambda, built once in the static initializer with a fixed key, whose body
 * composes nothing. It only sends trace events while tracing, and it skips its group when the
 * change bits masked with 11 equal 2 and the composer may skip.
 */
package dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogButtonLayoutSingletons {
   public static final DialogButtonLayoutSingletons INSTANCE = new DialogButtonLayoutSingletons();
   /**
    * Public and static, set by the static block and read back through getLambda1.
    */
   public static Function2 lambda1;

   static {
      lambda1 = ComposableLambdaKt.composableLambdaInstance(-1634077572, false, new Function2() {
         public Object invoke(Object composer, Object changed) {
            this.invoke((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1634077572, changed, -1, "no.brarafen.sporing.controller.ui.shared.dialog.ComposableSingletons$DialogButtonLayoutKt.lambda-1.<anonymous> (DialogButtonLayout.kt:11)");
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
                  return;
               }
            } else {
               composer.skipToGroupEnd();
            }

         }
      });
   }

   public final Function2 getLambda1() {
      return lambda1;
   }
}
