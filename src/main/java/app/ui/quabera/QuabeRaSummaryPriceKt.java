/*
 * A composable that shows a QuabeRaOrder's price summary as a column: an optional section title, a
 * divider, a stamp price row, a mailbox pickup row, a total row passed true for its flag, and a
 * closing divider. The column layout is expanded inline: a measure policy, a node that is created
 * or reused, then the content in nested replaceable groups that must close in reverse order.
 * stampPriceText builds the stamp row label from the quantity, stamp price and weight, or returns
 * a fixed message when the stamp weight's flag is set. A restart scope reruns the composable with
 * the same order and title value.
 */
package app.ui.quabera;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.ui.parcel.AppDividerKt;
import app.ui.parcel.PriceRowKt;
import app.ui.texts.TitleTexts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import no.brarafen.sporing.controller.model.send.QuabeRaOrder;
import o0.R0_2;
import o0.v1_2;
import androidx.compose.ui.unit.Dp;

public abstract class QuabeRaSummaryPriceKt {
   public static final void QuabeRaSummaryPrice(final QuabeRaOrder order, boolean showTitle, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(order, "order");
      Composer composer = $composer.startRestartGroup(1265409286);
      // Bit 2 of $default means the caller left showTitle out, so it takes its default of true.
      if (($default & 2) != 0) {
         showTitle = true;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1265409286, $changed, -1, "no.brarafen.sporing.controller.ui.send.quabeRa.quabeRaElements.QuabeRaSummaryPrice (QuabeRaSummaryPrice.kt:17)");
      }

      Modifier.Companion modifierCompanion = Modifier.Companion;
      float padding = 16;
      Modifier modifier = PaddingKt.m(modifierCompanion, 0.0F, Dp.p(padding), 0.0F, 0.0F, 13, null);
      // Column layout: measure policy, layout node and its content
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0 factory = nodeCompanion.getConstructor();
      Function3 materializer = LayoutKt.materializerOf(modifier);
      // The layout node needs a compatible applier; otherwise invalidApplier is called before any
      // node work.
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      // On first composition a node is built from the constructor factory; on recomposition the
      // existing node is reused.
      if (composer.getInserting()) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }

      Composer updater = v1_2.a(composer);
      v1_2.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
      v1_2.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      // The composite key hash is written to the node only when inserting or when it differs from
      // the remembered copy, which avoids redundant updates.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
         updater.updateRememberedValue(compositeKeyHash);
         updater.apply(compositeKeyHash, setCompositeKeyHash);
      }

      materializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // This group wraps the conditional title, so the slots that follow keep their place whether
      // or not the title is shown.
      composer.startReplaceableGroup(742980489);
      if (showTitle) {
         TitleTexts.SectionTitle(2131821987, null, null, composer, 6, 6);
      }

      composer.endReplaceableGroup();
      AppDividerKt.AppDivider(PaddingKt.c(0.0F, Dp.p(padding), 1, null), 0L, composer, 6, 2);
      // The label is built with the Android Context read from LocalContext, and the product price
      // comes straight from the order.
      PriceRowKt.PriceRow(columnScope, stampPriceText(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), order), order.getProductPriceInCent(), false, composer, 6, 4);
      // The mailbox pickup price is passed through as the order reports it; no filtering happens
      // here.
      PriceRowKt.PriceRowFromRes(columnScope, 2131822015, order.getMailboxPickUpPriceInCentIfApplicable(), false, composer, 54, 4);
      PriceRowKt.PriceRowFromRes(columnScope, 2131820695, order.getTotalPriceInCent(), true, composer, 3126, 0);
      AppDividerKt.AppDivider(PaddingKt.c(0.0F, Dp.p(padding), 1, null), 0L, composer, 6, 2);
      // These closes pair with the starts above in reverse order, the content group, the node and
      // then the layout groups, and that balance must be kept when editing.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // A final copy of showTitle, after the default has been applied, so the restart lambda
         // can capture it.
         final boolean showTitleValue = showTitle;

         final class RecomposeSummaryPrice extends Lambda implements Function2 {
            RecomposeSummaryPrice() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               QuabeRaSummaryPriceKt.QuabeRaSummaryPrice(order, showTitleValue, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }

         scope.updateScope(new RecomposeSummaryPrice());
      }

   }

   private static final String stampPriceText(Context context, QuabeRaOrder order) {
      String text;
      // When the stamp weight's flag is set, a fixed message replaces the price text entirely.
      if (order.getStampWeight().getLetterNeedsToBeSentWithNorgespakke()) {
         text = context.getString(2131821992);
      } else {
         StringBuilder builder = new StringBuilder();
         String stampPriceTextPrefix = "";
         // A quantity above 1 adds a prefix: 3 gives "3 x " before the formatted price and weight
         // text, while 1 or less gives no prefix.
         if (order.getQuantity() > 1) {
            stampPriceTextPrefix = order.getQuantity() + " x ";
         }

         text = builder.append(stampPriceTextPrefix).append(context.getString(2131821988, order.getStampPrice().getText(), order.getStampWeight().getText())).toString();
      }

      // checkNotNull throws if getString returned null, so callers always receive a non-null
      // label.
      Intrinsics.checkNotNull(text);
      return text;
   }
}
