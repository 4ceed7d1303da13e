/*
 * Renders a screen for entering a verification code sent to a phone number, built from Compose
 * layout calls. The public entry composable picks the title and body texts. It hands an ornament
 * wired to onBackPressed, the error state and two flags to ThemedPageScaffold, and inside lays out
 * explanatory text, a row of single-digit fields and a resend block. Every digit field reads and
 * writes one shared VerificationCodeState: key presses, typed digits and pastes change its digits
 * and move focus through a single FocusManager. Code text leaves the screen through listeners
 * installed on that state, which call onCodeEntered with the text and a CodeInputSource.
 */
package app.sms;

import android.view.KeyEvent;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.unit.Dp;

import app.phone.input.InputSingleDigitFieldKt;

import app.ui.parcel.ErrorState;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import app.ui.texts.BodySmallTexts;
import app.ui.texts.BodyTexts;
import app.ui.texts.TitleTexts;

import buttons.SecondaryButtons;

import controller.extensions.ScrollbarModifierExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber;
import no.brarafen.sporing.controller.ui.profile.edit.phone.DigitInputState;

/**
 * All members are static and there are no fields, so all screen state lives in the
 * VerificationCodeState and callbacks passed in.
 */
public abstract class EnterProfilePhoneNumberVerificationCodeKt {
   /**
    * Composes the whole page. phoneNumber only feeds the body text, inputCode and onCodeEntered go
    * to the digit row, onResendCode goes to the resend button, and onBackPressed goes to the
    * ornament. All six object parameters are null-checked up front, so a null throws before
    * anything is composed. $changed holds the caller's flags in per-argument slots and is
    * forwarded, partly shifted, to the scaffold and to the restart lambda.
    */
   public static final void EnterProfilePhoneNumberVerificationCode(PhoneNumber phoneNumber, boolean isSending, VerificationCodeState inputCode, boolean isLarge, Function0 onBackPressed, ErrorState failedTask, Function2 onCodeEntered, Function0 onResendCode, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
      Intrinsics.checkNotNullParameter(inputCode, "inputCode");
      Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
      Intrinsics.checkNotNullParameter(failedTask, "failedTask");
      Intrinsics.checkNotNullParameter(onCodeEntered, "onCodeEntered");
      Intrinsics.checkNotNullParameter(onResendCode, "onResendCode");
      Composer composer = $composer.r(-268501357);
      // Tracing starts only when ComposerKt.I() is true; the ComposerKt.T() call at the end sits
      // behind the same check, so the two must be kept or removed together.
      if (ComposerKt.I()) {
         ComposerKt.traceEventStart(-268501357, $changed, -1, "no.brarafen.sporing.controller.ui.profile.edit.phone.EnterProfilePhoneNumberVerificationCode (EnterProfilePhoneNumberVerificationCode.kt:71)");
      }

      // Title and body string resources
      Pair texts;
      // isLarge only selects which pair of string resources is used: the first is the title shown
      // in the ornament, the second the body text that takes the phone number as its format
      // argument.
      if (isLarge) {
         texts = new Pair(2131821839, 2131821838);
      } else {
         texts = new Pair(2131821851, 2131821849);
      }

      int titlePair = ((Number)texts.getFirst()).intValue();
      int bodyPair = ((Number)texts.getSecond()).intValue();
      // The ornament receives the already resolved title string and onBackPressed as is.
      CollapsingOrnament ornament = new CollapsingOrnament(StringResources_androidKt.b(titlePair, composer, 0), onBackPressed, null, null, 12, null);
      // True only when nothing is being sent and failedTask reports a task: isSending true gives
      // false whatever failedTask holds, while isSending false with a task gives true. The
      // scaffold receives this flag and isSending separately.
      boolean isLoading = !isSending && failedTask.hasTask();

      // Page body, passed to the scaffold as a composable lambda under the same key as its trace
      // event. It reads bodyPair, phoneNumber, inputCode, onCodeEntered and onResendCode from the
      // enclosing call, and a new instance is built each time the page function runs.
      final class Content extends Lambda implements Function2 {
         Content() {
            super(2);
         }

         /**
          * Generic entry point: unboxes the int flags and returns Unit so the lambda fits
          * Function2.
          */
         @Override
         public Object invoke(Object p1, Object p2) {
            this.invoke((Composer)p1, ((Number)p2).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer $composer, int $changed) {
            // When the masked flags equal 2 and composer.u() returns true, the body is skipped and
            // composer.A() is called instead; any other value, for example 3 with bit 0 set,
            // composes it.
            if (($changed & 11) == 2 && $composer.u()) {
               $composer.A();
            } else {
               if (ComposerKt.I()) {
                  ComposerKt.traceEventStart(1431079262, $changed, -1, "no.brarafen.sporing.controller.ui.profile.edit.phone.EnterProfilePhoneNumberVerificationCode.<anonymous> (EnterProfilePhoneNumberVerificationCode.kt:87)");
               }

               Modifier.Companion companion = Modifier.Companion;
               Modifier modifier = androidx.compose.foundation.BackgroundExtraKt.background$default(SizeKt.f(companion, 0.0F, 1, null), 0L, 1, null);
               // The value 16 serves twice: as horizontal padding of the outer column and as the
               // spacer above the resend button.
               float horizontalPadding = 16;
               Modifier columnModifier = PaddingKt.k(modifier, Dp.p(horizontalPadding), 0.0F, 2, null);
               Arrangement arrangement = Arrangement.INSTANCE;
               // A spacing of 32 separates the three children of the outer column: body text,
               // digit row and resend block.
               Arrangement.HorizontalOrVertical columnArrangement = arrangement.m(Dp.p(32));
               int bodyRes = bodyPair;
               PhoneNumber number = phoneNumber;
               VerificationCodeState codeState = inputCode;
               Function2 codeEntered = onCodeEntered;
               Function0 resendCode = onResendCode;
               // Across this body, the six composer.e calls and two composer.t calls are matched
               // by six composer.N and two composer.O calls at the end; adding or removing a
               // nested layout must keep that balance.
               $composer.e(-483455358);
               Alignment.Companion alignment = Alignment.Companion;
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.k(), $composer, 6);
               $composer.e(-1323940314);
               int compositeKeyHash = ComposablesKt.a($composer, 0);
               CompositionLocalMap localMap = $composer.F();
               ComposeUiNode.Companion node = ComposeUiNode.Companion;
               Function0 factory = node.a();
               Function3 modifierMaterializerOf = LayoutKt.b(columnModifier);
               if (!($composer.v() instanceof Applier)) {
                  ComposablesKt.c();
               }

               $composer.t();
               if ($composer.n()) {
                  $composer.B(factory);
               } else {
                  $composer.H();
               }

               Composer updater = Updater.a($composer);
               Updater.b(updater, measurePolicy, node.c());
               Updater.b(updater, localMap, node.e());
               Function2 setCompositeKeyHash = node.b();
               // The composite key hash is written only when updater.n() is true or the hash
               // differs from what updater.g() holds, so an unchanged hash causes no write.
               if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                  updater.I(compositeKeyHash);
                  updater.z(compositeKeyHash, setCompositeKeyHash);
               }

               modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
               $composer.e(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               // The body string is formatted with the number in international form, and the digit
               // row follows directly beneath it.
               BodyTexts.BodyBlackText(StringResources_androidKt.stringResource(bodyRes, new Object[]{number.asInternational()}, $composer, 64), null, null, $composer, 0, 6);
               // The screen's onCodeEntered becomes the row's onCodeChanged, so every code text
               // and its source reach the caller through this one callback.
               EnterProfilePhoneNumberVerificationCodeKt.ShowInputDigitsRow(codeState, codeEntered, $composer, 0);
               $composer.e(-483455358);
               // Nested column for the resend block: title, a spacer built from 8, body text, a
               // spacer built from 16, then the button.
               MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.f(), alignment.k(), $composer, 0);
               $composer.e(-1323940314);
               int innerCompositeKeyHash = ComposablesKt.a($composer, 0);
               CompositionLocalMap innerLocalMap = $composer.F();
               Function0 innerFactory = node.a();
               Function3 innerMaterializerOf = LayoutKt.b(companion);
               if (!($composer.v() instanceof Applier)) {
                  ComposablesKt.c();
               }

               $composer.t();
               if ($composer.n()) {
                  $composer.B(innerFactory);
               } else {
                  $composer.H();
               }

               Composer innerUpdater = Updater.a($composer);
               Updater.b(innerUpdater, innerMeasurePolicy, node.c());
               Updater.b(innerUpdater, innerLocalMap, node.e());
               Function2 innerSetCompositeKeyHash = node.b();
               if (innerUpdater.n() || !Intrinsics.areEqual(innerUpdater.g(), innerCompositeKeyHash)) {
                  innerUpdater.I(innerCompositeKeyHash);
                  innerUpdater.z(innerCompositeKeyHash, innerSetCompositeKeyHash);
               }

               innerMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
               $composer.e(2058660585);
               TitleTexts.TitleBlackRes(2131821848, null, null, $composer, 6, 6);
               SpacerKt.Spacer(SizeKt.i(companion, Dp.p(8)), $composer, 6);
               BodyTexts.BodyBlackTextRes(2131821847, null, null, $composer, 6, 6);
               SpacerKt.Spacer(SizeKt.i(companion, Dp.p(horizontalPadding)), $composer, 6);
               // Pressing the button calls onResendCode directly; nothing here touches inputCode.
               SecondaryButtons.secondaryButton(StringResources_androidKt.b(2131821850, $composer, 6), null, null, resendCode, $composer, 0, 6);
               $composer.N();
               $composer.O();
               $composer.N();
               $composer.N();
               $composer.N();
               $composer.O();
               $composer.N();
               $composer.N();
               if (ComposerKt.I()) {
                  ComposerKt.T();
               }
            }
         }
      }

      // The scaffold gets the ornament, failedTask, both flags and the body lambda. In the flag
      // value, $changed << 6 & 7168 moves bits 4 to 6 of $changed (mask 112, the slot of
      // isSending, the second argument here) to bits 10 to 12, the slot of the scaffold's fourth
      // argument, which is again isSending.
      ThemedPageScaffoldKt.ThemedPageScaffold(ornament, failedTask, isLoading, isSending, null, false, null, null, ComposableLambdaKt.composableLambda(composer, 1431079262, true, new Content()), composer, $changed << 6 & 7168 | 100663360, 240);
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      // If composer.x() returns a scope, a Restart lambda is handed to scope.a; it calls this
      // function again with the same captured arguments.
      ScopeUpdateScope scope = composer.x();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composerx, int $force) {
               // $force is not used; $changed | 1 always sets bit 0 before going through
               // RecomposeScopeImplKt.a.
               EnterProfilePhoneNumberVerificationCodeKt.EnterProfilePhoneNumberVerificationCode(phoneNumber, isSending, inputCode, isLarge, onBackPressed, failedTask, onCodeEntered, onResendCode, $composerx, RecomposeScopeImplKt.a($changed | 1));
            }
         }
         scope.a(new Restart());
      }

   }

   /**
    * Lays out a small label above one row of digit fields, one VerificationCodeField per entry of
    * inputCode.getDigits(), all sharing one FocusManager. $dirty starts from the caller's flags
    * and is filled in for any argument whose slot the caller left at zero.
    */
   private static final void InputDigitsRow(VerificationCodeState inputCode, Function2 onCodeChanged, Composer $composer, int $changed) {
      int $dirty = $changed;
      Composer composer = $composer.r(832671198);
      // With bits 1 to 3 unset, composer.Q(inputCode) picks 4 or 2 for that slot; the
      // onCodeChanged slot below does the same with composer.l and 32 or 16.
      if (($changed & 14) == 0) {
         $dirty = $changed | (composer.Q(inputCode) ? 4 : 2);
      }

      if (($changed & 112) == 0) {
         $dirty |= composer.l(onCodeChanged) ? 32 : 16;
      }

      // 91 keeps bit 0 and the first and third bit of each argument slot, and skipping is possible
      // only for 18 = 2 | 16. If inputCode got 4, $dirty is 20, and 20 & 91 is 16, so the body
      // composes again.
      if (($dirty & 91) == 18 && composer.u()) {
         composer.A();
      } else {
         if (ComposerKt.I()) {
            ComposerKt.traceEventStart(832671198, $dirty, -1, "no.brarafen.sporing.controller.ui.profile.edit.phone.InputDigitsRow (EnterProfilePhoneNumberVerificationCode.kt:112)");
         }

         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.HorizontalOrVertical columnArrangement = arrangement.m(Dp.p(8));
         composer.e(-483455358);
         Modifier.Companion companion = Modifier.Companion;
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.k(), composer, 6);
         composer.e(-1323940314);
         int compositeKeyHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap localMap = composer.F();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.a();
         Function3 modifierMaterializerOf = LayoutKt.b(companion);
         if (!(composer.v() instanceof Applier)) {
            ComposablesKt.c();
         }

         composer.t();
         if (composer.n()) {
            composer.B(factory);
         } else {
            composer.H();
         }

         Composer updater = Updater.a(composer);
         Updater.b(updater, measurePolicy, node.c());
         Updater.b(updater, localMap, node.e());
         Function2 setCompositeKeyHash = node.b();
         if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.I(compositeKeyHash);
            updater.z(compositeKeyHash, setCompositeKeyHash);
         }

         modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.e(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         BodySmallTexts.BodySmallBlackTextRes(2131821846, null, null, composer, 6, 6);
         Arrangement.HorizontalOrVertical rowArrangement = arrangement.d();
         Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
         composer.e(693286680);
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.l(), composer, 6);
         composer.e(-1323940314);
         int rowCompositeKeyHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap rowLocalMap = composer.F();
         Function0 rowFactory = node.a();
         Function3 rowMaterializerOf = LayoutKt.b(rowModifier);
         if (!(composer.v() instanceof Applier)) {
            ComposablesKt.c();
         }

         composer.t();
         if (composer.n()) {
            composer.B(rowFactory);
         } else {
            composer.H();
         }

         Composer rowUpdater = Updater.a(composer);
         Updater.b(rowUpdater, rowMeasurePolicy, node.c());
         Updater.b(rowUpdater, rowLocalMap, node.e());
         Function2 rowSetCompositeKeyHash = node.b();
         if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowCompositeKeyHash)) {
            rowUpdater.I(rowCompositeKeyHash);
            rowUpdater.z(rowCompositeKeyHash, rowSetCompositeKeyHash);
         }

         rowMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.e(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The FocusManager is read once per composition of the row and handed to every field, so
         // all forward and backward moves go through the same manager.
         FocusManager focusManager = composer.o(CompositionLocalsKt.h());
         composer.e(-638496346);
         // The digit count is read once before the loop; an empty digit list yields the label with
         // no fields.
         int size = inputCode.getDigits().size();

         for(int dig = 0; dig < size; ++dig) {
            // $dirty & 14 keeps the inputCode slot in place, and $dirty << 6 & 7168 moves the
            // onCodeChanged slot from bits 4 to 6 up to bits 10 to 12, matching onCodeChanged's
            // fourth position in VerificationCodeField.
            VerificationCodeField(inputCode, dig, focusManager, onCodeChanged, composer, $dirty & 14 | 512 | $dirty << 6 & 7168);
         }

         composer.N();
         composer.N();
         composer.O();
         composer.N();
         composer.N();
         composer.N();
         composer.O();
         composer.N();
         composer.N();
         if (ComposerKt.I()) {
            ComposerKt.T();
         }
      }

      ScopeUpdateScope scope = composer.x();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composerx, int $force) {
               // Restarts go through the public ShowInputDigitsRow, which delegates straight back
               // here with the same arguments.
               EnterProfilePhoneNumberVerificationCodeKt.ShowInputDigitsRow(inputCode, onCodeChanged, $composerx, RecomposeScopeImplKt.a($changed | 1));
            }
         }
         scope.a(new Restart());
      }

   }

   /**
    * Composes the cell at index: derives position flags and keyboard behaviour, builds or reuses
    * callbacks, assembles the modifier, and draws InputSingleDigitField with the current digit,
    * which is null for an empty cell. index must lie inside inputCode.getDigits().
    */
   private static final void VerificationCodeField(VerificationCodeState inputCode, int index, FocusManager focusManager, Function2 onCodeChanged, Composer $composer, int $changed) {
      Composer composer = $composer.r(463779842);
      if (ComposerKt.I()) {
         ComposerKt.traceEventStart(463779842, $changed, -1, "no.brarafen.sporing.controller.ui.profile.edit.phone.VerificationCodeField (EnterProfilePhoneNumberVerificationCode.kt:189)");
      }

      boolean isFirstDigit = index == 0;
      // With six digits, index 0 is first and index 5 is last; with a single digit, index 0 is
      // both, so no branch here or in the key handler moves focus.
      boolean isLastDigit = index == inputCode.getDigits().size() - 1;
      DigitInputState digitState = inputCode.getDigits().get(index);
      Character digit = digitState.getDigit();
      ImeAction.Companion imeActions = ImeAction.Companion;
      // The last cell's IME action differs from the others' and is paired with the keyboard
      // actions chosen just below.
      int imeAction = isLastDigit ? imeActions.b() : imeActions.d();
      composer.e(-879047367);
      KeyboardActions keyboardActions;
      // Every cell except the last puts MoveNext in the third KeyboardActions position, onNext.
      // MoveNext asks focusManager.k for FocusDirection.Companion.e(), the same direction used
      // after typing into an empty cell.
      if (!isLastDigit) {
         final class MoveNext extends Lambda implements Function1 {
            MoveNext() {
               super(1);
            }

            public final void moveNext(KeyboardActionScope $this$KeyboardActions) {
               Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$$receiver");
               focusManager.k(FocusDirection.Companion.e());
            }

            @Override
            public Object invoke(Object p1) {
               this.moveNext((KeyboardActionScope)p1);
               return Unit.INSTANCE;
            }
         }
         keyboardActions = new KeyboardActions(null, null, new MoveNext(), null, null, null, 59, null);
      } else {
         // The last cell's done action is cached, and ReportManual is rebuilt only when inputCode
         // or onCodeChanged may have changed.
         composer.e(-879047121);
         // For the inputCode slot, flag 4 means changed, so the result is 1. Flag 2 gives 2 ^ 6 =
         // 4, which is not above 4, so the result is 0. Flag 0 gives 6, leaving the choice to
         // composer.Q(inputCode). The onCodeChanged slot works the same way with 2048, 1024 and
         // composer.l, and the single | evaluates both checks.
         int changed = ((($changed & 14 ^ 6) > 4 && composer.Q(inputCode) || ($changed & 6) == 4) ? 1 : 0)
               | ((($changed & 7168 ^ 3072) > 2048 && composer.l(onCodeChanged) || ($changed & 3072) == 2048) ? 1 : 0);
         Object remembered = composer.g();
         // A new lambda is stored with composer.I when a check reported a change or composer.g()
         // returned Composer.Companion.a(). Otherwise the old one is reused, with the inputCode
         // and onCodeChanged it first captured.
         if (changed != 0 || remembered == Composer.Companion.a()) {
            final class ReportManual extends Lambda implements Function1 {
               ReportManual() {
                  super(1);
               }

               public final void reportManual(KeyboardActionScope $this$KeyboardActions) {
                  Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$$receiver");
                  // Pressing done sends nothing by itself: it installs, through reportCodeInput, a
                  // listener on inputCode that tags later code text as MANUALLY.
                  EnterProfilePhoneNumberVerificationCodeKt.reportCodeInput(inputCode, onCodeChanged, CodeInputSource.MANUALLY);
               }

               @Override
               public Object invoke(Object p1) {
                  this.reportManual((KeyboardActionScope)p1);
                  return Unit.INSTANCE;
               }
            }
            remembered = new ReportManual();
            composer.I(remembered);
         }

         Function1 onDoneAction = (Function1)remembered;
         composer.N();
         // Only the first position, onDone, is supplied.
         keyboardActions = new KeyboardActions(onDoneAction, null, null, null, null, null, 62, null);
      }

      composer.N();
      Modifier.Companion companion = Modifier.Companion;
      composer.e(-879046779);
      // Reused by the paste check below. A flag of 2048 gives 1024, which is not above 2048, but
      // ($changed & 3072) == 2048 holds, so the lambda is rebuilt. A flag of 1024 gives 2048 and
      // fails both tests, so the lambda is reused. A flag of 0 gives 3072, leaving the choice to
      // composer.l(onCodeChanged).
      int onCodeChangedBits = $changed & 7168 ^ 3072;
      int valueChanged = (onCodeChangedBits > 2048 && composer.l(onCodeChanged) || ($changed & 3072) == 2048) ? 1 : 0;
      Object rememberedValueChange = composer.g();
      if (valueChanged != 0 || rememberedValueChange == Composer.Companion.a()) {
         final class ValueChanged extends Lambda implements Function1 {
            ValueChanged() {
               super(1);
            }

            public final void onValueChanged(String it) {
               Intrinsics.checkNotNullParameter(it, "it");
               // Each text handed to this lambda goes straight to onCodeChanged tagged MANUALLY;
               // digitFieldModifier calls it once the code reaches six characters.
               onCodeChanged.invoke(it, CodeInputSource.MANUALLY);
            }

            @Override
            public Object invoke(Object p1) {
               this.onValueChanged((String)p1);
               return Unit.INSTANCE;
            }
         }
         rememberedValueChange = new ValueChanged();
         composer.I(rememberedValueChange);
      }

      Function1 onValueChange = (Function1)rememberedValueChange;
      composer.N();
      Modifier fieldModifier = digitFieldModifier(companion, inputCode, index, focusManager, onValueChange);
      composer.e(-879046675);
      // Unlike the other two checks, this one also includes composer.c(isFirstDigit), since the
      // cached paste handler branches on it; the single | runs all three checks every time.
      boolean pasteChanged = composer.c(isFirstDigit)
            | (($changed & 14 ^ 6) > 4 && composer.Q(inputCode) || ($changed & 6) == 4)
            | (onCodeChangedBits > 2048 && composer.l(onCodeChanged) || ($changed & 3072) == 2048);
      Object rememberedPaste = composer.g();
      if (pasteChanged || rememberedPaste == Composer.Companion.a()) {
         final class Pasted extends Lambda implements Function1 {
            Pasted() {
               super(1);
            }

            public final void onPasted(String pastedString) {
               Intrinsics.checkNotNullParameter(pastedString, "pastedString");
               // Only the first field accepts a pasted code
               if (isFirstDigit) {
                  // ReportPaste ignores the string it receives and installs a listener tagged
                  // PASTE through reportCodeInput; pasteCode decides when, if ever, it is called.
                  final class ReportPaste extends Lambda implements Function1 {
                     ReportPaste() {
                        super(1);
                     }

                     public final void onPaste(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        EnterProfilePhoneNumberVerificationCodeKt.reportCodeInput(inputCode, onCodeChanged, CodeInputSource.PASTE);
                     }

                     @Override
                     public Object invoke(Object p1) {
                        this.onPaste((String)p1);
                        return Unit.INSTANCE;
                     }
                  }
                  // The pasted text reaches pasteCode unchanged, with no length or digit check
                  // here.
                  inputCode.pasteCode(pastedString, new ReportPaste());
               }

            }

            @Override
            public Object invoke(Object p1) {
               this.onPasted((String)p1);
               return Unit.INSTANCE;
            }
         }
         rememberedPaste = new Pasted();
         composer.I(rememberedPaste);
      }

      Function1 onPaste = (Function1)rememberedPaste;
      composer.N();

      // Not cached: a new DigitChanged is built on every composition and compares against
      // digitState as captured, that is, the digit before the edit.
      final class DigitChanged extends Lambda implements Function1 {
         DigitChanged() {
            super(1);
         }

         public final void onDigitChanged(Character newDigit) {
            // Focus moves only on a transition. Example: with cell 2 empty, newDigit '7' moves
            // focus to cell 3; clearing cell 0 moves nothing; replacing '4' with '5' moves
            // nothing.
            if (digitState.getDigit() == null && newDigit != null && !isLastDigit) {
               focusManager.k(FocusDirection.Companion.e());
            } else if (digitState.getDigit() != null && newDigit == null && !isFirstDigit) {
               focusManager.k(FocusDirection.Companion.f());
            }

            // Only the digit changes; the rest of this digit's state is carried over. The write
            // happens whether or not focus moved, through the state, which tells the typed code to
            // a listener tagged MANUALLY once all digits are filled, as a paste does.
            EnterProfilePhoneNumberVerificationCodeKt.reportCodeInput(inputCode, onCodeChanged, CodeInputSource.MANUALLY);
            // reportCodeInput runs before this write, so the MANUALLY listener is already set on
            // inputCode when setDigit stores newDigit.
            inputCode.setDigit(index, newDigit);
         }

         @Override
         public Object invoke(Object p1) {
            this.onDigitChanged((Character)p1);
            return Unit.INSTANCE;
         }
      }

      InputSingleDigitFieldKt.InputSingleDigitField(digit, imeAction, fieldModifier, keyboardActions, onPaste, new DigitChanged(), composer, 0, 0);
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      ScopeUpdateScope scope = composer.x();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composerx, int $force) {
               // Restarts go through ShowVerificationCodeField, which delegates back here with the
               // same index and FocusManager.
               EnterProfilePhoneNumberVerificationCodeKt.ShowVerificationCodeField(inputCode, index, focusManager, onCodeChanged, $composerx, RecomposeScopeImplKt.a($changed | 1));
            }
         }
         scope.a(new Restart());
      }

   }

   /**
    * Builds a TextChanged listener that passes each text to onCodeChanged together with source,
    * and sets it on inputCode. Each call makes a fresh listener whose source is fixed when it is
    * created.
    */
   private static final void onCodeTextChanged(final VerificationCodeState inputCode, final Function2 onCodeChanged, final CodeInputSource source) {
      final class TextChanged extends Lambda implements Function1 {
         TextChanged() {
            super(1);
         }

         public final void onTextChanged(String it) {
            // A null text throws here before onCodeChanged is reached.
            Intrinsics.checkNotNullParameter(it, "it");
            onCodeChanged.invoke(it, source);
         }

         @Override
         public Object invoke(Object p1) {
            this.onTextChanged((String)p1);
            return Unit.INSTANCE;
         }
      }
      inputCode.setOnTextChanged(new TextChanged());
   }

   /**
    * Forwards its arguments unchanged; both the page body and InputDigitsRow's restart call it.
    */
   public static final void ShowInputDigitsRow(VerificationCodeState inputCode, Function2 onCodeChanged, Composer $composer, int $changed) {
      InputDigitsRow(inputCode, onCodeChanged, $composer, $changed);
   }

   /**
    * Same forwarding for a single cell, used by that cell's restart.
    */
   public static final void ShowVerificationCodeField(VerificationCodeState inputCode, int index, FocusManager focusManager, Function2 onCodeChanged, Composer $composer, int $changed) {
      VerificationCodeField(inputCode, index, focusManager, onCodeChanged, $composer, $changed);
   }

   /**
    * Does not call onCodeChanged at once: it only installs the listener built by
    * onCodeTextChanged, so source is attached to the next text inputCode reports.
    */
   public static final void reportCodeInput(VerificationCodeState inputCode, Function2 onCodeChanged, CodeInputSource source) {
      onCodeTextChanged(inputCode, onCodeChanged, source);
   }

   /**
    * Builds each cell's modifier chain from the receiver: SizeKt.t with 48, then the key handler,
    * then the cell's own FocusRequester taken from digitState, then the focus-change handler.
    * Position flags are computed the same way as in VerificationCodeField.
    */
   private static final Modifier digitFieldModifier(Modifier $this$digitFieldModifier, final VerificationCodeState inputCode, final int index, final FocusManager focusManager, final Function1 onValueChange) {
      boolean isFirstDigit = index == 0;
      boolean isLastDigit = index == inputCode.getDigits().size() - 1;
      DigitInputState digitState = inputCode.getDigits().get(index);

      // Runs for each key event reaching the cell: it may move focus or rewrite this cell's digit,
      // then refreshes the code and reports it once complete.
      final class KeyHandler extends Lambda implements Function1 {
         KeyHandler() {
            super(1);
         }

         // Backspace (key code 67) on an empty field moves focus back; a typed digit on a filled field moves it forward
         public final Boolean onKeyEvent(KeyEvent it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (!isFirstDigit && digitState.getDigit() == null && it.getKeyCode() == 67) {
               focusManager.k(FocusDirection.Companion.f());
            } else if (!isLastDigit && digitState.getDigit() != null) {
               // getUnicodeChar() gives one code point; singleOrNull yields null when that needs
               // two chars, so such keys fall through, and a key with no character gives 0, which
               // fails the isDigit check.
               char[] chars = Character.toChars(it.getUnicodeChar());
               Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
               Character typed = kotlin.collections.ArraysKt.singleOrNull(chars);
               if (typed != null && Character.isDigit(typed.charValue()) && inputCode.getCode().length() < 6) {
                  focusManager.k(FocusDirection.Companion.e());
                  // The conversion is repeated here and yields the same character as typed.
                  char[] typedChars = Character.toChars(it.getUnicodeChar());
                  Intrinsics.checkNotNullExpressionValue(typedChars, "toChars(...)");
                  inputCode.setDigit(index, kotlin.collections.ArraysKt.singleOrNull(typedChars));
               }
            }

            // updateCode runs after every event, whichever branch ran, and getCode() is passed to
            // onValueChange only when it has exactly six characters. That six is fixed here and
            // does not depend on the digit count.
            inputCode.updateCode();
            if (inputCode.getCode().length() == 6) {
               onValueChange.invoke(inputCode.getCode());
            }

            // Returning false leaves the event unconsumed, so the text field still handles the key
            // itself.
            return Boolean.FALSE;
         }

         @Override
         public Object invoke(Object p1) {
            // Unwraps the Compose key event to the android.view.KeyEvent that onKeyEvent expects.
            return this.onKeyEvent(((androidx.compose.ui.input.key.KeyEvent)p1).f());
         }
      }

      final class FocusHandler extends Lambda implements Function1 {
         FocusHandler() {
            super(1);
         }

         /**
          * Pulls focus back when it lands on an empty non-first cell whose left neighbour is also
          * empty, unless the state's focused index is already this cell. Example: with digits '1',
          * empty, empty and focus arriving on cell 2, cell 1 is empty, so
          * inputCode.focusPrevious() runs. The !isFirstDigit test comes first, so index - 1 is
          * never -1.
          */
         public final void onFocusChanged(FocusState status) {
            Intrinsics.checkNotNullParameter(status, "status");
            if (status.isFocused() && !isFirstDigit && digitState.getDigit() == null && inputCode.getDigits().get(index - 1).getDigit() == null && inputCode.getFocusedIndex() != index) {
               inputCode.focusPrevious();
            }

         }

         @Override
         public Object invoke(Object p1) {
            this.onFocusChanged((FocusState)p1);
            return Unit.INSTANCE;
         }
      }

      return FocusChangedModifierKt.onFocusChanged(FocusRequesterModifierKt.focusRequester(KeyInputModifierKt.a(SizeKt.t($this$digitFieldModifier, Dp.p(48)), new KeyHandler()), digitState.getFocusRequester()), new FocusHandler());
   }
}
