/*
 * Renders a price summary for a send flow: an optional title, the product price, each extra price
 * and a total, framed by dividers. sendPriceSummary works out the title flag and visibility, then
 * hands PriceContentLambda to AnimatedVerticalVisibility as a composable lambda. The content
 * appears only when both a price and a weight range are given; the weight range is used for
 * nothing else. When the composer returns a restart scope, RestartLambda is registered so that the
 * whole function can run again with the same captured arguments.
 */
package app.ui.send;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.texts.TitleTexts;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import app.ui.parcel.AnimatedVerticalVisibilityKt;
import app.ui.parcel.AppDividerKt;
import app.ui.parcel.PriceRowKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import no.brarafen.sporing.controller.model.send.SendPrice;
import no.brarafen.sporing.controller.model.send.SendPriceItem;
import no.brarafen.sporing.controller.model.send.SendWeightRange;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SendPriceSummaryKt {
   /**
    * $default marks the optional arguments the caller left out; only bit 4, which belongs to
    * actor, is read here.
    */
   public static final void sendPriceSummary(final SendPrice sendPrice, final SendWeightRange sendWeightRange, boolean actor, Composer $composer, final int $changed, final int $default) {
      $composer = $composer.r(1628303051);
      // The title is shown unless the caller passed a value for it.
      final boolean showTitle = ($default & 4) != 0 ? true : actor;

      if (ComposerKt.I()) {
         ComposerKt.U(1628303051, $changed, -1, "no.brarafen.sporing.controller.ui.send.briviRio.briviRioElements.BriviRioSummaryPrice (BriviRioSummaryPrice.kt:17)");
      }

      boolean visible;
      // Example: a non-null price with a null weight range makes visible false, even though the
      // content alone could render.
      if (sendPrice != null && sendWeightRange != null) {
         visible = true;
      } else {
         visible = false;
      }

      final class PriceContentLambda extends Lambda implements Function3 {
         PriceContentLambda() {
            super(3);
         }

         public final void invoke(ColumnScope $this$AnimatedVerticalVisibility, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$AnimatedVerticalVisibility, "$this$AnimatedVerticalVisibility");
            // The content below is built unless ($changed & 81) equals 16 and $composer.u() also
            // returns true.
            if (($changed & 81) == 16 && $composer.u()) {
               $composer.A();
            } else {
               if (ComposerKt.I()) {
                  ComposerKt.U(1063581716, $changed, -1, "no.brarafen.sporing.controller.ui.send.briviRio.briviRioElements.BriviRioSummaryPrice.<anonymous> (BriviRioSummaryPrice.kt:19)");
               }

               // With a null sendPrice the body returns before building the column, so no title,
               // rows or dividers appear.
               if (sendPrice == null) {
                  if (ComposerKt.I()) {
                     ComposerKt.T();
                  }

                  return;
               }

               // Of the four padding values only the second is non-zero, 16, so the summary is
               // offset from the content above it.
               Modifier modifier = PaddingKt.m(Modifier.Companion, 0.0F, Dp.p(16), 0.0F, 0.0F, 13, null);
               // Local copies of the captured title flag and price, read by the column body below.
               boolean titleVisible = showTitle;
               SendPrice price = sendPrice;
               $composer.e(-483455358);
               MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), $composer, 0);
               $composer.e(-1323940314);
               int compositeKeyHash = ComposablesKt.a($composer, 0);
               CompositionLocalMap localMap = $composer.F();
               ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
               Function0 nodeFactory = nodeCompanion.a();
               Function3 materializer = LayoutKt.b(modifier);
               if (!($composer.v() instanceof Applier)) {
                  ComposablesKt.c();
               }

               $composer.t();
               if ($composer.n()) {
                  $composer.B(nodeFactory);
               } else {
                  $composer.H();
               }

               Composer updater = Updater.a($composer);
               Updater.b(updater, measurePolicy, nodeCompanion.c());
               Updater.b(updater, localMap, nodeCompanion.e());
               Function2 setCompositeKeyHash = nodeCompanion.b();
               if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                  updater.I(compositeKeyHash);
                  updater.z(compositeKeyHash, setCompositeKeyHash);
               }

               materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
               $composer.e(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.a;
               $composer.e(-1665520529);
               // The title text comes from a string resource identifier and is added only when
               // showTitle is true.
               if (titleVisible) {
                  TitleTexts.TitleBlackRes(2131820693, null, null, $composer, 6, 6);
               }

               $composer.N();
               // This divider separates the title from the price rows; the same divider is
               // repeated after the total to close the summary.
               AppDividerKt.AppDivider(PaddingKt.c(0.0F, Dp.p(16), 1, null), 0L, $composer, 6, 2);
               // The product price comes first, then one row per extra price in list order. An
               // empty extra list leaves only the product and total rows.
               PriceRowKt.PriceRow(columnScope, price.getProductPrice().getName(), price.getProductPrice().getPriceInOre(), false, $composer, 6, 4);
               $composer.e(-1665520207);
               Iterator iterator = price.getExtraPrices().iterator();

               while(iterator.hasNext()) {
                  SendPriceItem priceLevel = (SendPriceItem)iterator.next();
                  PriceRowKt.PriceRow(columnScope, priceLevel.getName(), priceLevel.getPriceInOre(), false, $composer, 6, 4);
               }

               $composer.N();
               // The total is the only row that passes true as its fourth argument, with 3078 in
               // place of 6, which sets it apart from the item rows.
               PriceRowKt.PriceRow(columnScope, price.getTotalPrice().getName(), price.getTotalPrice().getPriceInOre(), true, $composer, 3078, 0);
               AppDividerKt.AppDivider(PaddingKt.c(0.0F, Dp.p(16), 1, null), 0L, $composer, 6, 2);
               $composer.N();
               $composer.O();
               $composer.N();
               $composer.N();
               if (ComposerKt.I()) {
                  ComposerKt.T();
               }
            }
         }

         @Override
         public Object invoke(Object scope, Object composer, Object changed) {
            this.invoke((ColumnScope)scope, (Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }
      }

      // visible decides whether the content shows. The composable lambda wraps PriceContentLambda
      // under 1063581716, the same key that its body reports.
      AnimatedVerticalVisibilityKt.AnimatedVerticalVisibility(visible, ComposableLambdaKt.b($composer, 1063581716, true, new PriceContentLambda()), $composer, 48);

      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      // When a restart scope exists, RestartLambda lets the function run again later with the same
      // price, weight range and title flag. It passes $changed with its low bit set and the
      // original $default. If bit 4 was set, the title is forced on again, which matches the
      // showTitle that was computed the first time.
      ScopeUpdateScope scopeUpdateScope = $composer.x();
      if (scopeUpdateScope != null) {
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer)composer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
               sendPriceSummary(sendPrice, sendWeightRange, showTitle, composer, RecomposeScopeImplKt.a($changed | 1), $default);
            }
         }

         scopeUpdateScope.a(new RestartLambda());
      }

   }
}
