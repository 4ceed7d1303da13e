/*
 * Builds the home screen as a Compose UI: HomePage checks its inputs, keeps a saved card
 * placement, collects the paged parcel list and wraps everything in a themed scaffold whose
 * content is a LazyColumn. LazyColumnContent fills that column in a fixed order: header,
 * list-state item, SeldaVex item, one row per parcel, then extra sections only when parcel list
 * data is present. Each nested Lambda class copies the values its item needs into final fields,
 * and its typed invoke emits that item's UI. When the restart scope exists, HomePage registers
 * itself so that recomposition calls it again with the same captured arguments.
 */
package homepage;

import app.analytics.AnalyticsTracker;
import app.format.RemoteConfigManager;
import app.seldavex.SeldaVexCardKt;
import app.navigation.HomePageActionCardsKt;
import app.parcel.options.ParcelCardActions;
import app.parcel.options.ParcelSummaryCardKt;
import app.quabera.BaseViewModel;
import app.ui.parcel.ErrorState;
import app.ui.scaffold.ThemedPageScaffoldKt;
import app.ui.scaffold.TopOrnament;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.MaterialTheme;
import androidx.paging.compose.LazyPagingItems;

import buttons.SecondaryButtons;

import controller.extensions.LazyPagingExtensions;
import controller.extensions.ScrollbarModifierExtensionsKt;

import rensalia.RensaLiaEventHandler;
import rensalia.RensaLiaKt;
import state.DistributionDatesState;

import homepage.discountcodes.DiscountCodeHandler;
import homepage.discountcodes.DiscountCodeSectionKt;

import homepage2.HomePageEffectsKt;
import homepage2.HomePageFindServicedDropOffPointKt;
import homepage2.HomePageParcelListNotPresentKt;
import homepage2.HomePageTopBar;

import java.util.Collection;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.configuration.AppConfig;
import no.brarafen.sporing.controller.model.homePage.SelectedParcel;
import no.brarafen.sporing.controller.model.homePage.SelectedParcelType;
import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption;
import no.brarafen.sporing.controller.model.parcel.list.ParcelListData;
import no.brarafen.sporing.controller.model.parcel.list.ParcelListDataKt;
import no.brarafen.sporing.controller.model.profile.Profile;
import no.brarafen.sporing.controller.model.send.SendOptionValues;
import no.brarafen.sporing.controller.ui.parcelList.elements.tabs.ParcelListTab;
import no.brarafen.sporing.controller.ui.parcelList.elements.tabs.ParcelTabListKt;

import dalraBex.UserCustomizableDalraBexUI;

import ui.homepage.news.HomePageNewsTeasersKt;
import ui.homepage.sendeoptions.SendeOptionsKt;

import warning.AppInfoMessageKt;
import warning.ServerInfoMessageKt;

/**
 * Holder for the HomePage composable and the lambda classes it builds; it has no instance state,
 * and every member shown is static.
 */
public abstract class HomePageKt {
    /**
     * Emits the whole home page into callerComposer. The four changed words carry per-argument
     * change flags from the caller and are passed on, adjusted, when the page restarts itself.
     * Several nullable arguments have their null case handled further down: a null parcelListData
     * hides the lower sections, a null appConfig gives the server message no messages, and a null
     * profile leaves the action card item empty.
     */
    public static final void HomePage(Function2 bottomNavBar, Profile profile, Function0 onAddParcelClicked,
            ParcelCardActions actions, SendOptionValues sendOptionValues, boolean isLoading, boolean isRefreshing,
            Function0 onPageRefresh, ErrorState failedTask, BaseViewModel snackbarArranger,
            Function1 onActionCardClicked, ParcelListTab selectedTab, ParcelListData parcelListData, Throwable error,
            AppConfig appConfig, Function0 onArchiveClicked, Function0 onSearchClicked, LazyListState scrollState,
            UserCustomizableDalraBexUI userCustomizableDalraBexUI, Function1 onTopWarningClicked, Result newsTeasers,
            Function1 onNewsTeaserClicked, Function1 logEvent, Function1 logRensaLiaImpression,
            Function1 onTabSelected, List appInfoMessages, DistributionDatesState rensaLiaState,
            RensaLiaEventHandler rensaLiaEventHandler, DiscountCodeHandler discountCodeHandler,
            Function0 onFindServicePointClicked, boolean showAppInfoMessages, List seldaVexParcels,
            Function1 onSeldaVexParcelsClicked, Composer callerComposer, int changed, int changed1, int changed2,
            int changed3) {
        // Only these arguments are null-checked; profile, parcelListData, error, appConfig,
        // newsTeasers and appInfoMessages pass through unchecked and may be null.
        Intrinsics.checkNotNullParameter(bottomNavBar, "bottomNavBar");
        Intrinsics.checkNotNullParameter(onAddParcelClicked, "onAddParcelClicked");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(sendOptionValues, "sendOptionValues");
        Intrinsics.checkNotNullParameter(onPageRefresh, "onPageRefresh");
        Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        Intrinsics.checkNotNullParameter(snackbarArranger, "snackbarArranger");
        Intrinsics.checkNotNullParameter(onActionCardClicked, "onActionCardClicked");
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        Intrinsics.checkNotNullParameter(onArchiveClicked, "onArchiveClicked");
        Intrinsics.checkNotNullParameter(onSearchClicked, "onSearchClicked");
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        Intrinsics.checkNotNullParameter(userCustomizableDalraBexUI, "userCustomizableDalraBexUI");
        Intrinsics.checkNotNullParameter(onTopWarningClicked, "onTopWarningClicked");
        Intrinsics.checkNotNullParameter(onNewsTeaserClicked, "onNewsTeaserClicked");
        Intrinsics.checkNotNullParameter(logEvent, "logEvent");
        Intrinsics.checkNotNullParameter(logRensaLiaImpression, "logRensaLiaImpression");
        Intrinsics.checkNotNullParameter(onTabSelected, "onTabSelected");
        Intrinsics.checkNotNullParameter(rensaLiaState, "rensaLiaState");
        Intrinsics.checkNotNullParameter(rensaLiaEventHandler, "rensaLiaEventHandler");
        Intrinsics.checkNotNullParameter(discountCodeHandler, "discountCodeHandler");
        Intrinsics.checkNotNullParameter(onFindServicePointClicked, "onFindServicePointClicked");
        Intrinsics.checkNotNullParameter(seldaVexParcels, "seldaVexParcels");
        Intrinsics.checkNotNullParameter(onSeldaVexParcelsClicked, "onSeldaVexParcelsClicked");
        // Opens the restart group that endRestartGroup closes near the end of this method, so
        // every group started in between must be closed before that call or the composer's group
        // stack goes out of step.
        Composer composer = callerComposer.startRestartGroup(-2059922647);
        // Tracing is optional; each traceEventStart here is guarded the same way as its matching
        // traceEventEnd, so enabling or disabling tracing never unbalances the pair.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2059922647, changed, changed1,
                    "no.brarafen.sporing.controller.ui.homePage.HomePage (HomePage.kt:103)");
        }
        // With no input keys, rememberSaveable calls InitialSeldaVexPlacement only when there is
        // no remembered or restored value, so the placement read from RemoteConfigManager stays
        // fixed for this screen even if the config changes later in the session.
        RemoteConfigManager.CardPlacement seldaVexPlacement =
                (RemoteConfigManager.CardPlacement) RememberSaveableKt.rememberSaveable(new Object[0], (androidx.compose.runtime.saveable.Saver) null,
                        (String) null, (Function0<Object>) InitialSeldaVexPlacement.INSTANCE, composer, 3080, 6);
        // Turns the nullable parcelListData into LazyPagingItems; the same object feeds the
        // list-state item and the per-parcel rows, so both see the same load state.
        LazyPagingItems parcels = LazyPagingExtensions.collectAsLazyPagingItems(
                ParcelListDataKt.getLazyPagingParcelData(parcelListData, composer, 8), composer,
                LazyPagingItems.$stable);
        // Drives whether the archive, discount, send, action, service point, RensaLia, news and
        // trailing items are added at all; a null parcelListData leaves only the header, state,
        // SeldaVex and parcel items.
        boolean hasParcelListData = parcelListData != null;
        // A single theme colour read per composition of HomePage; it is captured by TopBarColor,
        // by the scrollbar modifier and by the header, so all three use the same value.
        long backgroundColor = MaterialTheme.a.a(composer, MaterialTheme.b).U();
        // Supplies the top ornament's colour as a composable function that simply returns the
        // backgroundColor captured above.
        final class TopBarColor extends Lambda implements Function2 {
            TopBarColor() {
                super(2);
            }

            /**
             * Wraps the read in a replaceable group so the ornament can call it from its own
             * composition; the returned value is the captured long, not a new theme lookup.
             */
            public final long invoke(Composer colorComposer, int colorChanged) {
                colorComposer.startReplaceableGroup(760845695);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(760845695, colorChanged, -1,
                            "no.brarafen.sporing.controller.ui.homePage.HomePage.<anonymous> (HomePage.kt:110)");
                }
                long color = backgroundColor;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                colorComposer.endReplaceableGroup();
                return color;
            }

            /**
             * Generic Function2 entry point; it unboxes the flag argument and delegates to the
             * typed invoke, returning that colour as an Object.
             */
            @Override
            public Object invoke(Object o, Object o1) {
                return androidx.compose.ui.graphics.Color.g(invoke((Composer) o, ((Number) o1).intValue()));
            }
        }
        // The ornament gets a function rather than a raw colour, so it asks for the colour inside
        // its own composer.
        TopOrnament topOrnament = new app.ui.scaffold.SolidColorOrnament(new TopBarColor());
        // Scaffold body: shows the bottom sheets and then the scrolling LazyColumn holding every
        // home page section.
        final class HomePageContent extends Lambda implements Function2 {
            HomePageContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // Skips when the composer allows it and the flags match; with mask 0xb (binary
                // 1011), a result of 2 means bit 1 is set while bits 0 and 3 are clear, and any
                // other combination recomposes the body.
                if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(521094068, contentChanged, -1,
                                "no.brarafen.sporing.controller.ui.homePage.HomePage.<anonymous> (HomePage.kt:116)");
                    }
                    // Emitted before the LazyColumn, so these sheets belong to the scaffold body
                    // and never scroll with the list.
                    userCustomizableDalraBexUI.getBottomSheets(contentComposer, 8);
                    // The same scrollState drives both the list and the scrollbar modifier, which
                    // keeps the scrollbar in step with the list position; LazyColumnContent
                    // receives every value the items need because items are built later, outside
                    // this call.
                    LazyDslKt.LazyColumn(ScrollbarModifierExtensionsKt.verticalScrollBarForList(
                            BackgroundKt.d(Modifier.Companion,
                                    MaterialTheme.a.a(contentComposer, MaterialTheme.b).T(), null, 2, null),
                            scrollState, backgroundColor, contentComposer, 0, 0), scrollState, null, false, null, null,
                            null, false,
                            new LazyColumnContent(parcels, hasParcelListData, backgroundColor, onAddParcelClicked,
                                    appConfig, appInfoMessages, showAppInfoMessages, onTopWarningClicked,
                                    seldaVexPlacement, seldaVexParcels, onSeldaVexParcelsClicked,
                                    selectedTab, onSearchClicked, onTabSelected, error, isLoading, onPageRefresh,
                                    actions, profile, onArchiveClicked, parcelListData, discountCodeHandler,
                                    sendOptionValues, onActionCardClicked, onFindServicePointClicked,
                                    rensaLiaState, rensaLiaEventHandler,
                                    logRensaLiaImpression, newsTeasers, onNewsTeaserClicked, logEvent),
                            contentComposer, 0, 252);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // Wraps HomePageContent under key 521094068, the same key its traceEventStart uses, so the
        // scaffold can recompose the body on its own.
        ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 521094068, true,
                new HomePageContent());
        // Moves the caller's change flags into the slots ThemedPageScaffold expects, three bits
        // per argument. Bits 1 to 3 of changed (bottomNavBar) move to bits 22 to 24 through
        // changed << 21 masked by 0x1c00000. Bits 19 to 21 (isRefreshing) move to bits 10 to 12
        // through the 0x1c00 mask after >> 9. Bits 28 to 30 (snackbarArranger) move to bits 19 to
        // 21 through the 0x380000 mask. The constant 0x6000040 adds fixed bits.
        int shiftedChanged = changed >> 9;
        // Only isRefreshing, failedTask, snackbarArranger, bottomNavBar and the ornament and
        // content come from HomePage; the two false values and the null are fixed for this screen.
        ThemedPageScaffoldKt.ThemedPageScaffold(topOrnament, failedTask, false, isRefreshing, null, false,
                snackbarArranger, bottomNavBar, content, composer,
                shiftedChanged & 0x380000 | (shiftedChanged & 0x1c00 | 0x6000040) | changed << 21 & 0x1c00000, 52);
        // Runs after the scaffold but inside the same restart group, so it is composed and
        // restarted together with the page.
        HomePageEffectsKt.HomePageEffects(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no restart scope was recorded; in that case nothing is
        // registered and the page is only recomposed through its caller.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart callback: when the scope is invalidated, the composer calls this to rebuild
            // HomePage on its own.
            final class RecomposeHomePage extends Lambda implements Function2 {
                RecomposeHomePage() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nestedComposer, int nestedChanged) {
                    // Calls HomePage again with the exact arguments captured from this call. The
                    // first flag word is ORed with 1 before updateChangedFlags, while the other
                    // three pass through updateChangedFlags unchanged.
                    HomePageKt.HomePage(bottomNavBar, profile, onAddParcelClicked, actions, sendOptionValues,
                            isLoading, isRefreshing, onPageRefresh, failedTask, snackbarArranger, onActionCardClicked,
                            selectedTab, parcelListData, error, appConfig, onArchiveClicked, onSearchClicked,
                            scrollState, userCustomizableDalraBexUI, onTopWarningClicked, newsTeasers,
                            onNewsTeaserClicked, logEvent, logRensaLiaImpression, onTabSelected,
                            appInfoMessages, rensaLiaState, rensaLiaEventHandler,
                            discountCodeHandler, onFindServicePointClicked, showAppInfoMessages, seldaVexParcels,
                            onSeldaVexParcelsClicked, nestedComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed1),
                            RecomposeScopeImplKt.updateChangedFlags(changed2),
                            RecomposeScopeImplKt.updateChangedFlags(changed3));
                }
            }
            scope.updateScope(new RecomposeHomePage());
        }
    }

    /**
     * Single shared initializer for the saved card placement; it holds no state, so one INSTANCE
     * is enough.
     */
    static final class InitialSeldaVexPlacement extends Lambda implements Function0 {
        public static final InitialSeldaVexPlacement INSTANCE = new InitialSeldaVexPlacement();

        InitialSeldaVexPlacement() {
            super(0);
        }

        @Override
        public final RemoteConfigManager.CardPlacement invoke() {
            // Reads the current placement from RemoteConfigManager; through rememberSaveable, this
            // runs only for a fresh or unrestored screen.
            return RemoteConfigManager.INSTANCE.getCardPlacement();
        }
    }

    /**
     * Builds the LazyColumn's item list. Its fields mirror the HomePage values the items need,
     * since the item lambdas run after HomePage's call has returned.
     */
    static final class LazyColumnContent extends Lambda implements Function1 {
        final LazyPagingItems parcels;
        final boolean hasParcelListData;
        final long backgroundColor;
        final Function0 onAddParcelClicked;
        final AppConfig appConfig;
        final List appInfoMessages;
        final boolean showAppInfoMessages;
        final Function1 onTopWarningClicked;
        final RemoteConfigManager.CardPlacement seldaVexPlacement;
        final List seldaVexParcels;
        final Function1 onSeldaVexParcelsClicked;
        final ParcelListTab selectedTab;
        final Function0 onSearchClicked;
        final Function1 onTabSelected;
        final Throwable error;
        final boolean isLoading;
        final Function0 onPageRefresh;
        final ParcelCardActions actions;
        final Profile profile;
        final Function0 onArchiveClicked;
        final ParcelListData parcelListData;
        final DiscountCodeHandler discountCodeHandler;
        final SendOptionValues sendOptionValues;
        final Function1 onActionCardClicked;
        final Function0 onFindServicePointClicked;
        final DistributionDatesState rensaLiaState;
        final RensaLiaEventHandler rensaLiaEventHandler;
        final Function1 logRensaLiaImpression;
        final Result newsTeasers;
        final Function1 onNewsTeaserClicked;
        final Function1 logEvent;

        /**
         * Stores each value unchanged; nothing is copied or validated here.
         */
        LazyColumnContent(LazyPagingItems parcels, boolean hasParcelListData, long backgroundColor,
                Function0 onAddParcelClicked, AppConfig appConfig, List appInfoMessages, boolean showAppInfoMessages,
                Function1 onTopWarningClicked, RemoteConfigManager.CardPlacement seldaVexPlacement,
                List seldaVexParcels, Function1 onSeldaVexParcelsClicked, ParcelListTab selectedTab,
                Function0 onSearchClicked, Function1 onTabSelected, Throwable error, boolean isLoading,
                Function0 onPageRefresh, ParcelCardActions actions, Profile profile, Function0 onArchiveClicked,
                ParcelListData parcelListData, DiscountCodeHandler discountCodeHandler,
                SendOptionValues sendOptionValues, Function1 onActionCardClicked, Function0 onFindServicePointClicked,
                DistributionDatesState rensaLiaState,
                RensaLiaEventHandler rensaLiaEventHandler,
                Function1 logRensaLiaImpression, Result newsTeasers, Function1 onNewsTeaserClicked,
                Function1 logEvent) {
            super(1);
            this.parcels = parcels;
            this.hasParcelListData = hasParcelListData;
            this.backgroundColor = backgroundColor;
            this.onAddParcelClicked = onAddParcelClicked;
            this.appConfig = appConfig;
            this.appInfoMessages = appInfoMessages;
            this.showAppInfoMessages = showAppInfoMessages;
            this.onTopWarningClicked = onTopWarningClicked;
            this.seldaVexPlacement = seldaVexPlacement;
            this.seldaVexParcels = seldaVexParcels;
            this.onSeldaVexParcelsClicked = onSeldaVexParcelsClicked;
            this.selectedTab = selectedTab;
            this.onSearchClicked = onSearchClicked;
            this.onTabSelected = onTabSelected;
            this.error = error;
            this.isLoading = isLoading;
            this.onPageRefresh = onPageRefresh;
            this.actions = actions;
            this.profile = profile;
            this.onArchiveClicked = onArchiveClicked;
            this.parcelListData = parcelListData;
            this.discountCodeHandler = discountCodeHandler;
            this.sendOptionValues = sendOptionValues;
            this.onActionCardClicked = onActionCardClicked;
            this.onFindServicePointClicked = onFindServicePointClicked;
            this.rensaLiaState = rensaLiaState;
            this.rensaLiaEventHandler = rensaLiaEventHandler;
            this.logRensaLiaImpression = logRensaLiaImpression;
            this.newsTeasers = newsTeasers;
            this.onNewsTeaserClicked = onNewsTeaserClicked;
            this.logEvent = logEvent;
        }

        /**
         * Declares items in display order. The header is first, then the list-state item and the
         * SeldaVex item, then the parcel rows. Moving a call moves that section on screen.
         */
        public final void invoke(LazyListScope $this$LazyColumn) {
            Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
            // The header is the first item and scrolls away with the list rather than staying
            // pinned.
            LazyListScope.item$default($this$LazyColumn, null, null,
                    ComposableLambdaKt.composableLambdaInstance(334345376, true,
                            new HeaderItem(backgroundColor, onAddParcelClicked, appConfig, appInfoMessages,
                                    showAppInfoMessages, onTopWarningClicked, seldaVexPlacement,
                                    seldaVexParcels, onSeldaVexParcelsClicked, selectedTab, onSearchClicked,
                                    onTabSelected)),
                    3, null);
            // Placed before the parcel rows so empty, loading and error displays appear directly
            // under the tabs.
            LazyListScope.item$default($this$LazyColumn, null, null,
                    ComposableLambdaKt.composableLambdaInstance(1366217993, true,
                            new ParcelListStateItem(parcels, error, isLoading, selectedTab, onPageRefresh,
                                    onAddParcelClicked)),
                    3, null);
            // Added for every placement; SeldaVexItem decides inside whether the card is visible,
            // so this slot exists even when the card is hidden.
            LazyListScope.item$default($this$LazyColumn, null, null,
                    ComposableLambdaKt.composableLambdaInstance(1607272040, true,
                            new SeldaVexItem(seldaVexPlacement, seldaVexParcels, selectedTab,
                                    onSeldaVexParcelsClicked)),
                    3, null);
            // Adds one ParcelItem row per paged entry; rows are not wrapped in the
            // hasParcelListData check, so the paging items decide how many appear.
            ParcelListDataKt.lazyItems($this$LazyColumn, parcels,
                    ComposableLambdaKt.composableLambdaInstance(1010236074, true, new ParcelItem(actions, profile)));
            // The sections below the parcel list are only shown once parcel list data is available
            if (hasParcelListData) {
                // First of the sections that appear only with parcel list data, directly after the
                // last parcel row.
                LazyListScope.item$default($this$LazyColumn, null, null,
                        ComposableLambdaKt.composableLambdaInstance(-1980867483, true,
                                new ArchiveButtonItem(onArchiveClicked)),
                        3, null);
                LazyListScope.item$default($this$LazyColumn, null, null,
                        ComposableLambdaKt.composableLambdaInstance(1112853902, true,
                                new DiscountCodeItem(parcelListData, discountCodeHandler)),
                        3, null);
                LazyListScope.item$default($this$LazyColumn, null, null,
                        ComposableLambdaKt.composableLambdaInstance(2051544109, true,
                                new SendOptionsItem(sendOptionValues)),
                        3, null);
                // Added even when profile is null; ActionCardsItem then emits nothing, so the slot
                // stays but is empty.
                LazyListScope.item$default($this$LazyColumn, null, null,
                        ComposableLambdaKt.composableLambdaInstance(-1304732980, true,
                                new ActionCardsItem(profile, onActionCardClicked)),
                        3, null);
                LazyListScope.item$default($this$LazyColumn, null, null,
                        ComposableLambdaKt.composableLambdaInstance(-366042773, true,
                                new FindServicePointItem(onFindServicePointClicked)),
                        3, null);
                LazyListScope.item$default($this$LazyColumn, null, null,
                        ComposableLambdaKt.composableLambdaInstance(1149751786, true,
                                new RensaLiaItem(rensaLiaState, rensaLiaEventHandler,
                                        logRensaLiaImpression)),
                        3, null);
                LazyListScope.item$default($this$LazyColumn, null, null,
                        ComposableLambdaKt.composableLambdaInstance(572647434, true,
                                new NewsTeasersItem(newsTeasers, onNewsTeaserClicked, logEvent)),
                        3, null);
                // Always the last item when the lower sections are shown; its content comes from
                // HomePageComposableSingletons rather than a captured class, since it needs no
                // values from HomePage.
                LazyListScope.item$default($this$LazyColumn, null, null,
                        HomePageComposableSingletons.INSTANCE.getTrailingItem(), 3, null);
            }
        }

        /**
         * Generic Function1 entry point; it casts the receiver and delegates to the typed invoke.
         */
        @Override
        public Object invoke(Object o) {
            invoke((LazyListScope) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Header block: a Box holding a Column with the top bar, server and app messages, the top
     * SeldaVex card and the tab row, plus a Spacer drawn in the same box.
     */
    static final class HeaderItem extends Lambda implements Function3 {
        final long backgroundColor;
        final Function0 onAddParcelClicked;
        final AppConfig appConfig;
        final List appInfoMessages;
        final boolean showAppInfoMessages;
        final Function1 onTopWarningClicked;
        final RemoteConfigManager.CardPlacement seldaVexPlacement;
        final List seldaVexParcels;
        final Function1 onSeldaVexParcelsClicked;
        final ParcelListTab selectedTab;
        final Function0 onSearchClicked;
        final Function1 onTabSelected;

        HeaderItem(long backgroundColor, Function0 onAddParcelClicked, AppConfig appConfig, List appInfoMessages,
                boolean showAppInfoMessages, Function1 onTopWarningClicked,
                RemoteConfigManager.CardPlacement seldaVexPlacement, List seldaVexParcels,
                Function1 onSeldaVexParcelsClicked, ParcelListTab selectedTab, Function0 onSearchClicked,
                Function1 onTabSelected) {
            super(3);
            this.backgroundColor = backgroundColor;
            this.onAddParcelClicked = onAddParcelClicked;
            this.appConfig = appConfig;
            this.appInfoMessages = appInfoMessages;
            this.showAppInfoMessages = showAppInfoMessages;
            this.onTopWarningClicked = onTopWarningClicked;
            this.seldaVexPlacement = seldaVexPlacement;
            this.seldaVexParcels = seldaVexParcels;
            this.onSeldaVexParcelsClicked = onSeldaVexParcelsClicked;
            this.selectedTab = selectedTab;
            this.onSearchClicked = onSearchClicked;
            this.onTabSelected = onTabSelected;
        }

        /**
         * Lays out the header by hand through the composer: each layout opens groups and a node,
         * sets measure policy, locals and key hash, runs its content, then closes everything in
         * reverse order.
         */
        public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            // Skips when the composer allows it and the flags match; with mask 0x51 (binary
            // 1010001), a result of 16 means bit 4 is set while bits 0 and 6 are clear.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(334345376, changed, -1,
                            "no.brarafen.sporing.controller.ui.homePage.HomePage.<anonymous>.<anonymous>.<anonymous> (HomePage.kt:126)");
                }
                // Opens the Box's outer group; it is closed by the last endReplaceableGroup of the
                // four calls that follow the Spacer.
                composer.startReplaceableGroup(733328855);
                Modifier.Companion modifier = Modifier.Companion;
                androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
                // The policy is remembered, so the same measure policy is reused across
                // recompositions while its inputs stay the same.
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.n(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0 boxFactory = node.getConstructor();
                Function3 boxContent = LayoutKt.modifierMaterializerOf(modifier);
                // The node can only be emitted into an Applier; otherwise invalidApplier is called
                // before any node is created.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // On first composition a new node is created from the factory; on later passes the
                // existing node is reused, which keeps the header's layout node stable across
                // recompositions.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                Composer boxUpdater = o0.v1_2.a(composer);
                o0.v1_2.b(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                o0.v1_2.b(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
                // Writes the composite key hash only on insert or when it differs from the
                // remembered one, so an unchanged key causes no node update.
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                    boxUpdater.updateRememberedValue(boxKeyHash);
                    boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                }
                // Materializes the Box's modifier for this composer before its children are
                // emitted.
                boxContent.invoke(o0.R0_2.a(o0.R0_2.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                // The column's modifier chain is built from the Box's base Modifier,
                // backgroundColor and the value 16, so the header's background matches the top
                // ornament colour.
                Modifier columnModifier = PaddingKt.i(
                        BackgroundKt.d(
                                SizeKt.h(modifier, 0.0F, 1, null), backgroundColor,
                                null, 2, null),
                        Dp.p(16));
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = androidx.compose.foundation.layout.Arrangement.a.m(Dp.p(8));
                // Opens the Column's outer group; together with the following group, node and
                // inner group, it is closed by the four calls right after ParcelTabList, in
                // reverse order.
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, alignment.k(), composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Function0 columnFactory = node.getConstructor();
                Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                Composer columnUpdater = o0.v1_2.a(composer);
                o0.v1_2.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                o0.v1_2.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
                if (columnUpdater.getInserting()
                        || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                }
                columnContent.invoke(o0.R0_2.a(o0.R0_2.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // Children are emitted in this order from top to bottom: top bar, server message,
                // app messages, top SeldaVex card, tabs.
                HomePageTopBar.topBar(onAddParcelClicked, composer, 0);
                // A null appConfig passes null messages instead of failing, so the header still
                // renders before the config has loaded.
                ServerInfoMessageKt.ServerInfoMessage(columnScope,
                        appConfig != null ? appConfig.getMessages() : null, composer, 70);
                AppInfoMessageKt.AppInfoMessage(columnScope, appInfoMessages, showAppInfoMessages,
                        onTopWarningClicked, composer, 70);
                // Visible here only for TOP_APP_BAR placement with at least one parcel; for
                // example, with two SeldaVex parcels and PARCEL_LIST placement it passes false,
                // and the list item shows the card instead. The two conditions need different
                // placements, so the card is never shown in both places.
                SeldaVexCardKt.SeldaVexCard(
                        seldaVexPlacement == RemoteConfigManager.CardPlacement.TOP_APP_BAR
                                && !((Collection) seldaVexParcels).isEmpty(),
                        seldaVexParcels, null, onSeldaVexParcelsClicked, composer, 64, 4);
                // selectedTab, onSearchClicked and onTabSelected link the tabs to HomePage's
                // caller; this item only passes them through.
                ParcelTabListKt.ParcelTabList(selectedTab, onSearchClicked, onTabSelected, false, composer, 0, 8);
                // Closes the Column: inner group, node, node group and outer group, matching the
                // order they were opened.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Spacer inside the Box, built from the Box's Modifier with 48 used twice and
                // backgroundColor, and positioned through boxScope.align; changing 48 in one place
                // but not the other changes how it overlaps the column.
                float spacerHeight = 48;
                SpacerKt.Spacer(BackgroundKt.d(boxScope.align(
                        SizeKt.i(SizeKt.h(
                                OffsetKt.c(modifier, 0.0F, Dp.p(spacerHeight), 1,
                                        null),
                                0.0F, 1, null), Dp.p(spacerHeight)),
                        alignment.b()), backgroundColor, null, 2, null), composer, 0);
                // Closes the Box in reverse order of its opening; these four calls must stay
                // matched with the opening calls above.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            invoke((LazyItemScope) o, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * List-state item: passes the paging items, error and loading flag to the view shown when the
     * parcel list itself is not present.
     */
    static final class ParcelListStateItem extends Lambda implements Function3 {
        final LazyPagingItems parcels;
        final Throwable error;
        final boolean isLoading;
        final ParcelListTab selectedTab;
        final Function0 onPageRefresh;
        final Function0 onAddParcelClicked;

        ParcelListStateItem(LazyPagingItems parcels, Throwable error, boolean isLoading, ParcelListTab selectedTab,
                Function0 onPageRefresh, Function0 onAddParcelClicked) {
            super(3);
            this.parcels = parcels;
            this.error = error;
            this.isLoading = isLoading;
            this.selectedTab = selectedTab;
            this.onPageRefresh = onPageRefresh;
            this.onAddParcelClicked = onAddParcelClicked;
        }

        public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1366217993, changed, -1,
                            "no.brarafen.sporing.controller.ui.homePage.HomePage.<anonymous>.<anonymous>.<anonymous> (HomePage.kt:157)");
                }
                // The decision of what to show for empty, loading or failed lists happens in
                // showNotPresentParcelList; the retry and add callbacks are only forwarded.
                HomePageParcelListNotPresentKt.showNotPresentParcelList(parcels, error, isLoading, selectedTab,
                        onPageRefresh, onAddParcelClicked, composer, LazyPagingItems.$stable | 0x40);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * SeldaVex card placed inside the list, below the list-state item and above the parcel rows.
     */
    static final class SeldaVexItem extends Lambda implements Function3 {
        final RemoteConfigManager.CardPlacement seldaVexPlacement;
        final List seldaVexParcels;
        final ParcelListTab selectedTab;
        final Function1 onSeldaVexParcelsClicked;

        SeldaVexItem(RemoteConfigManager.CardPlacement seldaVexPlacement, List seldaVexParcels,
                ParcelListTab selectedTab, Function1 onSeldaVexParcelsClicked) {
            super(3);
            this.seldaVexPlacement = seldaVexPlacement;
            this.seldaVexParcels = seldaVexParcels;
            this.selectedTab = selectedTab;
            this.onSeldaVexParcelsClicked = onSeldaVexParcelsClicked;
        }

        public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1607272040, changed, -1,
                            "no.brarafen.sporing.controller.ui.homePage.HomePage.<anonymous>.<anonymous>.<anonymous> (HomePage.kt:168)");
                }
                // Worked case: with PARCEL_LIST placement, three parcels and the ALL tab, showCard
                // ends true. The same input with another tab, or an empty list, gives false. Any
                // other placement always gives false.
                boolean showCard;
                if (seldaVexPlacement == RemoteConfigManager.CardPlacement.PARCEL_LIST) {
                    boolean empty = ((Collection) seldaVexParcels).isEmpty();
                    showCard = true;
                    // Only shown in the list for the "all" and "to me" tabs
                    if (empty || !selectedTab.isAnyOf(ParcelListTab.ALL, ParcelListTab.TO_ME)) {
                        showCard = false;
                    }
                } else {
                    showCard = false;
                }
                // SeldaVexCard is called in every case, with only the visibility flag changing, so
                // the composition keeps the same shape whether or not the card is shown.
                List parcels = seldaVexParcels;
                float padding = 16;
                SeldaVexCardKt.SeldaVexCard(showCard, parcels,
                        PaddingKt.e(Dp.p(padding), 0.0F, Dp.p(padding),
                                Dp.p(4), 2, null),
                        onSeldaVexParcelsClicked, composer, 448, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            invoke((LazyItemScope) o, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for a parcel card; it forwards the tapped ParcelData to
     * actions.getOnParcelClicked.
     */
    static final class ParcelClick extends Lambda implements Function1 {
        final ParcelCardActions actions;

        ParcelClick(ParcelCardActions actions) {
            super(1);
            this.actions = actions;
        }

        public final void invoke(ParcelData it) {
            Intrinsics.checkNotNullParameter(it, "it");
            actions.getOnParcelClicked().invoke(it);
        }

        @Override
        public Object invoke(Object o) {
            invoke((ParcelData) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Option handler for a swiped card; it always reports PARCEL_LIST_SWIPE as the source, since
     * it is only built for list rows.
     */
    static final class OptionClick extends Lambda implements Function1 {
        final ParcelCardActions actions;

        OptionClick(ParcelCardActions actions) {
            super(1);
            this.actions = actions;
        }

        public final void invoke(UserCustomizableParcelOption option) {
            Intrinsics.checkNotNullParameter(option, "option");
            actions.getOnUserCustomizableParcelOptionClicked().invoke(option, AnalyticsTracker.ParcelActionSource.PARCEL_LIST_SWIPE);
        }

        @Override
        public Object invoke(Object o) {
            invoke((UserCustomizableParcelOption) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the options bottom sheet for a swiped row, again tagged with the PARCEL_LIST_SWIPE
     * source.
     */
    static final class MoreOptionsClick extends Lambda implements Function0 {
        final ParcelCardActions actions;

        MoreOptionsClick(ParcelCardActions actions) {
            super(0);
            this.actions = actions;
        }

        public final void run() {
            actions.getOnShowUserCustomizableDalraBexBottomSheet().invoke(AnalyticsTracker.ParcelActionSource.PARCEL_LIST_SWIPE);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Row for one paged parcel: wraps a summary card in a Box and works out whether this row is
     * the one currently swiped open.
     */
    static final class ParcelItem extends Lambda implements Function5 {
        final ParcelCardActions actions;
        final Profile profile;

        ParcelItem(ParcelCardActions actions, Profile profile) {
            super(5);
            this.actions = actions;
            this.profile = profile;
        }

        public final void invoke(LazyItemScope $this$lazyItems, ParcelData parcelData, int index, Composer composer,
                int changed) {
            Intrinsics.checkNotNullParameter($this$lazyItems, "$this$lazyItems");
            Intrinsics.checkNotNullParameter(parcelData, "parcelData");
            // Unlike the other items, this one has no skip check, so it re-emits its row every
            // time lazyItems invokes it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1010236074, changed, -1,
                        "no.brarafen.sporing.controller.ui.homePage.HomePage.<anonymous>.<anonymous>.<anonymous> (HomePage.kt:179)");
            }
            Modifier.Companion companion = Modifier.Companion;
            String selectedParcelNumber = null;
            // animateItemPlacement on the Box lets rows animate when their position in the list
            // changes.
            Modifier modifier = LazyItemScope.animateItemPlacement$default($this$lazyItems, companion, null, 1, null);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.a.n(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = o0.v1_2.a(composer);
            o0.v1_2.b(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            o0.v1_2.b(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            boxContent.invoke(o0.R0_2.a(o0.R0_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The select callback is used as the swipe-open handler, so swiping a row records it
            // as the selected parcel in actions.
            Function1 onParcelSwiped = actions.getOnSelectItem();
            SelectedParcel selectedParcel = actions.getSelectedParcel();
            // selectedParcelNumber stays null when nothing is selected or the selection carries no
            // parcel.
            if (selectedParcel != null) {
                Parcel parcel = selectedParcel.getParcel();
                if (parcel != null) {
                    selectedParcelNumber = parcel.getParcelNumber();
                }
            }
            // Because of the short-circuit, the selection type is read only after the numbers
            // match. Example: selection A1 with SWIPE and this row A1 gives true; row B2 gives
            // false; selection A1 with another type gives false.
            boolean isSwiped = Intrinsics.areEqual(selectedParcelNumber, parcelData.getParcel().getParcelNumber())
                    && actions.getSelectedParcel().getSelectedType() == SelectedParcelType.SWIPE;
            Function0 onSwipeClosed = actions.getOnCollapse();
            // New ParcelClick, OptionClick and MoreOptionsClick objects are created on each call,
            // each bound to the same actions.
            ParcelSummaryCardKt.parcelSummaryCard(parcelData, profile, new ParcelClick(actions), isSwiped,
                    onParcelSwiped, onSwipeClosed, new OptionClick(actions), new MoreOptionsClick(actions), false,
                    null, composer, 72, 768);
            // Closes the Box's inner group, node, node group and outer group, in reverse order of
            // the opening calls.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
            invoke((LazyItemScope) o, (ParcelData) o1, ((Number) o2).intValue(), (Composer) o3,
                    ((Number) o4).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Archive button item, shown below the last parcel row when parcel list data is present.
     */
    static final class ArchiveButtonItem extends Lambda implements Function3 {
        final Function0 onArchiveClicked;

        ArchiveButtonItem(Function0 onArchiveClicked) {
            super(3);
            this.onArchiveClicked = onArchiveClicked;
        }

        public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1980867483, changed, -1,
                            "no.brarafen.sporing.controller.ui.homePage.HomePage.<anonymous>.<anonymous>.<anonymous> (HomePage.kt:196)");
                }
                // The label comes from an Android string resource, and taps go straight to
                // onArchiveClicked.
                SecondaryButtons.secondaryButton(StringResources_androidKt.stringResource(2131821025, composer, 6),
                        PaddingKt.a(Dp.p(16)), null, onArchiveClicked, composer, 48,
                        4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            invoke((LazyItemScope) o, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Discount code section, driven by the same parcelListData the page received.
     */
    static final class DiscountCodeItem extends Lambda implements Function3 {
        final ParcelListData parcelListData;
        final DiscountCodeHandler discountCodeHandler;

        DiscountCodeItem(ParcelListData parcelListData, DiscountCodeHandler discountCodeHandler) {
            super(3);
            this.parcelListData = parcelListData;
            this.discountCodeHandler = discountCodeHandler;
        }

        public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1112853902, changed, -1,
                            "no.brarafen.sporing.controller.ui.homePage.HomePage.<anonymous>.<anonymous>.<anonymous> (HomePage.kt:203)");
                }
                // parcelListData is the non-null value here, because this item is only added under
                // the hasParcelListData check.
                DiscountCodeSectionKt.DiscountCodeSection(parcelListData, discountCodeHandler, composer, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Send options section fed from sendOptionValues.
     */
    static final class SendOptionsItem extends Lambda implements Function3 {
        final SendOptionValues sendOptionValues;

        SendOptionsItem(SendOptionValues sendOptionValues) {
            super(3);
            this.sendOptionValues = sendOptionValues;
        }

        public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2051544109, changed, -1,
                            "no.brarafen.sporing.controller.ui.homePage.HomePage.<anonymous>.<anonymous>.<anonymous> (HomePage.kt:209)");
                }
                // Delegates entirely; this item adds no layout of its own.
                SendeOptionsKt.homePageSendeOptions(sendOptionValues, composer, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Action cards section; it needs a profile to show anything.
     */
    static final class ActionCardsItem extends Lambda implements Function3 {
        final Profile profile;
        final Function1 onActionCardClicked;

        ActionCardsItem(Profile profile, Function1 onActionCardClicked) {
            super(3);
            this.profile = profile;
            this.onActionCardClicked = onActionCardClicked;
        }

        public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1304732980, changed, -1,
                            "no.brarafen.sporing.controller.ui.homePage.HomePage.<anonymous>.<anonymous>.<anonymous> (HomePage.kt:212)");
                }
                // Copies the field into a local before the null check, so the card is built only
                // for a non-null profile and otherwise the item stays empty.
                Profile currentProfile = profile;
                if (currentProfile != null) {
                    HomePageActionCardsKt.HomePageActionCards(onActionCardClicked, currentProfile, composer, 64);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Item offering a search for service points.
     */
    static final class FindServicePointItem extends Lambda implements Function3 {
        final Function0 onFindServicePointClicked;

        FindServicePointItem(Function0 onFindServicePointClicked) {
            super(3);
            this.onFindServicePointClicked = onFindServicePointClicked;
        }

        public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-366042773, changed, -1,
                            "no.brarafen.sporing.controller.ui.homePage.HomePage.<anonymous>.<anonymous>.<anonymous> (HomePage.kt:215)");
                }
                // Tap handling is fully delegated to onFindServicePointClicked.
                HomePageFindServicedDropOffPointKt.HomePageFindServicedDropOffPoint(onFindServicePointClicked,
                        composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * RensaLia section fed from its state, event handler and impression logger.
     */
    static final class RensaLiaItem extends Lambda implements Function3 {
        final DistributionDatesState rensaLiaState;
        final RensaLiaEventHandler rensaLiaEventHandler;
        final Function1 logRensaLiaImpression;

        RensaLiaItem(DistributionDatesState rensaLiaState,
                RensaLiaEventHandler rensaLiaEventHandler,
                Function1 logRensaLiaImpression) {
            super(3);
            this.rensaLiaState = rensaLiaState;
            this.rensaLiaEventHandler = rensaLiaEventHandler;
            this.logRensaLiaImpression = logRensaLiaImpression;
        }

        public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1149751786, changed, -1,
                            "no.brarafen.sporing.controller.ui.homePage.HomePage.<anonymous>.<anonymous>.<anonymous> (HomePage.kt:219)");
                }
                // Impressions are logged through logRensaLiaImpression inside RensaLia, not here.
                RensaLiaKt.RensaLia(rensaLiaState, rensaLiaEventHandler,
                        logRensaLiaImpression, composer, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * News teasers section; newsTeasers is a Result, so success and failure are both passed on.
     */
    static final class NewsTeasersItem extends Lambda implements Function3 {
        final Result newsTeasers;
        final Function1 onNewsTeaserClicked;
        final Function1 logEvent;

        NewsTeasersItem(Result newsTeasers, Function1 onNewsTeaserClicked, Function1 logEvent) {
            super(3);
            this.newsTeasers = newsTeasers;
            this.onNewsTeaserClicked = onNewsTeaserClicked;
            this.logEvent = logEvent;
        }

        public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(572647434, changed, -1,
                            "no.brarafen.sporing.controller.ui.homePage.HomePage.<anonymous>.<anonymous>.<anonymous> (HomePage.kt:223)");
                }
                // Passes the Result, click handler and logEvent unchanged; how a failed Result is
                // shown is left to showHomePageNews.
                HomePageNewsTeasersKt.showHomePageNews(newsTeasers, onNewsTeaserClicked, logEvent, composer, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }
}
