/*
 * Lays out, with Glance, a clickable block that shows a postal code headline above a list of
 * dates. showRensaLia builds the outer column with a reusable click wrapper and a ColumnContent
 * lambda. That lambda draws the headline, a divider, a spacer and an inner column whose items come
 * from RensaLiaColumn and DistributionDayItem. Each item reaches distributionRow, which picks
 * weekendRow when highlighted is set and dayRow otherwise. Each composable here, whenever
 * restartComposer.x() returns a scope, hands it a restart lambda that calls its public show*
 * wrapper with the same captured arguments.
 */
package rensalia.states;

import kotlin.Unit;

import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionKt;

import controller.extensions.DateTimeExtensionsKt;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.glance.layout.ColumnKt;
import androidx.glance.layout.PaddingKt;
import androidx.glance.layout.RowKt;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextAlign;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.ZonedDateTime;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;

import app.ui.divider.GLDividerKt;

import texts.GLBodyTextKt;
import texts.GLHeadlineBlackTextKt;
import texts.GLTitleTextKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RensaLiaKt {
   /**
    * checkNotNullParameter makes onClick, postalCode and rensaLia fail fast when null. rensaLia is
    * only handed on to RensaLiaColumn, and width only to the PaddingKt.b call.
    */
   public static final void showRensaLia(Function0 onClick, String postalCode, float width, List rensaLia, Composer composer, int i) {
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Intrinsics.checkNotNullParameter(postalCode, "postalCode");
      Intrinsics.checkNotNullParameter(rensaLia, "rensaLia");
      Composer restartComposer = composer.r(398107039);
      if (ComposerKt.I()) {
         ComposerKt.U(398107039, i, -1, "com.example.parcels.controller.ui.widget.widgetRensaLia.states.ShowRensaLia (GLShowRensaLia.kt:35)");
      }
      // The Context is taken through getLocalContext() and captured by ColumnContent for
      // RensaLiaColumn, so every row below resolves its strings against it.
      Context context = restartComposer.o(CompositionLocalsKt.getLocalContext());
      // Forwards to the onClick captured by this call. Because a stored instance can be reused, it
      // keeps calling the onClick that was current when it was built.
      final class OnClickLambda extends Lambda implements Function0 {
         OnClickLambda() {
            super(0);
         }

         public final void invokeOnClick() {
            onClick.invoke();
         }

         public Object invoke() {
            invokeOnClick();
            return Unit.INSTANCE;
         }
      }

      // The click handler is remembered and only recreated when onClick changes.
      restartComposer.e(374625716);
      // Traced cases: i = 4 gives i & 6 = 4, so invalid ends true. i = 6 gives (6 ^ 6) = 0 and 6 &
      // 6 = 6, so invalid ends false without calling restartComposer.l. With i = 0, the result
      // rests only on restartComposer.l(onClick).
      boolean invalid = ((i & 14) ^ 6) > 4 && restartComposer.l(onClick);
      if ((i & 6) == 4 || invalid) {
         invalid = true;
      } else {
         invalid = false;
      }
      Object remembered = restartComposer.g();
      // A new OnClickLambda is built and passed to restartComposer.I when invalid is true or when
      // the value from restartComposer.g() equals Composer.a.a(). Otherwise the earlier instance
      // is cast and used as clickAction.
      if (invalid || remembered == Composer.a.a()) {
         remembered = new OnClickLambda();
         restartComposer.I(remembered);
      }
      Function0 clickAction = (Function0) remembered;
      restartComposer.N();
      final class ColumnContent extends Lambda implements Function3 {
         ColumnContent() {
            super(3);
         }

         /**
          * Draws, in this order, postalCode as a black headline, a divider, a Spacer whose
          * modifier gets Dp.p(8), and an inner column whose content is a RensaLiaColumn over
          * rensaLia and the captured context.
          */
         public final void drawContent(androidx.glance.layout.ColumnScope column, Composer composer2, int changed) {
            Intrinsics.checkNotNullParameter(column, "$this$Column");
            if (ComposerKt.I()) {
               ComposerKt.U(1472439573, changed, -1, "com.example.parcels.controller.ui.widget.widgetRensaLia.states.ShowRensaLia.<anonymous> (GLShowRensaLia.kt:42)");
            }
            GLHeadlineBlackTextKt.GLHeadlineBlackText(postalCode, 0, composer2, 0, 2);
            GLDividerKt.GLDivider(composer2, 0);
            SpacerKt.Spacer(SizeModifiersKt.d(GlanceModifier.Companion, Dp.p(8)), composer2, 0, 0);
            ColumnKt.a(null, 0, 0, ComposableLambdaKt.b(composer2, -1636894325, true, new RensaLiaColumn(rensaLia, context)), composer2, 3072, 7);
            if (ComposerKt.I()) {
               ComposerKt.T();
            }
         }

         @Override
         public Object invoke(Object p1, Object p2, Object p3) {
            drawContent((androidx.glance.layout.ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
         }
      }

      // The modifier applies ActionKt.clickable with clickAction to GlanceModifier.Companion, then
      // passes the result and width to PaddingKt.b. The children come from ColumnContent under key
      // 1472439573, the same number drawContent passes to ComposerKt.U.
      ColumnKt.a(PaddingKt.b(ActionKt.clickable(GlanceModifier.Companion, clickAction, restartComposer, 6), width), androidx.glance.layout.Alignment.Horizontal.Companion.b(), androidx.glance.layout.Alignment.Vertical.Companion.a(), ComposableLambdaKt.b(restartComposer, 1472439573, true, new ColumnContent()), restartComposer, 3072, 0);
      if (ComposerKt.I()) {
         ComposerKt.T();
      }
      // The restart lambda calls showRensaLia again with the same captured onClick, postalCode,
      // width and rensaLia, passing i | 1 through F0_2.a. For example, i = 6 becomes 7 before that
      // call.
      ScopeUpdateScope scope = restartComposer.x();
      if (scope != null) {
         final class ShowRensaLiaRestart extends Lambda implements Function2 {
            ShowRensaLiaRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               invoke((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed) {
               RensaLiaKt.showRensaLia(onClick, postalCode, width, rensaLia, composer2, F0_2.a(i | 1));
            }
         }
         scope.a(new ShowRensaLiaRestart());
      }
   }

   /**
    * Only highlighted chooses the row body: true goes to weekendRow and false to dayRow. context,
    * date and first pass through unchanged.
    */
   private static final void distributionRow(Context context, ZonedDateTime date, boolean first, boolean highlighted, Composer composer, int i) {
      Composer restartComposer = composer.r(-517387046);
      if (ComposerKt.I()) {
         ComposerKt.U(-517387046, i, -1, "com.example.parcels.controller.ui.widget.widgetRensaLia.states.DistributionRow (GLShowRensaLia.kt:63)");
      }
      // Each branch has its own key, 2102223248 or 2102223291, given to restartComposer.e and
      // closed by restartComposer.N before the trace end.
      if (highlighted) {
         restartComposer.e(2102223248);
         // Only i's 128..512 bits are kept, and 72 is added. For example, i = 456 gives 384 | 72 =
         // 456, and i = 200 gives 128 | 72 = 200. dayRow below receives the same value.
         weekendRow(context, date, first, restartComposer, (i & 896) | 72);
         restartComposer.N();
      } else {
         restartComposer.e(2102223291);
         dayRow(context, date, first, restartComposer, (i & 896) | 72);
         restartComposer.N();
      }
      if (ComposerKt.I()) {
         ComposerKt.T();
      }
      // The restart lambda re-enters through showDistributionRow with the captured context, date,
      // first and highlighted, so a restart can land in either branch.
      ScopeUpdateScope scope = restartComposer.x();
      if (scope != null) {
         final class DistributionRowRestart extends Lambda implements Function2 {
            DistributionRowRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               invoke((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed) {
               RensaLiaKt.showDistributionRow(context, date, first, highlighted, composer2, F0_2.a(i | 1));
            }
         }
         scope.a(new DistributionRowRestart());
      }
   }

   /**
    * Draws one full-width row with two children. The first is the date text from
    * formatRelativeDate. The second is a string resource aligned by TextAlign.Companion.b(). first
    * puts both in title style, and otherwise both use body style.
    */
   private static final void dayRow(Context context, ZonedDateTime date, boolean first, Composer composer, int i) {
      Composer restartComposer = composer.r(414287538);
      if (ComposerKt.I()) {
         ComposerKt.U(414287538, i, -1, "com.example.parcels.controller.ui.widget.widgetRensaLia.states.DayRow (GLShowRensaLia.kt:104)");
      }
      final class DayRowContent extends Lambda implements Function3 {
         DayRowContent() {
            super(3);
         }

         public final void drawContent(androidx.glance.layout.RowScope row, Composer composer2, int index) {
            Intrinsics.checkNotNullParameter(row, "$this$Row");
            if (ComposerKt.I()) {
               ComposerKt.U(1992112150, index, -1, "com.example.parcels.controller.ui.widget.widgetRensaLia.states.DayRow.<anonymous> (GLShowRensaLia.kt:106)");
            }
            // The flags false, true, true are passed as they stand, and the same text is drawn
            // whichever style first selects.
            String dayText = DateTimeExtensionsKt.formatRelativeDate(date, context, false, true, true);
            if (first) {
               composer2.e(1019282537);
               // Both style branches give the date text the same PaddingKt.f modifier built on
               // row.a(GlanceModifier.Companion) with Dp.p(8) and Dp.p(16), so only the text call
               // differs.
               GLTitleTextKt.GLTitleBlackText(dayText, PaddingKt.f(row.a(GlanceModifier.Companion), 0.0f, Dp.p(8), Dp.p(16), 0.0f, 9, null), 0, composer2, 0, 4);
               composer2.N();
            } else {
               composer2.e(1019282764);
               GLBodyTextKt.GLBodyBlackText(dayText, PaddingKt.f(row.a(GlanceModifier.Companion), 0.0f, Dp.p(8), Dp.p(16), 0.0f, 9, null), 0, composer2, 0, 4);
               composer2.N();
            }
            if (first) {
               composer2.e(1019283010);
               // The row with first set reads resource 2131820998, and every other row reads
               // 2131820999. checkNotNull then guards the result before it is drawn.
               String string = context.getString(2131820998);
               int textAlign = TextAlign.Companion.b();
               GlanceModifier modifier = PaddingKt.f(GlanceModifier.Companion, 0.0f, Dp.p(8), 0.0f, 0.0f, 13, null);
               Intrinsics.checkNotNull(string);
               GLTitleTextKt.GLTitleBlackText(string, modifier, textAlign, composer2, 0, 0);
               composer2.N();
            } else {
               composer2.e(1019283274);
               String string2 = context.getString(2131820999);
               int textAlign2 = TextAlign.Companion.b();
               GlanceModifier modifier2 = PaddingKt.f(GlanceModifier.Companion, 0.0f, Dp.p(8), 0.0f, 0.0f, 13, null);
               Intrinsics.checkNotNull(string2);
               GLBodyTextKt.GLBodyBlackText(string2, modifier2, textAlign2, composer2, 0, 0);
               composer2.N();
            }
            if (ComposerKt.I()) {
               ComposerKt.T();
            }
         }

         @Override
         public Object invoke(Object p1, Object p2, Object p3) {
            drawContent((androidx.glance.layout.RowScope) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
         }
      }

      // The row takes fillMaxWidth and the Alignment.Horizontal.Companion.b() value. Its content
      // lambda uses key 1992112150, the same number DayRowContent.drawContent passes to
      // ComposerKt.U.
      RowKt.a(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), 0, androidx.glance.layout.Alignment.Horizontal.Companion.b(), ComposableLambdaKt.b(restartComposer, 1992112150, true, new DayRowContent()), restartComposer, 3072, 2);
      if (ComposerKt.I()) {
         ComposerKt.T();
      }
      // The restart lambda calls showDayRow with the captured context, date and first. highlighted
      // is not part of this row, so a restart stays a day row.
      ScopeUpdateScope scope = restartComposer.x();
      if (scope != null) {
         final class DayRowRestart extends Lambda implements Function2 {
            DayRowRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               invoke((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed) {
               // i | 1 goes through F0_2.a, exactly as in the other restart lambdas.
               RensaLiaKt.showDayRow(context, date, first, composer2, F0_2.a(i | 1));
            }
         }
         scope.a(new DayRowRestart());
      }
   }

   /**
    * Forwards unchanged to dayRow. DayRowRestart calls this wrapper rather than dayRow itself.
    */
   public static final void showDayRow(Context context, ZonedDateTime date, boolean first, Composer composer, int i) {
      dayRow(context, date, first, composer, i);
   }

   /**
    * Forwards unchanged to distributionRow. Both DistributionDayItem.drawDay and
    * DistributionRowRestart enter here.
    */
   public static final void showDistributionRow(Context context, ZonedDateTime date, boolean first, boolean highlighted, Composer composer, int i) {
      distributionRow(context, date, first, highlighted, composer, i);
   }

   /**
    * Forwards unchanged to weekendRow. WeekendRowRestart calls this wrapper.
    */
   public static final void showWeekendRow(Context context, ZonedDateTime date, boolean first, Composer composer, int i) {
      weekendRow(context, date, first, composer, i);
   }

   /**
    * As in dayRow, the right-hand text and its style depend on first.
    */
   private static final void weekendRow(Context context, ZonedDateTime date, boolean first, Composer composer, int i) {
      // Uses the same row setup, padding and style switch as dayRow. The first child's text
      // differs, and it carries no relative date.
      Composer restartComposer = composer.r(1487812733);
      if (ComposerKt.I()) {
         ComposerKt.U(1487812733, i, -1, "com.example.parcels.controller.ui.widget.widgetRensaLia.states.WeekendRow (GLShowRensaLia.kt:68)");
      }
      final class WeekendRowContent extends Lambda implements Function3 {
         WeekendRowContent() {
            super(3);
         }

         public final void drawContent(androidx.glance.layout.RowScope row, Composer composer2, int i) {
            Intrinsics.checkNotNullParameter(row, "$this$Row");
            if (ComposerKt.I()) {
               ComposerKt.U(2096797665, i, -1, "com.example.parcels.controller.ui.widget.widgetRensaLia.states.WeekendRow.<anonymous> (GLShowRensaLia.kt:70)");
            }
            // The first text is resource 2131821005, a space, and formatDateRange from date to the
            // next day. For a date on 31 March, nextDay is 1 April, because plusDays rolls over
            // the month and keeps the zone.
            String string = context.getString(2131821005);
            ZonedDateTime date2 = date;
            ZonedDateTime nextDay = date2.plusDays(1L);
            Intrinsics.checkNotNullExpressionValue(nextDay, "plusDays(...)");
            String str = string + " " + DateTimeExtensionsKt.formatDateRange(date2, nextDay);
            if (first) {
               composer2.e(2115412086);
               GLTitleTextKt.GLTitleBlackText(str, PaddingKt.f(row.a(GlanceModifier.Companion), 0.0f, Dp.p(8), Dp.p(16), 0.0f, 9, null), 0, composer2, 0, 4);
               composer2.N();
            } else {
               composer2.e(2115412316);
               GLBodyTextKt.GLBodyBlackText(str, PaddingKt.f(row.a(GlanceModifier.Companion), 0.0f, Dp.p(8), Dp.p(16), 0.0f, 9, null), 0, composer2, 0, 4);
               composer2.N();
            }
            // Unlike dayRow, the resource id is chosen once before the style branch, with the same
            // pair: 2131820998 when first is set and 2131820999 otherwise.
            // checkNotNullExpressionValue then guards the string.
            String string2 = context.getString(first ? 2131820998 : 2131820999);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            if (first) {
               composer2.e(2115412680);
               int textAlign = TextAlign.Companion.b();
               GLTitleTextKt.GLTitleBlackText(string2, PaddingKt.f(GlanceModifier.Companion, 0.0f, Dp.p(8), 0.0f, 0.0f, 13, null), textAlign, composer2, 0, 0);
               composer2.N();
            } else {
               composer2.e(2115412879);
               int textAlign2 = TextAlign.Companion.b();
               GLBodyTextKt.GLBodyBlackText(string2, PaddingKt.f(GlanceModifier.Companion, 0.0f, Dp.p(8), 0.0f, 0.0f, 13, null), textAlign2, composer2, 0, 0);
               composer2.N();
            }
            if (ComposerKt.I()) {
               ComposerKt.T();
            }
         }

         @Override
         public Object invoke(Object p1, Object p2, Object p3) {
            drawContent((androidx.glance.layout.RowScope) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
         }
      }

      // Same full-width row call as dayRow. Key 2096797665 matches the number
      // WeekendRowContent.drawContent passes to ComposerKt.U.
      RowKt.a(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), 0, androidx.glance.layout.Alignment.Horizontal.Companion.b(), ComposableLambdaKt.b(restartComposer, 2096797665, true, new WeekendRowContent()), restartComposer, 3072, 2);
      if (ComposerKt.I()) {
         ComposerKt.T();
      }
      // The restart lambda re-enters through showWeekendRow with the captured context, date and
      // first, passing i | 1 through F0_2.a.
      ScopeUpdateScope scope = restartComposer.x();
      if (scope != null) {
         final class WeekendRowRestart extends Lambda implements Function2 {
            WeekendRowRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               invoke((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed) {
               RensaLiaKt.showWeekendRow(context, date, first, composer2, F0_2.a(i | 1));
            }
         }
         scope.a(new WeekendRowRestart());
      }
   }
}
