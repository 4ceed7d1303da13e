/*
 * Composes a scrolling page for one pickup point and its parcels. A themed scaffold takes its
 * header from a string resource and its back action from onBackPressed, and holds a column with
 * the pickup point row, a requirements card, a horizontal pager with one page per parcel, and a
 * page indicator driven by the same pager state. The pager's page count is read from the parcel
 * list through PagerPageCountProvider. Every page shares one remembered int state, which pages
 * raise through a max and read back as their item size. The requirements card draws nothing when
 * no requirement is visible; otherwise its button shows a bottom sheet listing them, and each
 * drawing function ends by registering, when x() returns a scope, a lambda that calls it again
 * with the same arguments.
 */
package ui.seldaVexParcelsQrPager;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import controller.extensions.ScrollbarModifierExtensionsKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;

import app.card.CardsKt;

import app.evveto.HorizontalPagerIndicatorKt;

import buttons.SecondaryButtons;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import app.ui.texts.BodySmallTexts;
import app.ui.texts.BodyTexts;
import app.ui.texts.TitleTexts;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerStateKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import android.content.Context;

import no.brarafen.sporing.R;
import no.brarafen.sporing.controller.model.seldaVexParcelsQrPager.SeldaVexParcels;
import no.brarafen.sporing.controller.model.seldaVexParcelsQrPager.SeldaVexRequirementData;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

import seldavex.SeldaVexRequirementsSheet;

public abstract class SeldaVexParcelsQrPagerKt {
    /**
     * Entry composable. All three object arguments must be non-null. The pager state, the shared
     * int state and the scaffold content are set up in that order, and the restart lambda
     * registered at the end carries the same parcels and callbacks.
     */
    public static final void SeldaVexParcelsQrPager(final SeldaVexParcels seldaVexParcels, final kotlin.jvm.functions.Function0 onBackPressed, final kotlin.jvm.functions.Function0 onShowPickUpPointInfo, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(seldaVexParcels, "seldaVexParcels");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(onShowPickUpPointInfo, "onShowPickUpPointInfo");
        Composer restartComposer = composer.r(914187348);
        if (o_2.I()) {
            o_2.U(914187348, i, -1, "no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.SeldaVexParcelsQrPager (SeldaVexParcelsQrPager.kt:95)");
        }
        // The page count is not fixed here: PagerPageCountProvider reads the parcel list size each
        // time it is asked, so an empty list gives a pager with no pages.
        PagerState pagerState = PagerStateKt.j(0, 0.0F, new PagerPageCountProvider(seldaVexParcels), restartComposer, 0, 3);
        // This int state starts at 0 and is remembered once for this call site. It is not keyed on
        // seldaVexParcels, so a new parcel set keeps the old value.
        restartComposer.e(646480844);
        Object remembered = restartComposer.g();
        if (remembered == Composer.a.a()) {
            remembered = SnapshotIntStateKt.mutableIntStateOf(0);
            restartComposer.I(remembered);
        }
        MutableIntState mutableIntState = (MutableIntState) remembered;
        restartComposer.N();
        // The back action is passed straight through. The scaffold body is PagerContentLambda,
        // which receives this pager state and this int state, so the pager and the indicator below
        // read the same objects.
        ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.b(R.string.multi_pickup_parcels_pager_header, restartComposer, 6), onBackPressed, null, null, 12, null), null, false, false, null, false, null, null, ComposableLambdaKt.b(restartComposer, 809306537, true, new PagerContentLambda(seldaVexParcels, onShowPickUpPointInfo, pagerState, mutableIntState)), restartComposer, 100663296, 254);
        if (o_2.I()) {
            o_2.T();
        }
        // When x() returns a scope, a PagerCompositionLambda holding the original arguments and
        // flags is registered, so this function can be called again on its own.
        ScopeUpdateScope scopeUpdateScope = restartComposer.x();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new PagerCompositionLambda(seldaVexParcels, onBackPressed, onShowPickUpPointInfo, i));
        }
    }

    /**
     * getCurrentPage and setCurrentPage route through this pair. PageIndexCallback writes through
     * setCurrentPage with a max, so while it is the writer the value read here only grows.
     */
    private static final int readPageIndex(MutableIntState mutableIntState) {
        return mutableIntState.e();
    }

    private static final void writePageIndex(MutableIntState mutableIntState, int i) {
        mutableIntState.p(i);
    }

    /**
     * Supplies the pager's page count on demand from the current list size, for example 3 pages
     * for 3 parcels and 0 pages for none.
     */
    static final class PagerPageCountProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        final SeldaVexParcels $seldaVexParcels;

        PagerPageCountProvider(SeldaVexParcels seldaVexParcels) {
            super(0);
            this.$seldaVexParcels = seldaVexParcels;
        }

        @Override
        public final Integer invoke() {
            return this.$seldaVexParcels.getParcelDataList().size();
        }
    }

    /**
     * Scaffold body: a column with a vertical scrollbar holding, top to bottom, the pickup point
     * row, an 8 dp spacer, the requirements card, a 32 dp spacer, the parcel pager and the page
     * indicator.
     */
    static final class PagerContentLambda extends Lambda implements kotlin.jvm.functions.Function2 {
        final SeldaVexParcels $seldaVexParcels;
        final kotlin.jvm.functions.Function0 $onShowPickUpPointInfo;
        final PagerState $pagerState;
        final MutableIntState $currentPageState;

        PagerContentLambda(SeldaVexParcels seldaVexParcels, kotlin.jvm.functions.Function0 onShowPickUpPointInfo, PagerState pagerState, MutableIntState currentPageState) {
            super(2);
            this.$seldaVexParcels = seldaVexParcels;
            this.$onShowPickUpPointInfo = onShowPickUpPointInfo;
            this.$pagerState = pagerState;
            this.$currentPageState = currentPageState;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Skip test on the changed flags. With changed = 2, 2 & 0xb is 2, so the body is
            // skipped if composer.u() also holds. With changed = 3 the masked value is 3, so the
            // column is always drawn.
            if ((changed & 0xb) == 2 && composer.u()) {
                composer.A();
            } else {
                if (o_2.I()) {
                    o_2.U(809306537, changed, -1, "no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.SeldaVexParcelsQrPager.<anonymous> (SeldaVexParcelsQrPager.kt:105)");
                }
                Modifier.Companion modifierCompanion = Modifier.a_5;
                // The vertical scrollbar modifier is applied with the extension's default colour
                // argument.
                Modifier columnModifier = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(modifierCompanion, 0.0F, 1, null), 0L, 1, null);
                Alignment.Horizontal horizontalAlignment = Alignment.a.g();
                composer.e(-483455358);
                MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.f(), horizontalAlignment, composer, 48);
                composer.e(-1323940314);
                int keyHash = o0.i_2.a(composer, 0);
                CompositionLocalMap localMap = composer.F();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
                kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
                kotlin.jvm.functions.Function3 skippableContent = LayoutKt.b(columnModifier);
                if (!(composer.v() instanceof Applier)) {
                    o0.i_2.c();
                }
                composer.t();
                if (composer.n()) {
                    composer.B(factory);
                } else {
                    composer.H();
                }
                Composer updater = v1_2.a(composer);
                v1_2.b(updater, columnPolicy, nodeCompanion.c());
                v1_2.b(updater, localMap, nodeCompanion.e());
                kotlin.jvm.functions.Function2 setKeyHash = nodeCompanion.b();
                // The key hash is stored only when n() holds or the stored value differs from
                // keyHash, so an unchanged hash causes no write.
                if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
                    updater.I(keyHash);
                    updater.z(keyHash, setKeyHash);
                }
                skippableContent.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
                composer.e(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                // Column children appear in call order, so moving one of these calls moves that
                // item on screen.
                PickUpPointRow(this.$seldaVexParcels.getPickUpPoint(), this.$onShowPickUpPointInfo, composer, 8);
                SpacerKt.a(SizeKt.i(modifierCompanion, Dp.p(8)), composer, 6);
                PickUpRequirementsCard(this.$seldaVexParcels, composer, 8);
                SpacerKt.a(SizeKt.i(modifierCompanion, Dp.p(32)), composer, 6);
                PaddingValues contentPadding = PaddingKt.c(Dp.p(64), 0.0F, 2, null);
                // The same 16 sets both the gap between pager pages and the indicator's padding,
                // so changing it changes both.
                float spacing = 16;
                // Every page lambda receives the same parcels and the same int state, so all pages
                // read and raise one shared value.
                PagerKt.a(this.$pagerState, null, contentPadding, null, 0, Dp.p(spacing), null, null, true, false, null, null,
                        ComposableLambdaKt.b(composer, 286210530, true, new ParcelPagerContent(this.$seldaVexParcels, this.$currentPageState)), composer, 100860288, 384, 3802);
                MaterialTheme theme = MaterialTheme.a;
                int stable = MaterialTheme.b;
                // The pair's first colour becomes the indicator's active colour and the second its
                // inactive one, both read from the theme on each pass.
                kotlin.Pair indicatorColors = new kotlin.Pair(Color.g(theme.a(composer, stable).F()), Color.g(theme.a(composer, stable).E()));
                long activeColor = ((Color) indicatorColors.getFirst()).y();
                long inactiveColor = ((Color) indicatorColors.getSecond()).y();
                HorizontalPagerIndicatorKt.HorizontalPagerIndicator(this.$pagerState, PaddingKt.i(modifierCompanion, Dp.p(spacing)), null, activeColor, inactiveColor, 0.0F, 0.0F,
                        0.0F, null, composer, 48, 484);
                // These four closing calls mirror, in reverse order, the e, t, e and e calls that
                // opened the column above; removing or reordering one leaves them unbalanced.
                composer.N();
                composer.O();
                composer.N();
                composer.N();
                if (o_2.I()) {
                    o_2.T();
                }
            }
        }
    }

    /**
     * Restart lambda for the entry composable. It calls SeldaVexParcelsQrPager again with the
     * stored arguments and with the original flags, bit 1 set, passed through F0_2.a.
     */
    static final class PagerCompositionLambda extends Lambda implements kotlin.jvm.functions.Function2 {
        final SeldaVexParcels $seldaVexParcels;
        final kotlin.jvm.functions.Function0 $onBackPressed;
        final kotlin.jvm.functions.Function0 $onShowPickUpPointInfo;
        final int $$changed;

        PagerCompositionLambda(SeldaVexParcels seldaVexParcels, kotlin.jvm.functions.Function0 onBackPressed, kotlin.jvm.functions.Function0 onShowPickUpPointInfo, int i) {
            super(2);
            this.$seldaVexParcels = seldaVexParcels;
            this.$onBackPressed = onBackPressed;
            this.$onShowPickUpPointInfo = onShowPickUpPointInfo;
            this.$$changed = i;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            SeldaVexParcelsQrPager(this.$seldaVexParcels, this.$onBackPressed, this.$onShowPickUpPointInfo, composer, F0_2.a(this.$$changed | 1));
        }
    }

    /**
     * Wraps the row's click callback so it can be stored and handed to the clickable modifier;
     * each invoke calls the wrapped callback once.
     */
    static final class PickUpPointRowClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
        final kotlin.jvm.functions.Function0 $onClick;

        PickUpPointRowClickAction(kotlin.jvm.functions.Function0 onClick) {
            super(0);
            this.$onClick = onClick;
        }

        public final void click() {
            this.$onClick.invoke();
        }

        @Override
        public Object invoke() {
            click();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda for PickUpPointRow, carrying the pickup point, the click callback and the
     * flags with bit 1 set.
     */
    static final class PickUpPointRowCompositionLambda extends Lambda implements kotlin.jvm.functions.Function2 {
        public final kotlin.jvm.functions.Function0 $onClick;
        public final PickUpPoint $pickUpPoint;
        public final int $$changed;

        PickUpPointRowCompositionLambda(PickUpPoint pickUpPoint, kotlin.jvm.functions.Function0 function0, int i) {
            super(2);
            this.$pickUpPoint = pickUpPoint;
            this.$onClick = function0;
            this.$$changed = i;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            SeldaVexParcelsQrPagerKt.PickUpPointRow(this.$pickUpPoint, this.$onClick, composer, F0_2.a(this.$$changed | 1));
        }
    }

    /**
     * Draws a clickable row: a 40 dp box with a themed background holding a 24 dp icon for the
     * pickup point's type, then a text column with the point's name and a fixed subheader. A click
     * on the row calls function0 through a stored PickUpPointRowClickAction.
     */
    private static final void drawPickUpPointRow(final PickUpPoint pickUpPoint, final kotlin.jvm.functions.Function0 function0, Composer composer, final int i) {
        Composer restartComposer = composer.r(1662374942);
        if (o_2.I()) {
            o_2.U(1662374942, i, -1, "no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.PickUpPointRow (SeldaVexParcelsQrPager.kt:173)");
        }
        Modifier.Companion modifierCompanion = Modifier.a_5;
        Modifier rowModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
        restartComposer.e(-1617997649);
        // Decides from bits of i whether the stored click action must be rebuilt. For i = 0x20, (i
        // & 0x30) == 32, so it is rebuilt. For i = 0x10, 0x10 ^ 0x30 is 32, which is not above 32,
        // and 0x10 is not 32, so the stored action is kept. For i = 0, 0x30 gives 48 > 32, so
        // l(function0) decides.
        boolean invalid = (((i & 0x70) ^ 0x30) > 32 && restartComposer.l(function0)) || (i & 0x30) == 32;
        Object remembered = restartComposer.g();
        // A new action is also built when nothing has been stored yet, so the first pass always
        // creates one.
        if (invalid || remembered == Composer.a.a()) {
            remembered = new PickUpPointRowClickAction(function0);
            restartComposer.I(remembered);
        }
        kotlin.jvm.functions.Function0 onRowClick = (kotlin.jvm.functions.Function0) remembered;
        restartComposer.N();
        // The clickable is applied before the padding, so the padded area lies inside the click
        // target.
        Modifier clickableModifier = ClickableKt.e(rowModifier, false, null, null, onRowClick, 7, null);
        float horizontalPadding = Dp.p(16);
        // spacing (8) serves both as a padding value and as the gap between the icon box and the
        // text column, so changing it moves both.
        float spacing = 8;
        Modifier paddedModifier = PaddingKt.j(clickableModifier, horizontalPadding, Dp.p(spacing));
        Arrangement arrangement = Arrangement.a;
        Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.m(Dp.p(spacing));
        Alignment.Companion alignment = Alignment.a;
        Alignment.Vertical centerVertically = alignment.i();
        restartComposer.e(693286680);
        MeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, centerVertically, restartComposer, 54);
        restartComposer.e(-1323940314);
        int rowKeyHash = o0.i_2.a(restartComposer, 0);
        CompositionLocalMap rowLocalMap = restartComposer.F();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.a();
        kotlin.jvm.functions.Function3 rowContent = LayoutKt.b(paddedModifier);
        if (!(restartComposer.v() instanceof Applier)) {
            o0.i_2.c();
        }
        restartComposer.t();
        if (restartComposer.n()) {
            restartComposer.B(rowFactory);
        } else {
            restartComposer.H();
        }
        Composer rowUpdater = v1_2.a(restartComposer);
        v1_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
        v1_2.b(rowUpdater, rowLocalMap, nodeCompanion.e());
        kotlin.jvm.functions.Function2 rowSetKeyHash = nodeCompanion.b();
        if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
            rowUpdater.I(rowKeyHash);
            rowUpdater.z(rowKeyHash, rowSetKeyHash);
        }
        rowContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.a;
        Modifier iconBoxSize = SizeKt.p(modifierCompanion, Dp.p(40));
        MaterialTheme theme = MaterialTheme.a;
        int stable = MaterialTheme.b;
        Modifier iconBoxModifier = BackgroundKt.c(iconBoxSize, theme.a(restartComposer, stable).B(), theme.b(restartComposer, stable).e());
        restartComposer.e(733328855);
        MeasurePolicy boxPolicy = BoxKt.g(alignment.n(), false, restartComposer, 0);
        restartComposer.e(-1323940314);
        int boxKeyHash = o0.i_2.a(restartComposer, 0);
        CompositionLocalMap boxLocalMap = restartComposer.F();
        kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.a();
        kotlin.jvm.functions.Function3 boxContent = LayoutKt.b(iconBoxModifier);
        if (!(restartComposer.v() instanceof Applier)) {
            o0.i_2.c();
        }
        restartComposer.t();
        if (restartComposer.n()) {
            restartComposer.B(boxFactory);
        } else {
            restartComposer.H();
        }
        Composer boxUpdater = v1_2.a(restartComposer);
        v1_2.b(boxUpdater, boxPolicy, nodeCompanion.c());
        v1_2.b(boxUpdater, boxLocalMap, nodeCompanion.e());
        kotlin.jvm.functions.Function2 boxSetKeyHash = nodeCompanion.b();
        if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxKeyHash)) {
            boxUpdater.I(boxKeyHash);
            boxUpdater.z(boxKeyHash, boxSetKeyHash);
        }
        boxContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.a;
        // The icon resource comes from the pickup point's type, so each type shows its own icon.
        // The icon is tinted with a theme colour and aligned inside the 40 dp box.
        androidx.compose.ui.graphics.painter.Painter painterResource = PainterResources_androidKt.d(pickUpPoint.getType().getIconRes(), restartComposer, 0);
        long iconTint = theme.a(restartComposer, stable).I();
        IconKt.a(painterResource, null, boxScope.a(SizeKt.p(modifierCompanion, Dp.p(24)), alignment.e()), iconTint, restartComposer, 56, 0);
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        Modifier textColumnModifier = SizeKt.x(RowScope.b(rowScope, modifierCompanion, 1.0F, false, 2, null), null, false, 3, null);
        restartComposer.e(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.a(arrangement.f(), alignment.k(), restartComposer, 0);
        restartComposer.e(-1323940314);
        int columnKeyHash = o0.i_2.a(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.F();
        kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.a();
        kotlin.jvm.functions.Function3 columnContent = LayoutKt.b(textColumnModifier);
        if (!(restartComposer.v() instanceof Applier)) {
            o0.i_2.c();
        }
        restartComposer.t();
        if (restartComposer.n()) {
            restartComposer.B(columnFactory);
        } else {
            restartComposer.H();
        }
        Composer columnUpdater = v1_2.a(restartComposer);
        v1_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
        v1_2.b(columnUpdater, columnLocalMap, nodeCompanion.e());
        kotlin.jvm.functions.Function2 columnSetKeyHash = nodeCompanion.b();
        if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
            columnUpdater.I(columnKeyHash);
            columnUpdater.z(columnKeyHash, columnSetKeyHash);
        }
        columnContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // The first line is the point's name. The second is a fixed string resource, the same for
        // every pickup point.
        BodyTexts.BodyBlackText(pickUpPoint.getName(), null, null, restartComposer, 0, 6);
        BodySmallTexts.BodySmallDisabledTextRes(R.string.qr_pagers_subheader, null, null, restartComposer, 6, 6);
        // The first four closing calls end the text column and the last four end the row, in
        // reverse of the order in which they were opened.
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        if (o_2.I()) {
            o_2.T();
        }
        // Registers PickUpPointRowCompositionLambda with the same point, callback and flags when
        // x() returns a scope.
        ScopeUpdateScope scopeUpdateScope = restartComposer.x();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new PickUpPointRowCompositionLambda(pickUpPoint, function0, i));
        }
    }

    /**
     * Restart lambda for PickUpRequirementsCard. It is registered on both the empty and the
     * non-empty path.
     */
    static final class RequirementsCardCompositionLambda extends Lambda implements kotlin.jvm.functions.Function2 {
        public final SeldaVexParcels $parcels;
        public final int $$changed;

        RequirementsCardCompositionLambda(SeldaVexParcels seldaVexParcels, int i) {
            super(2);
            this.$parcels = seldaVexParcels;
            this.$$changed = i;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            SeldaVexParcelsQrPagerKt.PickUpRequirementsCard(this.$parcels, composer, F0_2.a(this.$$changed | 1));
        }
    }

    /**
     * Shows an AlwaysYellowCard when at least one requirement is visible for these parcels, and
     * nothing otherwise. The list is built with the current Context. The bottom sheet listing the
     * requirements is composed before the card, and the card's button opens that sheet.
     */
    private static final void drawRequirementsCard(final SeldaVexParcels seldaVexParcels, Composer composer, final int i) {
        Composer restartComposer = composer.r(-783258825);
        if (o_2.I()) {
            o_2.U(-783258825, i, -1, "no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.PickUpRequirementsCard (SeldaVexParcelsQrPager.kt:140)");
        }
        // The Context read here is used only to build the visible requirement list.
        Context context = restartComposer.o(AndroidCompositionLocals_androidKt.g());
        restartComposer.e(-1019468477);
        // The visible list is recomputed only when seldaVexParcels differs from the remembered
        // one. A change of context alone does not rebuild it.
        boolean parcelsChanged = restartComposer.Q(seldaVexParcels);
        Object remembered = restartComposer.g();
        if (parcelsChanged || remembered == Composer.a.a()) {
            remembered = SeldaVexRequirementData.Companion.getAllVisible(context, seldaVexParcels);
            restartComposer.I(remembered);
        }
        List list = (List) remembered;
        restartComposer.N();
        // Empty list: the function registers its restart lambda and returns early, so no sheet
        // state, sheet or card is composed on this pass.
        if (list.isEmpty()) {
            if (o_2.I()) {
                o_2.T();
            }
            ScopeUpdateScope scopeUpdateScope = restartComposer.x();
            if (scopeUpdateScope != null) {
                scopeUpdateScope.a(new RequirementsCardCompositionLambda(seldaVexParcels, i));
            }
            return;
        }
        // This sheet state and the sheet exist only on the non-empty path. The sheet receives the
        // same list the emptiness check just used.
        BottomSheetState bottomSheetState = BottomSheet.rememberBottomSheetState(false, null, null, restartComposer, 0, 7);
        SeldaVexRequirementsSheet.showRequirementsSheet(bottomSheetState, list, restartComposer, 72);
        // Card body: a row holding a caution icon, a title and a small secondary button whose
        // action shows the captured sheet state.
        final class RequirementsCardContentLambda extends Lambda implements kotlin.jvm.functions.Function3 {
            public final BottomSheetState $sheetState;

            RequirementsCardContentLambda(BottomSheetState bottomSheetState) {
                super(3);
                this.$sheetState = bottomSheetState;
            }

            public final void invoke(androidx.compose.foundation.layout.ColumnScope cardScope, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(cardScope, "$this$AlwaysYellowCard");
                // Skip test. For i = 16, i & 0x51 is 16, so the body is skipped if composer.u()
                // holds. For i = 17 the masked value is 17, so the row is drawn.
                if ((i & 0x51) == 16 && composer.u()) {
                    composer.A();
                } else {
                    if (o_2.I()) {
                        o_2.U(225381926, i, -1, "no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.PickUpRequirementsCard.<anonymous> (SeldaVexParcelsQrPager.kt:149)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.a_5;
                    // The row is padded by 16 dp and its children are spaced 8 dp apart.
                    Modifier rowModifier = PaddingKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.p(16));
                    Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.a.m(Dp.p(8));
                    Alignment.Companion alignment = Alignment.a;
                    Alignment.Vertical centerVertically = alignment.i();
                    composer.e(693286680);
                    MeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, centerVertically, composer, 54);
                    composer.e(-1323940314);
                    int rowKeyHash = o0.i_2.a(composer, 0);
                    CompositionLocalMap rowLocalMap = composer.F();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
                    kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.a();
                    kotlin.jvm.functions.Function3 rowContent = LayoutKt.b(rowModifier);
                    if (!(composer.v() instanceof Applier)) {
                        o0.i_2.c();
                    }
                    composer.t();
                    if (composer.n()) {
                        composer.B(rowFactory);
                    } else {
                        composer.H();
                    }
                    Composer rowUpdater = v1_2.a(composer);
                    v1_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
                    v1_2.b(rowUpdater, rowLocalMap, nodeCompanion.e());
                    kotlin.jvm.functions.Function2 rowSetKeyHash = nodeCompanion.b();
                    if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                        rowUpdater.I(rowKeyHash);
                        rowUpdater.z(rowKeyHash, rowSetKeyHash);
                    }
                    rowContent.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
                    composer.e(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    // The caution icon has a theme colour as tint and no content description.
                    IconKt.a(PainterResources_androidKt.d(R.drawable.ic_caution, composer, 6), null, null, MaterialTheme.a.a(composer, MaterialTheme.b).s(), composer, 56, 4);
                    Modifier titleModifier = RowScope.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
                    composer.e(733328855);
                    MeasurePolicy boxPolicy = BoxKt.g(alignment.n(), false, composer, 0);
                    composer.e(-1323940314);
                    int boxKeyHash = o0.i_2.a(composer, 0);
                    CompositionLocalMap boxLocalMap = composer.F();
                    kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.a();
                    kotlin.jvm.functions.Function3 boxContent = LayoutKt.b(titleModifier);
                    if (!(composer.v() instanceof Applier)) {
                        o0.i_2.c();
                    }
                    composer.t();
                    if (composer.n()) {
                        composer.B(boxFactory);
                    } else {
                        composer.H();
                    }
                    Composer boxUpdater = v1_2.a(composer);
                    v1_2.b(boxUpdater, boxPolicy, nodeCompanion.c());
                    v1_2.b(boxUpdater, boxLocalMap, nodeCompanion.e());
                    kotlin.jvm.functions.Function2 boxSetKeyHash = nodeCompanion.b();
                    if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxKeyHash)) {
                        boxUpdater.I(boxKeyHash);
                        boxUpdater.z(boxKeyHash, boxSetKeyHash);
                    }
                    boxContent.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
                    composer.e(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    TitleTexts.TitleBlackRes(R.string.more_requirements_for_this_delivery, null, null, composer, 6, 6);
                    composer.N();
                    composer.O();
                    composer.N();
                    composer.N();
                    // A new RefreshRequirementsAction wrapping the same sheet state is made on
                    // each pass. Clicking it calls show on that state, which opens the sheet
                    // composed outside this card.
                    SecondaryButtons.secondarySmallButton(StringResources_androidKt.b(R.string.view, composer, 6), null, null, null, new RefreshRequirementsAction(this.$sheetState), composer, 0, 14);
                    composer.N();
                    composer.O();
                    composer.N();
                    composer.N();
                    if (o_2.I()) {
                        o_2.T();
                    }
                }
            }

            @Override
            public Object invoke(Object cardScope, Object composer, Object changed) {
                invoke((androidx.compose.foundation.layout.ColumnScope) cardScope, (Composer) composer, ((Number) changed).intValue());
                return kotlin.Unit.INSTANCE;
            }
        }

        // The card gets 16 dp as its padding argument and draws RequirementsCardContentLambda as
        // its content.
        CardsKt.AlwaysYellowCard(PaddingKt.c(Dp.p(16), 0.0F, 2, null), ComposableLambdaKt.b(restartComposer, 225381926, true, new RequirementsCardContentLambda(bottomSheetState)), restartComposer, 54, 0);
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.x();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new RequirementsCardCompositionLambda(seldaVexParcels, i));
        }
    }

    /**
     * Public access to the shared int state used by ParcelPagerContent and PageIndexCallback. Both
     * accessors just forward to the private pair above.
     */
    public static final int getCurrentPage(MutableIntState mutableIntState) {
        return readPageIndex(mutableIntState);
    }

    public static final void setCurrentPage(MutableIntState mutableIntState, int i) {
        writePageIndex(mutableIntState, i);
    }

    /**
     * Public names for the two composables. Each forwards its arguments and flags unchanged to the
     * private drawing function.
     */
    public static final void PickUpPointRow(PickUpPoint pickUpPoint, kotlin.jvm.functions.Function0 function0, Composer composer, int i) {
        drawPickUpPointRow(pickUpPoint, function0, composer, i);
    }

    public static final void PickUpRequirementsCard(SeldaVexParcels seldaVexParcels, Composer composer, int i) {
        drawRequirementsCard(seldaVexParcels, composer, i);
    }
}
