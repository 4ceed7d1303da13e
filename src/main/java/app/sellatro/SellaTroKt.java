/*
 * Renders a paged parcel list screen inside a themed page scaffold. SellaTro builds a collapsing
 * header, a saveable scroll state, paged items and a selected-index state, then hands them to
 * ScaffoldContent. ScaffoldContent composes the bottom sheets and a lazy list filled by
 * ListContent: a tab header first, one ParcelItem card per paged parcel, then EmptyItem when there
 * is nothing to show. Every card reads the shared selected-index state to decide whether it is
 * expanded, and DismissSelection clears it. The remaining small lambdas forward card events to
 * ParcelCardActions, and Recompose keeps every argument so the screen can run again with the same
 * inputs.
 */
package app.sellatro;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.analytics.AnalyticsTracker;
import homepage2.HomePageParcelListNotPresentKt;
import dalraBex.DalraBexUi;
import app.parcel.options.ParcelCardActions;
import app.parcel.options.ParcelSummaryCardKt;
import app.snackbar.SnackbarArranger;
import controller.extensions.LazyPagingExtensions;
import controller.extensions.ScrollbarModifierExtensionsKt;
import app.ui.parcel.ErrorState;
import app.ui.parcel.LazyColumnStateKt;
import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;
import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.TextModifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.style.TextAlign;

import no.brarafen.sporing.controller.model.homePage.SelectedParcel;
import no.brarafen.sporing.controller.model.homePage.SelectedParcelType;
import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption;
import no.brarafen.sporing.controller.model.parcel.list.ParcelListData;
import no.brarafen.sporing.controller.model.parcel.list.ParcelListDataKt;
import no.brarafen.sporing.controller.model.profile.Profile;
import no.brarafen.sporing.controller.ui.parcelList.elements.tabs.ParcelListTab;
import no.brarafen.sporing.controller.ui.parcelList.elements.tabs.ParcelTabListKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the screen entry point SellaTro and the lambda classes it builds; each lambda copies what
 * it needs into final fields when it is constructed.
 */
public abstract class SellaTroKt {

    /**
     * Every reference parameter except data is null-checked on entry, so data may be null;
     * ParcelItem then passes a null profile to each card.
     */
    public static final void SellaTro(ParcelListData data, ParcelCardActions actions, ErrorState failedTask, SnackbarArranger snackbarArranger, ParcelListTab selectedTab, Function0 onBackPressed, Function0 onSearchClicked, Function1 onTabSelected, boolean isLoading, DalraBexUi userCustomizableDalraBexUI, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        Intrinsics.checkNotNullParameter(snackbarArranger, "snackbarArranger");
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(onSearchClicked, "onSearchClicked");
        Intrinsics.checkNotNullParameter(onTabSelected, "onTabSelected");
        Intrinsics.checkNotNullParameter(userCustomizableDalraBexUI, "userCustomizableDalraBexUI");
        Composer startedComposer = composer.r(-1330207094);
        if (ComposerKt.I()) {
            ComposerKt.U(-1330207094, changed, -1, "no.brarafen.sporing.controller.ui.sellaTro.SellaTro (SellaTro.kt:54)");
        }
        // The same listState object reaches both the scrollbar modifier and the list in
        // ScaffoldContent, so the two share one scroll position.
        LazyListState listState = LazyColumnStateKt.rememberSaveableLazyListState(startedComposer, 0);
        // pagingItems comes from data and is read twice: lazyItems draws one card per item, and
        // isEmptyWithoutError decides whether EmptyItem is added.
        LazyPagingItems pagingItems = ParcelListDataKt.getLazyPagingParcelData(data, startedComposer, 8);
        startedComposer.e(-1101417367);
        // The state object is built only when the value read back equals Composer.Companion.a();
        // it is then passed to composer.I, and on later passes the stored object is reused instead
        // of being rebuilt.
        Object obj = startedComposer.g();
        if (obj == Composer.Companion.a()) {
            obj = SnapshotStateKt.h(null, null, 2, null);
            startedComposer.I(obj);
        }
        // selectedIndex holds a nullable Integer. One shared object reaches ScaffoldContent,
        // ListContent, ParcelItem and DismissSelection, so clearing it in one card affects the
        // isExpanded check of every card.
        MutableState selectedIndex = (MutableState) obj;
        startedComposer.N();
        // Header title comes from a string resource; back presses go straight to onBackPressed,
        // and the header is given CollapsingMode.DYNAMIC.
        CollapsingOrnament header = new CollapsingOrnament(StringResources_androidKt.stringResource(2131820992, startedComposer, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null);
        // ScaffoldContent captures every input the list needs, because the scaffold only calls it
        // later with a Composer and an int.
        ComposableLambda content = ComposableLambdaKt.b(startedComposer, 1657704415, true, new ScaffoldContent(userCustomizableDalraBexUI, listState, pagingItems, selectedTab, onSearchClicked, onTabSelected, data, actions, selectedIndex));
        // failedTask, isLoading and snackbarArranger go to the scaffold without change; the screen
        // body reaches it only through the content lambda.
        ThemedPageScaffoldKt.ThemedPageScaffold(header, failedTask, false, isLoading, null, false, snackbarArranger, null, content, startedComposer, changed >> 15 & 0x1c00 | 0x6000040 | changed << 9 & 0x380000, 180);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // Registers Recompose only when composer.x() returns a scope; with null nothing is
        // registered.
        ScopeUpdateScope scope = startedComposer.x();
        if (scope != null) {
            scope.a(new Recompose(data, actions, failedTask, snackbarArranger, selectedTab, onBackPressed, onSearchClicked, onTabSelected, isLoading, userCustomizableDalraBexUI, changed));
        }
    }

    /**
     * Scaffold body: composes the bottom sheets and then the lazy list, passing the captured state
     * on to ListContent.
     */
    static final class ScaffoldContent extends Lambda implements Function2 {

        final DalraBexUi $userCustomizableDalraBexUI;
        final LazyListState $listState;
        final LazyPagingItems $pagingItems;
        final ParcelListTab $selectedTab;
        final Function0 $onSearch;
        final Function1 $onTabSelected;
        final ParcelListData $data;
        final ParcelCardActions $actions;
        /**
         * Same MutableState object as selectedIndex in SellaTro, not a copy of its value.
         */
        final MutableState $selectedIndex$delegate;

        ScaffoldContent(DalraBexUi dalraBexUi, LazyListState lazyListState, LazyPagingItems lazyPagingItems, ParcelListTab parcelListTab, Function0 function0, Function1 function1, ParcelListData parcelListData, ParcelCardActions parcelCardActions, MutableState mutableState) {
            super(2);
            this.$userCustomizableDalraBexUI = dalraBexUi;
            this.$listState = lazyListState;
            this.$pagingItems = lazyPagingItems;
            this.$selectedTab = parcelListTab;
            this.$onSearch = function0;
            this.$onTabSelected = function1;
            this.$data = parcelListData;
            this.$actions = parcelCardActions;
            this.$selectedIndex$delegate = mutableState;
        }

        /**
         * Unboxes the int argument, calls the typed invoke, and returns Unit.INSTANCE as Function2
         * requires.
         */
        @Override
        public Object invoke(Object o, Object o1) {
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if ((i & 11) == 2 && composer.u()) {
                composer.A();
                return;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(1657704415, i, -1, "no.brarafen.sporing.controller.ui.sellaTro.SellaTro.<anonymous> (SellaTro.kt:68)");
            }
            // The bottom sheets are composed on every pass before the list, whatever the list's
            // content.
            this.$userCustomizableDalraBexUI.getBottomSheets(composer, 8);
            // The list modifier starts from a MaterialTheme color and ends with
            // verticalScrollBarForList bound to $listState; the list receives that same $listState
            // and ListContent as its content builder.
            LazyDslKt.a(ScrollbarModifierExtensionsKt.verticalScrollBarForList(SizeKt.f(BackgroundKt.d(Modifier.Companion, MaterialTheme.INSTANCE.a(composer, MaterialTheme.b).z(), null, 2, null), 0.0F, 1, null), this.$listState, 0L, composer, 0, 2), this.$listState, null, false, null, null, null, false, new ListContent(this.$pagingItems, this.$selectedTab, this.$onSearch, this.$onTabSelected, this.$data, this.$actions, this.$selectedIndex$delegate), composer, 0, 252);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
    }

    /**
     * Builds the lazy list's content. Items are added in a fixed order: the tab header, the paged
     * parcels, then the optional empty-state block.
     */
    static final class ListContent extends Lambda implements Function1 {

        final LazyPagingItems $pagingItems;
        final ParcelListTab $selectedTab;
        final Function0 $onSearch;
        final Function1 $onTabSelected;
        final ParcelListData $data;
        final ParcelCardActions $actions;
        final MutableState $selectedIndex$delegate;

        ListContent(LazyPagingItems lazyPagingItems, ParcelListTab parcelListTab, Function0 function0, Function1 function1, ParcelListData parcelListData, ParcelCardActions parcelCardActions, MutableState mutableState) {
            super(1);
            this.$pagingItems = lazyPagingItems;
            this.$selectedTab = parcelListTab;
            this.$onSearch = function0;
            this.$onTabSelected = function1;
            this.$data = parcelListData;
            this.$actions = parcelCardActions;
            this.$selectedIndex$delegate = mutableState;
        }

        public final void invoke(LazyListScope LazyColumn) {
            Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
            // The header item comes first so the tabs stay above every parcel card.
            LazyListScope.a(LazyColumn, null, null, ComposableLambdaKt.c(2018934387, true, new HeaderItem(this.$selectedTab, this.$onSearch, this.$onTabSelected)), 3, null);
            // lazyItems calls ParcelItem with each ParcelData and its index; that index is what
            // gets compared with the selected index.
            ParcelListDataKt.lazyItems(LazyColumn, this.$pagingItems, ComposableLambdaKt.c(321624233, true, new ParcelItem(this.$data, this.$actions, this.$selectedIndex$delegate)));
            // Shown only when the list has no parcels to display
            if (LazyPagingExtensions.isEmptyWithoutError(this.$pagingItems)) {
                // Added after the paged items, so when it appears it sits under the header.
                LazyListScope.a(LazyColumn, null, null, ComposableLambdaKt.c(-1546993970, true, new EmptyItem(this.$selectedTab)), 3, null);
            }
        }

        /**
         * Casts the argument to LazyListScope, runs the typed invoke, and returns Unit.INSTANCE.
         */
        @Override
        public Object invoke(Object o) {
            invoke((LazyListScope) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * List header item: places ParcelTabList inside a column so the tabs scroll with the list.
     */
    static final class HeaderItem extends Lambda implements Function3 {

        final ParcelListTab $selectedTab;
        final Function0 $onSearch;
        final Function1 $onTabSelected;

        HeaderItem(ParcelListTab parcelListTab, Function0 function0, Function1 function1) {
            super(3);
            this.$selectedTab = parcelListTab;
            this.$onSearch = function0;
            this.$onTabSelected = function1;
        }

        public final void invoke(LazyItemScope item, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            if ((i & 81) == 16 && composer.u()) {
                composer.A();
                return;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(2018934387, i, -1, "no.brarafen.sporing.controller.ui.sellaTro.SellaTro.<anonymous>.<anonymous>.<anonymous> (SellaTro.kt:77)");
            }
            // The column's modifier is built from Modifier.Companion, a padding call given Dp 16,
            // and a MaterialTheme background color.
            Modifier modifier = BackgroundKt.d(PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.p(16), 7, null), MaterialTheme.INSTANCE.a(composer, MaterialTheme.b).a(), null, 2, null);
            ParcelListTab parcelListTab = this.$selectedTab;
            Function0 function0 = this.$onSearch;
            Function1 function1 = this.$onTabSelected;
            composer.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.f(), Alignment.Companion.k(), composer, 0);
            composer.e(-1323940314);
            int compoundKey = ComposablesKt.a(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.F();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.a();
            Function3 modifierMaterialized = LayoutKt.b(modifier);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.n()) {
                composer.B(factory);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, companion.c());
            Updater.b(updater, currentCompositionLocalMap, companion.e());
            Function2 setCompositeKeyHash = companion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compoundKey))) {
                updater.I(Integer.valueOf(compoundKey));
                updater.z(Integer.valueOf(compoundKey), setCompositeKeyHash);
            }
            modifierMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The tab list gets the selected tab, the search callback and the tab-selection
            // callback in that order, plus a fixed false flag.
            ParcelTabListKt.ParcelTabList(parcelListTab, function0, function1, false, composer, 3072, 0);
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }

        /**
         * Casts the three arguments, calls the typed invoke, and returns Unit.INSTANCE.
         */
        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            invoke((LazyItemScope) o, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws one parcel card and works out its two per-card flags, isSwipeSelected and isExpanded,
     * from ParcelCardActions and the shared selected index.
     */
    static final class ParcelItem extends Lambda implements Function5 {

        final ParcelListData $data;
        final ParcelCardActions $actions;
        /**
         * Shared selected-index state, read here and cleared through DismissSelection.
         */
        final MutableState $selectedIndex;

        ParcelItem(ParcelListData parcelListData, ParcelCardActions parcelCardActions, MutableState mutableState) {
            super(5);
            this.$data = parcelListData;
            this.$actions = parcelCardActions;
            this.$selectedIndex = mutableState;
        }

        public final void invoke(LazyItemScope $this$lazyItems, ParcelData parcelData, int index, Composer composer, int i) {
            Intrinsics.checkNotNullParameter($this$lazyItems, "$this$lazyItems");
            Intrinsics.checkNotNullParameter(parcelData, "parcelData");
            if (ComposerKt.I()) {
                ComposerKt.U(321624233, i, -1, "no.brarafen.sporing.controller.ui.sellaTro.SellaTro.<anonymous>.<anonymous>.<anonymous> (SellaTro.kt:88)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Stays null unless a selected parcel with a non-null Parcel exists; see the checks
            // below.
            String selectedParcelNumber = null;
            Modifier modifier = LazyItemScope.b($this$lazyItems, modifierCompanion, null, 1, null);
            ParcelListData parcelListData = this.$data;
            ParcelCardActions parcelCardActions = this.$actions;
            MutableState mutableState = this.$selectedIndex;
            composer.e(733328855);
            Alignment alignment = Alignment.Companion.n();
            // Starts as false and becomes true only when the stored index equals this card's
            // index.
            boolean isExpanded = false;
            MeasurePolicy measurePolicy = BoxKt.g(alignment, false, composer, 0);
            composer.e(-1323940314);
            int compoundKey = ComposablesKt.a(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.F();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.a();
            Function3 modifierMaterialized = LayoutKt.b(modifier);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.n()) {
                composer.B(factory);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, companion.c());
            Updater.b(updater, currentCompositionLocalMap, companion.e());
            Function2 setCompositeKeyHash = companion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compoundKey))) {
                updater.I(Integer.valueOf(compoundKey));
                updater.z(Integer.valueOf(compoundKey), setCompositeKeyHash);
            }
            modifierMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // With null data, profile is null and the card is drawn without one.
            Profile profile = parcelListData != null ? parcelListData.getProfile() : null;
            Function1 onParcelSelected = parcelCardActions.getOnSelectItem();
            // Both getSelectedParcel and its getParcel may be null; only when both are present is
            // selectedParcelNumber set.
            SelectedParcel selectedParcel = parcelCardActions.getSelectedParcel();
            if (selectedParcel != null) {
                Parcel parcel = selectedParcel.getParcel();
                if (parcel != null) {
                    selectedParcelNumber = parcel.getParcelNumber();
                }
            }
            // A card is swipe-selected only if its parcel number equals the selected one and the
            // selection type is SWIPE. Example: selected "A1" with SWIPE on card "A1" gives true;
            // the same number with another type, or card "B2", gives false. The && checks the type
            // only after the numbers match.
            boolean isSwipeSelected = Intrinsics.areEqual(selectedParcelNumber, parcelData.getParcel().getParcelNumber())
                    && parcelCardActions.getSelectedParcel().getSelectedType() == SelectedParcelType.SWIPE;
            // getOnCollapse is passed to the card in the slot that follows onParcelSelected.
            Function0 onArchiveClicked = parcelCardActions.getOnCollapse();
            // Example: a stored value of 3 expands only the card at index 3; a null stored value
            // leaves every card collapsed.
            Integer num = (Integer) mutableState.getValue();
            if (num != null && index == num.intValue()) {
                isExpanded = true;
            }
            // These three wrappers are built again on each pass and only forward calls to
            // parcelCardActions.
            ParcelClicked onClicked = new ParcelClicked(parcelCardActions);
            OptionSelected onOptionSelected = new OptionSelected(parcelCardActions);
            ShowOptionsSheet onSwipeArchiveClick = new ShowOptionsSheet(parcelCardActions);
            composer.e(-898361332);
            // Same read, compare and store pattern as selectedIndex in SellaTro, so one
            // DismissSelection per card slot is kept and reused across passes.
            Object it = composer.g();
            if (it == Composer.Companion.a()) {
                it = new DismissSelection(mutableState);
                composer.I(it);
            }
            Function0 onDismiss = (Function0) it;
            composer.N();
            // Hands the card its data, profile, both flags and all callbacks; onDismiss is the
            // only callback that writes screen state.
            ParcelSummaryCardKt.parcelSummaryCard(parcelData, profile, onClicked, isSwipeSelected, onParcelSelected, onArchiveClicked, onOptionSelected, onSwipeArchiveClick, isExpanded, onDismiss, composer, 805306440, 0);
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }

        /**
         * Casts the five arguments, unboxing index and the int, then calls the typed invoke and
         * returns Unit.INSTANCE.
         */
        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
            invoke((LazyItemScope) o, (ParcelData) o1, ((Number) o2).intValue(), (Composer) o3, ((Number) o4).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Card click callback that passes the clicked ParcelData on to the actions.
     */
    static final class ParcelClicked extends Lambda implements Function1 {

        final ParcelCardActions $actions;

        ParcelClicked(ParcelCardActions parcelCardActions) {
            super(1);
            this.$actions = parcelCardActions;
        }

        /**
         * A null ParcelData fails the non-null check before getOnParcelClicked is reached.
         */
        public final void invoke(ParcelData it) {
            Intrinsics.checkNotNullParameter(it, "it");
            this.$actions.getOnParcelClicked().invoke(it);
        }

        @Override
        public Object invoke(Object o) {
            invoke((ParcelData) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles a chosen option from a card and attaches a fixed analytics source.
     */
    static final class OptionSelected extends Lambda implements Function1 {

        final ParcelCardActions $actions;

        OptionSelected(ParcelCardActions parcelCardActions) {
            super(1);
            this.$actions = parcelCardActions;
        }

        public final void invoke(UserCustomizableParcelOption action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Every option chosen here is reported with source PARCEL_ARCHIVE_SWIPE, whatever the
            // option is.
            this.$actions.getOnUserCustomizableParcelOptionClicked().invoke(action, AnalyticsTracker.ParcelActionSource.PARCEL_ARCHIVE_SWIPE);
        }

        @Override
        public Object invoke(Object o) {
            invoke((UserCustomizableParcelOption) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Swipe archive click callback that asks the actions to open the DalraBex bottom sheet.
     */
    static final class ShowOptionsSheet extends Lambda implements Function0 {

        final ParcelCardActions $actions;

        ShowOptionsSheet(ParcelCardActions parcelCardActions) {
            super(0);
            this.$actions = parcelCardActions;
        }

        public final void showBottomSheet() {
            // Uses the same PARCEL_ARCHIVE_SWIPE source as OptionSelected, so both swipe paths are
            // tagged alike.
            this.$actions.getOnShowUserCustomizableDalraBexBottomSheet().invoke(AnalyticsTracker.ParcelActionSource.PARCEL_ARCHIVE_SWIPE);
        }

        @Override
        public Object invoke() {
            showBottomSheet();
            return Unit.INSTANCE;
        }
    }

    /**
     * Card dismiss callback; it holds the shared selected-index state.
     */
    static final class DismissSelection extends Lambda implements Function0 {

        final MutableState $selectedIndex$delegate;

        DismissSelection(MutableState mutableState) {
            super(0);
            this.$selectedIndex$delegate = mutableState;
        }

        /**
         * After null is stored no index can match, so on the next pass every card's isExpanded is
         * false.
         */
        public final void clearSelection() {
            this.$selectedIndex$delegate.setValue(null);
        }

        @Override
        public Object invoke() {
            clearSelection();
            return Unit.INSTANCE;
        }
    }

    /**
     * Empty-state block shown under the header, with text that depends on the selected tab.
     */
    static final class EmptyItem extends Lambda implements Function3 {

        final ParcelListTab $selectedTab;

        EmptyItem(ParcelListTab parcelListTab) {
            super(3);
            this.$selectedTab = parcelListTab;
        }

        public final void invoke(LazyItemScope item, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            if ((i & 81) == 16 && composer.u()) {
                composer.A();
                return;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-1546993970, i, -1, "no.brarafen.sporing.controller.ui.sellaTro.SellaTro.<anonymous>.<anonymous>.<anonymous> (SellaTro.kt:108)");
            }
            // The column modifier is built from Modifier.Companion, a sizing call and a padding
            // call given Dp 16.
            Modifier m = PaddingKt.i(SizeKt.f(Modifier.Companion, 0.0f, 1, null), Dp.p(16));
            Alignment.Horizontal horizontal = Alignment.Companion.g();
            ParcelListTab parcelListTab = this.$selectedTab;
            composer.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.f(), horizontal, composer, 48);
            composer.e(-1323940314);
            int compoundKey = ComposablesKt.a(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.F();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.a();
            Function3 modifierMaterialized = LayoutKt.b(m);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.n()) {
                composer.B(factory);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, companion.c());
            Updater.b(updater, currentCompositionLocalMap, companion.e());
            Function2 setCompositeKeyHash = companion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compoundKey))) {
                updater.I(Integer.valueOf(compoundKey));
                updater.z(Integer.valueOf(compoundKey), setCompositeKeyHash);
            }
            modifierMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // applyToFromText combines a string resource with the selected tab, so the headline
            // changes when the tab changes.
            String str = HomePageParcelListNotPresentKt.applyToFromText(StringResources_androidKt.stringResource(2131820991, composer, 6), parcelListTab, composer, 0);
            TextAlign.Companion textAligns = TextAlign.Companion;
            int align = textAligns.a();
            // The headline is padded through TextModifier.padding$default with Dp 8 and aligned
            // with the value read just above.
            HeadlineSmallTextsKt.HeadlineSmallBlackText(str, TextModifier.padding$default(new TextModifier(), Dp.p(8), 0.0f, 2, null), TextAlign.h(align), composer, 64, 0);
            // The body line is loaded from a resource id and uses the same alignment source as the
            // headline.
            BodyTexts.BodyBlackTextRes(2131820990, null, TextAlign.h(textAligns.a()), composer, 6, 2);
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }

        /**
         * Casts the three arguments, calls the typed invoke, and returns Unit.INSTANCE.
         */
        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            invoke((LazyItemScope) o, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds every argument of SellaTro so the screen can be called again unchanged.
     */
    static final class Recompose extends Lambda implements Function2 {

        final ParcelListData $data;
        final ParcelCardActions $actions;
        final ErrorState $failedTask;
        final SnackbarArranger $snackbarArranger;
        final ParcelListTab $selectedTab;
        final Function0 $onBackPressed;
        final Function0 $onSearchClicked;
        final Function1 $onTabSelected;
        final boolean $isLoading;
        final DalraBexUi $userCustomizableDalraBexUI;
        /**
         * The caller's int from the first run; invoke sets its low bit and passes it through
         * RecomposeScopeImplKt.a before calling SellaTro.
         */
        final int $changed;

        /**
         * The parameter named baseViewModel is stored as $snackbarArranger and passed back in that
         * position.
         */
        Recompose(ParcelListData parcelListData, ParcelCardActions parcelCardActions, ErrorState errorState, SnackbarArranger baseViewModel, ParcelListTab parcelListTab, Function0 onBackPressed, Function0 onSearchClicked, Function1 onTabSelected, boolean isLoading, DalraBexUi dalraBexUi, int changed) {
            super(2);
            this.$data = parcelListData;
            this.$actions = parcelCardActions;
            this.$failedTask = errorState;
            this.$snackbarArranger = baseViewModel;
            this.$selectedTab = parcelListTab;
            this.$onBackPressed = onBackPressed;
            this.$onSearchClicked = onSearchClicked;
            this.$onTabSelected = onTabSelected;
            this.$isLoading = isLoading;
            this.$userCustomizableDalraBexUI = dalraBexUi;
            this.$changed = changed;
        }

        /**
         * Unboxes the int argument, calls the typed invoke, and returns Unit.INSTANCE as Function2
         * requires.
         */
        @Override
        public Object invoke(Object o, Object o1) {
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Passes the stored arguments back in declaration order. A parameter added to
            // SellaTro needs a matching field and constructor argument in this class, or
            // the rerun will not compile.
            SellaTro(this.$data, this.$actions, this.$failedTask, this.$snackbarArranger, this.$selectedTab, this.$onBackPressed, this.$onSearchClicked, this.$onTabSelected, this.$isLoading, this.$userCustomizableDalraBexUI, composer, RecomposeScopeImplKt.a(this.$changed | 1));
        }
    }
}
