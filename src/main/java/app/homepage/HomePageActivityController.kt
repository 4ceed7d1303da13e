/*
 * Runs the home screen: it loads the active parcel list through ParcelListViewModel, refreshes the
 * other view models, and renders HomePageKt.HomePage from Draw with callbacks that start
 * activities, log analytics events and change the selection. Loading starts in onCreate with a
 * cache-only query that falls back once to a network-backed query when the cache read fails while
 * online. refreshParcels runs that network query plus a parcel update that is retried once before
 * its error is shown. isRefreshing and isUpdating are Compose states written by callbacks and read
 * in Draw, so changes recompose the screen. navigationHost is only set inside Draw, so callbacks
 * that use it do nothing until the first composition.
 */
package app.homepage

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.paging.LoadState
import dalraBex.DalraBexUi
import app.parcel.controller.SendActions
import app.analytics.AnalyticsTracker
import rensalia.RensaLiaEventHandler
import app.analytics.AnalyticsTracker.ParcelActionSource
import app.quabera.BaseViewModel
import app.common.ControllerRegistry
import app.ui.parcel.LazyColumnStateKt
import app.controller.ControllerActivity
import app.quabera.CacheViewModel
import app.quabera.NotificationViewModel
import app.quabera.SendOrderViewModel
import homepage.discountcodes.DiscountCodeHandler
import app.format.AppLogger
import homepage.HomePageKt
import app.parcel.justadded.ParcelsJustAddedManually
import app.parcel.justadded.ParcelsJustAddedManuallyHandler
import app.parcel.options.ParcelCardActions
import parcellist.ParcelListViewModel
import app.prefs.DiscountCodeConsentStore
import warning.WarningActionHandler
import app.navigation.ProfileOptionHandler
import app.navigation.ActionCardName
import controller.extensions.isOnline
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.configuration.AppConfig
import no.brarafen.sporing.controller.model.homePage.NewsTeaser
import no.brarafen.sporing.controller.model.homePage.SelectedParcel
import no.brarafen.sporing.controller.model.homePage.SelectedParcelType
import no.brarafen.sporing.controller.model.seldaVexParcelsQrPager.SeldaVexParcels
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption
import no.brarafen.sporing.controller.model.parcel.list.ParcelListData
import no.brarafen.sporing.controller.model.parcel.list.ParcelListQuery
import no.brarafen.sporing.controller.model.parcel.list.ParcelListStatusGroup
import no.brarafen.sporing.controller.model.parcel.list.getLazyPagingParcelData
import no.brarafen.sporing.controller.model.parcel.paging.ParcelsUpdateCallback
import no.brarafen.sporing.controller.model.send.SendOptionValues
import no.brarafen.sporing.controller.ui.addParcel.AddParcelManuallyActivity
import no.brarafen.sporing.controller.ui.sellaTro.SellaTroActivity
import no.brarafen.sporing.controller.ui.deliveryLocationsMap.DeliveryLocationsMapActivity
import no.brarafen.sporing.controller.ui.discountCode.consent.DiscountCodeConsentActivity
import no.brarafen.sporing.controller.ui.discountCode.consent.DiscountCodeConsentActivity.ConsentSource
import no.brarafen.sporing.controller.ui.discountCode.list.ListDiscountCodesActivity
import no.brarafen.sporing.controller.ui.homePage.elements.homePageRensaLia.RensaLiaViewModel
import no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.SeldaVexParcelsQrPagerActivity
import no.brarafen.sporing.controller.ui.news.NewsArticleActivity
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import no.brarafen.sporing.controller.ui.brasaDex.BrasaDexActivity
import no.brarafen.sporing.controller.ui.parcelList.elements.tabs.ParcelListTab

class HomePageActivityController
constructor(activity: ControllerActivity) : BaseActivityController(activity) {

    // Passed to DalraBexUi and HomePage. Here its launchTask schedules the fallback load and the
    // retried refresh from inside result callbacks.
    private val controllers = ControllerRegistry()
    // Null until Draw has run, and replaced on every composition. Callbacks reach it through safe
    // calls, so before setup they do nothing.
    private var navigationHost: DalraBexUi? = null
    // Written only through onRefreshingChanged by DalraBexUi.
    private var isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    // True from the update's onStart or onUpdate until its onDone.
    private var isUpdating: MutableState<Boolean> = mutableStateOf(false)
    // Set when onError schedules a retry. refreshParcels reads and clears it on entry, so the next
    // refresh that runs, retried or user-started, counts as the retry and shows its error instead
    // of retrying again.
    private var isRetryingUpdate = false

    // Built directly rather than through viewModels. Its snackbarData is shared with DalraBexUi,
    // the just-added handler and the parcel selection callback. Removing the intent extra on
    // dismissal makes getParcelsJustAddedManuallyHandlerIfRelevant return null from then on, so
    // the notice is not built again.
    private val coroutineScope = BaseViewModel(activity.application).apply {
        onDismissed = { activity.intent?.removeExtra(ParcelsJustAddedManually.tag()) }
    }

    // The viewModels delegates resolve lazily and are scoped to the activity, so they keep their
    // state across configuration changes.
    private val userViewModel by activity.viewModels<SendOrderViewModel>()
    private val newsViewModel by activity.viewModels<CacheViewModel>()
    private val parcelViewModel by activity.viewModels<ParcelListViewModel>()
    private val tabsViewModel by activity.viewModels<NotificationViewModel>()
    private val rensaLiaViewModel by activity.viewModels<RensaLiaViewModel>()

    private val cardActionHandler = ProfileOptionHandler(activity)

    private val quickActionHandler = WarningActionHandler(activity)

    // Opens the send pages from the send cards in Draw. The parcel and letter pages get the source
    // "home_page".
    private val sendOptionsController = SendActions(activity, userViewModel)

    // DalraBexUi reports refreshing through this. Draw reads the state, so changes recompose
    // the screen.
    private val onRefreshingChanged: (Boolean) -> Unit = { isRefreshing.value = it }

    // Each callback logs an analytics event. Dismissing also stores the dismissal through
    // DiscountCodeConsentStore, and a consent source choice goes to onSourceSelected.
    private val discountCodeBanner =
        DiscountCodeHandler(
            onBannerImpression = {
                AnalyticsTracker.instance.trackEvent("discountCode_consent_impression")
            },
            onBannerSourceSelected = ::onSourceSelected,
            onDismiss = {
                AnalyticsTracker.instance.trackEvent("discountCode_hide")
                DiscountCodeConsentStore.INSTANCE.dismissDiscountCode(activity)
            },
            onImpression = {
                AnalyticsTracker.instance.trackEvent("discountCode_homepage_impressions")
            },
            onClick = {
                AnalyticsTracker.instance.trackEvent("discountCode_homepage_click")
                activity.startActivity(ListDiscountCodesActivity.createIntent(activity))
            }
        )

    // Tapping the parcel that is already selected clears the selection instead of opening it.
    // Otherwise the detail screen opens only when the list data has a profile; without one, the
    // tap only logs a warning.
    private val parcelSelectedCallback: (ParcelData) -> Unit =
        { parcelData ->
            if (parcelData.parcel == parcelViewModel.getSelectedParcelState().value?.parcel) {
                parcelViewModel.selectParcel(null)
            } else {
                parcelViewModel.getParcelListData()?.profile?.let {
                    activity.startActivity(
                        PrireToActivity.createIntent(
                            context = activity,
                            parcelData = parcelData,
                            profile = it,
                            source = "home_page"
                        )
                    )
                } ?: AppLogger.logWarning(
                    "Failed to launch PrireToActivity. Profile is not available."
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows cached parcels as soon as the controller is created, before any network refresh.
        refreshParcelsFromCache()
    }

    override fun refreshParcelsFromCache() {
        loadParcels(CacheMode.FORCE_CACHE)
    }

    // The query always asks for the ACTIVE status group, with custom-tax and discount-code checks,
    // in the direction of the currently selected tab. onLoaded runs only on success.
    private fun loadParcels(cacheMode: CacheMode, onLoaded: (() -> Unit)? = null) {
        val profileOptions =
            ParcelListQuery(
                cacheMode = cacheMode,
                statusGroup = ParcelListStatusGroup.ACTIVE,
                directions = parcelViewModel.getSelectedTab().parcelDirection,
                isCheckForCustomTaxes = true,
                isCheckForDiscountCodes = true
            )
        parcelViewModel.runSearch(
            query = profileOptions,
            callback = { result ->
                if (result.isSuccess) {
                    onLoaded?.invoke()
                }
                if (result.isFailure && cacheMode == CacheMode.FORCE_CACHE && this.activity.isOnline()) {
                    controllers.launchTask {
                        loadParcels(CacheMode.NORMAL_UPDATED_FALLBACK_CACHE, onLoaded)
                    }
                }
            }
        )
    }

    override fun refreshParcels() {
        // The flag is captured and cleared before anything else, so a retry scheduled below starts
        // with a fresh flag.
        val isRetry = isRetryingUpdate
        isRetryingUpdate = false
        // Reloads the list with the network-backed mode alongside the parcel update below.
        loadParcels(CacheMode.NORMAL_UPDATED_FALLBACK_CACHE)
        // isUpdating brackets the update for the progress indicator. onStart also clears any
        // earlier error, so a stale error does not stay visible during a new update.
        parcelViewModel.updateParcels(
            ParcelsUpdateCallback(
                onStart = {
                    isUpdating.value = true
                    parcelViewModel.setError(null)
                },
                onUpdate = {
                    isUpdating.value = true
                },
                onError = {
                    if (activity.isOnline() && !isRetry) {
                        // While online, a failed update is retried once instead of being shown. The
                        // error reaches the screen when offline or when the retry fails too.
                        isRetryingUpdate = true
                        controllers.launchTask {
                            refreshParcels()
                        }
                    } else {
                        // Passes whatever error onError reports to the view model, after a cast to
                        // Throwable?.
                        parcelViewModel.setError(it as Throwable?)
                    }
                },
                onDone = { isUpdating.value = false }
            )
        )
        // These three refreshes run alongside the parcel load. Their completion callbacks are
        // empty, so their results arrive only through the view models' own state.
        userViewModel.deferredRefresh { }
        newsViewModel.loadNews()
        tabsViewModel.refreshGroups { }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The extra is dropped only when the activity is really finishing. During a rotation it is
        // kept so the recreated screen can show the just-added notice again.
        if (activity.isChangingConfigurations.not()) {
            activity.intent?.removeExtra(ParcelsJustAddedManually.tag())
        }
    }

    @Composable
    private fun getParcelsJustAddedManuallyHandlerIfRelevant(): ParcelsJustAddedManuallyHandler? {
        // Returns null when the activity has no intent or the intent has no extra for the tag.
        val intent = activity.intent
        val parcelsJustAdded = if (intent != null) {
            val key = ParcelsJustAddedManually.tag()
            // The typed overload of getParcelableExtra is only available from API 33
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(key, ParcelsJustAddedManually::class.java)
            } else {
                // On older APIs the untyped overload is used, and the safe cast yields null for a
                // value of another type.
                intent.getParcelableExtra<Parcelable>(key) as? ParcelsJustAddedManually
            }
        } else {
            null
        }
        // The handler shares snackbarData with the rest of the screen and shows the added parcels
        // through navigationHost when asked. Draw ignores the returned value.
        return parcelsJustAdded?.let { parcels ->
            ParcelsJustAddedManuallyHandler.Companion(null).newInstance(
                parcels,
                { navigationHost?.showParcelsJustAdded(parcels) },
                coroutineScope.snackbarData,
                currentComposer, 0
            )
        }
    }

    @Composable
    fun Draw(
        bottomNavBar: @Composable () -> Unit,
        appConfig: AppConfig?
    ) {
        // The profile is derived from the list data. It goes to DalraBexUi and is read below as
        // profileState.
        val profile = derivedStateOf { parcelViewModel.getParcelListData()?.profile }

        val error = parcelViewModel.getError()

        // Saveable, so the scroll position survives recreation. The same state goes to HomePage
        // and LogNumberOfParcels.
        val lazyListState: LazyListState = LazyColumnStateKt.rememberSaveableLazyListState(currentComposer, 0)

        // Null while no list data exists. Otherwise it starts at false until the flow emits.
        val hasAnyOpenCustomsTaxes =
            parcelViewModel.getParcelListData()?.hasAnyOpenCustomsTaxes?.collectAsState(false)

        val seldaVexParcels =
            parcelViewModel.getParcelListData()?.seldaVexParcels?.collectAsState(emptyList())
        // Empty when there is no list data or nothing has been emitted yet.
        val seldaVexParcelsList: List<SeldaVexParcels> = seldaVexParcels?.value.orEmpty()

        // Set up again on every composition. The last lambda clears the parcel selection.
        this.navigationHost = DalraBexUi.setup(
            activity,
            parcelViewModel,
            controllers,
            coroutineScope.snackbarData,
            derivedStateOf { parcelViewModel.getSelectedParcelState().value?.parcel },
            profile,
            onRefreshingChanged,
            { _, _ -> parcelViewModel.selectParcel(null) }
        )
        getParcelsJustAddedManuallyHandlerIfRelevant()

        val profileState = profile.value
        val sendOptionValue: SendOptionValues = SendOptionValues(
            sendData = userViewModel.lazyState,
            onParcelCardClicked = {
                sendOptionsController.openBriviRioPage("home_page")
            },
            onLetterCardClicked = {
                sendOptionsController.openSendLetterPage("home_page")
            },
            onDorreLinClicked = {
                sendOptionsController.openReturnInfo()
            }
        )

        val isRefreshing = this.isRefreshing.value
        val isUpdating = this.isUpdating.value
        // The current selection is handed to the card actions as the parcel that the option
        // actions apply to.
        val parcelToBeRemoved = parcelViewModel.getSelectedParcelState().value

        // The arguments are positional: card click, selection, current selection, option chosen,
        // option done, and clear selection.
        val parcelCardActions =
            ParcelCardActions(
                { parcelSelectedCallback(it as ParcelData) },
                {
                    it as SelectedParcel
                    parcelViewModel.selectParcel(it)
                    // Selecting a parcel hides any visible snackbar.
                    coroutineScope.snackbarData.value = null
                    // A long-press selection also reports the option as done, with the long-press
                    // source.
                    if (it.selectedType == SelectedParcelType.LONGPRESS) {
                        navigationHost?.onParcelOptionDone(ParcelActionSource.PARCEL_LIST_LONGPRESS)
                    }
                },
                parcelToBeRemoved,
                { parcelOption, parcelActionSource ->
                    navigationHost?.selectOption(parcelOption as UserCustomizableParcelOption, parcelActionSource as ParcelActionSource)
                },
                {
                    navigationHost?.onParcelOptionDone(it as ParcelActionSource)
                },
                { parcelViewModel.selectParcel(null) }
            )

        val selectedTab = parcelViewModel.getSelectedTab()
        val parcelListData = parcelViewModel.getParcelListData()
        val notifications = tabsViewModel.groups
        val news = newsViewModel.news

        // Draw cannot render without the options view from DalraBexUi, so it fails fast here
        // instead of drawing a partial screen.
        val optionsView = navigationHost?.optionsView
            ?: throw IllegalStateException("Missing DalraBexUI")

        val distributionState = rensaLiaViewModel.currentState
        // The three callbacks set the postal code, run a logged search, and reset the widget.
        val rensaLiaActions = RensaLiaEventHandler(
            { rensaLiaViewModel.setPostalCode(it) },
            {
                AnalyticsTracker.instance.trackEvent("delivery_day_search_clicked")
                rensaLiaViewModel.reloadRensaLia()
            },
            { rensaLiaViewModel.resetWidget() }
        )
        // False while there is no list data or before the flow emits.
        val hasOpenCustomsTaxes = hasAnyOpenCustomsTaxes?.value ?: false

        // All arguments are positional, so their order must match HomePage's parameter list
        // exactly.
        HomePageKt.HomePage(
            bottomNavBar as Function2<*, *, *>,
            profileState,
            { activity.startActivity(AddParcelManuallyActivity.createIntent(activity)) },
            parcelCardActions,
            sendOptionValue,
            isUpdating,
            isRefreshing,
            { refreshParcels() },
            controllers,
            coroutineScope,
            { cardActionHandler.handleOption(it as ActionCardName) },
            selectedTab,
            parcelListData,
            error,
            appConfig,
            { activity.startActivity(SellaTroActivity.createIntent(activity, "home_page")) },
            { activity.startActivity(BrasaDexActivity.createIntent(activity, "home_page")) },
            lazyListState,
            optionsView,
            { quickActionHandler.handleWarning(it as warning.WarningType) },
            news,
            { activity.startActivity(NewsArticleActivity.createIntent(activity, it as NewsTeaser)) },
            { AnalyticsTracker.instance.trackEvent(it as String) },
            { AnalyticsTracker.instance.trackMailDistributionDaysImpression(it as Boolean) },
            { tab ->
                parcelViewModel.selectTab(tab as ParcelListTab)
                // selectTab runs first because loadParcels reads the selected tab's direction.
                // Changing tabs also drops the just-added extra and reloads from cache for the new
                // tab.
                activity.intent?.removeExtra(ParcelsJustAddedManually.tag())
                loadParcels(CacheMode.FORCE_CACHE)
            },
            notifications,
            distributionState,
            rensaLiaActions,
            discountCodeBanner,
            {
                AnalyticsTracker.instance.trackEvent("find_pickup_location_clicked")
                activity.startActivity(DeliveryLocationsMapActivity.createIntent(activity))
            },
            hasOpenCustomsTaxes,
            seldaVexParcelsList,
            {
                AnalyticsTracker.instance.trackEvent("multi_pick_up_card_clicked")
                activity.startActivity(SeldaVexParcelsQrPagerActivity.createIntent(activity, it as SeldaVexParcels))
            },
            currentComposer, 0, 0, 0, 0
        )
        // Runs after HomePage so it reads the same list state that the page lays out.
        LogNumberOfParcels(lazyListState, parcelViewModel.getParcelListData())
    }

    private fun onSourceSelected(source: ConsentSource) {
        // The when covers both sources, and each maps to the event name that is tracked. The
        // consent screen then opens with the same source.
        when (source) {
            ConsentSource.BUTTON_YES -> "discountCode_consent_yes"
            ConsentSource.BUTTON_READ_MORE -> "discountCode_consent_readMore"
        }.apply { AnalyticsTracker.instance.trackEvent(this) }
        activity.startActivity(DiscountCodeConsentActivity.createIntent(activity, source))
    }

    @Composable
    private fun LogNumberOfParcels(lazyListState: LazyListState, parcelData: ParcelListData?) {
        // Saveable, so the count is logged once and not logged again after a configuration change.
        var hasLogged by rememberSaveable { mutableStateOf(false) }
        // True while the list is scrolled to its very top and shows items
        val isAtTop by derivedStateOf {
            // For example, first index 0 with offset 0 but no visible items is not counted as the
            // top, so an empty layout is never logged.
            lazyListState.firstVisibleItemIndex == 0 &&
                lazyListState.firstVisibleItemScrollOffset == 0 &&
                lazyListState.layoutInfo.visibleItemsInfo.isNotEmpty()
        }
        // Logging waits until the list is at its top, data exists, and nothing has been logged
        // yet.
        if (isAtTop && parcelData != null && !hasLogged) {
            val lazyPagingParcelData = getLazyPagingParcelData(parcelData)
            // Skips only while the initial refresh is still loading with no items. A refresh state
            // of Loading with 5 cached items, or any finished refresh, lets the count run.
            if (lazyPagingParcelData.loadState.refresh != LoadState.Loading || lazyPagingParcelData.itemCount != 0) {
                // Keyed on Unit, so it runs once while this branch stays composed. Setting
                // hasLogged then removes the branch on the next composition.
                LaunchedEffect(Unit) {
                    // Parcel rows are the visible items keyed by a String
                    val size = lazyListState.layoutInfo.visibleItemsInfo.filter { it.key is String }.size
                    AnalyticsTracker.instance.trackVisibleParcelsOnScreen(size)
                    hasLogged = true
                }
            }
        }
    }
}
