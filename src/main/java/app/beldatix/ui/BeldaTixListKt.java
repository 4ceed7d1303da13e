/*
 * Renders a scrolling list of parcels that carry a customs tax, inside a themed page scaffold with
 * a collapsing title bar and a back action. BeldaTixList hands the scaffold a content lambda,
 * ListContent, which builds a saveable list state and paging items from customTaxes and passes
 * them to LazyListContent. For each paged ParcelData, BeldaTixItemContent calls BeldaTixListItem
 * and gives it a BeldaTixItemClick bound to that item. BeldaTixListItem lays out a row: a text
 * column with the parcel name and due date, then a box showing either a price or a StatusTag.
 * Parcels without a customs tax draw nothing.
 */
package app.beldatix.ui;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.parcel.ErrorState;
import app.ui.parcel.LazyColumnStateKt;
import app.ui.parcel.PriceTagKt;
import controller.extensions.ScrollbarModifierExtensionsKt;
import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;
import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineSmallTextsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.beldaTix.BeldaTixStatus;
import no.brarafen.sporing.controller.model.beldaTix.CustomsTax;
import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.list.ParcelListData;
import no.brarafen.sporing.controller.model.parcel.list.ParcelListDataKt;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

public abstract class BeldaTixListKt {
    /**
     * customTaxes is the only reference parameter not null-checked; its nullness reaches the
     * scaffold as the customTaxes != null argument. The list content still passes it unchanged to
     * getLazyPagingParcelData. onClickBeldaTix is not called here; it is threaded down to every
     * list item and receives that item's ParcelData.
     */
    public static final void BeldaTixList(final ParcelListData customTaxes, final Function0 onBackPressed, final Function1 onClickBeldaTix, final ErrorState failedTask, final boolean isLoading, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(onClickBeldaTix, "onClickBeldaTix");
        Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        // The key -45382134 is passed again to the trace call just below, so both uses carry the
        // same number.
        Composer startRestartGroupResult = composer.r(-45382134);
        if (o_2.I()) {
            o_2.U(-45382134, changed, -1, "no.brarafen.sporing.controller.ui.beldaTix.BeldaTixList (BeldaTixList.kt:69)");
        }
        // Scaffold content, keyed 2139820821 where it is wrapped below and in its own trace call.
        // It captures customTaxes and onClickBeldaTix from BeldaTixList, so each new BeldaTixList
        // call builds it again with the current arguments.
        final class ListContent extends Lambda implements Function2 {
            ListContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // Worked values: with contentChanged = 2, 2 & 0xb is 2, so contentComposer.u()
                // decides whether the list is built; with contentChanged = 3, 3 & 0xb is 3 and the
                // list is always built.
                if ((contentChanged & 0xb) == 2 && contentComposer.u()) {
                    contentComposer.A();
                } else {
                    if (o_2.I()) {
                        o_2.U(2139820821, contentChanged, -1,
                                "no.brarafen.sporing.controller.ui.beldaTix.BeldaTixList.<anonymous> (BeldaTixList.kt:79)");
                    }
                    // The same listState goes both to the scrollbar modifier and to the lazy
                    // column, so the scrollbar follows this list's scroll position.
                    LazyListState listState = LazyColumnStateKt.rememberSaveableLazyListState(contentComposer, 0);
                    // Paging items come from customTaxes, even when it is null; each recomposition
                    // fetches them through the composer passed in.
                    androidx.paging.compose.LazyPagingItems lazyPagingParcelData = ParcelListDataKt.getLazyPagingParcelData(customTaxes, contentComposer, 8);
                    // The last lambda, LazyListContent, is the list DSL block; it receives the
                    // paging items and the click callback, and the flag values 0 and 252 are
                    // passed as given.
                    LazyDslKt.a(ScrollbarModifierExtensionsKt.verticalScrollBarForList(SizeKt.f(androidx.compose.ui.Modifier.a_5, 0.0F, 1, null), listState, 0L, contentComposer, 6, 2), listState, null, false, null, null,
                            null, false, new LazyListContent(lazyPagingParcelData, onClickBeldaTix), contentComposer, 0, 252);
                    if (o_2.I()) {
                        o_2.T();
                    }
                }
            }
        }
        // The title comes from a string resource and uses DYNAMIC collapsing, with onBackPressed
        // as the back action. failedTask and isLoading go to the scaffold unchanged. The content
        // argument wraps ListContent under key 2139820821, the same key its trace call uses.
        ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.b(2131820903, startRestartGroupResult, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null), failedTask, false, isLoading, null, customTaxes != null,
                null, null, ComposableLambdaKt.b(startRestartGroupResult, 2139820821, true, new ListContent()), startRestartGroupResult, changed >> 3 & 0x1c00 | 0x6000040, 212);
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope endRestartGroupResult = startRestartGroupResult.x();
        if (endRestartGroupResult != null) {
            // Re-invokes this composable with the same arguments on recomposition.
            final class ListRestart extends Lambda implements Function2 {
                ListRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    BeldaTixList(customTaxes, onBackPressed, onClickBeldaTix, failedTask, isLoading, restartComposer, F0_2.a(changed | 1));
                }
            }
            endRestartGroupResult.a(new ListRestart());
        }
    }

    /**
     * Draws one list row for parcel and sends every click in the row to onClick. The data comes
     * from parcel.getCustomsTax(); when that is null the function draws nothing and only registers
     * its restart lambda before returning.
     */
    public static final void BeldaTixListItem(final Parcel parcel, final Function0 onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroupResult = composer.r(-1793617620);
        if (o_2.I()) {
            o_2.U(-1793617620, changed, -1,
                    "no.brarafen.sporing.controller.ui.beldaTix.BeldaTixListItem (BeldaTixList.kt:96)");
        }
        // A parcel without customs tax takes the early exit below. Before returning it repeats the
        // closing steps found at the end of the function and registers ItemRestartWithoutTax,
        // which re-runs this function with the same parcel and onClick.
        CustomsTax beldaTix = parcel.getCustomsTax();
        if (beldaTix == null) {
            if (o_2.I()) {
                o_2.T();
            }
            ScopeUpdateScope restartScope = startRestartGroupResult.x();
            if (restartScope != null) {
                final class ItemRestartWithoutTax extends Lambda implements Function2 {
                    ItemRestartWithoutTax() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o, Object o2) {
                        invoke((Composer) o, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer restartComposer, int restartChanged) {
                        BeldaTixListItem(parcel, onClick, restartComposer, F0_2.a(changed | 1));
                    }
                }
                restartScope.a(new ItemRestartWithoutTax());
            }
            return;
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.a_5;
        // Clicks anywhere in the row go to onClick, and the row height is bounded by the Min
        // intrinsic (androidx.compose.foundation.layout.IntrinsicSize.Min).
        androidx.compose.ui.Modifier modifierSemantics = ClickableKt.e(IntrinsicKt.a(SizeKt.h(modifierCompanion, 0.0F, 1, null), androidx.compose.foundation.layout.IntrinsicSize.Min), false, null, null, onClick, 7, null);
        // Both padding values passed to the row modifier come from paddingSize, so changing 16
        // changes both insets together.
        float paddingSize = 16;
        float verticalPadding = Dp.p(paddingSize);
        androidx.compose.ui.Modifier modifierPadding = PaddingKt.j(modifierSemantics, Dp.p(paddingSize), verticalPadding);
        // arrangementVar serves twice: d() sets the row arrangement and, further down, f() sets
        // the text column's arrangement.
        androidx.compose.foundation.layout.Arrangement arrangementVar = androidx.compose.foundation.layout.Arrangement.a;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = arrangementVar.d();
        startRestartGroupResult.e(693286680);
        androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.a;
        // The row's children follow in order: first the weighted text column, then the fixed-size
        // box holding the price or status tag.
        MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.a(rowArrangement, alignmentCompanion.l(), startRestartGroupResult, 6);
        startRestartGroupResult.e(-1323940314);
        int currentCompositeKeyHash2 = o0.i_2.a(startRestartGroupResult, 0);
        CompositionLocalMap currentCompositionLocalMap2 = startRestartGroupResult.F();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        Function3 materializerOf3 = LayoutKt.b(modifierPadding);
        if (!(startRestartGroupResult.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        startRestartGroupResult.t();
        if (startRestartGroupResult.n()) {
            startRestartGroupResult.B(factory);
        } else {
            startRestartGroupResult.H();
        }
        Composer composer1 = v1_2.a(startRestartGroupResult);
        v1_2.b(composer1, measurePolicyRowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        v1_2.b(composer1, currentCompositionLocalMap2, nodeCompanion.getSetCompositionLocalMap());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (composer1.n() || !Intrinsics.areEqual(composer1.g(), currentCompositeKeyHash2)) {
            composer1.I(currentCompositeKeyHash2);
            composer1.z(currentCompositeKeyHash2, setCompositeKeyHash);
        }
        materializerOf3.invoke(R0_2.a(R0_2.b(startRestartGroupResult)), startRestartGroupResult, 0);
        startRestartGroupResult.e(2058660585);
        // weightModifier, built with 0.1F and true, goes only on the text column; the box after it
        // sizes itself from its own modifier.
        androidx.compose.ui.Modifier weightModifier = RowScopeInstance.a.a(modifierCompanion, 0.1F, true);
        startRestartGroupResult.e(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangementVar.f(), alignmentCompanion.k(), startRestartGroupResult, 0);
        startRestartGroupResult.e(-1323940314);
        int currentCompositeKeyHash = o0.i_2.a(startRestartGroupResult, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroupResult.F();
        Function0 factory2 = nodeCompanion.getConstructor();
        Function3 materializerOf2 = LayoutKt.b(weightModifier);
        if (!(startRestartGroupResult.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        startRestartGroupResult.t();
        if (startRestartGroupResult.n()) {
            startRestartGroupResult.B(factory2);
        } else {
            startRestartGroupResult.H();
        }
        Composer composer2 = v1_2.a(startRestartGroupResult);
        v1_2.b(composer2, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        v1_2.b(composer2, currentCompositionLocalMap, nodeCompanion.getSetCompositionLocalMap());
        Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
        if (composer2.n() || !Intrinsics.areEqual(composer2.g(), currentCompositeKeyHash)) {
            composer2.I(currentCompositeKeyHash);
            composer2.z(currentCompositeKeyHash, setCompositeKeyHash2);
        }
        materializerOf2.invoke(R0_2.a(R0_2.b(startRestartGroupResult)), startRestartGroupResult, 0);
        startRestartGroupResult.e(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
        // The headline shows parcel.getResolvedName(), and the body line below formats a string
        // resource with one argument, the tax's relative due-date text.
        HeadlineSmallTextsKt.HeadlineSmallBlackText(parcel.getResolvedName(), null, null, startRestartGroupResult, 0, 6);
        // getRelativeDueDateString takes the composer, so the due-date text is produced during
        // composition rather than stored on the tax.
        BodyTexts.BodyText(StringResources_androidKt.c(2131820893, new Object[]{beldaTix.getRelativeDueDateString(startRestartGroupResult, 8)}, startRestartGroupResult, 70), null, null, startRestartGroupResult,
                0, 6);
        startRestartGroupResult.N();
        startRestartGroupResult.O();
        startRestartGroupResult.N();
        startRestartGroupResult.N();
        // The box modifier starts from 96 dp and adds a second size call; it holds the tag with
        // center alignment.
        androidx.compose.ui.Modifier modifierD = SizeKt.d(SizeKt.v(modifierCompanion, Dp.p(96), 0.0F, 2, null), 0.0F, 1, null);
        androidx.compose.ui.Alignment center = alignmentCompanion.f();
        startRestartGroupResult.e(733328855);
        MeasurePolicy measurePolicyG2 = BoxKt.g(center, false, startRestartGroupResult, 6);
        startRestartGroupResult.e(-1323940314);
        int currentCompositeKeyHash3 = o0.i_2.a(startRestartGroupResult, 0);
        CompositionLocalMap currentCompositionLocalMap3 = startRestartGroupResult.F();
        Function0 factory3 = nodeCompanion.getConstructor();
        Function3 materializerOf = LayoutKt.b(modifierD);
        if (!(startRestartGroupResult.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        startRestartGroupResult.t();
        if (startRestartGroupResult.n()) {
            startRestartGroupResult.B(factory3);
        } else {
            startRestartGroupResult.H();
        }
        Composer composer3 = v1_2.a(startRestartGroupResult);
        v1_2.b(composer3, measurePolicyG2, nodeCompanion.getSetMeasurePolicy());
        v1_2.b(composer3, currentCompositionLocalMap3, nodeCompanion.getSetCompositionLocalMap());
        Function2 setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
        if (composer3.n() || !Intrinsics.areEqual(composer3.g(), currentCompositeKeyHash3)) {
            composer3.I(currentCompositeKeyHash3);
            composer3.z(currentCompositeKeyHash3, setCompositeKeyHash3);
        }
        materializerOf.invoke(R0_2.a(R0_2.b(startRestartGroupResult)), startRestartGroupResult, 0);
        startRestartGroupResult.e(2058660585);
        BoxScopeInstance boxScopeInstance2 = BoxScopeInstance.INSTANCE;
        // Only OPEN shows a price; any other BeldaTixStatus falls back to StatusTag with that
        // status. Each branch opens its own group key, -378009037 for the price and -378008864 for
        // the tag, so switching status swaps the group used.
        if (beldaTix.getStatus() == BeldaTixStatus.OPEN) {
            startRestartGroupResult.e(-378009037);
            // The amount passes through in øre, exactly as getTotalAmountInOre returns it; this
            // function does no unit conversion.
            PriceTagKt.PriceTag(beldaTix.getTotalAmountInOre(), null, true, null, false, startRestartGroupResult, 384, 26);
            startRestartGroupResult.N();
        } else {
            startRestartGroupResult.e(-378008864);
            StatusTagKt.StatusTag(beldaTix.getStatus(), startRestartGroupResult, 0);
            startRestartGroupResult.N();
        }
        startRestartGroupResult.N();
        startRestartGroupResult.O();
        startRestartGroupResult.N();
        startRestartGroupResult.N();
        startRestartGroupResult.N();
        startRestartGroupResult.O();
        startRestartGroupResult.N();
        startRestartGroupResult.N();
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope endRestartGroupResult = startRestartGroupResult.x();
        if (endRestartGroupResult != null) {
            final class ItemRestart extends Lambda implements Function2 {
                ItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    BeldaTixListItem(parcel, onClick, restartComposer, F0_2.a(changed | 1));
                }
            }
            endRestartGroupResult.a(new ItemRestart());
        }
    }

    /**
     * The block passed to the lazy column. It holds the paging items and the click callback, and
     * content registers one item per paged entry through ParcelListDataKt.lazyItems.
     */
    private static final class LazyListContent extends Lambda implements Function1 {
        final androidx.paging.compose.LazyPagingItems pagingItems;
        final Function1 onClickBeldaTix;

        LazyListContent(androidx.paging.compose.LazyPagingItems pagingItems, Function1 onClickBeldaTix) {
            super(1);
            this.pagingItems = pagingItems;
            this.onClickBeldaTix = onClickBeldaTix;
        }

        public final void content(androidx.compose.foundation.lazy.LazyListScope lazyListScope) {
            Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
            // Key -1894264053 here matches the trace key inside BeldaTixItemContent.itemContent,
            // which this wraps.
            ParcelListDataKt.lazyItems(lazyListScope, pagingItems, ComposableLambdaKt.c(-1894264053, true, new BeldaTixItemContent(onClickBeldaTix)));
        }

        @Override
        public Object invoke(Object o) {
            content((androidx.compose.foundation.lazy.LazyListScope) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds one list entry. It unwraps the Parcel from each ParcelData for display, but the click
     * callback keeps the whole ParcelData.
     */
    private static final class BeldaTixItemContent extends Lambda implements Function5 {
        final Function1 onClickBeldaTix;

        BeldaTixItemContent(Function1 onClickBeldaTix) {
            super(5);
            this.onClickBeldaTix = onClickBeldaTix;
        }

        public final void itemContent(androidx.compose.foundation.lazy.LazyItemScope lazyItemScope, ParcelData parcelData, int index, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(lazyItemScope, "$this$lazyItems");
            Intrinsics.checkNotNullParameter(parcelData, "parcelData");
            if (o_2.I()) {
                o_2.U(-1894264053, changed, -1,
                        "no.brarafen.sporing.controller.ui.beldaTix.BeldaTixList.<anonymous>.<anonymous>.<anonymous> (BeldaTixList.kt:89)");
            }
            // A new BeldaTixItemClick is made for every item and composition, binding that item's
            // parcelData, so onClickBeldaTix always gets the entry that was tapped.
            BeldaTixListItem(parcelData.getParcel(), new BeldaTixItemClick(onClickBeldaTix, parcelData), composer, 8);
            if (o_2.I()) {
                o_2.T();
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
            // The index and changed arguments arrive boxed as Number and are unboxed to int before
            // itemContent runs; a non-Number would throw ClassCastException.
            itemContent((androidx.compose.foundation.lazy.LazyItemScope) o, (ParcelData) o1, ((Number) o2).intValue(), (Composer) o3, ((Number) o4).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapts the one-argument onClickBeldaTix to the no-argument onClick that BeldaTixListItem
     * expects, by holding the ParcelData to pass.
     */
    private static final class BeldaTixItemClick extends Lambda implements Function0 {
        final Function1 onClickBeldaTix;
        final ParcelData parcelData;

        BeldaTixItemClick(Function1 onClickBeldaTix, ParcelData parcelData) {
            super(0);
            this.onClickBeldaTix = onClickBeldaTix;
            this.parcelData = parcelData;
        }

        public final void onClick() {
            onClickBeldaTix.invoke(parcelData);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }
    }
}
