/*
 * Renders a horizontal stepper: a row holding a decrement box, a divider and an increment box,
 * each box showing a themed icon. A tap on a box parses the current text as a number, adds or
 * subtracts one, formats the result and passes the new string to onValueChange. The component
 * stores no value of its own, so the caller must feed the updated text back in for the next tap to
 * build on it. Incrementer emits the layout nodes and remembers one click lambda per box. Each
 * lambda calls the public onDecrementClick or onIncrementClick, which forwards to the private
 * method that does the arithmetic.
 */
package app.phone.input;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import controller.extensions.DoubleExtensionsKt;
import controller.extensions.NumberExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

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

/**
 * Holds only static members, so nothing is shared between calls except what travels through
 * parameters and the composer's remembered slots.
 */
public abstract class IncrementerKt {
  /**
   * Emits the row and its three children, or skips all of it when the runtime reports both
   * arguments unchanged. $changed packs three bits per parameter above a low force bit: text sits
   * in bits 1–3 and onValueChange in bits 4–6, where 4 or 32 mean different and 2 or 16 mean same.
   */
  public static final void Incrementer(final String text, final Function1 onValueChange, Composer $composer, final int $changed) {
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
    Composer $composer2 = $composer.startRestartGroup(1114002117);
    int i = $changed;
    // When the caller left text's slot at 0 (unknown), it is compared against the stored value and
    // recorded as 4 or 2; the next check does the same for onValueChange one slot higher, with 32
    // or 16.
    if ((i & 14) == 0) {
      i |= $composer2.changed(text) ? 4 : 2;
    }
    if ((i & 112) == 0) {
      i |= $composer2.changedInstance(onValueChange) ? 32 : 16;
    }
    // Mask 91 keeps the force bit plus the two low bits of each slot, and equality with 18 means
    // both slots read same with no force. For example, i = 2|16 = 18 skips, while i = 4|16 = 20
    // gives 16 after masking and re-runs the body.
    if ((i & 91) == 18 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1114002117, i, -1, "no.brarafen.sporing.controller.ui.shared.input.Incrementer (Incrementer.kt:28)");
      }
      Modifier.Companion companion = Modifier.Companion;
      // ClipKt.clip wraps the first modifier, so what later links in this chain draw is limited to
      // the clipped shape.
      Modifier modifier = ClipKt.clip(PaddingKt.k(companion, Dp.p(16), 0.0f, 2, null), RoundedCornerShapeKt.f());
      MaterialTheme materialTheme = MaterialTheme.INSTANCE;
      int i2 = MaterialTheme.$stable;
      Modifier backgroundModifier = BackgroundKt.d(modifier, materialTheme.a($composer2, i2).A(), null, 2, null);
      Alignment.Companion alignment = Alignment.Companion;
      Alignment.Vertical centerVertically = alignment.getCenterVertically();
      $composer2.startReplaceableGroup(693286680);
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
      $composer2.startReplaceableGroup(-1323940314);
      int compoundKeyHash = ComposablesKt.currentCompositeKeyHash($composer2, 0);
      CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0 constructor = nodeCompanion.getConstructor();
      Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(backgroundModifier);
      // Every layout below follows the same emission steps: check the applier, start a node,
      // create it on first composition or reuse it afterwards, then push the measure policy and
      // composition locals.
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
      // The composite key hash is pushed to the node only on insertion or when it differs from the
      // remembered one, so recompositions with an unchanged hash skip that setter.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
        updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
        updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
      }
      // Materializes the modifier chain for the node just started, before any children are emitted
      // into it.
      modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      $composer2.startReplaceableGroup(-1744213049);
      // Reads the bits set by the comparison above. The lambda is rebuilt when text (4) or
      // onValueChange (32) was reported different, so it always holds the latest text; otherwise
      // the remembered instance is reused.
      boolean changed = ((i & 14) == 4) | ((i & 112) == 32);
      Object obj = $composer2.rememberedValue();
      // getEmpty() marks a slot that has never been written, which forces creation on the first
      // composition even when neither argument changed.
      if (changed || obj == Composer.Companion.getEmpty()) {
        final class DecrementClick extends Lambda implements Function0 {
          DecrementClick() {
            super(0);
          }

          public final void run() {
            IncrementerKt.onDecrementClick(onValueChange, text);
          }

          @Override
          public Object invoke() {
            run();
            return Unit.INSTANCE;
          }
        }
        // Stored in the slot before use, so the next recomposition with the same inputs gets this
        // same instance back from rememberedValue.
        Object onDecrement = new DecrementClick();
        $composer2.updateRememberedValue(onDecrement);
        obj = onDecrement;
      }
      Function0 function0 = (Function0) obj;
      $composer2.endReplaceableGroup();
      // The remembered decrement lambda enters this box's modifier chain, which is what ties a tap
      // on the box to onDecrementClick.
      Modifier decrementModifier = PaddingKt.k(ClickableKt.h(companion, false, null, null, null, null, null, function0, 47, null), Dp.p(8), 0.0f, 2, null);
      $composer2.startReplaceableGroup(733328855);
      MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.n(), false, $composer2, 0);
      $composer2.startReplaceableGroup(-1323940314);
      int compoundKeyHash2 = ComposablesKt.currentCompositeKeyHash($composer2, 0);
      CompositionLocalMap currentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
      Function0 constructor2 = nodeCompanion.getConstructor();
      Function3 modifierMaterializerOf2 = LayoutKt.modifierMaterializerOf(decrementModifier);
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(constructor2);
      } else {
        $composer2.useNode();
      }
      Composer updater2 = Updater.a($composer2);
      Updater.b(updater2, rememberBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updater.b(updater2, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
      if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
        updater2.updateRememberedValue(Integer.valueOf(compoundKeyHash2));
        updater2.apply(Integer.valueOf(compoundKeyHash2), setCompositeKeyHash2);
      }
      modifierMaterializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      // icon of the decrement button
      Painter painterResource = PainterResources_androidKt.painterResource(2131165484, $composer2, 6);
      Modifier modifierSize = SizeKt.p(companion, Dp.p(32));
      IconKt.a(painterResource, (String) null, modifierSize, materialTheme.a($composer2, i2).s(), $composer2, 440, 0);
      // Closes the box's content group, its node and the two groups opened around it, in reverse
      // order of opening. The row's own groups stay open because the divider and the increment box
      // still belong to it.
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      long outline = materialTheme.a($composer2, i2).E();
      // Emitted between the two boxes, so the divider lands between them in the row's start-to-end
      // order.
      DividerKt.b(SizeKt.t(SizeKt.i(companion, Dp.p(16)), Dp.p(1)), 0.0f, outline, $composer2, 6, 2);
      $composer2.startReplaceableGroup(-1744212370);
      // Same rebuild rule as for decrement, with the operands swapped. The non-short-circuit |
      // evaluates both comparisons, so the order makes no difference.
      boolean changed2 = ((i & 112) == 32) | ((i & 14) == 4);
      Object obj2 = $composer2.rememberedValue();
      if (changed2 || obj2 == Composer.Companion.getEmpty()) {
        final class IncrementClick extends Lambda implements Function0 {
          IncrementClick() {
            super(0);
          }

          public final void run() {
            IncrementerKt.onIncrementClick(onValueChange, text);
          }

          @Override
          public Object invoke() {
            run();
            return Unit.INSTANCE;
          }
        }
        Object onIncrement = new IncrementClick();
        $composer2.updateRememberedValue(onIncrement);
        obj2 = onIncrement;
      }
      Function0 function02 = (Function0) obj2;
      $composer2.endReplaceableGroup();
      // The increment lambda enters the right box's modifier chain, just as the decrement lambda
      // did for the left box.
      Modifier incrementModifier = PaddingKt.k(ClickableKt.h(companion, false, null, null, null, null, null, function02, 47, null), Dp.p(8), 0.0f, 2, null);
      $composer2.startReplaceableGroup(733328855);
      MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(alignment.n(), false, $composer2, 0);
      $composer2.startReplaceableGroup(-1323940314);
      int compoundKeyHash3 = ComposablesKt.currentCompositeKeyHash($composer2, 0);
      CompositionLocalMap currentCompositionLocalMap3 = $composer2.getCurrentCompositionLocalMap();
      Function0 constructor3 = nodeCompanion.getConstructor();
      Function3 modifierMaterializerOf3 = LayoutKt.modifierMaterializerOf(incrementModifier);
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(constructor3);
      } else {
        $composer2.useNode();
      }
      Composer updater3 = Updater.a($composer2);
      Updater.b(updater3, rememberBoxMeasurePolicy2, nodeCompanion.getSetMeasurePolicy());
      Updater.b(updater3, currentCompositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
      if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
        updater3.updateRememberedValue(Integer.valueOf(compoundKeyHash3));
        updater3.apply(Integer.valueOf(compoundKeyHash3), setCompositeKeyHash3);
      }
      modifierMaterializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      // icon of the increment button
      IconKt.a(PainterResources_androidKt.painterResource(2131165405, $composer2, 6), (String) null, SizeKt.p(companion, Dp.p(32)), materialTheme.a($composer2, i2).s(), $composer2, 440, 0);
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      // Ends the row's content group, then its node and the two groups opened before it. Each end
      // must pair with its matching start, or the composer's slot table falls out of step.
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // endRestartGroup returns null when this scope can never be recomposed on its own; in that
    // case no restart lambda is registered.
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    final class RestartIncrementer extends Lambda implements Function2 {
      RestartIncrementer() {
        super(2);
      }

      @Override
      public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
      }

      public final void invoke(Composer composer, int i3) {
        // Re-enters Incrementer with the captured arguments. OR-ing 1 sets the force bit so the
        // restarted call does not skip, and updateChangedFlags adjusts the remaining bits for a
        // call made outside the original parent.
        IncrementerKt.Incrementer(text, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      }
    }
    endRestartGroup.updateScope(new RestartIncrementer());
  }

  private static final void decrementValue(Function1 function1, String str) {
    // Parses text with get_double, subtracts one and formats the result before passing it out. For
    // text "3", the value handed to formatWholeOrDecimal is 2.0; no bound is applied, so "0" gives
    // -1.0.
    function1.invoke(DoubleExtensionsKt.formatWholeOrDecimal(DoubleExtensionsKt.get_double(str) - 1));
  }

  private static final void incrementValue(Function1 function1, String str) {
    // Mirrors the decrement path with +1, so "2.5" becomes 3.5 before formatting and a fractional
    // part is kept.
    function1.invoke(DoubleExtensionsKt.formatWholeOrDecimal(DoubleExtensionsKt.get_double(str) + 1));
  }

  /**
   * Public entry called by the remembered decrement lambda; it only forwards to decrementValue, as
   * onIncrementClick does to incrementValue.
   */
  public static final void onDecrementClick(Function1 onValueChange, String text) {
    decrementValue(onValueChange, text);
  }

  public static final void onIncrementClick(Function1 onValueChange, String text) {
    incrementValue(onValueChange, text);
  }
}
