/*
 * Compose UI for the return-label part of the send instructions. showReturnLabel reads the parcel
 * from PrireToData and draws nothing unless ParcelLockerReturnCheck.hasAttachLabel accepts it.
 * Otherwise it declares a bottom sheet with return guidance, then a column holding either a QR
 * code view, when the sender delivery has a QR code, or the attach-label card, followed by a flat
 * button that opens the sheet. The sheet and the button share one remembered BottomSheetState.
 * Both drawing methods end by registering a restart block with the ScopeUpdateScope that re-runs
 * them with their captured arguments.
 */
package app.prireto.sendinstructions;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sendqrcode.SendeQrCodeViewKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.pickuppoint.HowToReturnBottomSheetKt;

import androidx.compose.material3.MaterialTheme;

import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.SenderDelivery;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import buttons.ButtonIcon;
import buttons.ButtonSide;
import buttons.FlatButtonKt;

import app.parcel.ui.PrireToData;

import app.ui.texts.BodyTexts;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract and holding static members only, so it serves as a holder for these composables rather
 * than being instantiated.
 */
public abstract class PrimaryInfoReturnLabelCards {

  /**
   * Draws the attach-label card: an outer column, inside it a box with a theme-derived background
   * around an image, then a disabled-style body text below the box. It takes no data parameters,
   * so the card looks the same wherever it is shown.
   */
  private static final void renderAttachLabelView(
      Composer $composer, final int $changed) {
    Composer $composer2 = $composer.r(-803255007);
    // A $changed of 0 is the only value that can reach the skip branch; any other value goes
    // straight to drawing. showReturnLabel calls this with 0, so that call is eligible to skip.
    if ($changed == 0 && $composer2.u()) {
      $composer2.A();
    } else {
      if (ComposerKt.I()) {
        ComposerKt.U(
            -803255007,
            $changed,
            -1,
            "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.sendInstructions.elements.AttachLabelView (PrimaryInfoReturnLabel.kt:89)");
      }

      Modifier.Companion modifierCompanion = Modifier.a_5;
      Modifier it$iv$iv = SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);

      // The 16 dp padding wraps the size modifiers and is handed to the column's materialize step,
      // while the box below starts its own chain from the bare Modifier companion.
      Modifier padding =

          PaddingKt.i(
              it$iv$iv, Dp.p(16));

      Composer $composer$iv = $composer2;
      // The opening calls made from here up to the column's content are mirrored in reverse by the
      // four calls after the body text; new column content must go between them.
      $composer$iv.e(-483455358);
      Arrangement.Vertical verticalArrangement =
          Arrangement.a.f();
      Alignment.Companion alignmentCompanion = Alignment.a;

      MeasurePolicy columnMeasurePolicy =
          ColumnKt.a(
              verticalArrangement,
              alignmentCompanion.k(),
              $composer$iv,
              0);

      $composer$iv.e(-1323940314);
      int compoundKeyHash$iv = ComposablesKt.a($composer$iv, 0);
      CompositionLocalMap currentCompositionLocalMap$iv =
          $composer$iv.F();
      ComposeUiNode.Companion composeNodeCompanion =
          ComposeUiNode.a0;
      Function0 factory$iv$iv =
          composeNodeCompanion.a();

      Function3 materialize$iv =
          LayoutKt.b(padding);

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

      // The hash-dependent update runs when the check on the node is true or the previously held
      // value differs from compoundKeyHash; an unchanged hash skips both calls.
      if ($this$Column_u2d7Gaekk.n()
          || !Intrinsics.areEqual($this$Column_u2d7Gaekk.g(), Integer.valueOf(compoundKeyHash$iv))) {
        $this$Column_u2d7Gaekk.I(Integer.valueOf(compoundKeyHash$iv));
        $this$Column_u2d7Gaekk.z(Integer.valueOf(compoundKeyHash$iv), b2iv);
      }

      materialize$iv.invoke(
          SkippableUpdater.a(SkippableUpdater.b($composer$iv)), $composer$iv, 0);
      $composer$iv.e(2058660585);
      ColumnScopeInstance $this$showAttachLabelView_u24lambda_u241_u240_u240 = ColumnScopeInstance.a;

      // The box's chain adds 8 dp, then size, then the theme background, then 16 dp; because that
      // last padding comes after the background, it sits inside the coloured area.
      Modifier padding$iv =

          PaddingKt.k(
              modifierCompanion, 0.0F, Dp.p(8), 1, null);

      Modifier this_$iv$iv2 = SizeKt.h(padding$iv, 0.0F, 1, null);
      long backgroundColor = MaterialTheme.a.a($composer2, MaterialTheme.b).B();

      Modifier backgroundModifier$iv$iv2 =

          BackgroundKt.d(
              this_$iv$iv2, backgroundColor, null, 2, null);

      Modifier padding2 =

          PaddingKt.i(
              backgroundModifier$iv$iv2, Dp.p(16));

      Alignment contentAlignment = alignmentCompanion.e();
      Composer $composer$iv$iv3 = $composer$iv;
      // The box's opening calls are mirrored by the four calls right after the image, before the
      // text is emitted, which is why the text sits below the box inside the column.
      $composer$iv$iv3.e(733328855);

      MeasurePolicy rememberBoxMeasurePolicy =
          BoxKt.g(
              contentAlignment, false, $composer$iv$iv3, 6);

      $composer$iv$iv3.e(-1323940314);
      int compoundKeyHash$iv$iv2 = ComposablesKt.a($composer$iv$iv3, 0);
      CompositionLocalMap currentCompositionLocalMap$iv$iv2 =
          $composer$iv$iv3.F();
      Function0 factory$iv$iv$iv =
          composeNodeCompanion.a();

      Function3 materialize$iv$iv3 =
          LayoutKt.b(padding2);

      if (!($composer$iv$iv3.v() instanceof Applier)) {
        ComposablesKt.c();
      }

      $composer$iv$iv3.t();
      if ($composer$iv$iv3.n()) {
        $composer$iv$iv3.B(factory$iv$iv$iv);
      } else {
        $composer$iv$iv3.H();
      }

      Composer $this$Box_u2d7Gaekk = Updater.a($composer$iv$iv3);
      Updater.b($this$Box_u2d7Gaekk, rememberBoxMeasurePolicy, composeNodeCompanion.c());
      Updater.b($this$Box_u2d7Gaekk, currentCompositionLocalMap$iv$iv2, composeNodeCompanion.e());
      Function2 b2iv2 = composeNodeCompanion.b();

      if ($this$Box_u2d7Gaekk.n()
          || !Intrinsics.areEqual($this$Box_u2d7Gaekk.g(), Integer.valueOf(compoundKeyHash$iv$iv2))) {
        $this$Box_u2d7Gaekk.I(Integer.valueOf(compoundKeyHash$iv$iv2));
        $this$Box_u2d7Gaekk.z(Integer.valueOf(compoundKeyHash$iv$iv2), b2iv2);
      }

      materialize$iv$iv3.invoke(
          SkippableUpdater.a(SkippableUpdater.b($composer$iv$iv3)), $composer$iv$iv3, 0);
      $composer$iv$iv3.e(2058660585);
      BoxScopeInstance boxScope = BoxScopeInstance.a;

      // Image drawn from a resource painter with a null content description.
      ImageKt.a(
          PainterResources_androidKt.d(2131165513, $composer2, 6),
          null,
          null,
          null,
          null,
          0.0F,
          null,
          $composer2,
          56,
          124);

      $composer$iv$iv3.N();
      $composer$iv$iv3.O();
      $composer$iv$iv3.N();
      $composer$iv$iv3.N();
      // Disabled-style body text from a string resource, emitted after the box closes and before
      // the column closes.
      BodyTexts.BodyDisabledTextRes(2131821530, null, null, $composer2, 6, 6);
      $composer$iv.N();
      $composer$iv.O();
      $composer$iv.N();
      $composer$iv.N();

      if (ComposerKt.I()) {
        ComposerKt.T();
      }
    }

    // Reached on both the skip and the draw path, so a restart block is registered whenever a
    // scope exists.
    ScopeUpdateScope scopeUpdateScope = $composer2.x();

    if (scopeUpdateScope != null) {

      // Restart block: it ignores its own changed argument and re-enters through
      // showAttachLabelView with the enclosing $changed, lowest bit set, passed through
      // RecomposeScopeImplKt.
      final class AttachLabelViewBlock extends Lambda implements Function2 {

        AttachLabelViewBlock() {
          super(2);
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
          invoke((Composer) arg1, ((Number) arg2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
          PrimaryInfoReturnLabelCards.showAttachLabelView(
              composer, RecomposeScopeImplKt.a($changed | 1));
        }
      }

      scopeUpdateScope.a(new AttachLabelViewBlock());
    }
  }

  /**
   * Public entry point; it forwards the composer and $changed unchanged to the private renderer.
   */
  public static final void showAttachLabelView(
      Composer $composer, final int $changed) {
    PrimaryInfoReturnLabelCards.renderAttachLabelView($composer, $changed);
  }

  /**
   * Draws the return-label section for a PrireToData, or nothing when the return check rejects its
   * parcel.
   */
  public static final void showReturnLabel(
      final PrireToData prireToData,
      Composer $composer,
      final int $changed) {
    // A null prireToData fails here, before any composition work starts.
    Intrinsics.checkNotNullParameter(prireToData, "prireToData");
    Composer $composer2 = $composer.r(65289052);
    if (ComposerKt.I()) {
      ComposerKt.U(
          65289052,
          $changed,
          -1,
          "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.sendInstructions.elements.PrimaryInfoReturnLabel (PrimaryInfoReturnLabel.kt:64)");
    }

    final Parcel parcel = prireToData.getParcelData().getParcel();

    // Rejection path: emits no UI, registers a restart block with the same prireToData and
    // returns. Nothing below, including the sheet state, is created in this case.
    if (!ParcelLockerReturnCheck.INSTANCE.hasAttachLabel(parcel)) {
      if (ComposerKt.I()) {
        ComposerKt.T();
      }

      ScopeUpdateScope scopeUpdateScope = $composer2.x();

      if (scopeUpdateScope != null) {

        final class ShowReturnLabelRestart extends Lambda implements Function2 {

          ShowReturnLabelRestart() {
            super(2);
          }

          @Override
          public Object invoke(Object arg1, Object arg2) {
            invoke((Composer) arg1, ((Number) arg2).intValue());
            return Unit.INSTANCE;
          }

          public final void invoke(Composer composer, int changed) {
            PrimaryInfoReturnLabelCards.showReturnLabel(
                prireToData, composer, RecomposeScopeImplKt.a($changed | 1));
          }
        }

        scopeUpdateScope.a(new ShowReturnLabelRestart());
      }

      return;
    }

    // qrCode is null when the parcel has no sender delivery or the delivery has no code; that
    // later decides between the QR view and the attach-label card.
    SenderDelivery senderDelivery = parcel.getSenderDelivery();
    final String qrCode =
        senderDelivery != null ? senderDelivery.getQrCode() : null;

    // Created before both the sheet and the column and captured by OpenReturnLabelSheetAction, so
    // the button shows the same sheet that BottomSheet draws.
    final BottomSheetState sheetState =
        BottomSheet.rememberBottomSheetState(true, null, null, $composer2, 6, 6);

    // Sheet body: renders HowToReturnBottomSheet with the general parcel locker data of
    // prireToData; the key -1614716667 used when it is wrapped below matches its own trace key.
    final class ReturnLabelSheetContent extends Lambda implements Function3 {

      ReturnLabelSheetContent() {
        super(3);
      }

      public final void renderSheet(
          final ColumnScope $this$BottomSheet, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter($this$BottomSheet, "$this$BottomSheet");
        // Mask 81 keeps bits 0, 4 and 6, and only a masked value of exactly 16 passes: $changed 16
        // can skip, while 17 or 80 redraws.
        if (($changed & 81) == 16 && $composer.u()) {
          $composer.A();
        } else {
          if (ComposerKt.I()) {
            ComposerKt.U(
                -1614716667,
                $changed,
                -1,
                "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.sendInstructions.elements.PrimaryInfoReturnLabel.<anonymous> (PrimaryInfoReturnLabel.kt:71)");
          }

          HowToReturnBottomSheetKt.HowToReturnBottomSheet(
              prireToData.getParcelLockerGeneralData(), $composer, 8);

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

    // Declared ahead of the column and tied to sheetState; in this method it is opened only
    // through the flat button's action further down.
    BottomSheet.BottomSheet(
        sheetState,
        null,
        ComposableLambdaKt.b($composer2, -1614716667, true, new ReturnLabelSheetContent()),
        $composer2,
        392,
        2);

    Composer $composer$iv = $composer2;
    // Column for the section body; its materialize step gets the bare Modifier companion, so this
    // column adds no padding of its own.
    $composer$iv.e(-483455358);
    Modifier.Companion modifierCompanion = Modifier.a_5;
    Arrangement.Vertical verticalArrangement =
        Arrangement.a.f();

    MeasurePolicy columnMeasurePolicy =
        ColumnKt.a(
            verticalArrangement,
            Alignment.a.k(),
            $composer$iv,
            0);

    $composer$iv.e(-1323940314);
    int compoundKeyHash$iv = ComposablesKt.a($composer$iv, 0);
    CompositionLocalMap currentCompositionLocalMap$iv =
        $composer$iv.F();
    ComposeUiNode.Companion composeNodeCompanion =
        ComposeUiNode.a0;
    Function0 factory$iv$iv =
        composeNodeCompanion.a();

    Function3 materialize$iv =
        LayoutKt.b(modifierCompanion);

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
    ColumnScopeInstance $this$showReturnLabel_u24lambda_u241_u240 = ColumnScopeInstance.a;

    // Each branch gets its own key, 270580993 for the QR view and 270581150 for the attach-label
    // card.
    if (qrCode != null) {
      $composer2.e(270580993);
      // The sender delivery is read again for the expiry date; this branch is reached only because
      // the earlier read gave a non-null qrCode.
      SendeQrCodeViewKt.SendeQrCodeView(
          qrCode,
          parcel.getSenderDelivery().getProductExpirationDisplayDate(),
          $composer2,
          64);
      $composer2.N();
    } else {
      $composer2.e(270581150);
      // Called directly with $changed 0, which lets the card take its skip branch.
      PrimaryInfoReturnLabelCards.renderAttachLabelView($composer2, 0);
      $composer2.N();
    }

    // Click action that only calls show on the shared sheetState; it returns Unit to satisfy
    // Function0.
    final class OpenReturnLabelSheetAction extends Lambda implements Function0 {

      OpenReturnLabelSheetAction() {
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

    // Flat button with a string-resource label and a resource icon on the left side; it sits below
    // whichever branch was drawn, inside the same column.
    FlatButtonKt.FlatButton(
        StringResources_androidKt.b(2131821597, $composer2, 6),
        new ButtonIcon(ButtonSide.LEFT, PainterResources_androidKt.d(2131165442, $composer2, 6)),
        null,
        new OpenReturnLabelSheetAction(),
        $composer2,
        64,
        4);

    $composer$iv.N();
    $composer$iv.O();
    $composer$iv.N();
    $composer$iv.N();

    if (ComposerKt.I()) {
      ComposerKt.T();
    }

    // Normal exit: the restart block re-runs showReturnLabel with the same prireToData.
    ScopeUpdateScope scopeUpdateScope = $composer2.x();

    if (scopeUpdateScope != null) {

      // Like the early-exit block, it ignores its own changed argument and uses the enclosing
      // $changed with the lowest bit set.
      final class ShowReturnLabelBlock extends Lambda implements Function2 {

        ShowReturnLabelBlock() {
          super(2);
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
          invoke((Composer) arg1, ((Number) arg2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
          PrimaryInfoReturnLabelCards.showReturnLabel(
              prireToData, composer, RecomposeScopeImplKt.a($changed | 1));
        }
      }

      scopeUpdateScope.a(new ShowReturnLabelBlock());
    }
  }
}
