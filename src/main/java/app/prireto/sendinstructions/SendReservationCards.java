/*
 * Compose UI for a parcel's send-reservation card and the sheet that asks before the reservation
 * is cancelled. showSendReservation draws nothing unless ParcelLockerReservationCheck accepts the
 * parcel. Otherwise it remembers a coroutine scope, creates a BottomSheetState, declares the
 * sheet, and draws a column with a primary button wired to the event handler and a secondary
 * button that opens the sheet. The sheet content is showCancelReservationSheet, given a
 * ConfirmCancelAction and a DismissSheetAction built from the same handler, sheet state and scope,
 * so confirming cancels and then hides, while dismissing only hides. Both composables register
 * restart blocks that re-run them with their captured arguments.
 */
package app.prireto.sendinstructions;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import fb.EventHandler;

import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetDialogs;
import app.bottomsheet.BottomSheetState;
import app.bottomsheet.ButtonData;

import no.brarafen.sporing.controller.model.parcel.Parcel;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import buttons.PrimaryButtonsKt;
import buttons.SecondaryButtons;

import elvitix.DrawableRequest;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with static members only; it groups the two composables and is not instantiated.
 */
public abstract class SendReservationCards {

  /**
   * Draws the send-reservation section for a parcel, with eventHandler supplying the primary click
   * and the cancel callback.
   */
  public static final void showSendReservation(
      final Parcel parcel, final EventHandler eventHandler, Composer $composer, final int $changed) {
    // A null parcel or handler fails here, before any composition work.
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
    Composer $composer2 = $composer.r(-1243420089);
    if (ComposerKt.I()) {
      ComposerKt.U(
          -1243420089,
          $changed,
          -1,
          "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.sendInstructions.elements.PrimaryInfoParcelLockerSendReservation (PrimaryInfoParcelLockerSendeReservation.kt:47)");
    }

    // When the parcel has no valid reservation with locker info, nothing is emitted: a restart
    // block with the same parcel and handler is registered and the method returns, so no scope or
    // sheet state is created.
    if (!ParcelLockerReservationCheck.INSTANCE.hasParcelLockerInfo(parcel)) {
      if (ComposerKt.I()) {
        ComposerKt.T();
      }

      ScopeUpdateScope scopeUpdateScope = $composer2.x();

      if (scopeUpdateScope != null) {

        final class SendReservationBlock extends Lambda implements Function2 {

          SendReservationBlock() {
            super(2);
          }

          @Override
          public Object invoke(Object arg1, Object arg2) {
            invoke((Composer) arg1, ((Number) arg2).intValue());
            return Unit.INSTANCE;
          }

          public final void invoke(Composer composer, int changed) {
            SendReservationCards.showSendReservation(
                parcel, eventHandler, composer, RecomposeScopeImplKt.a($changed | 1));
          }
        }

        scopeUpdateScope.a(new SendReservationBlock());
      }

      return;
    }

    // Coroutine scope remembered for the lifetime of this composition.
    $composer2.e(773894976);
    $composer2.e(-492369756);
    Object $tmp1 = $composer2.g();

    if ($tmp1 == Composer.a.a()) {
      // Branch that creates the scope: it is built with EmptyCoroutineContext and wrapped in a
      // CompositionScopedCoroutineScopeCanceller, and the wrapper, not the bare scope, is what is
      // stored and kept in $tmp1.
      CoroutineScope compositionScope = EffectsKt.j(EmptyCoroutineContext.INSTANCE, $composer2);
      CompositionScopedCoroutineScopeCanceller canceller =
          new CompositionScopedCoroutineScopeCanceller(compositionScope);
      $composer2.I(canceller);
      $tmp1 = canceller;
    }

    $composer2.N();
    // The cast relies on the stored value being that canceller wrapper; the scope taken from it is
    // captured by both sheet actions.
    final CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) $tmp1).a();
    $composer2.N();

    // One sheet state is shared by the sheet, the cancel button's open action and both actions
    // passed into the sheet content.
    final BottomSheetState sheetState =
        BottomSheet.rememberBottomSheetState(true, null, null, $composer2, 6, 6);

    final class BottomSheetContent extends Lambda implements Function3 {

      BottomSheetContent() {
        super(3);
      }

      public final void renderSheet(
          final ColumnScope $this$BottomSheet, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter($this$BottomSheet, "$this$BottomSheet");
        // Same mask 81 test: only a masked value of exactly 16 may reach the skip branch.
        if (($changed & 81) == 16 && $composer.u()) {
          $composer.A();
        } else {
          if (ComposerKt.I()) {
            ComposerKt.U(
                -224169040,
                $changed,
                -1,
                "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.sendInstructions.elements.PrimaryInfoParcelLockerSendReservation.<anonymous> (PrimaryInfoParcelLockerSendeReservation.kt:52)");
          }

          // Fresh action instances are built on each run of this body and passed with $changed 0,
          // so showCancelReservationSheet computes their change bits itself.
          SendReservationCards.showCancelReservationSheet(
              new ConfirmCancelAction(eventHandler, sheetState, scope),
              new DismissSheetAction(sheetState, scope),
              $composer,
              0);

          if (ComposerKt.I()) {
            ComposerKt.T();
          }
        }
      }

      @Override
      public Object invoke(Object arg1, Object arg2, Object arg3) {
        renderSheet((ColumnScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
        return Unit.INSTANCE;
      }
    }

    // Sheet declared before the column and bound to sheetState; within this method only the
    // secondary button's action shows it.
    BottomSheet.BottomSheet(
        sheetState,
        null,
        ComposableLambdaKt.b($composer2, -224169040, true, new BottomSheetContent()),
        $composer2,
        392,
        2);

    Modifier.Companion modifierCompanion = Modifier.a_5;
    // The same 16 feeds both the column's padding modifier and its arrangement, so the two values
    // stay equal.
    float $this$padding$iv = 16;

    Modifier padding$iv =
        PaddingKt.k(
            modifierCompanion, Dp.p($this$padding$iv), 0.0F, 2, null);

    Arrangement.HorizontalOrVertical verticalArrangement =
        Arrangement.a.m(Dp.p($this$padding$iv));
    Composer $composer$iv = $composer2;
    $composer$iv.e(-483455358);

    MeasurePolicy columnMeasurePolicy =
        ColumnKt.a(
            verticalArrangement,
            Alignment.a.k(),
            $composer$iv,
            6);

    $composer$iv.e(-1323940314);
    int compoundKeyHash$iv = ComposablesKt.a($composer$iv, 0);
    CompositionLocalMap currentCompositionLocalMap$iv =
        $composer$iv.F();
    ComposeUiNode.Companion composeNodeCompanion =
        ComposeUiNode.a0;
    Function0 factory$iv$iv =
        composeNodeCompanion.a();

    Function3 materialize$iv =
        LayoutKt.b(padding$iv);

    if (!($composer$iv.v() instanceof Applier)) {
      ComposablesKt.c();
    }

    $composer$iv.t();
    if ($composer$iv.n()) {
      $composer$iv.B(factory$iv$iv);
    } else {
      $composer$iv.H();
    }

    Composer $this$Column_u2d7Gaekk = Updater.a($composer$iv);
    Updater.b($this$Column_u2d7Gaekk, columnMeasurePolicy, composeNodeCompanion.c());
    Updater.b($this$Column_u2d7Gaekk, currentCompositionLocalMap$iv, composeNodeCompanion.e());
    Function2 b2iv = composeNodeCompanion.b();

    if ($this$Column_u2d7Gaekk.n()
        || !Intrinsics.areEqual($this$Column_u2d7Gaekk.g(), Integer.valueOf(compoundKeyHash$iv))) {
      $this$Column_u2d7Gaekk.I(Integer.valueOf(compoundKeyHash$iv));
      $this$Column_u2d7Gaekk.z(Integer.valueOf(compoundKeyHash$iv), b2iv);
    }

    materialize$iv.invoke(
        SkippableUpdater.a(SkippableUpdater.b($composer$iv)), $composer$iv, 0);
    $composer$iv.e(2058660585);
    ColumnScopeInstance $this$showSendReservation_u24lambda_u243_u240 = ColumnScopeInstance.a;

    // The handler's primary click callback is read during composition and passed straight to the
    // button.
    PrimaryButtonsKt.PrimaryButton(
        StringResources_androidKt.b(2131821533, $composer2, 6),
        false,
        null,
        null,
        eventHandler.getOnPrimaryButtonClick(),
        $composer2,
        0,
        14);

    // Secondary button action: it only shows the shared sheet; the cancellation itself waits for
    // the confirm button inside the sheet.
    final class OpenCancelSheetAction extends Lambda implements Function0 {

      OpenCancelSheetAction() {
        super(0);
      }

      public final void openSheet() {
        sheetState.show();
      }

      @Override
      public Object invoke() {
        openSheet();
        return Unit.INSTANCE;
      }
    }

    // Secondary button labelled from a string resource, placed after the primary button in the
    // column.
    SecondaryButtons.secondaryButton(
        StringResources_androidKt.b(2131821523, $composer2, 6),
        null,
        null,
        new OpenCancelSheetAction(),
        $composer2,
        0,
        6);

    // These mirror, in reverse, the column's opening calls; new content must stay above them.
    $composer$iv.N();
    $composer$iv.O();
    $composer$iv.N();
    $composer$iv.N();

    if (ComposerKt.I()) {
      ComposerKt.T();
    }

    // Normal exit: registers a restart block carrying parcel and eventHandler.
    ScopeUpdateScope scopeUpdateScope = $composer2.x();

    if (scopeUpdateScope != null) {

      // Like every restart block here, it ignores its own changed argument and re-enters with the
      // enclosing $changed, lowest bit set.
      final class ShowSendReservationRestart extends Lambda implements Function2 {

        ShowSendReservationRestart() {
          super(2);
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
          invoke((Composer) arg1, ((Number) arg2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
          SendReservationCards.showSendReservation(
              parcel, eventHandler, composer, RecomposeScopeImplKt.a($changed | 1));
        }
      }

      scopeUpdateScope.a(new ShowSendReservationRestart());
    }
  }

  /**
   * Confirmation sheet built from resource ids: two string resources, an icon drawable request,
   * then a ButtonData for doCancelReservation and one for close.
   */
  public static final void showCancelReservationSheet(
      final Function0 doCancelReservation,
      final Function0 close,
      Composer $composer,
      final int $changed) {
    // Both callbacks are required; a null fails before any composition work.
    Intrinsics.checkNotNullParameter(doCancelReservation, "doCancelReservation");
    Intrinsics.checkNotNullParameter(close, "close");
    Composer $composer2 = $composer.r(-19450511);

    // Marks each parameter as changed (4 / 32) or unchanged (2 / 16) unless the caller already did.
    int $dirty = $changed;

    // Bits 1 to 3 (mask 14) belong to doCancelReservation and are computed here when the caller
    // passes 0; with both callbacks unchanged, $dirty becomes 2 | 16 = 18.
    if (($changed & 14) == 0) {
      if ($composer2.l(doCancelReservation)) {
        $dirty |= 4;
      } else {
        $dirty |= 2;
      }
    }

    // Bits 4 to 6 (mask 112) hold the same information for close.
    if (($changed & 112) == 0) {
      if ($composer2.l(close)) {
        $dirty |= 32;
      } else {
        $dirty |= 16;
      }
    }

    // Mask 91 keeps bits 0, 1, 3, 4 and 6. Both unchanged: 18 & 91 = 18, so the call may skip.
    // doCancelReservation changed: 4 | 16 = 20 and 20 & 91 = 16, so it redraws; any $changed with
    // bit 0 set also fails, because the masked value is then odd.
    if (($dirty & 91) == 18 && $composer2.u()) {
      $composer2.A();
    } else {
      if (ComposerKt.I()) {
        ComposerKt.U(
            -19450511,
            $dirty,
            -1,
            "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.sendInstructions.elements.AskCancelParcelLockerReservationBottomSheet (PrimaryInfoParcelLockerSendeReservation.kt:75)");
      }

      // The first ButtonData pairs a string resource with doCancelReservation and the second pairs
      // one with close; the icon is requested inside a background circle.
      BottomSheetDialogs.showBottomSheetResources(
          2131821483,
          2131821481,
          DrawableRequest.Companion.iconWithBackgroundCircle$default(
              DrawableRequest.Companion, 2131165422, false, 2, null),
          new ButtonData(2131821484, doCancelReservation),
          new ButtonData(2131821482, close),
          $composer2,
          54,
          0);

      if (ComposerKt.I()) {
        ComposerKt.T();
      }
    }

    ScopeUpdateScope scopeUpdateScope = $composer2.x();

    if (scopeUpdateScope != null) {

      // Restart block keeping both callbacks, so a redraw from it reuses the same instances rather
      // than new ones.
      final class ShowCancelSheetBlock extends Lambda implements Function2 {

        ShowCancelSheetBlock() {
          super(2);
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
          invoke((Composer) arg1, ((Number) arg2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
          SendReservationCards.showCancelReservationSheet(
              doCancelReservation,
              close,
              composer,
              RecomposeScopeImplKt.a($changed | 1));
        }
      }

      scopeUpdateScope.a(new ShowCancelSheetBlock());
    }
  }
}
