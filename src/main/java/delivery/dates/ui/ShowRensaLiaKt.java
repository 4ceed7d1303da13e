/*
 * Builds a Jetpack Compose panel for one postal code: a headline with the code, then a progress
 * indicator, an error with a change action, or a list of upcoming days, each marked by whether it
 * has distribution. Control enters at showRensaLia, which picks one of these three states. The
 * list state goes through showRensaLiaList to showRensaLiaLogic, which walks day offsets from
 * today and passes each date, a hasDistribution flag and an isWeekend flag to a content lambda.
 * distributionRow, reachable through showDistributionRow, sends weekend dates to showWeekendRow
 * and other dates to showDayRow. Each method threads one Composer and a changed bit mask; the
 * public access methods let update lambdas reach the private methods.
 */
package delivery.dates.ui;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Dp;

import app.ui.parcel.CircularProgressIndicatorKt;

import buttons.SecondaryButtons;

import controller.extensions.DateTimeExtensionsKt;

import kotlin.jvm.functions.Function5;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.texts.BodySmallTexts;
import app.ui.texts.HeadlineTextsKt;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleSmallTextsKt;
import app.ui.texts.TitleTexts;

/**
 * Holds only static methods and no fields, so all shared state lives in the Composer passed down
 * each call. Every non-forwarding method takes its working composer from composer.r with its own
 * key. It uses that composer for all later calls, and at the end hands its update scope, if there
 * is one, a lambda that runs the same method again with the same arguments.
 */
public abstract class ShowRensaLiaKt {
    /**
     * Picks exactly one state below the postal-code headline, tested in a fixed order: isLoading
     * wins over the list, and an empty list wins over the list view. For example, isLoading true
     * with three dates in rensaLia still shows only the progress indicator, and isLoading false
     * with an empty list shows the error with its change action.
     */
    public static final void showRensaLia(final String postalCode, final boolean isLoading, final List rensaLia, final Function0 onChangePostalCode, Composer composer, final int changed) {
        // These checks run before any composer call, so a null argument fails here and never
        // reaches the layout code below.
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(rensaLia, "rensaLia");
        Intrinsics.checkNotNullParameter(onChangePostalCode, "onChangePostalCode");
        // Every call after this one, including the nested layouts and the lambda registration at
        // the end, uses restartComposer rather than the composer argument.
        Composer restartComposer = composer.r(-440501276);
        if (ComposerKt.I()) {
            ComposerKt.U(-440501276, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.homePageRensaLia.elements.ShowRensaLia (ShowRensaLia.kt:38)");
        }
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
        restartComposer.e(-483455358);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.f(), horizontalAlignment, restartComposer, 48);
        restartComposer.e(-1323940314);
        // The hash read here is compared further down with the stored value from g(), so it has to
        // be read before the node is set up.
        int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap compositionLocalMap = restartComposer.F();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0 factory = composeNodeCompanion.a();
        Function3 materialized = LayoutKt.b(modifierCompanion);
        if (!(restartComposer.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.t();
        if (restartComposer.n()) {
            restartComposer.B(factory);
        } else {
            restartComposer.H();
        }
        Composer setterComposer = Updater.a(restartComposer);
        Updater.b(setterComposer, measurePolicy, composeNodeCompanion.c());
        Updater.b(setterComposer, compositionLocalMap, composeNodeCompanion.e());
        Function2 blockOfKey = composeNodeCompanion.b();
        // The key and its block are written only when n() is true or the stored value differs from
        // compositeKeyHash, so a later pass with an unchanged hash writes nothing here.
        if (setterComposer.n() || !Intrinsics.areEqual(setterComposer.g(), compositeKeyHash)) {
            setterComposer.I(compositeKeyHash);
            setterComposer.z(compositeKeyHash, blockOfKey);
        }
        materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // changed & 14 keeps bits 1 to 3, the slot of the first parameter, postalCode, which is
        // also the first argument here; for example, changed 6 passes 6, and changed 1030 passes 6
        // too, because bit 10 is dropped.
        HeadlineTextsKt.HeadlineSecondaryText(postalCode, null, null, restartComposer, changed & 14, 6);
        // Loading is tested first, so the contents of rensaLia are ignored while it is true.
        if (isLoading) {
            restartComposer.e(836914356);
            showRensaLiaLoading(restartComposer, 0);
            restartComposer.N();
        } else if (rensaLia.isEmpty()) {
            restartComposer.e(836914426);
            // (changed >> 6) & 112 moves the bits of the fourth parameter, onChangePostalCode
            // (bits 10 to 12), into bits 4 to 6, the slot of the second argument it now fills; for
            // example, changed 1024 becomes 16.
            RensaLiaErrorKt.RensaLiaError(StringResources_androidKt.b(2131820999, restartComposer, 6), onChangePostalCode, restartComposer, (changed >> 6) & 112);
            restartComposer.N();
        } else {
            restartComposer.e(836914615);
            // Uses the same shift as the error branch, because onChangePostalCode is again the
            // second argument, and ORs in 8 so bit 3 is set; for example, changed 1024 gives 16 |
            // 8 = 24.
            showRensaLiaList(rensaLia, onChangePostalCode, restartComposer, ((changed >> 6) & 112) | 8);
            restartComposer.N();
        }
        // This closing sequence of N, O, N and N comes after the content of every column, row and
        // box in this file, matched by the e, t and e calls before it; if the opening calls
        // change, this sequence has to change with them.
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // When x() returns null, no lambda is registered. Otherwise the lambda calls showRensaLia
        // with the same captured arguments and changed | 1 passed through RecomposeScopeImplKt.a;
        // for example, changed 0 becomes 1.
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            updateScope.a((updatedComposer, updatedChanged) -> {
                showRensaLia(postalCode, isLoading, rensaLia, onChangePostalCode, updatedComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a CircularProgressIndicator with its default arguments inside a column built on the
     * modifier below. The column gets its vertical arrangement from Arrangement.INSTANCE.b()
     * rather than the f() used in showRensaLia.
     */
    private static final void showRensaLiaLoading(Composer composer, final int changed) {
        Composer restartComposer = composer.r(1718598092);
        // The whole body runs unless changed is 0 and u() returns true; in that one case A() runs
        // instead. The update lambda below is registered on both paths.
        if (changed != 0 || !restartComposer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(1718598092, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.homePageRensaLia.elements.RensaLiaLoading (ShowRensaLia.kt:104)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeKt.k(SizeKt.h(modifierCompanion, 0.0f, 1, null), Dp.p(200), 0.0f, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.b();
            restartComposer.e(-483455358);
            // Flag 54 here differs from the 48 used for the outer column, which takes only an
            // alignment from the caller and the arrangement f().
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, restartComposer, 54);
            restartComposer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap compositionLocalMap = restartComposer.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 factory = composeNodeCompanion.a();
            Function3 materialized = LayoutKt.b(modifier);
            if (!(restartComposer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.B(factory);
            } else {
                restartComposer.H();
            }
            Composer setterComposer = Updater.a(restartComposer);
            Updater.b(setterComposer, measurePolicy, composeNodeCompanion.c());
            Updater.b(setterComposer, compositionLocalMap, composeNodeCompanion.e());
            Function2 blockOfKey = composeNodeCompanion.b();
            if (setterComposer.n() || !Intrinsics.areEqual(setterComposer.g(), compositeKeyHash)) {
                setterComposer.I(compositeKeyHash);
                setterComposer.z(compositeKeyHash, blockOfKey);
            }
            materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            CircularProgressIndicatorKt.CircularProgressIndicator(0.0f, null, false, restartComposer, 0, 7);
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            restartComposer.A();
        }
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            updateScope.a((updatedComposer, updatedChanged) -> {
                // Goes through the public accessShowRensaLiaLoading rather than calling this
                // private method directly.
                accessShowRensaLiaLoading(updatedComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Chooses the row type from isWeekend alone and then adds one spacer, so every row, weekday or
     * weekend, is followed by the same gap.
     */
    private static final void distributionRow(final ZonedDateTime zonedDateTime, final boolean hasDistribution, final boolean isWeekend, Composer composer, final int changed) {
        Composer restartComposer = composer.r(1291195000);
        if (ComposerKt.I()) {
            ComposerKt.U(1291195000, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.homePageRensaLia.elements.DistributionRow (ShowRensaLia.kt:117)");
        }
        if (isWeekend) {
            restartComposer.e(1159600134);
            // (changed & 112) | 8 keeps only bits 4 to 6, the slot of hasDistribution, which is
            // the second parameter both here and in the row methods, and sets bit 3. For example,
            // changed 48 becomes 56, and changed 14 becomes 8, because the first-parameter bits
            // are dropped.
            showWeekendRow(zonedDateTime, hasDistribution, restartComposer, (changed & 112) | 8);
        } else {
            restartComposer.e(1159600168);
            showDayRow(zonedDateTime, hasDistribution, restartComposer, (changed & 112) | 8);
        }
        // One N runs after whichever branch was taken; each branch opens exactly one e group with
        // its own key.
        restartComposer.N();
        SpacerKt.a(SizeKt.i(Modifier.Companion, Dp.p(16)), restartComposer, 6);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            updateScope.a((updatedComposer, updatedChanged) -> {
                // The lambda calls the public showDistributionRow, which forwards its arguments
                // unchanged to this method.
                showDistributionRow(zonedDateTime, hasDistribution, isWeekend, updatedComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Forwards its arguments unchanged to distributionRow; the update lambda in distributionRow
     * uses it to reach that private method.
     */
    public static final void showDistributionRow(ZonedDateTime zonedDateTime, boolean hasDistribution, boolean isWeekend, Composer composer, int changed) {
        distributionRow(zonedDateTime, hasDistribution, isWeekend, composer, changed);
    }

    /**
     * Emits content once for each shown day from today up to today plus days, inclusive. A day
     * counts as having distribution when any entry in rensaLia has the same date; the first
     * match ends the search.
     */
    public static final void showRensaLiaLogic(int days, List rensaLia, Function5 content, Composer composer, int changed) {
        // Both checks run before the loop, so a null list fails even when days is negative and the
        // loop would not run.
        Intrinsics.checkNotNullParameter(rensaLia, "rensaLia");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.r(-193011020);
        if (ComposerKt.I()) {
            ComposerKt.U(-193011020, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.homePageRensaLia.elements.RensaLiaLogic (ShowRensaLia.kt:85)");
        }
        // Worked run with days 6 starting on a Thursday: offsets 0 (Thu), 1 (Fri), 2 (Sat), then a
        // jump to 4 (Mon), 5 (Tue) and 6 (Wed); offset 7 ends the loop, so content runs six times.
        // Starting on a Friday: 0 (Fri), 1 (Sat), then 3 to 6 (Mon to Thu), also six calls.
        int dayOffset = 0;
        // The bound is inclusive, so days 0 gives one call and any negative days gives none.
        while (dayOffset <= days) {
            // ZonedDateTime.now() uses the system default clock and zone and is read again on
            // every pass rather than once before the loop.
            ZonedDateTime date = ZonedDateTime.now().plusDays(dayOffset);
            boolean isWeekend = date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY;
            boolean hasDistribution = false;
            // A linear scan of the whole list for every shown day, so the work grows with days
            // times list size; duplicate dates change nothing, and an empty list leaves every day
            // without distribution.
            Iterator iterator = rensaLia.iterator();
            Object found = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                // Each element must be a LocalDate: any other type fails the cast, and a null
                // element fails the equals call. Only the calendar date is compared, so the time
                // and zone of date do not matter.
                if (((LocalDate) next).equals(date.toLocalDate())) {
                    found = next;
                    break;
                }
            }
            if (found != null) {
                hasDistribution = true;
            }
            Intrinsics.checkNotNull(date);
            // The arguments go in a fixed order: the date, hasDistribution and isWeekend, boxed as
            // Boolean, then the composer and a flags int, so the content lambda must accept that
            // exact shape.
            content.invoke(date, Boolean.valueOf(hasDistribution), Boolean.valueOf(isWeekend), restartComposer, ((changed << 3) & 7168) | 8);
            // a Saturday row covers the whole weekend, so Sunday is skipped
            if (date.getDayOfWeek() == DayOfWeek.SATURDAY) {
                dayOffset += 2;
            } else {
                dayOffset++;
            }
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            updateScope.a((updatedComposer, updatedChanged) -> {
                showRensaLiaLogic(days, rensaLia, content, updatedComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out one weekday as a row: a box holding the date text, then a status text.
     * hasDistribution picks the title-small style for both texts when true and the body-small
     * style when false.
     */
    private static final void showDayRow(ZonedDateTime zonedDateTime, boolean hasDistribution, Composer composer, int changed) {
        Composer restartComposer = composer.r(70289568);
        if (ComposerKt.I()) {
            ComposerKt.U(70289568, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.homePageRensaLia.elements.DayRow (ShowRensaLia.kt:150)");
        }
        Alignment.Vertical verticalAlignment = Alignment.Companion.i();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // merges the semantics of the row's children into one node
        Modifier rowModifier = SemanticsModifierKt.c(modifierCompanion, true, semantics -> Unit.INSTANCE);
        restartComposer.e(693286680);
        MeasurePolicy measurePolicy = RowKt.a(Arrangement.INSTANCE.e(), verticalAlignment, restartComposer, 48);
        restartComposer.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap compositionLocalMap = restartComposer.F();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0 factory = composeNodeCompanion.a();
        Function3 materialized = LayoutKt.b(rowModifier);
        if (!(restartComposer.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.t();
        if (restartComposer.n()) {
            restartComposer.B(factory);
        } else {
            restartComposer.H();
        }
        Composer setterComposer = Updater.a(restartComposer);
        Updater.b(setterComposer, measurePolicy, composeNodeCompanion.c());
        Updater.b(setterComposer, compositionLocalMap, composeNodeCompanion.e());
        Function2 blockOfKey = composeNodeCompanion.b();
        if (setterComposer.n() || !Intrinsics.areEqual(setterComposer.g(), compositeKeyHash)) {
            setterComposer.I(compositeKeyHash);
            setterComposer.z(compositeKeyHash, blockOfKey);
        }
        materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The date text is built once, before the branch, so both branches show the same string;
        // the three boolean arguments are passed to formatRelativeDate as they stand.
        String dateText = DateTimeExtensionsKt.formatRelativeDate(zonedDateTime, restartComposer.o(AndroidCompositionLocals_androidKt.g()), false, true, true);
        // The two branches differ only in their e key and in which text method draws dateText. The
        // box, its measure policy and the padding modifier are the same, so a layout change must
        // be made in both.
        if (hasDistribution) {
            restartComposer.e(-218164172);
            Modifier weightModifier = RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, null);
            restartComposer.e(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.g(Alignment.Companion.n(), false, restartComposer, 0);
            restartComposer.e(-1323940314);
            int compositeKeyHash2 = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap compositionLocalMap2 = restartComposer.F();
            Function0 factory2 = composeNodeCompanion.a();
            Function3 materialized2 = LayoutKt.b(weightModifier);
            if (!(restartComposer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.B(factory2);
            } else {
                restartComposer.H();
            }
            Composer setterComposer2 = Updater.a(restartComposer);
            Updater.b(setterComposer2, boxMeasurePolicy, composeNodeCompanion.c());
            Updater.b(setterComposer2, compositionLocalMap2, composeNodeCompanion.e());
            Function2 blockOfKey2 = composeNodeCompanion.b();
            if (setterComposer2.n() || !Intrinsics.areEqual(setterComposer2.g(), compositeKeyHash2)) {
                setterComposer2.I(compositeKeyHash2);
                setterComposer2.z(compositeKeyHash2, blockOfKey2);
            }
            materialized2.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The padding call passes 16 as the third of its four sizes with mask 11. The same
            // padding appears in the body-small branch and in both weekend branches.
            TitleSmallTextsKt.titleSmallBlackText(dateText, TextModifier.padding$default(new TextModifier(), 0.0f, 0.0f, Dp.p(16), 0.0f, 11, null), null, restartComposer, 64, 4);
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            restartComposer.N();
        } else {
            restartComposer.e(-218163943);
            Modifier weightModifier2 = RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, null);
            restartComposer.e(733328855);
            MeasurePolicy boxMeasurePolicy2 = BoxKt.g(Alignment.Companion.n(), false, restartComposer, 0);
            restartComposer.e(-1323940314);
            int compositeKeyHash3 = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap compositionLocalMap3 = restartComposer.F();
            Function0 factory3 = composeNodeCompanion.a();
            Function3 materialized3 = LayoutKt.b(weightModifier2);
            if (!(restartComposer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.B(factory3);
            } else {
                restartComposer.H();
            }
            Composer setterComposer3 = Updater.a(restartComposer);
            Updater.b(setterComposer3, boxMeasurePolicy2, composeNodeCompanion.c());
            Updater.b(setterComposer3, compositionLocalMap3, composeNodeCompanion.e());
            Function2 blockOfKey3 = composeNodeCompanion.b();
            if (setterComposer3.n() || !Intrinsics.areEqual(setterComposer3.g(), compositeKeyHash3)) {
                setterComposer3.I(compositeKeyHash3);
                setterComposer3.z(compositeKeyHash3, blockOfKey3);
            }
            materialized3.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            BoxScopeInstance boxScope2 = BoxScopeInstance.INSTANCE;
            BodySmallTexts.BodySmallBlackText(dateText, TextModifier.padding$default(new TextModifier(), 0.0f, 0.0f, Dp.p(16), 0.0f, 11, null), null, restartComposer, 64, 4);
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            restartComposer.N();
        }
        // Tests hasDistribution a second time, this time for the status text next to the date. The
        // true case uses string id 2131820998, and the false case uses 2131820999, the id also
        // shown when rensaLia is empty.
        if (hasDistribution) {
            restartComposer.e(-218163695);
            TitleSmallTextsKt.titleSmallBlackText(StringResources_androidKt.b(2131820998, restartComposer, 6), null, null, restartComposer, 0, 6);
            restartComposer.N();
        } else {
            restartComposer.e(-218163562);
            // Passes the string id straight to BodySmallBlackTextRes, whereas showWeekendRow first
            // reads the string with StringResources_androidKt.b and passes the text.
            BodySmallTexts.BodySmallBlackTextRes(2131820999, null, null, restartComposer, 6, 6);
            restartComposer.N();
        }
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            updateScope.a((updatedComposer, updatedChanged) -> {
                accessShowDayRow(zonedDateTime, hasDistribution, updatedComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out a weekend entry with the same row, box and text styles as showDayRow. The date text
     * is replaced by a resource string followed by a date range from zonedDateTime to the next
     * day.
     */
    private static final void showWeekendRow(ZonedDateTime zonedDateTime, boolean hasDistribution, Composer composer, int changed) {
        Composer restartComposer = composer.r(-975028811);
        if (ComposerKt.I()) {
            ComposerKt.U(-975028811, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.homePageRensaLia.elements.WeekendRow (ShowRensaLia.kt:123)");
        }
        Alignment.Vertical verticalAlignment = Alignment.Companion.i();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // merges the semantics of the row's children into one node
        Modifier rowModifier = SemanticsModifierKt.c(modifierCompanion, true, semantics -> Unit.INSTANCE);
        restartComposer.e(693286680);
        MeasurePolicy measurePolicy = RowKt.a(Arrangement.INSTANCE.e(), verticalAlignment, restartComposer, 48);
        restartComposer.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap compositionLocalMap = restartComposer.F();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0 factory = composeNodeCompanion.a();
        Function3 materialized = LayoutKt.b(rowModifier);
        if (!(restartComposer.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.t();
        if (restartComposer.n()) {
            restartComposer.B(factory);
        } else {
            restartComposer.H();
        }
        Composer setterComposer = Updater.a(restartComposer);
        Updater.b(setterComposer, measurePolicy, composeNodeCompanion.c());
        Updater.b(setterComposer, compositionLocalMap, composeNodeCompanion.e());
        Function2 blockOfKey = composeNodeCompanion.b();
        if (setterComposer.n() || !Intrinsics.areEqual(setterComposer.g(), compositeKeyHash)) {
            setterComposer.I(compositeKeyHash);
            setterComposer.z(compositeKeyHash, blockOfKey);
        }
        materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Worked example: for a Saturday date, formatDateRange gets that Saturday and the Sunday
        // after it, and the result is joined to the resource string with one space.
        String rowText = StringResources_androidKt.b(2131821005, restartComposer, 6) + " " + DateTimeExtensionsKt.formatDateRange(zonedDateTime, zonedDateTime.plusDays(1L));
        if (hasDistribution) {
            restartComposer.e(2009128776);
            Modifier weightModifier = RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, null);
            restartComposer.e(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.g(Alignment.Companion.n(), false, restartComposer, 0);
            restartComposer.e(-1323940314);
            int compositeKeyHash2 = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap compositionLocalMap2 = restartComposer.F();
            Function0 factory2 = composeNodeCompanion.a();
            Function3 materialized2 = LayoutKt.b(weightModifier);
            if (!(restartComposer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.B(factory2);
            } else {
                restartComposer.H();
            }
            Composer setterComposer2 = Updater.a(restartComposer);
            Updater.b(setterComposer2, boxMeasurePolicy, composeNodeCompanion.c());
            Updater.b(setterComposer2, compositionLocalMap2, composeNodeCompanion.e());
            Function2 blockOfKey2 = composeNodeCompanion.b();
            if (setterComposer2.n() || !Intrinsics.areEqual(setterComposer2.g(), compositeKeyHash2)) {
                setterComposer2.I(compositeKeyHash2);
                setterComposer2.z(compositeKeyHash2, blockOfKey2);
            }
            materialized2.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            TitleSmallTextsKt.titleSmallBlackText(rowText, TextModifier.padding$default(new TextModifier(), 0.0f, 0.0f, Dp.p(16), 0.0f, 11, null), null, restartComposer, 64, 4);
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            restartComposer.N();
        } else {
            restartComposer.e(2009129033);
            Modifier weightModifier2 = RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, null);
            restartComposer.e(733328855);
            MeasurePolicy boxMeasurePolicy2 = BoxKt.g(Alignment.Companion.n(), false, restartComposer, 0);
            restartComposer.e(-1323940314);
            int compositeKeyHash3 = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap compositionLocalMap3 = restartComposer.F();
            Function0 factory3 = composeNodeCompanion.a();
            Function3 materialized3 = LayoutKt.b(weightModifier2);
            if (!(restartComposer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.B(factory3);
            } else {
                restartComposer.H();
            }
            Composer setterComposer3 = Updater.a(restartComposer);
            Updater.b(setterComposer3, boxMeasurePolicy2, composeNodeCompanion.c());
            Updater.b(setterComposer3, compositionLocalMap3, composeNodeCompanion.e());
            Function2 blockOfKey3 = composeNodeCompanion.b();
            if (setterComposer3.n() || !Intrinsics.areEqual(setterComposer3.g(), compositeKeyHash3)) {
                setterComposer3.I(compositeKeyHash3);
                setterComposer3.z(compositeKeyHash3, blockOfKey3);
            }
            materialized3.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            BoxScopeInstance boxScope2 = BoxScopeInstance.INSTANCE;
            BodySmallTexts.BodySmallBlackText(rowText, TextModifier.padding$default(new TextModifier(), 0.0f, 0.0f, Dp.p(16), 0.0f, 11, null), null, restartComposer, 64, 4);
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            restartComposer.N();
        }
        // The status string is read once, outside the branches, and picked by hasDistribution as in
        // the weekday row.
        String statusText = StringResources_androidKt.b(hasDistribution ? 2131820998 : 2131820999, restartComposer, 6);
        if (hasDistribution) {
            restartComposer.e(2009129390);
            TitleSmallTextsKt.titleSmallBlackText(statusText, null, null, restartComposer, 0, 6);
        } else {
            restartComposer.e(2009129436);
            BodySmallTexts.BodySmallBlackText(statusText, null, null, restartComposer, 0, 6);
        }
        // This first N closes whichever e the status branch opened. In showDayRow each status
        // branch closes its own group instead, so the two methods differ in where that call sits.
        restartComposer.N();
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            updateScope.a((updatedComposer, updatedChanged) -> {
                accessShowWeekendRow(zonedDateTime, hasDistribution, updatedComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a title, the day rows from showRensaLiaLogic and a secondary button that runs
     * onChangePostalCode, each separated by SpacerKt calls of size 16, 32 and 16.
     */
    private static final void showRensaLiaList(List rensaLia, Function0 onChangePostalCode, Composer composer, int changed) {
        Composer restartComposer = composer.r(571131116);
        if (ComposerKt.I()) {
            ComposerKt.U(571131116, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.homePageRensaLia.elements.RensaLia (ShowRensaLia.kt:59)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        SpacerKt.a(SizeKt.i(modifierCompanion, Dp.p(16)), restartComposer, 6);
        TitleTexts.TitleBlackRes(2131820996, null, TextAlign.h(TextAlign.Companion.a()), restartComposer, 6, 2);
        SpacerKt.a(SizeKt.i(modifierCompanion, Dp.p(32)), restartComposer, 6);
        // With days 6, the window covers offsets 0 to 6 from today, with a Saturday and the Sunday
        // after it sharing one entry. The content lambda comes from
        // ShowRensaLiaSingletons.INSTANCE.getLambda1().
        showRensaLiaLogic(6, rensaLia, ShowRensaLiaSingletons.INSTANCE.getLambda1(), restartComposer, 454);
        SpacerKt.a(SizeKt.i(modifierCompanion, Dp.p(16)), restartComposer, 6);
        // (changed << 6) & 7168 moves bits 4 to 6, the slot of onChangePostalCode as this method's
        // second parameter, up to bits 10 to 12, because it is the fourth argument here; for
        // example, changed 16 becomes 1024.
        SecondaryButtons.secondaryButton(StringResources_androidKt.b(2131820997, restartComposer, 6), null, null, onChangePostalCode, restartComposer, (changed << 6) & 7168, 6);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            updateScope.a((updatedComposer, updatedChanged) -> {
                // The lambda reaches this private method through the public
                // accessShowRensaLiaList.
                accessShowRensaLiaList(rensaLia, onChangePostalCode, updatedComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // Public entry points to the private composables above
    public static final void accessShowDayRow(ZonedDateTime zonedDateTime, boolean hasDistribution, Composer composer, int changed) {
        showDayRow(zonedDateTime, hasDistribution, composer, changed);
    }

    /**
     * Used by the update lambda in showRensaLiaList; it forwards its arguments unchanged.
     */
    public static final void accessShowRensaLiaList(List rensaLia, Function0 onChangePostalCode, Composer composer, int changed) {
        showRensaLiaList(rensaLia, onChangePostalCode, composer, changed);
    }

    /**
     * Used by the update lambda in showRensaLiaLoading; changed passes through as it is, so the
     * skip test there still applies.
     */
    public static final void accessShowRensaLiaLoading(Composer composer, int changed) {
        showRensaLiaLoading(composer, changed);
    }

    /**
     * Used by the update lambda in showWeekendRow; it forwards the date, the flag, the composer
     * and changed unchanged.
     */
    public static final void accessShowWeekendRow(ZonedDateTime zonedDateTime, boolean hasDistribution, Composer composer, int changed) {
        showWeekendRow(zonedDateTime, hasDistribution, composer, changed);
    }
}
