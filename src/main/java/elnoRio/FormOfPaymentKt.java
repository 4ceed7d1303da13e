/*
 * Draws one selectable row for a single form of payment. The row shows an icon taken from the
 * payment's type, then a column with its title and an optional subtitle. A tap passes the same
 * IFormOfPayment back through onFormOfPaymentSelected. The changed and dirty bit fields decide
 * whether the body runs or is skipped. A restart block registered at the end lets the row be drawn
 * again later with the same captured arguments.
 */
package elnoRio;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.ui.texts.BodySmallTexts;
import app.ui.texts.BodyTexts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.payment.IFormOfPayment;

import o0.F0_2;

public abstract class FormOfPaymentKt {
   /**
    * Both arguments must be non-null, or the checks below throw NullPointerException. In changed,
    * the bits under 14 belong to formOfPayment and the bits under 112 belong to the callback.
    */
   public static final void FormOfPayment(final IFormOfPayment formOfPayment, final Function1 onFormOfPaymentSelected, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(formOfPayment, "formOfPayment");
      Intrinsics.checkNotNullParameter(onFormOfPaymentSelected, "onFormOfPaymentSelected");
      Composer restartComposer = composer.r(-1643822135);
      // If changed has no bits for formOfPayment, dirty becomes 4 when Q returns true for it and 2
      // otherwise, and then takes the rest of changed. If any bits under 14 are already set, dirty
      // is simply a copy of changed.
      int dirty = 2;
      if ((changed & 14) == 0) {
         if (restartComposer.Q(formOfPayment)) {
            dirty = 4;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         // Callback bits are added only when the caller left them empty: 32 when l returns true
         // for the callback, 16 otherwise.
         dirty |= restartComposer.l(onFormOfPaymentSelected) ? 32 : 16;
      }

      // The body is skipped only when dirty & 91 equals 18 and u() is true. Example: changed 0
      // with Q and l both false gives dirty 2 | 16 = 18, so a skip is possible. With Q true, dirty
      // is 4 | 16 = 20, and 20 & 91 = 16, so the row is always rebuilt.
      if ((dirty & 91) != 18 || !restartComposer.u()) {
         if (ComposerKt.I()) {
            ComposerKt.U(-1643822135, dirty, -1, "no.brarafen.sporing.controller.ui.paymentList.FormOfPayment (FormOfPayment.kt:20)");
         }

         final Modifier.Companion modifierCompanion = Modifier.Companion;
         // Click handler of the whole row
         final class SelectLambda extends Lambda implements Function0 {
            SelectLambda() {
               super(0);
            }

            /**
             * Hands over the formOfPayment captured when this pass ran, not one looked up at click
             * time.
             */
            public final void select() {
               onFormOfPaymentSelected.invoke(formOfPayment);
            }

            @Override
            public Object invoke() {
               this.select();
               return Unit.INSTANCE;
            }
         }
         // Each pass builds a new SelectLambda that captures the current formOfPayment and
         // callback. The two padding values are 16 dp and 8 dp.
         Modifier rowModifier = PaddingKt.j(ClickableKt.e(SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null), false, null, null, new SelectLambda(), 7, null), Dp.p((float)16), Dp.p((float)8));
         Alignment.Vertical verticalAlignment = Alignment.Companion.i();
         Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.m(Dp.p((float)16));
         restartComposer.e(693286680);
         MeasurePolicy rowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, restartComposer, 54);
         restartComposer.e(-1323940314);
         int rowKeyHash = ComposablesKt.a(restartComposer, 0);
         CompositionLocalMap rowLocalMap = restartComposer.F();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 rowFactory = nodeCompanion.a();
         Function3 rowContent = LayoutKt.b(rowModifier);
         if (!(restartComposer.v() instanceof Applier)) {
            ComposablesKt.c();
         }

         restartComposer.t();
         if (restartComposer.n()) {
            restartComposer.B(rowFactory);
         } else {
            restartComposer.H();
         }

         Composer rowUpdater = Updater.a(restartComposer);
         Updater.b(rowUpdater, rowMeasurePolicy, nodeCompanion.c());
         Updater.b(rowUpdater, rowLocalMap, nodeCompanion.e());
         Function2 rowSetKeyHash = nodeCompanion.b();
         if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
            rowUpdater.I(rowKeyHash);
            rowUpdater.z(rowKeyHash, rowSetKeyHash);
         }

         // The row's children follow in order: the icon first, then the nested text column.
         rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
         restartComposer.e(2058660585);
         // The icon depends only on formOfPayment.getType(), so every form of the same type shows
         // the same image.
         ImageKt.a(PainterResources_androidKt.d(formOfPayment.getType().getIcBoxedRes(), restartComposer, 0), null, null, null, null, 0.0F, null, restartComposer, 56, 124);
         restartComposer.e(-483455358);
         MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.INSTANCE.f(), Alignment.Companion.k(), restartComposer, 0);
         restartComposer.e(-1323940314);
         int columnKeyHash = ComposablesKt.a(restartComposer, 0);
         CompositionLocalMap columnLocalMap = restartComposer.F();
         Function0 columnFactory = nodeCompanion.a();
         Function3 columnContent = LayoutKt.b(modifierCompanion);
         if (!(restartComposer.v() instanceof Applier)) {
            ComposablesKt.c();
         }

         restartComposer.t();
         if (restartComposer.n()) {
            restartComposer.B(columnFactory);
         } else {
            restartComposer.H();
         }

         Composer columnUpdater = Updater.a(restartComposer);
         Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
         Updater.b(columnUpdater, columnLocalMap, nodeCompanion.e());
         Function2 columnSetKeyHash = nodeCompanion.b();
         if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
            columnUpdater.I(columnKeyHash);
            columnUpdater.z(columnKeyHash, columnSetKeyHash);
         }

         columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
         restartComposer.e(2058660585);
         // dirty & 14 passes formOfPayment's own bits on to its getters; with dirty 20 that value
         // is 4.
         BodyTexts.BodyBlackText(formOfPayment.getTitle(restartComposer, dirty & 14), null, null, restartComposer, 0, 6);
         String subTitle = formOfPayment.getSubTile(restartComposer, dirty & 14);
         // This e call, with its own key, comes before the nullable branch. If getSubTile returns
         // null, the column holds only the title.
         restartComposer.e(-1683148810);
         if (subTitle != null) {
            BodySmallTexts.BodySmallDisabledText(subTitle, null, null, restartComposer, 0, 6);
         }

         // The run below has seven N and two O calls, the same counts as the seven e and two t
         // calls made since the row began. Adding or removing a nested layout above has to change
         // both sides together.
         restartComposer.N();
         restartComposer.N();
         restartComposer.O();
         restartComposer.N();
         restartComposer.N();
         restartComposer.N();
         restartComposer.O();
         restartComposer.N();
         restartComposer.N();
         if (ComposerKt.I()) {
            ComposerKt.T();
         }
      } else {
         // Reached only when the check above allows a skip; no layout or text calls run on this
         // path.
         restartComposer.A();
      }

      // The restart block is registered on both the rebuild and the skip path, so a skipped row
      // can still be drawn again later.
      ScopeUpdateScope scope = restartComposer.x();
      if (scope != null) {
         // Recomposes this composable with the same arguments
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer scopeComposer, int changedFlags) {
               // Runs again with the original formOfPayment and callback, and with changed ORed
               // with 1 and passed through F0_2.a.
               FormOfPaymentKt.FormOfPayment(formOfPayment, onFormOfPaymentSelected, scopeComposer, F0_2.a(changed | 1));
            }
         }
         scope.updateScope(new RestartLambda());
      }

   }
}
