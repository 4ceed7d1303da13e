/*
 * Builds, once in the static initializer, the lambdas for a sample custom dialog. Two of them are
 * buttons labelled Positive and Negative, one is a body text, and one composes the dialog with
 * those three under the title Dialog. The last two emit nothing. Each lambda is created with a
 * fixed key and skips its body when its change bits show nothing changed and the composer may
 * skip. Every click action passed in is a static no-op.
 */
package dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.texts.BodyTexts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

// Composable lambda instances shared by the custom dialog.
public final class CustomDialogSingletons {
   /**
    * Assigned at the start of the static block, and lambda4 reads the other lambdas through it
    * when invoked.
    */
   public static final CustomDialogSingletons INSTANCE;
   public static Function2 lambda1;
   public static Function2 lambda2;
   /**
    * Takes a ColumnScope receiver and a FocusRequester in addition to the composer and change
    * bits.
    */
   public static Function4 lambda3;
   public static Function2 lambda4;
   public static Function2 lambda5;
   public static Function2 lambda6;
   /**
    * Separate no-op actions for the positive button, the negative button and the dialog action;
    * each just returns Unit. These initializers come before the static block in source order, so
    * they are set before any lambda is built.
    */
   private static final Function0 noOpPositiveClick = new Function0() {
      public Object invoke() {
         return Unit.INSTANCE;
      }
   };
   private static final Function0 noOpNegativeClick = new Function0() {
      public Object invoke() {
         return Unit.INSTANCE;
      }
   };
   private static final Function0 noOpDialogAction = new Function0() {
      public Object invoke() {
         return Unit.INSTANCE;
      }
   };

   static {
      CustomDialogSingletons instance = new CustomDialogSingletons();
      INSTANCE = instance;
      // The fixed key keeps this lambda's identity across recompositions, and false marks the
      // instance as untracked.
      lambda1 = ComposableLambdaKt.composableLambdaInstance(1603242289, false, new Function2() {
         public Object invoke(Object composer, Object changed) {
            this.invoke((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer composer, int changed) {
            // The body runs unless the change bits masked with 11 equal 2 and the composer reports
            // it may skip; in that case the whole group is skipped.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1603242289, changed, -1, "no.brarafen.sporing.controller.ui.shared.dialog.ComposableSingletons$CustomDialogKt.lambda-1.<anonymous> (CustomDialog.kt:34)");
               }

               DialogButtonKt.dialogButton("Positive", noOpPositiveClick, composer, 54);
               // When tracing, the end event is sent and the method returns early; otherwise it
               // falls through to the same end, so both paths finish the body.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
                  return;
               }
            } else {
               composer.skipToGroupEnd();
            }

         }
      });
      lambda2 = ComposableLambdaKt.composableLambdaInstance(1888378192, false, new Function2() {
         public Object invoke(Object composer, Object changed) {
            this.invoke((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1888378192, changed, -1, "no.brarafen.sporing.controller.ui.shared.dialog.ComposableSingletons$CustomDialogKt.lambda-2.<anonymous> (CustomDialog.kt:35)");
               }

               // Same shape as the positive button, with its own label and no-op action.
               DialogButtonKt.dialogButton("Negative", noOpNegativeClick, composer, 54);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
                  return;
               }
            } else {
               composer.skipToGroupEnd();
            }

         }
      });
      lambda3 = ComposableLambdaKt.composableLambdaInstance(538761345, false, new Function4() {
         public Object invoke(Object scope, Object focus, Object composer, Object changed) {
            this.invoke((androidx.compose.foundation.layout.ColumnScope)scope, (androidx.compose.ui.focus.FocusRequester)focus, (Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(androidx.compose.foundation.layout.ColumnScope $this$CustomDialog, androidx.compose.ui.focus.FocusRequester it, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$CustomDialog, "$this$CustomDialog");
            Intrinsics.checkNotNullParameter(it, "it");
            // With more parameters, the skip test uses mask 641 and value 128 instead of 11 and 2.
            if ((changed & 641) != 128 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(538761345, changed, -1, "no.brarafen.sporing.controller.ui.shared.dialog.ComposableSingletons$CustomDialogKt.lambda-3.<anonymous> (CustomDialog.kt:37)");
               }

               BodyTexts.BodyBlackText("This is a dialog text", null, null, composer, 6, 6);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
                  return;
               }
            } else {
               composer.skipToGroupEnd();
            }

         }
      });
      lambda4 = ComposableLambdaKt.composableLambdaInstance(77196121, false, new Function2() {
         public Object invoke(Object composer, Object changed) {
            this.invoke((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(77196121, changed, -1, "no.brarafen.sporing.controller.ui.shared.dialog.ComposableSingletons$CustomDialogKt.lambda-4.<anonymous> (CustomDialog.kt:31)");
               }

               String title = "Dialog";
               // The button and body lambdas are fetched through INSTANCE when this body runs,
               // after the static block has assigned all of them.
               Function0 dialogAction = noOpDialogAction;
               CustomDialogSingletons singletons = CustomDialogSingletons.INSTANCE;
               CustomDialogKt.CustomDialog(title, dialogAction, singletons.getLambda1(), singletons.getLambda2(), null, false, singletons.getLambda3(), composer, 1576374, 48);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
                  return;
               }
            } else {
               composer.skipToGroupEnd();
            }

         }
      });
      lambda5 = ComposableLambdaKt.composableLambdaInstance(-814926341, false, new Function2() {
         public Object invoke(Object composer, Object changed) {
            this.invoke((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer composer, int changed) {
            // lambda5 and lambda6 only send trace events when tracing; they compose nothing.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-814926341, changed, -1, "no.brarafen.sporing.controller.ui.shared.dialog.ComposableSingletons$CustomDialogKt.lambda-5.<anonymous> (CustomDialog.kt:47)");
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
      lambda6 = ComposableLambdaKt.composableLambdaInstance(1019950387, false, new Function2() {
         public Object invoke(Object composer, Object changed) {
            this.invoke((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1019950387, changed, -1, "no.brarafen.sporing.controller.ui.shared.dialog.ComposableSingletons$CustomDialogKt.lambda-6.<anonymous> (CustomDialog.kt:48)");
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

   /**
    * Getters read the public static fields directly, so they return whatever value the field
    * currently holds.
    */
   public final Function2 getLambda1() {
      return lambda1;
   }

   public final Function2 getLambda2() {
      return lambda2;
   }

   public final Function4 getLambda3() {
      return lambda3;
   }

   public final Function2 getLambda5() {
      return lambda5;
   }

   public final Function2 getLambda6() {
      return lambda6;
   }
}
