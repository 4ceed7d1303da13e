/*
 * Shows a headline followed by one tappable row for each Country entry, and hands the tapped
 * Country to onPick. PickCountryCodeBottomSheet emits a column and walks Country.getEntries(),
 * calling the public CountryOption for every entry. CountryOption forwards to the private
 * CountryOptionItem, which lays out a flag image and a "+code name" label and remembers a click
 * lambda that captures its country. Both composables register restart lambdas, so the runtime can
 * recompose either one alone with the same arguments.
 */
package app.phone.input;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineTextsKt;
import app.ui.texts.TextModifier;

import controller.extensions.ScrollbarModifierExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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

import java.util.Iterator;

/**
 * Holds only static composables, with no fields; every value reaches the rows through parameters.
 */
public abstract class PickCountryCodeBottomSheetKt {
  /**
   * Only onPick is tracked in $changed, in bits 1–3 above the force bit: 4 means different and 2
   * means same.
   */
  public static final void PickCountryCodeBottomSheet(final Function1 onPick, Composer $composer, final int $changed) {
    Intrinsics.checkNotNullParameter(onPick, "onPick");
    Composer $composer2 = $composer.startRestartGroup(-1805524798);
    int i = $changed;
    if ((i & 14) == 0) {
      i |= $composer2.changedInstance(onPick) ? 4 : 2;
    }
    // Mask 11 keeps the force bit and onPick's two low state bits. Only i == 2 (same, not forced)
    // skips; for example, 4 gives 0 and 3 gives 3, and both re-run the body.
    if ((i & 11) == 2 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1805524798, i, -1, "no.brarafen.sporing.controller.ui.shared.input.PickCountryCodeBottomSheet (PickCountryCodeBottomSheet.kt:33)");
      }
      Modifier.Companion companion = Modifier.Companion;
      // verticalScrollBarWithColor$default is called with mask 1 and 0L, so the extension's own
      // default applies to that argument rather than 0L.
      Modifier columnModifier = PaddingKt.m(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(companion, 0L, 1, null), 0.0f, 0.0f, 0.0f, Dp.p(16), 7, null);
      $composer2.startReplaceableGroup(-483455358);
      Arrangement arrangement = Arrangement.INSTANCE;
      // The column stacks children from the top, aligned to the start edge, with the headline
      // first and the country rows after it.
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), $composer2, 0);
      $composer2.startReplaceableGroup(-1323940314);
      int compoundKeyHash = ComposablesKt.currentCompositeKeyHash($composer2, 0);
      CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0 constructor = nodeCompanion.getConstructor();
      Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(columnModifier);
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(constructor);
      } else {
        $composer2.useNode();
      }
      Composer updater = Updater.a($composer2);
      Updater.b(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updater.b(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
        updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
        updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
      }
      modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // headline of the sheet
      HeadlineTextsKt.HeadlineBlackRes(2131821828, new TextModifier().paddingOf(Dp.p(16), Dp.p(16), Dp.p(16), Dp.p(16)), null, $composer2, 70, 4);
      $composer2.startReplaceableGroup(-809796045);
      // Rows follow the order of Country.getEntries(), and no entry is filtered out, so adding an
      // entry adds a row.
      Iterator it = Country.getEntries().iterator();
      while (it.hasNext()) {
        // Shifting left by 3 moves onPick's state from slot 1 (bits 1–3) to slot 2 (bits 4–6),
        // where CountryOption expects its second parameter. For example, 4 << 3 & 112 = 32 reports
        // onPick as different, while country's slot stays 0 so the callee compares it itself.
        CountryOption((Country) it.next(), onPick, $composer2, (i << 3) & 112);
      }
      $composer2.endReplaceableGroup();
      // Closes the loop group, then the column's content group, its node and the two groups opened
      // before it, in reverse order of opening.
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // A null scope means this call can never be recomposed on its own, so no restart lambda is
    // registered.
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    final class RestartSheet extends Lambda implements Function2 {
      RestartSheet() {
        super(2);
      }

      @Override
      public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
      }

      public final void invoke(Composer composer, int i2) {
        // Re-runs the sheet with the captured onPick; OR-ing 1 sets the force bit so the restarted
        // call does not skip.
        PickCountryCodeBottomSheetKt.PickCountryCodeBottomSheet(onPick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      }
    }
    endRestartGroup.updateScope(new RestartSheet());
  }

  /**
   * Public wrapper that passes every argument straight to CountryOptionItem; the restart lambda of
   * the item also comes back through here.
   */
  public static final void CountryOption(Country country, Function1 function1, Composer composer, int i) {
    CountryOptionItem(country, function1, composer, i);
  }

  /**
   * country occupies bits 1–3 of $changed and onPick bits 4–6. Each slot is compared only when the
   * caller left it at 0, recording 4/2 or 32/16.
   */
  private static final void CountryOptionItem(final Country country, final Function1 onPick, Composer $composer, final int $changed) {
    int i;
    Composer $composer2 = $composer.startRestartGroup(1831412459);
    if (($changed & 14) == 0) {
      i = ($composer2.changed(country) ? 4 : 2) | $changed;
    } else {
      i = $changed;
    }
    // Testing $changed rather than i gives the same answer, because the branch above only writes
    // bits in country's slot.
    if (($changed & 112) == 0) {
      i |= $composer2.changedInstance(onPick) ? 32 : 16;
    }
    // Skips only when both slots read same with no force: 2|16 = 18 skips, while 4|16 gives 16
    // after masking 91 and re-runs.
    if ((i & 91) == 18 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1831412459, i, -1, "no.brarafen.sporing.controller.ui.shared.input.Option (PickCountryCodeBottomSheet.kt:50)");
      }
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      Modifier.Companion companion = Modifier.Companion;
      Modifier widthModifier = SizeKt.h(companion, 0.0f, 1, null);
      $composer2.startReplaceableGroup(-1116993123);
      // Rebuilds the click lambda when onPick (32) or country (4) was reported different, so a
      // reused row never reports the country it showed before.
      boolean changed = ((i & 112) == 32) | ((i & 14) == 4);
      Object obj = $composer2.rememberedValue();
      if (changed || obj == Composer.Companion.getEmpty()) {
        final class PickClick extends Lambda implements Function0 {
          PickClick() {
            super(0);
          }

          public final void run() {
            // Passes the Country entry itself, so the caller reads its code, name or flag as
            // needed.
            onPick.invoke(country);
          }

          @Override
          public Object invoke() {
            run();
            return Unit.INSTANCE;
          }
        }
        Object onClick = new PickClick();
        $composer2.updateRememberedValue(onClick);
        obj = onClick;
      }
      Function0 function0 = (Function0) obj;
      $composer2.endReplaceableGroup();
      // The remembered lambda becomes part of the row's modifier chain, so the whole row, not just
      // its text, reacts to a tap.
      Modifier clickableModifier = ClickableKt.e(widthModifier, false, null, null, function0, 7, null);
      float f = 16;
      Modifier rowModifier = PaddingKt.j(clickableModifier, Dp.p(f), Dp.p(f));
      $composer2.startReplaceableGroup(693286680);
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
      $composer2.startReplaceableGroup(-1323940314);
      int compoundKeyHash = ComposablesKt.currentCompositeKeyHash($composer2, 0);
      CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0 constructor = nodeCompanion.getConstructor();
      Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(rowModifier);
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(constructor);
      } else {
        $composer2.useNode();
      }
      Composer updater = Updater.a($composer2);
      Updater.b(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updater.b(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
        updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
        updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
      }
      modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // flag image with its content description
      ImageKt.Image(PainterResources_androidKt.painterResource(country.getFlagIconResId(), $composer2, 0), StringResources_androidKt.stringResource(2131821830, $composer2, 6), PaddingKt.m(companion, 0.0f, 0.0f, Dp.p(8), 0.0f, 11, null), null, null, 0.0f, null, $composer2, 392, 120);
      // The label concatenates "+", the numeric country code, a space and the localized name; a
      // code of 47 yields "+47 " followed by that name.
      BodyTexts.BodyBlackText("+" + country.getCountryCode() + " " + StringResources_androidKt.stringResource(country.getCountryNameResId(), $composer2, 0), null, null, $composer2, 0, 6);
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    final class RestartOption extends Lambda implements Function2 {
      RestartOption() {
        super(2);
      }

      @Override
      public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
      }

      public final void invoke(Composer composer, int i2) {
        // Restarts through CountryOption with the captured country and onPick, setting the force
        // bit so the row re-runs instead of skipping.
        PickCountryCodeBottomSheetKt.CountryOption(country, onPick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      }
    }
    endRestartGroup.updateScope(new RestartOption());
  }
}
