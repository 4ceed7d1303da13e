/*
 * Builds the payment settings page and its two lists. PaymentListSettings gives ThemedPageScaffold
 * a collapsing title bar and the back callback. The scaffold content shows the not-installed
 * dialog and a scrollable column. When the page is not loading and a list is given, the column
 * shows the card section and then the other-forms section. Each section is reached through a
 * public show wrapper, which the restart blocks also call. The card section lists PaymentCard
 * items by creation date, with an empty-state text and an optional new-card button. The other
 * section shows only the first VIPPS form. Every row and button reports its IFormOfPayment through
 * the same onFormOfPaymentClicked.
 */
package elnoRio;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.ui.parcel.ErrorState;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.TextModifier;

import buttons.ButtonIcon;
import buttons.FlatButtonKt;

import controller.extensions.ScrollbarModifierExtensionsKt;

import dialog.PaymentTypeNotInstalledDialogKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.payment.IAppFormOfPayment;
import no.brarafen.sporing.controller.model.payment.IFormOfPayment;
import no.brarafen.sporing.controller.model.payment.PaymentCard;
import no.brarafen.sporing.controller.model.payment.PaymentType;

import o0.F0_2;

public abstract class PaymentListSettingsKt {
   /**
    * Draws a heading and one row for the first element whose type is VIPPS. If no element matches,
    * nothing is drawn, not even the heading. Every element checked must be an IFormOfPayment, or
    * the cast fails with ClassCastException. Example: for a card, then VIPPS form X, then VIPPS
    * form Y, only X is shown.
    */
   private static final void OtherFormsOfPaymentList(final List formsOfPayment, final Function1 onFormOfPaymentClicked, Composer composer, final int changed) {
      Composer restartComposer = composer.r(193932468);
      if (ComposerKt.I()) {
         ComposerKt.U(193932468, changed, -1, "no.brarafen.sporing.controller.ui.paymentList.OtherFormsOfPaymentList (PaymentListSettings.kt:123)");
      }

      // Linear search that stops at the first match; found stays null when the iterator runs out.
      Iterator iterator = ((Iterable)formsOfPayment).iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            if (((IFormOfPayment)element).getType() != PaymentType.VIPPS) {
               continue;
            }

            found = element;
            break;
         }

         found = null;
         break;
      }

      IFormOfPayment vipps = (IFormOfPayment)found;
      if (vipps != null) {
         // The heading text comes from a string resource, with 16 dp padding and the
         // SemanticsHideA block passed to applyPropertiesInspectable.
         HeadlineSmallTextsKt.HeadlineSmallBlackText(StringResources_androidKt.b(2131820724, restartComposer, 6), new TextModifier().padding(Dp.p((float)16)).applyPropertiesInspectable(SemanticsHideA.INSTANCE), null, restartComposer, 64, 4);
         // changed & 112 keeps only the callback's bits. Those bits sit in the same place here and
         // in FormOfPayment, because both take the callback as their second argument. The form's
         // bits are left at 0, so FormOfPayment checks vipps itself.
         FormOfPaymentKt.FormOfPayment(vipps, onFormOfPaymentClicked, restartComposer, changed & 112);
      }

      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      ScopeUpdateScope scope = restartComposer.x();
      if (scope != null) {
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
               // Restarts through the public wrapper with the same list and callback, and with
               // changed | 1.
               PaymentListSettingsKt.showOtherFormsOfPaymentList(formsOfPayment, onFormOfPaymentClicked, scopeComposer, F0_2.a(changed | 1));
            }
         }
         scope.updateScope(new RestartLambda());
      }

   }

   /**
    * Draws the card section: a heading, then every PaymentCard element as a row or else an
    * empty-state text, then a new-card button if a NEW_CARD form is present. The heading is drawn
    * even when the list is empty.
    */
   private static final void PaymentCardList(final List formsOfPayment, final Function1 onFormOfPaymentClicked, Composer composer, final int changed) {
      Composer restartComposer = composer.r(989322746);
      if (ComposerKt.I()) {
         ComposerKt.U(989322746, changed, -1, "no.brarafen.sporing.controller.ui.paymentList.PaymentCardList (PaymentListSettings.kt:87)");
      }

      String title = StringResources_androidKt.b(2131820718, restartComposer, 6);
      float padding = (float)16;
      HeadlineSmallTextsKt.HeadlineSmallBlackText(title, new TextModifier().padding(Dp.p(padding)).applyPropertiesInspectable(SemanticsHideD.INSTANCE), null, restartComposer, 64, 4);
      Iterable payments = (Iterable)formsOfPayment;
      // Only PaymentCard instances are kept; other elements are skipped here without any cast.
      Collection cards = new ArrayList();
      Iterator iterator = payments.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         if (element instanceof PaymentCard) {
            cards.add(element);
         }
      }

      // Cards ordered by creation date
      List sortedCards = CollectionsKt.sortedWith(cards, new Comparator() {
         @Override
         public final int compare(Object first, Object second) {
            // compareValues orders the cards by getCreatedDate, and a null date sorts before any
            // non-null one. sortedWith is stable, so cards with equal dates keep their order from
            // formsOfPayment.
            return ComparisonsKt.compareValues(((PaymentCard)first).getCreatedDate(), ((PaymentCard)second).getCreatedDate());
         }
      });
      // Each branch opens with its own e key. The empty case draws a disabled text from a string
      // resource instead of rows.
      if (sortedCards.isEmpty()) {
         restartComposer.e(-1699990657);
         // Three padding values are 16 dp. The 0 in second position goes with mask 2, which in a
         // Kotlin default-argument call selects that parameter's default.
         BodyTexts.BodyDisabledTextRes(2131820717, TextModifier.paddingOf$default(new TextModifier(), Dp.p(padding), 0.0F, Dp.p(padding), Dp.p(padding), 2, null), null, restartComposer, 70, 4);
         restartComposer.N();
      } else {
         restartComposer.e(-1699990446);
         Iterator cardIterator = ((Iterable)sortedCards).iterator();

         while(cardIterator.hasNext()) {
            PaymentCard paymentCard = (PaymentCard)cardIterator.next();
            // changed & 112 | 8 puts 8 into the form's bits. In FormOfPayment, 8 & 14 is non-zero,
            // so dirty copies changed without calling Q. The callback bits then add 16 or 32,
            // giving dirty 24 or 40. Neither gives 18 after & 91, so every card row is rebuilt on
            // each pass.
            FormOfPaymentKt.FormOfPayment((IFormOfPayment)paymentCard, onFormOfPaymentClicked, restartComposer, changed & 112 | 8);
         }

         restartComposer.N();
      }

      // A fresh iterator is needed because the filter loop already ran the first one to the end.
      // This second search casts each element to IFormOfPayment until the first NEW_CARD match.
      iterator = payments.iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            if (((IFormOfPayment)element).getType() != PaymentType.NEW_CARD) {
               continue;
            }

            found = element;
            break;
         }

         found = null;
         break;
      }

      final IFormOfPayment newCardForm = (IFormOfPayment)found;
      // Without a NEW_CARD form nothing more is drawn. With one, a box padded by 16 dp holds a
      // single flat button.
      if (newCardForm != null) {
         Modifier boxModifier = PaddingKt.i(Modifier.Companion, Dp.p(padding));
         Alignment contentAlignment = Alignment.Companion.n();
         restartComposer.e(733328855);
         MeasurePolicy boxMeasurePolicy = BoxKt.g(contentAlignment, false, restartComposer, 0);
         restartComposer.e(-1323940314);
         int boxKeyHash = ComposablesKt.a(restartComposer, 0);
         CompositionLocalMap boxLocalMap = restartComposer.F();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 boxFactory = nodeCompanion.a();
         Function3 boxContent = LayoutKt.b(boxModifier);
         if (!(restartComposer.v() instanceof Applier)) {
            ComposablesKt.c();
         }

         restartComposer.t();
         if (restartComposer.n()) {
            restartComposer.B(boxFactory);
         } else {
            restartComposer.H();
         }

         Composer boxUpdater = Updater.a(restartComposer);
         Updater.b(boxUpdater, boxMeasurePolicy, nodeCompanion.c());
         Updater.b(boxUpdater, boxLocalMap, nodeCompanion.e());
         Function2 boxSetKeyHash = nodeCompanion.b();
         if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxKeyHash)) {
            boxUpdater.I(boxKeyHash);
            boxUpdater.z(boxKeyHash, boxSetKeyHash);
         }

         boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
         restartComposer.e(2058660585);
         ButtonIcon buttonIcon = ButtonIcon.Companion.left(2131165405, restartComposer, 54);
         final class NewCardLambda extends Lambda implements Function0 {
            NewCardLambda() {
               super(0);
            }

            public final void select() {
               // The click hands the NEW_CARD form itself to onFormOfPaymentClicked, the same
               // callback the card rows use.
               onFormOfPaymentClicked.invoke(newCardForm);
            }

            @Override
            public Object invoke() {
               this.select();
               return Unit.INSTANCE;
            }
         }
         FlatButtonKt.flatButton(StringResources_androidKt.b(2131820715, restartComposer, 6), buttonIcon, null, new NewCardLambda(), restartComposer, 64, 4);
         // Three N calls and one O call match, by count, the three e calls and the one t call made
         // since the box began.
         restartComposer.N();
         restartComposer.O();
         restartComposer.N();
         restartComposer.N();
      }

      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      ScopeUpdateScope scope = restartComposer.x();
      if (scope != null) {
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
               // Restarts through showPaymentCardList with the same list and callback, and with
               // changed | 1.
               PaymentListSettingsKt.showPaymentCardList(formsOfPayment, onFormOfPaymentClicked, scopeComposer, F0_2.a(changed | 1));
            }
         }
         scope.updateScope(new RestartLambda());
      }

   }

   /**
    * formsOfPayment and appFormOfPayment may be null; a null in any other reference argument
    * throws NullPointerException below. A null list keeps both sections off the page.
    */
   public static final void PaymentListSettings(final List formsOfPayment, final ErrorState failedTask, final boolean isLoading, final Function0 onBackPressed, final Function1 onFormOfPaymentClicked, final IAppFormOfPayment appFormOfPayment, final Function0 onCloseVippsNotInstalledDialog, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(failedTask, "failedTask");
      Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
      Intrinsics.checkNotNullParameter(onFormOfPaymentClicked, "onFormOfPaymentClicked");
      Intrinsics.checkNotNullParameter(onCloseVippsNotInstalledDialog, "onCloseVippsNotInstalledDialog");
      Composer restartComposer = composer.r(1833079262);
      if (ComposerKt.I()) {
         ComposerKt.U(1833079262, changed, -1, "no.brarafen.sporing.controller.ui.paymentList.PaymentListSettings (PaymentListSettings.kt:57)");
      }

      // Page content: the dialog and the column with both payment lists
      final class ContentLambda extends Lambda implements Function2 {
         ContentLambda() {
            super(2);
         }

         @Override
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer contentComposer, int contentChanged) {
            // Content is skipped only when contentChanged & 11 is 2 and u() is true. For example,
            // contentChanged 3 gives 3, so the content is rebuilt.
            if ((contentChanged & 11) != 2 || !contentComposer.u()) {
               if (ComposerKt.I()) {
                  ComposerKt.U(1850946281, contentChanged, -1, "no.brarafen.sporing.controller.ui.paymentList.PaymentListSettings.<anonymous> (PaymentListSettings.kt:68)");
               }

               // Composed on every content pass, loading or not, with appFormOfPayment passed as
               // is, null included.
               PaymentTypeNotInstalledDialogKt.PaymentTypeNotInstalledDialog(appFormOfPayment, onCloseVippsNotInstalledDialog, contentComposer, 0);
               // The column modifier adds a vertical scroll bar with its default colour and uses
               // 16 dp as the last of four padding values.
               Modifier columnModifier = PaddingKt.m(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(Modifier.Companion, 0.0F, 1, null), 0L, 1, null), 0.0F, 0.0F, 0.0F, Dp.p((float)16), 7, null);
               boolean loading = isLoading;
               List list = formsOfPayment;
               Function1 onClick = onFormOfPaymentClicked;
               contentComposer.e(-483455358);
               MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.INSTANCE.f(), Alignment.Companion.k(), contentComposer, 0);
               contentComposer.e(-1323940314);
               int columnKeyHash = ComposablesKt.a(contentComposer, 0);
               CompositionLocalMap columnLocalMap = contentComposer.F();
               ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
               Function0 columnFactory = nodeCompanion.a();
               Function3 columnContent = LayoutKt.b(columnModifier);
               if (!(contentComposer.v() instanceof Applier)) {
                  ComposablesKt.c();
               }

               contentComposer.t();
               if (contentComposer.n()) {
                  contentComposer.B(columnFactory);
               } else {
                  contentComposer.H();
               }

               Composer columnUpdater = Updater.a(contentComposer);
               Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
               Updater.b(columnUpdater, columnLocalMap, nodeCompanion.e());
               Function2 columnSetKeyHash = nodeCompanion.b();
               if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
                  columnUpdater.I(columnKeyHash);
                  columnUpdater.z(columnKeyHash, columnSetKeyHash);
               }

               columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
               contentComposer.e(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               contentComposer.e(899175331);
               // Both sections appear only when loading is false and a list exists; otherwise the
               // column stays empty. The card section comes first, and each section gets 8 as
               // changed.
               if (!loading && list != null) {
                  PaymentListSettingsKt.showPaymentCardList(list, onClick, contentComposer, 8);
                  PaymentListSettingsKt.showOtherFormsOfPaymentList(list, onClick, contentComposer, 8);
               }

               // Four N calls and one O call match, by count, the four e calls and the one t call
               // made since the column began. A layout added in between needs matching calls on
               // both sides.
               contentComposer.N();
               contentComposer.N();
               contentComposer.O();
               contentComposer.N();
               contentComposer.N();
               if (ComposerKt.I()) {
                  ComposerKt.T();
               }
            } else {
               contentComposer.A();
            }

         }
      }
      // The third scaffold argument is true only when there is no list and failedTask.hasTask() is
      // true; once a list exists, a failed task leaves it false. changed << 3 & 7168 moves
      // isLoading's bits from 896, its slot after 14 and 112, to 7168. That matches isLoading's
      // fourth position in this call.
      ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.b(2131820692, restartComposer, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null), failedTask, formsOfPayment == null && failedTask.hasTask(), isLoading, null, false, null, null, ComposableLambdaKt.composableLambda(restartComposer, 1850946281, true, new ContentLambda()), restartComposer, changed << 3 & 7168 | 100859968, 208);
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      ScopeUpdateScope scope = restartComposer.x();
      if (scope != null) {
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
               // Restarts with every original argument, with changed | 1 passed through F0_2.a.
               PaymentListSettingsKt.PaymentListSettings(formsOfPayment, failedTask, isLoading, onBackPressed, onFormOfPaymentClicked, appFormOfPayment, onCloseVippsNotInstalledDialog, scopeComposer, F0_2.a(changed | 1));
            }
         }
         scope.updateScope(new RestartLambda());
      }

   }

   /**
    * Public entry point used by the page content and by the restart block; it forwards its
    * arguments unchanged to the private function.
    */
   public static final void showOtherFormsOfPaymentList(final List formsOfPayment, final Function1 onFormOfPaymentClicked, Composer composer, final int changed) {
      OtherFormsOfPaymentList(formsOfPayment, onFormOfPaymentClicked, composer, changed);
   }

   /**
    * Same unchanged forwarding, for the card section.
    */
   public static final void showPaymentCardList(final List formsOfPayment, final Function1 onFormOfPaymentClicked, Composer composer, final int changed) {
      PaymentCardList(formsOfPayment, onFormOfPaymentClicked, composer, changed);
   }
}
