/*
 * Builds a Jetpack Compose page that shows a parcel's details or an error message. dorreLinInfo
 * titles the page with the recipient's name, hands a scaffold its error and loading flags, and
 * supplies a content lambda that picks one of three bodies. A return parcel carrying either return
 * feature gets a detail view with continue and scan buttons. Any other parcel, or a missing parcel
 * when isKnown is true, gets an error view with a scan-new-parcel button. A missing, unknown
 * parcel gets an empty column. Each composable registers a restart lambda that calls it again
 * through the public show* accessors with the arguments it captured.
 */
package app.ui.dorrelin;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import app.ui.parcel.ErrorState;
import app.ui.parcel.TitleAndMessageViewKt;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import buttons.PrimaryButtonsKt;
import buttons.SecondaryButtons;

import controller.extensions.ScrollbarModifierExtensionsKt;

import elvitix.DrawableRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId;
import no.brarafen.sporing.controller.model.parcel.elements.ProductGroup;
import no.brarafen.sporing.controller.model.parcel.elements.Recipient;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

import theme.Spacing;

public abstract class DorreLinInfoKt {
   /**
    * parcel may be null and drives the body choice. The other four object parameters go through
    * Intrinsics.checkNotNullParameter, so a null for any of them throws before anything is
    * composed.
    */
   public static final void dorreLinInfo(final Parcel parcel, final ErrorState failedTask, final boolean loading, final boolean isKnown, final kotlin.jvm.functions.Function0 onBackPressed, final kotlin.jvm.functions.Function0 onContinue, final kotlin.jvm.functions.Function0 onScanNewParcel, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(failedTask, "failedTask");
      Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
      Intrinsics.checkNotNullParameter(onContinue, "onContinue");
      Intrinsics.checkNotNullParameter(onScanNewParcel, "onScanNewParcel");
      Composer composer = $composer.r(-151338705);
      if (o_2.I()) {
         o_2.U(-151338705, $changed, -1, "no.brarafen.sporing.controller.ui.dorreLin.dorreLinInfo.DorreLinInfo (DorreLinInfo.kt:86)");
      }

      Recipient recipient;
      String recipientName;
      // Falls back to an empty string when the parcel, its recipient or the recipient's name is
      // null, so the title resource still gets its single format argument.
      if (parcel == null || (recipient = parcel.getRecipient()) == null || (recipientName = recipient.getName()) == null) {
         recipientName = "";
      }

      // The recipient name is the only format argument of the title string, and the title feeds
      // the collapsing ornament built below.
      String title = StringResources_androidKt.c(2131821958, new Object[]{recipientName}, composer, 70);

      // Content lambda handed to the scaffold. It reads parcel, isKnown and the two callbacks from
      // the enclosing call rather than taking them as arguments.
      final class InfoContent extends Lambda implements kotlin.jvm.functions.Function2 {
         InfoContent() {
            super(2);
         }

         @Override
         public Object invoke(Object composerArg, Object changedArg) {
            invoke((Composer) composerArg, ((Number) changedArg).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer contentComposer, int changed) {
            // The body runs unless the low bits report no change and contentComposer.u() returns
            // true. For example, changed = 2 gives 2 & 11 = 2, so the skip path is possible, while
            // changed = 3 gives 3 and the body always runs.
            if ((changed & 11) != 2 || !contentComposer.u()) {
               if (o_2.I()) {
                  o_2.U(-848436038, changed, -1, "no.brarafen.sporing.controller.ui.dorreLin.dorreLinInfo.DorreLinInfo.<anonymous> (DorreLinInfo.kt:96)");
               }

               // The scrollbar extension runs with its defaulted colour argument, and the theme's
               // default padding is applied to the result, so the whole body sits inside that
               // padding.
               androidx.compose.ui.Modifier containerPadding = PaddingKt.h(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(androidx.compose.ui.Modifier.a_5, 0.0F, 1, null), 0L, 1, null), Spacing.INSTANCE.defaultPadding());
               Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.a.d();
               // Local copies of the captured values, which the branch below reads.
               Parcel shownParcel = parcel;
               final kotlin.jvm.functions.Function0 scanNewParcel = onScanNewParcel;
               final kotlin.jvm.functions.Function0 continueAction = onContinue;
               final boolean known = isKnown;
               contentComposer.e(-483455358);
               MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, Alignment.a.k(), contentComposer, 6);
               contentComposer.e(-1323940314);
               int compositeKeyHash = o0.i_2.a(contentComposer, 0);
               CompositionLocalMap localMap = contentComposer.F();
               ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
               kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
               kotlin.jvm.functions.Function3 materializer = LayoutKt.b(containerPadding);
               if (!(contentComposer.v() instanceof Applier)) {
                  o0.i_2.c();
               }

               contentComposer.t();
               if (contentComposer.n()) {
                  contentComposer.B(nodeFactory);
               } else {
                  contentComposer.H();
               }

               Composer updater = v1_2.a(contentComposer);
               v1_2.b(updater, measurePolicy, nodeCompanion.c());
               v1_2.b(updater, localMap, nodeCompanion.e());
               kotlin.jvm.functions.Function2 setKeyHash = nodeCompanion.b();
               // Writes the composite key hash only on the first pass or when the stored value
               // differs, so an unchanged hash isn't written again on every recomposition.
               if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                  updater.I(compositeKeyHash);
                  updater.z(compositeKeyHash, setKeyHash);
               }

               materializer.invoke(R0_2.a(R0_2.b(contentComposer)), contentComposer, 0);
               contentComposer.e(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.a;
               // Three cases follow. A present parcel goes to the return check. No parcel with
               // isKnown true gets the error view. No parcel with isKnown false leaves the column
               // empty.
               if (shownParcel != null) {
                  contentComposer.e(1944469104);
                  // Only return parcels sent from a parcel box or mailbox get the detailed view
                  if (shownParcel.getProductGroup() == ProductGroup.RETURN && (shownParcel.hasFeature(FeatureId.RETURN_FROM_PARCEL_BOX) || shownParcel.hasFeature(FeatureId.RETURN_FROM_MAILBOX))) {
                     contentComposer.e(1944469690);
                     DorreLinInfoKt.showValidReturnFromParcelLockerParcel(shownParcel, continueAction, scanNewParcel, contentComposer, 8);
                     contentComposer.N();
                  } else {
                     contentComposer.e(1944469330);
                     // Covers a parcel that isn't a return, or a return without either feature. It
                     // uses the same two text resources as the known-but-missing branch below, so
                     // both cases show identical text and the same scan-new-parcel action.
                     DorreLinInfoKt.showDorreLinInfoErrorView(2131821950, 2131821951, scanNewParcel, contentComposer, 54);
                     contentComposer.N();
                  }

                  contentComposer.N();
               } else if (known) {
                  contentComposer.e(1944469872);
                  DorreLinInfoKt.showDorreLinInfoErrorView(2131821950, 2131821951, scanNewParcel, contentComposer, 54);
                  contentComposer.N();
               } else {
                  // An empty group keeps this branch's structure parallel to the other two.
                  // Nothing is drawn here, so a failed load relies on the scaffold's error flag
                  // instead.
                  contentComposer.e(1944470202);
                  contentComposer.N();
               }

               contentComposer.N();
               contentComposer.O();
               contentComposer.N();
               contentComposer.N();
               if (o_2.I()) {
                  o_2.T();
               }
            } else {
               contentComposer.A();
            }

         }
      }

      // The error flag is true only when failedTask has a task, no parcel arrived and loading has
      // finished. With loading true it stays false even after a failure. The term $changed << 3 &
      // 7168 moves loading's change bits (mask 896) into the scaffold's fourth parameter slot,
      // because 896 << 3 = 7168.
      ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(title, onBackPressed, null, null, 12, null), failedTask, failedTask.hasTask() && parcel == null && !loading, loading, null, false, null, null, ComposableLambdaKt.b(composer, -848436038, true, new InfoContent()), composer, $changed << 3 & 7168 | 100663360, 240);
      if (o_2.I()) {
         o_2.T();
      }

      // When the composer returns a restart scope, InfoRestart is registered. It re-runs
      // dorreLinInfo with the same captured arguments and with $changed | 1 passed through F0_2.a.
      ScopeUpdateScope restartScope = composer.x();
      if (restartScope != null) {
         final class InfoRestart extends Lambda implements kotlin.jvm.functions.Function2 {
            InfoRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               invoke((Composer) composerArg, ((Number) forceArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int force) {
               DorreLinInfoKt.dorreLinInfo(parcel, failedTask, loading, isKnown, onBackPressed, onContinue, onScanNewParcel, restartComposer, F0_2.a($changed | 1));
            }
         }

         restartScope.a(new InfoRestart());
      }

   }

   /**
    * Draws a box containing a title, a message and an icon from resources. A primary button with a
    * fixed label follows it, and the button calls actionClicked. The button is emitted after the
    * box is closed, so it lands beside the box in the caller's layout rather than inside it.
    */
   private static final void dorreLinInfoErrorView(final int titleResId, final int body, final kotlin.jvm.functions.Function0 actionClicked, Composer $composer, final int $changed) {
      Composer composer = $composer.r(-300907569);
      int changedFlags = $changed;
      // Each parameter has a three-bit field: titleResId in mask 14, body in mask 112 and
      // actionClicked in mask 896. A field is filled only when the caller left it zero. With
      // $changed = 0 and every check false, the fields become 2 | 16 | 128 = 146.
      if (($changed & 14) == 0) {
         changedFlags = $changed | (composer.i(titleResId) ? 4 : 2);
      }

      int dirty = changedFlags;
      if (($changed & 112) == 0) {
         dirty = changedFlags | (composer.i(body) ? 32 : 16);
      }

      if (($changed & 896) == 0) {
         dirty |= composer.l(actionClicked) ? 256 : 128;
      }

      // Mask 731 keeps bit 0 plus two bits of each field. The body is skipped only when the result
      // is 146, meaning each field holds its false-check value (2, 16 and 128), and composer.u()
      // returns true. Any other value redraws.
      if ((dirty & 731) != 146 || !composer.u()) {
         if (o_2.I()) {
            o_2.U(-300907569, dirty, -1, "no.brarafen.sporing.controller.ui.dorreLin.dorreLinInfo.DorreLinInfoErrorView (DorreLinInfo.kt:156)");
         }

         androidx.compose.ui.Modifier containerModifier = PaddingKt.k(SizeKt.x(SizeKt.h(androidx.compose.ui.Modifier.a_5, 0.0F, 1, null), null, false, 3, null), 0.0F, Dp.p(16), 1, null);
         Alignment contentAlignment = Alignment.a.e();
         composer.e(733328855);
         MeasurePolicy measurePolicy = BoxKt.g(contentAlignment, false, composer, 6);
         composer.e(-1323940314);
         int compositeKeyHash = o0.i_2.a(composer, 0);
         CompositionLocalMap localMap = composer.F();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
         kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
         kotlin.jvm.functions.Function3 materializer = LayoutKt.b(containerModifier);
         if (!(composer.v() instanceof Applier)) {
            o0.i_2.c();
         }

         composer.t();
         if (composer.n()) {
            composer.B(nodeFactory);
         } else {
            composer.H();
         }

         Composer updater = v1_2.a(composer);
         v1_2.b(updater, measurePolicy, nodeCompanion.c());
         v1_2.b(updater, localMap, nodeCompanion.e());
         kotlin.jvm.functions.Function2 setKeyHash = nodeCompanion.b();
         if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.I(compositeKeyHash);
            updater.z(compositeKeyHash, setKeyHash);
         }

         materializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         // The title lookup gets its own field through dirty & 14. For the body, dirty >> 3 & 14
         // shifts mask 112 down into the first slot, so a body field of 32 arrives as 4.
         String titleWithString = StringResources_androidKt.b(titleResId, composer, dirty & 14);
         String messageWithString = StringResources_androidKt.b(body, composer, dirty >> 3 & 14);
         TitleAndMessageViewKt.TitleAndTextView(titleWithString, messageWithString, DrawableRequest.Companion.icon(2131165422), null, composer, 0, 8);
         composer.N();
         composer.O();
         composer.N();
         composer.N();
         // dirty << 6 & 57344 moves actionClicked's field (896) into the button's fifth parameter
         // slot, its click handler, because 896 << 6 = 57344.
         PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(2131821957, composer, 6), false, null, null, actionClicked, composer, dirty << 6 & 57344, 14);
         if (o_2.I()) {
            o_2.T();
         }
      } else {
         composer.A();
      }

      ScopeUpdateScope restartScope = composer.x();
      if (restartScope != null) {
         final class ErrorViewRestart extends Lambda implements kotlin.jvm.functions.Function2 {
            ErrorViewRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               invoke((Composer) composerArg, ((Number) forceArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int force) {
               // The restart path goes through the public accessor with the captured resource ids
               // and callback.
               DorreLinInfoKt.showDorreLinInfoErrorView(titleResId, body, actionClicked, restartComposer, F0_2.a($changed | 1));
            }
         }

         restartScope.a(new ErrorViewRestart());
      }

   }

   /**
    * Emits a resource title followed by a plain text value. Both are in the caller's layout, so
    * consecutive rows stack in whatever column encloses them.
    */
   private static final void dorreLinInfoRow(final int descriptionResId, final String value, Composer $composer, final int $changed) {
      Composer composer = $composer.r(1490576114);
      int changedFlags = $changed;
      if (($changed & 14) == 0) {
         changedFlags = $changed | (composer.i(descriptionResId) ? 4 : 2);
      }

      int dirty = changedFlags;
      // value's field (mask 112) is filled from composer.Q(value): 32 when it returns true, 16
      // otherwise.
      if (($changed & 112) == 0) {
         dirty = changedFlags | (composer.Q(value) ? 32 : 16);
      }

      // Mask 91 keeps bit 0 and the two bits that matter in each field. 18 = 2 + 16 is the value
      // when both fields hold their false-check results, so only then, with composer.u() true, is
      // the row skipped.
      if ((dirty & 91) != 18 || !composer.u()) {
         if (o_2.I()) {
            o_2.U(1490576114, dirty, -1, "no.brarafen.sporing.controller.ui.dorreLin.dorreLinInfo.DorreLinInfoRow (DorreLinInfo.kt:175)");
         }

         TextModifier titleModifier = new TextModifier();
         float spacing = 8;
         // The default mask 13 (binary 1101) leaves only the second padding argument set, so the
         // title gets 8 dp on that one side. The value below uses mask 7 (binary 0111), which sets
         // only the fourth argument.
         TitleTexts.TitleBlackRes(descriptionResId, TextModifier.paddingOf$default(titleModifier, 0.0F, Dp.p(spacing), 0.0F, 0.0F, 13, null), null, composer, dirty & 14 | 64, 4);
         BodyTexts.BodyBlackText(value, TextModifier.paddingOf$default(new TextModifier(), 0.0F, 0.0F, 0.0F, Dp.p(spacing), 7, null), null, composer, dirty >> 3 & 14 | 64, 4);
         if (o_2.I()) {
            o_2.T();
         }
      } else {
         composer.A();
      }

      ScopeUpdateScope restartScope = composer.x();
      if (restartScope != null) {
         final class RowRestart extends Lambda implements kotlin.jvm.functions.Function2 {
            RowRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               invoke((Composer) composerArg, ((Number) forceArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int force) {
               DorreLinInfoKt.showDorreLinInfoRow(descriptionResId, value, restartComposer, F0_2.a($changed | 1));
            }
         }

         restartScope.a(new RowRestart());
      }

   }

   /**
    * parcel must be non-null because getRecipient is called on it directly; the only caller in
    * this code checks shownParcel first. Two sibling columns are emitted. The first holds an intro
    * text, a 32 dp spacer and the detail rows, and the second holds the continue and scan buttons.
    */
   private static final void validReturnFromParcelLockerParcel(final Parcel parcel, final kotlin.jvm.functions.Function0 onContinue, final kotlin.jvm.functions.Function0 onScanNewParcel, Composer $composer, final int $changed) {
      Composer composer = $composer.r(-367723144);
      if (o_2.I()) {
         o_2.U(-367723144, $changed, -1, "no.brarafen.sporing.controller.ui.dorreLin.dorreLinInfo.ValidReturnFromParcelLockerParcel (DorreLinInfo.kt:126)");
      }

      composer.e(-483455358);
      androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.a_5;
      Arrangement arrangement = Arrangement.a;
      Arrangement.Vertical verticalArrangement = arrangement.f();
      Alignment.Companion alignment = Alignment.a;
      MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignment.k(), composer, 0);
      composer.e(-1323940314);
      int compositeKeyHash = o0.i_2.a(composer, 0);
      CompositionLocalMap localMap = composer.F();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
      kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
      kotlin.jvm.functions.Function3 materializer = LayoutKt.b(modifier);
      if (!(composer.v() instanceof Applier)) {
         o0.i_2.c();
      }

      composer.t();
      if (composer.n()) {
         composer.B(nodeFactory);
      } else {
         composer.H();
      }

      Composer updater = v1_2.a(composer);
      v1_2.b(updater, measurePolicy, nodeCompanion.c());
      v1_2.b(updater, localMap, nodeCompanion.e());
      kotlin.jvm.functions.Function2 setKeyHash = nodeCompanion.b();
      if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
         updater.I(compositeKeyHash);
         updater.z(compositeKeyHash, setKeyHash);
      }

      materializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
      composer.e(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.a;
      BodyTexts.BodyTextRes(2131821954, null, null, composer, 6, 6);
      SpacerKt.a(SizeKt.i(modifier, Dp.p(32)), composer, 6);
      Recipient recipient = parcel.getRecipient();
      String recipientName;
      if (recipient != null) {
         recipientName = recipient.getName();
      } else {
         recipientName = null;
      }

      // The name row is wrapped in its own group and appears only when a recipient with a non-null
      // name exists.
      composer.e(867391239);
      if (recipientName != null) {
         dorreLinInfoRow(2131821956, recipientName, composer, 6);
      }

      composer.N();
      Recipient addressRecipient = parcel.getRecipient();
      composer.e(867391378);
      if (addressRecipient != null) {
         // Joins the street, postal code and city parts with ", " and no prefix or postfix. Limit
         // -1 means no truncation, so the "..." marker is never applied. For example, ["Main St
         // 1", "0150", "Town"] becomes "Main St 1, 0150, Town".
         String address = kotlin.collections.CollectionsKt.joinToString(addressRecipient.getAddressLabel(Recipient.AddressElements.STREET_ADDRESS, Recipient.AddressElements.POSTAL_CODE, Recipient.AddressElements.CITY), ", ", "", "", -1, "...", null);
         dorreLinInfoRow(2131821952, address, composer, 6);
      }

      composer.N();
      // The parcel and consignment numbers are shown for every parcel that reaches this view, with
      // no null check here.
      dorreLinInfoRow(2131821955, parcel.getParcelNumber(), composer, 6);
      dorreLinInfoRow(2131821953, parcel.getConsignmentNumber(), composer, 6);
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      // The buttons column gets 16 dp in one padding position (mask 13 leaves only the second
      // argument set) and is emitted after the detail column closes.
      androidx.compose.ui.Modifier buttonsModifier = PaddingKt.m(modifier, 0.0F, Dp.p(16), 0.0F, 0.0F, 13, null);
      composer.e(-483455358);
      MeasurePolicy buttonsMeasurePolicy = ColumnKt.a(arrangement.f(), alignment.k(), composer, 0);
      composer.e(-1323940314);
      compositeKeyHash = o0.i_2.a(composer, 0);
      localMap = composer.F();
      nodeFactory = nodeCompanion.a();
      materializer = LayoutKt.b(buttonsModifier);
      if (!(composer.v() instanceof Applier)) {
         o0.i_2.c();
      }

      composer.t();
      if (composer.n()) {
         composer.B(nodeFactory);
      } else {
         composer.H();
      }

      updater = v1_2.a(composer);
      v1_2.b(updater, buttonsMeasurePolicy, nodeCompanion.c());
      v1_2.b(updater, localMap, nodeCompanion.e());
      setKeyHash = nodeCompanion.b();
      if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
         updater.I(compositeKeyHash);
         updater.z(compositeKeyHash, setKeyHash);
      }

      materializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
      composer.e(2058660585);
      // $changed << 9 & 57344 moves onContinue's field (mask 112) into PrimaryButton's fifth
      // parameter slot, because 112 << 9 = 57344.
      PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(2131820880, composer, 6), false, null, null, onContinue, composer, $changed << 9 & 57344, 14);
      SpacerKt.a(SizeKt.i(modifier, Dp.p(8)), composer, 6);
      // $changed << 3 & 7168 moves onScanNewParcel's field (mask 896) into secondaryButton's
      // fourth parameter slot, because 896 << 3 = 7168.
      SecondaryButtons.secondaryButton(StringResources_androidKt.b(2131821957, composer, 6), null, null, onScanNewParcel, composer, $changed << 3 & 7168, 6);
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      if (o_2.I()) {
         o_2.T();
      }

      ScopeUpdateScope restartScope = composer.x();
      if (restartScope != null) {
         final class ValidParcelRestart extends Lambda implements kotlin.jvm.functions.Function2 {
            ValidParcelRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               invoke((Composer) composerArg, ((Number) forceArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int force) {
               // Re-runs this view through its accessor with the same parcel and callbacks.
               DorreLinInfoKt.showValidReturnFromParcelLockerParcel(parcel, onContinue, onScanNewParcel, restartComposer, F0_2.a($changed | 1));
            }
         }

         restartScope.a(new ValidParcelRestart());
      }

   }

   // Accessors used by the content and restart lambdas
   public static final void showDorreLinInfoErrorView(int titleResId, int body, kotlin.jvm.functions.Function0 actionClicked, Composer $composer, int $changed) {
      dorreLinInfoErrorView(titleResId, body, actionClicked, $composer, $changed);
   }

   public static final void showDorreLinInfoRow(int descriptionResId, String value, Composer $composer, int $changed) {
      dorreLinInfoRow(descriptionResId, value, $composer, $changed);
   }

   /**
    * Called from the content lambda in dorreLinInfo and from this view's own restart lambda, and
    * forwards its arguments unchanged.
    */
   public static final void showValidReturnFromParcelLockerParcel(Parcel parcel, kotlin.jvm.functions.Function0 onContinue, kotlin.jvm.functions.Function0 onScanNewParcel, Composer $composer, int $changed) {
      validReturnFromParcelLockerParcel(parcel, onContinue, onScanNewParcel, $composer, $changed);
   }
}
