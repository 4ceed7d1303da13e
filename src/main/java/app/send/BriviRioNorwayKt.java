/*
 * Compose screen listing one price card per parcel weight class inside a themed scaffold with a
 * collapsing title bar and a back action. The scaffold's content lambda lays out a vertically
 * scrolling column holding a lead text and a productPriceCard for each SendWeightRange in
 * sendPriceInfo. Clicking a card passes that range to onCardClicked. Each card's icon comes from
 * weightIconResource through its public bridge. A restart lambda lets the runtime re-run the whole
 * screen with the same four arguments.
 */
package app.send;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import controller.extensions.ScrollbarModifierExtensionsKt;

import app.ui.texts.LeadTextsKt;
import app.ui.texts.TextModifier;

import app.ui.scaffold.ThemedPageScaffoldKt;
import app.ui.scaffold.CollapsingOrnament;

import shared.productCard.ProductPriceCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import no.brarafen.sporing.controller.model.send.SendDimension;
import no.brarafen.sporing.controller.model.send.SendPriceInfo;
import no.brarafen.sporing.controller.model.send.SendWeightRange;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Applier;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

public abstract class BriviRioNorwayKt {
   public static final void BriviRioNorway(Function0 onBackPressed, boolean isMicroParcelEnabled, SendPriceInfo sendPriceInfo, Function1 onCardClicked, androidx.compose.runtime.Composer parentComposer, int $changed) {
      Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
      Intrinsics.checkNotNullParameter(sendPriceInfo, "sendPriceInfo");
      Intrinsics.checkNotNullParameter(onCardClicked, "onCardClicked");
      androidx.compose.runtime.Composer $composer = parentComposer.r(-520497480);
      if (o_2.I()) {
         o_2.U(-520497480, $changed, -1, "no.brarafen.sporing.controller.ui.send.briviRio.briviRioNorway.BriviRioNorway (BriviRioNorway.kt:23)");
      }

      // isMicroParcelEnabled is only forwarded as the scaffold's fourth argument; this function
      // never branches on it. The scaffold's flags are $changed shifted left by 6, masked with
      // 7168 (bits 10 to 12) and OR'd with 100663296. For example, bit 3 (8) becomes 512 and is
      // dropped by the mask, while bit 4 (16) becomes 1024 and is kept.
      ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.b(2131822071, $composer, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null), null, false, isMicroParcelEnabled, null, false, null, null, ComposableLambdaKt.b($composer, 275423501, true, new kotlin.jvm.functions.Function2() {
         public Object invoke(Object composer, Object changed) {
            invoke((androidx.compose.runtime.Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
            // The body runs unless ($changed & 11) equals 2 and $composer.u() returns true, in
            // which case only $composer.A() is called. For example, $changed 2 or 6 both give 2,
            // while 3 gives 3 and always runs the body.
            if (($changed & 11) != 2 || !$composer.u()) {
               if (o_2.I()) {
                  o_2.U(275423501, $changed, -1, "no.brarafen.sporing.controller.ui.send.briviRio.briviRioNorway.BriviRioNorway.<anonymous> (BriviRioNorway.kt:31)");
               }

               Modifier modifier = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(Modifier.a_5, 0L, 1, null);
               // The price info and click handler are copied into locals so the per-card click
               // lambdas below can capture them.
               SendPriceInfo priceInfo = sendPriceInfo;
               final Function1 cardClickHandler = onCardClicked;
               $composer.e(-483455358);
               MeasurePolicy columnMeasurePolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.f(), Alignment.a.k(), $composer, 0);
               $composer.e(-1323940314);
               int compositeKeyHash = o0.i_2.a($composer, 0);
               CompositionLocalMap currentCompositionLocalMap = $composer.F();
               ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
               final Function0 factory$iv$iv = nodeCompanion.a();
               final kotlin.jvm.functions.Function3 materializerOf = LayoutKt.b(modifier);
               if (!($composer.v() instanceof Applier)) {
                  o0.i_2.c();
               }

               $composer.t();
               if ($composer.n()) {
                  $composer.B(factory$iv$iv);
               } else {
                  $composer.H();
               }

               androidx.compose.runtime.Composer updater = v1_2.a($composer);
               v1_2.b(updater, columnMeasurePolicy, nodeCompanion.c());
               v1_2.b(updater, currentCompositionLocalMap, nodeCompanion.e());
               kotlin.jvm.functions.Function2 setCompositeKeyHash$iv$iv = nodeCompanion.b();
               // The composite key hash is written only when updater.n() is true or the stored
               // value from g() differs from compositeKeyHash, so an unchanged hash is not set
               // again.
               if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                  updater.I(compositeKeyHash);
                  updater.z(compositeKeyHash, setCompositeKeyHash$iv$iv);
               }

               materializerOf.invoke(R0_2.a(R0_2.b($composer)), $composer, 0);
               $composer.e(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.a;
               // The lead text sits above the cards with 16 dp of padding.
               LeadTextsKt.LeadBlackTextRes(2131822070, new TextModifier().padding(Dp.p(16)), null, $composer, 70, 4);
               $composer.e(-952649021);
               Iterable<SendWeightRange> $this$map$iv = (Iterable)priceInfo.getSendWeightPrices();
               // The list is presized to the number of ranges, or to 10 when the Iterable is not a
               // Collection. It only ever collects one Unit per card.
               Collection destination$iv$iv = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$map$iv, 10)));
               Iterator iterator = $this$map$iv.iterator();

               while(iterator.hasNext()) {
                  Object item$iv$iv = iterator.next();
                  final SendWeightRange range = (SendWeightRange)item$iv$iv;
                  // Each card shows the formatted maximum weight, the text of the range's first
                  // dimension, its text attributes, a weight icon and the price amount.
                  // CollectionsKt.first throws NoSuchElementException if a range has no
                  // dimensions.
                  ProductPriceCardKt.productPriceCard(StringResources_androidKt.c(2131822072, new Object[]{range.getMaxWeight()}, $composer, 70), kotlin.collections.CollectionsKt.first(range.getDimensions()).getText(), range.getParcelTextAttributes(), BriviRioNorwayKt.access$weightIconFor(range.getMaxWeight()), range.getAmount(), new Function0() {
      public final Object invoke() {
         // Each lambda captures its own range, so a click reports the SendWeightRange of that
         // specific card.
         cardClickHandler.invoke(range);
         return Unit.INSTANCE;
      }
}, $composer, 512);
                  destination$iv$iv.add(Unit.INSTANCE);
               }

               $composer.N();
               $composer.N();
               $composer.O();
               $composer.N();
               $composer.N();
               if (o_2.I()) {
                  o_2.T();
               }
            } else {
               $composer.A();
            }

         }
      }), $composer, $changed << 6 & 7168 | 100663296, 246);
      if (o_2.I()) {
         o_2.T();
      }

      // When a scope is returned, the lambda calls BriviRioNorway again with the original four
      // arguments and $changed with its lowest bit set through F0_2.a.
      ScopeUpdateScope scope = $composer.x();
      if (scope != null) {
         scope.a(new kotlin.jvm.functions.Function2() {
            public Object invoke(Object composer, Object force) {
               invoke((androidx.compose.runtime.Composer)composer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer $composer, int $force) {
               BriviRioNorwayKt.BriviRioNorway(onBackPressed, isMicroParcelEnabled, sendPriceInfo, onCardClicked, $composer, F0_2.a($changed | 1));
            }
         });
      }

   }

   /**
    * Public bridge that lets the anonymous content lambda reach the private weightIconResource.
    */
   public static final int access$weightIconFor(int maxWeight) {
      return weightIconResource(maxWeight);
   }

   // Picks the drawable for the parcel's weight class.
   private static final int weightIconResource(int maxWeight) {
      // The thresholds are inclusive. A weight of 5 gives the first icon, 6 to 10 the second, 11
      // to 25 the third, and anything above 25, such as 30, the last. Zero and negative weights
      // fall into the first.
      return maxWeight <= 5 ? 2131165519 : (maxWeight <= 10 ? 2131165535 : (maxWeight <= 25 ? 2131165536 : 2131165537));
   }
}
