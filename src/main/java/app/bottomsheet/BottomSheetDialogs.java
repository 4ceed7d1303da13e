/*
 * Five composable functions that draw a bottom-sheet body: a column holding a title-and-message
 * view, then an optional primary button, a spacer and an optional secondary button. The resource
 * and String variants convert their title or message and call down until showBottomSheetContent
 * builds the layout. showBottomSheetResources and showBottomSheetMessage go through
 * showBottomSheetTitleResource, while showBottomSheetTextContent calls showBottomSheetContent
 * directly. Every function repeats the same steps: fill the dirty mask, skip the body when every
 * slot reads unchanged, null out omitted buttons, do its work, then hand scope.a a Restart lambda
 * that calls the same function again with its original arguments. A callee gets the caller's slot
 * bits only for arguments passed on as they came; slots of converted values are sent as 0.
 */
package app.bottomsheet;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.BackgroundExtraKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

import buttons.SecondaryButtons;
import buttons.PrimaryButtonsKt;

import app.ui.parcel.TitleAndMessageViewKt;

import elvitix.DrawableRequest;

/**
 * Composable entry points for a bottom-sheet body. The resource, String and androidx.compose.ui.text.AnnotatedString variants all
 * end in showBottomSheetContent. Each takes `changed` with bit 0 as the force flag and one 3-bit
 * slot per argument above it, plus `defaults` where bit i marks argument i as omitted.
 */
public abstract class BottomSheetDialogs {

   /**
    * Resolves messageRes to a string, wraps it in androidx.compose.ui.text.AnnotatedString and hands the rest to
    * showBottomSheetTitleResource. Omitted buttons are drawn as absent.
    */
   public static final void showBottomSheetResources(int titleRes, int messageRes, DrawableRequest drawable, ButtonData primaryButton, ButtonData secondaryButton, Composer composer, int changed, int defaults) {
      // dirty starts as the caller's changed mask; a slot is filled below only when the caller
      // left it at 0, and slots the caller already set are kept as given.
      int dirty = changed;
      Intrinsics.checkNotNullParameter(drawable, "drawable");
      Composer restartComposer = composer.r(-717177103);
      // Record for each argument whether it is defaulted or has changed since the last composition
      if ((defaults & 1) != 0) {
         // 6 sets bits 1 and 2, slot value 3; the skip test's mask keeps bits 1 and 3 of each
         // slot, so this reads the same as an unchanged argument.
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         // A true result from i gives 4 (slot value 2), a false one gives 2 (slot value 1); only 2
         // leaves bit 1 set, which the skip test needs.
         dirty = (restartComposer.i(titleRes) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         // Same scheme one slot up: 32 and 16 are 4 and 2 shifted left by 3, in bits 4-6.
         dirty |= restartComposer.i(messageRes) ? 32 : 16;
      }

      // drawable is an object, so Q fills its slot (bits 7-9) with 256 or 128 where the int ids
      // use i.
      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= restartComposer.Q(drawable) ? 256 : 128;
      }

      // The defaults bit is kept in a local because the nulling below needs it after the skip
      // test; until then the argument is copied into primary on every path.
      int primaryDefault = defaults & 8;
      ButtonData primary;
      if (primaryDefault != 0) {
         dirty |= 0xc00;
         primary = primaryButton;
      } else if ((changed & 0x1c00) == 0) {
         primary = primaryButton;
         // Slot 3, bits 10-12: 2048 is slot value 2, 1024 is slot value 1.
         dirty |= restartComposer.Q(primaryButton) ? 2048 : 1024;
      } else {
         primary = primaryButton;
      }

      int secondaryDefault = defaults & 0x10;
      ButtonData secondary;
      if (secondaryDefault != 0) {
         dirty |= 0x6000;
         secondary = secondaryButton;
      } else if ((changed & 0xe000) == 0) {
         secondary = secondaryButton;
         // Slot 4, bits 13-15: 16384 is slot value 2, 8192 is slot value 1.
         dirty |= restartComposer.Q(secondaryButton) ? 16384 : 8192;
      } else {
         secondary = secondaryButton;
      }

      // Skip when nothing changed and the composer allows skipping
      if ((0xb6db & dirty) == 9362 && restartComposer.u()) {
         restartComposer.A();
      } else {
         // Omitted buttons become null only on the path that runs the body, so a button marked
         // omitted reaches the callee as null whatever object was passed in its place.
         if (primaryDefault != 0) {
            primary = null;
         }

         if (secondaryDefault != 0) {
            secondary = null;
         }

         if (o_2.I()) {
            o_2.U(-717177103, dirty, -1, "com.example.app.controller.ui.shared.bottomSheet.BottomSheetDialogContent (BottomSheetDialog.kt:55)");
         }

         // dirty >> 3 & 0xe moves messageRes's slot (bits 4-6) into slot 0 for this one-argument
         // call; an unchanged id's 16 becomes 2.
         String message = StringResources_androidKt.b(messageRes, restartComposer, dirty >> 3 & 0xe);
         // Slot 1 is left out because the androidx.compose.ui.text.AnnotatedString is built fresh each time, so the callee compares
         // it itself. titleRes, drawable and both buttons keep their slot positions.
         showBottomSheetTitleResource(titleRes, new androidx.compose.ui.text.AnnotatedString(message, null, null, 6, null), drawable, primary, secondary, restartComposer, dirty & 0xe | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000, 0);
         if (o_2.I()) {
            o_2.T();
         }
      }

      // Reached whether or not the body was skipped. changed | 1 below sets bit 0, which is inside
      // the 0xb6db mask but clear in 9362, so while bit 0 stays set the skip test fails.
      ScopeUpdateScope scope = restartComposer.x();
      if (scope != null) {
         // primary and secondary are reassigned above, so they are not effectively final and the
         // local class cannot capture them; these copies can, and they hold null for omitted
         // buttons when the body ran.
         ButtonData restartPrimary = primary;
         ButtonData restartSecondary = secondary;
         final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object first, Object second) {
               invoke((Composer) first, ((Number) second).intValue());
               return Unit.INSTANCE;
            }

            /**
             * The int argument is ignored; the flags are rebuilt from the original changed and
             * defaults, not from the dirty mask of this pass.
             */
            public final void invoke(Composer nextComposer, int ignored) {
               showBottomSheetResources(titleRes, messageRes, drawable, restartPrimary, restartSecondary, nextComposer, F0_2.a(changed | 1), defaults);
            }
         }
         scope.a(new Restart());
      }

   }

   /**
    * Resolves titleRes to a String and passes it with the other four arguments to
    * showBottomSheetContent; message is already an AnnotatedString, so nothing is wrapped here.
    * Flag handling matches showBottomSheetResources.
    */
   public static final void showBottomSheetTitleResource(int titleRes, androidx.compose.ui.text.AnnotatedString message, DrawableRequest drawable, ButtonData primaryButton, ButtonData secondaryButton, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(drawable, "drawable");
      Composer restartComposer = composer.r(631150539);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (restartComposer.i(titleRes) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         // message is an object here, so Q fills its slot, where showBottomSheetResources uses i
         // on an int id.
         dirty |= restartComposer.Q(message) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= restartComposer.Q(drawable) ? 256 : 128;
      }

      int primaryDefault = defaults & 8;
      ButtonData primary;
      if (primaryDefault != 0) {
         dirty |= 0xc00;
         primary = primaryButton;
      } else if ((changed & 0x1c00) == 0) {
         primary = primaryButton;
         dirty |= restartComposer.Q(primaryButton) ? 2048 : 1024;
      } else {
         primary = primaryButton;
      }

      int secondaryDefault = defaults & 0x10;
      ButtonData secondary;
      if (secondaryDefault != 0) {
         dirty |= 0x6000;
         secondary = secondaryButton;
      } else if ((changed & 0xe000) == 0) {
         secondary = secondaryButton;
         dirty |= restartComposer.Q(secondaryButton) ? 16384 : 8192;
      } else {
         secondary = secondaryButton;
      }

      // 9362 is 2 + 16 + 128 + 1024 + 8192: each of the five slots holds 1 and bit 0 is clear.
      // Slots holding 3 from omitted arguments also match, since the mask drops the middle bit of
      // each slot.
      if ((0xb6db & dirty) == 9362 && restartComposer.u()) {
         restartComposer.A();
      } else {
         if (primaryDefault != 0) {
            primary = null;
         }

         if (secondaryDefault != 0) {
            secondary = null;
         }

         if (o_2.I()) {
            o_2.U(631150539, dirty, -1, "com.example.app.controller.ui.shared.bottomSheet.BottomSheetDialogContent (BottomSheetDialog.kt:73)");
         }

         // dirty & 0xe keeps only titleRes's slot, which is already in position 0.
         String title = StringResources_androidKt.b(titleRes, restartComposer, dirty & 0xe);
         // title's slot is sent as 0 because the String is resolved here; with bits 1-3 at 0,
         // showBottomSheetContent runs its own Q check on it.
         showBottomSheetContent(title, message, drawable, primary, secondary, restartComposer, dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000, 0);
         if (o_2.I()) {
            o_2.T();
         }
      }

      ScopeUpdateScope scope = restartComposer.x();
      if (scope != null) {
         ButtonData restartPrimary = primary;
         ButtonData restartSecondary = secondary;
         final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object first, Object second) {
               invoke((Composer) first, ((Number) second).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int ignored) {
               // Re-enters with message, the same AnnotatedString object this pass received.
               showBottomSheetTitleResource(titleRes, message, drawable, restartPrimary, restartSecondary, nextComposer, F0_2.a(changed | 1), defaults);
            }
         }
         scope.a(new Restart());
      }

   }

   /**
    * Plain-string message variant. It wraps the message in androidx.compose.ui.text.AnnotatedString and reuses
    * showBottomSheetTitleResource.
    */
   public static final void showBottomSheetMessage(int titleRes, String message, DrawableRequest drawable, ButtonData primaryButton, ButtonData secondaryButton, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(drawable, "drawable");
      Composer restartComposer = composer.r(1675558727);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (restartComposer.i(titleRes) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         // message is compared as a String; the AnnotatedString built from it further down is new
         // on each pass, hence slot 1 is dropped when calling down.
         dirty |= restartComposer.Q(message) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= restartComposer.Q(drawable) ? 256 : 128;
      }

      int primaryDefault = defaults & 8;
      ButtonData primary;
      if (primaryDefault != 0) {
         dirty |= 0xc00;
         primary = primaryButton;
      } else if ((changed & 0x1c00) == 0) {
         primary = primaryButton;
         dirty |= restartComposer.Q(primaryButton) ? 2048 : 1024;
      } else {
         primary = primaryButton;
      }

      int secondaryDefault = defaults & 0x10;
      ButtonData secondary;
      if (secondaryDefault != 0) {
         dirty |= 0x6000;
         secondary = secondaryButton;
      } else if ((changed & 0xe000) == 0) {
         secondary = secondaryButton;
         dirty |= restartComposer.Q(secondaryButton) ? 16384 : 8192;
      } else {
         secondary = secondaryButton;
      }

      if ((0xb6db & dirty) == 9362 && restartComposer.u()) {
         restartComposer.A();
      } else {
         if (primaryDefault != 0) {
            primary = null;
         }

         if (secondaryDefault != 0) {
            secondary = null;
         }

         if (o_2.I()) {
            o_2.U(1675558727, dirty, -1, "com.example.app.controller.ui.shared.bottomSheet.BottomSheetDialogContent (BottomSheetDialog.kt:64)");
         }

         // Same forwarding as showBottomSheetResources: titleRes keeps slot 0, slot 1 is sent as
         // 0, and slots 2-4 pass through.
         showBottomSheetTitleResource(titleRes, new androidx.compose.ui.text.AnnotatedString(message, null, null, 6, null), drawable, primary, secondary, restartComposer, dirty & 0xe | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000, 0);
         if (o_2.I()) {
            o_2.T();
         }
      }

      ScopeUpdateScope scope = restartComposer.x();
      if (scope != null) {
         ButtonData restartPrimary = primary;
         ButtonData restartSecondary = secondary;
         final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object first, Object second) {
               invoke((Composer) first, ((Number) second).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int ignored) {
               // Passes the original String, so the wrapper is rebuilt on each restart.
               showBottomSheetMessage(titleRes, message, drawable, restartPrimary, restartSecondary, nextComposer, F0_2.a(changed | 1), defaults);
            }
         }
         scope.a(new Restart());
      }

   }

   /**
    * Builds the body: a column with a background and padding, holding TitleAndMessageView and then
    * the optional buttons. Only the buttons depend on null checks; whenever the body runs, title,
    * message and drawable go to TitleAndMessageView.
    */
   public static final void showBottomSheetContent(String title, androidx.compose.ui.text.AnnotatedString message, DrawableRequest drawable, ButtonData primaryButton, ButtonData secondaryButton, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(drawable, "drawable");
      Composer restartComposer = composer.r(-1701392825);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         // title is a String, so its slot is filled with Q rather than with i as in the resource
         // variants.
         dirty = (restartComposer.Q(title) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= restartComposer.Q(message) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= restartComposer.Q(drawable) ? 256 : 128;
      }

      int primaryDefault = defaults & 8;
      ButtonData primary;
      if (primaryDefault != 0) {
         dirty |= 0xc00;
         primary = primaryButton;
      } else if ((changed & 0x1c00) == 0) {
         primary = primaryButton;
         dirty |= restartComposer.Q(primaryButton) ? 2048 : 1024;
      } else {
         primary = primaryButton;
      }

      int secondaryDefault = defaults & 0x10;
      ButtonData secondary;
      if (secondaryDefault != 0) {
         dirty |= 0x6000;
         secondary = secondaryButton;
      } else {
         secondary = secondaryButton;
         if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.Q(secondaryButton) ? 16384 : 8192;
         }
      }

      if ((dirty & 0xb6db) == 9362 && restartComposer.u()) {
         restartComposer.A();
      } else {
         if (primaryDefault != 0) {
            primary = null;
         }

         if (secondaryDefault != 0) {
            secondary = null;
         }

         if (o_2.I()) {
            o_2.U(-1701392825, dirty, -1, "com.example.app.controller.ui.shared.bottomSheet.BottomSheetDialogContent (BottomSheetDialog.kt:91)");
         }

         androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.a.g();
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.a_5;
         androidx.compose.ui.Modifier modifier = PaddingKt.k(BackgroundExtraKt.background$default(modifierCompanion, 0L, 1, null), 0.0F, Dp.p(32), 1, null);
         // The six keyed e calls in this body and the six N calls nest like brackets: one pair
         // closes after each optional child and the rest close in reverse order at the end. A new
         // child wrapped the same way keeps the counts equal.
         restartComposer.e(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.f(), horizontalAlignment, restartComposer, 48);
         restartComposer.e(-1323940314);
         int compositeKeyHash = o0.i_2.a(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.F();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
         kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
         kotlin.jvm.functions.Function3 materializedModifier = LayoutKt.b(modifier);
         // Emitting a layout node needs the current applier to be an androidx.compose.runtime.Applier. Otherwise o0.i_2.c()
         // is reached first.
         if (!(restartComposer.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
         }

         restartComposer.t();
         if (restartComposer.n()) {
            restartComposer.B(factory);
         } else {
            restartComposer.H();
         }

         Composer updater = v1_2.a(restartComposer);
         v1_2.b(updater, measurePolicy, nodeCompanion.c());
         v1_2.b(updater, localMap, nodeCompanion.e());
         kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
         if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.I(compositeKeyHash);
            updater.z(compositeKeyHash, setCompositeKeyHash);
         }

         materializedModifier.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
         restartComposer.e(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.a;
         // Slots 0-2 pass through because title, message and drawable take the same first three
         // positions in TitleAndMessageView; the fourth argument is null.
         TitleAndMessageViewKt.TitleAndMessageView(title, message, drawable, null, restartComposer, dirty & 0xe | dirty & 0x70 | dirty & 0x380, 8);
         // Each optional child has its own e/N pair with a distinct key (586216385, 586216604,
         // 115733771), entered and closed whether or not the child is drawn.
         restartComposer.e(586216385);
         // primary is null when the argument was omitted or passed as null; otherwise its label is
         // resolved from getTextRes on each pass and its getOnClick callback goes to
         // PrimaryButton.
         if (primary != null) {
            PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(primary.getTextRes(), restartComposer, 0), false, PaddingKt.c(Dp.p(16), 0.0F, 2, null), null, primary.getOnClick(), restartComposer, 384, 10);
         }

         restartComposer.N();
         restartComposer.e(586216604);
         // Space between the two buttons only when both are shown
         if (primary != null && secondary != null) {
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.p(8)), restartComposer, 6);
         }

         restartComposer.N();
         restartComposer.e(115733771);
         // secondary can be drawn on its own; in that case no spacer comes before it.
         if (secondary != null) {
            SecondaryButtons.secondaryButton(StringResources_androidKt.b(secondary.getTextRes(), restartComposer, 0), PaddingKt.c(Dp.p(16), 0.0F, 2, null), null, secondary.getOnClick(), restartComposer, 48, 4);
         }

         restartComposer.N();
         restartComposer.N();
         restartComposer.O();
         restartComposer.N();
         restartComposer.N();
         if (o_2.I()) {
            o_2.T();
         }
      }

      ScopeUpdateScope scope = restartComposer.x();
      if (scope != null) {
         ButtonData restartPrimary = primary;
         ButtonData restartSecondary = secondary;
         final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object first, Object second) {
               invoke((Composer) first, ((Number) second).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int ignored) {
               showBottomSheetContent(title, message, drawable, restartPrimary, restartSecondary, nextComposer, F0_2.a(changed | 1), defaults);
            }
         }
         scope.a(new Restart());
      }

   }

   /**
    * Wraps message into an AnnotatedString and calls showBottomSheetContent directly; title is
    * already a String, so nothing is resolved here.
    */
   public static final void showBottomSheetTextContent(String title, String message, DrawableRequest drawable, ButtonData primaryButton, ButtonData secondaryButton, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(drawable, "drawable");
      Composer restartComposer = composer.r(-568046261);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (restartComposer.Q(title) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= restartComposer.Q(message) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= restartComposer.Q(drawable) ? 256 : 128;
      }

      int primaryDefault = defaults & 8;
      ButtonData primary;
      if (primaryDefault != 0) {
         dirty |= 0xc00;
         primary = primaryButton;
      } else if ((changed & 0x1c00) == 0) {
         primary = primaryButton;
         dirty |= restartComposer.Q(primaryButton) ? 2048 : 1024;
      } else {
         primary = primaryButton;
      }

      int secondaryDefault = defaults & 0x10;
      ButtonData secondary;
      if (secondaryDefault != 0) {
         dirty |= 0x6000;
         secondary = secondaryButton;
      } else if ((changed & 0xe000) == 0) {
         secondary = secondaryButton;
         dirty |= restartComposer.Q(secondaryButton) ? 16384 : 8192;
      } else {
         secondary = secondaryButton;
      }

      if ((0xb6db & dirty) == 9362 && restartComposer.u()) {
         restartComposer.A();
      } else {
         // As in the other variants, omitted buttons turn into null before the call down, which
         // passes defaults 0, so the callee receives explicit nulls rather than omissions.
         if (primaryDefault != 0) {
            primary = null;
         }

         if (secondaryDefault != 0) {
            secondary = null;
         }

         if (o_2.I()) {
            o_2.U(-568046261, dirty, -1, "com.example.app.controller.ui.shared.bottomSheet.BottomSheetDialogContent (BottomSheetDialog.kt:82)");
         }

         // Slot 1 is omitted because the androidx.compose.ui.text.AnnotatedString wrapper is new on each pass.
         showBottomSheetContent(title, new androidx.compose.ui.text.AnnotatedString(message, null, null, 6, null), drawable, primary, secondary, restartComposer, dirty & 0xe | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000, 0);
         if (o_2.I()) {
            o_2.T();
         }
      }

      // The lambda handed to scope.a calls showBottomSheetTextContent again with the String
      // message, so each such call builds a new AnnotatedString.
      ScopeUpdateScope scope = restartComposer.x();
      if (scope != null) {
         ButtonData restartPrimary = primary;
         ButtonData restartSecondary = secondary;
         final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object first, Object second) {
               invoke((Composer) first, ((Number) second).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int ignored) {
               showBottomSheetTextContent(title, message, drawable, restartPrimary, restartSecondary, nextComposer, F0_2.a(changed | 1), defaults);
            }
         }
         scope.a(new Restart());
      }

   }
}
