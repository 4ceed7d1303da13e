/*
 * Provides a parcel search screen in which ParcelListViewModel holds the parcel list and the
 * current selection, while this activity holds the search text and loading flag as Compose state.
 * On create it logs an analytics event if the intent carries a source tag, then builds the UI
 * together with a UserCustomizableDalraBexController. Each resume runs a cache search with the
 * current search text, and typing goes through a debounced search instead. Card callbacks either
 * select the parcel, clear the selection or open PrireToActivity, and option events are passed to
 * the controller.
 */
package no.brarafen.sporing.controller.ui.brasaDex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.clearFocus
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.Lifecycle
import app.analytics.AnalyticsTracker
import app.parcel.controller.UserCustomizableDalraBexController
import app.parcel.justadded.ParcelsJustAddedManually
import app.parcel.options.ParcelCardActions
import app.brasadex.BrasaDex
import snackbar.SnackbarState
import app.ui.parcel.ErrorState
import kotlinx.coroutines.launch
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.homePage.SelectedParcel
import no.brarafen.sporing.controller.model.homePage.SelectedParcelType
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.list.ParcelListQuery
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import parcellist.ParcelListViewModel
import no.brarafen.sporing.controller.ui.parcelList.observers.OnLifecycleEvent

class BrasaDexActivity : BaseActivity() {

    /**
     * Set true by loadParcels and back to false by its search callback, and also changed by the
     * controller through onLoadingChanged.
     */
    private var isLoading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Replaced during composition by a rememberSaveable state, so the text survives recreation;
     * the initial value is only read before the first composition.
     */
    private var searchText  : MutableState<String> = mutableStateOf("")
    /**
     * Null until setContent runs, and assigned again on every composition of the content block.
     */
    private var optionsUi   : UserCustomizableDalraBexController? = null
    private val viewModel   : ParcelListViewModel by viewModels()
    private val listState   = ErrorState()
    private val sheetState  = SnackbarState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is only present when the activity was started through createIntent; without it
        // no event is sent.
        intent.getStringExtra("page_name_tag")?.let {
            AnalyticsTracker.instance.trackEventWithSource("search_opened", it)
        }

        setContent {
            searchText = rememberSaveable { mutableStateOf("") }
            val focusManager = LocalFocusManager.current
            val sheetScope = rememberCoroutineScope()

            // Reloading on every resume refreshes the list when the user returns, for example from
            // PrireToActivity.
            OnLifecycleEvent { event ->
                if (event === Lifecycle.Event.ON_RESUME) {
                    loadParcels()
                }
            }

            // Reads the profile from the view model; while it is null, the selection callback
            // below ignores selections.
            val profile = derivedStateOf {
                viewModel.getParcelListData()?.profile
            }

            // onDataChanged clears the selection whenever the controller reports changed data.
            optionsUi = UserCustomizableDalraBexController.create(
                activity = this,
                optionsUiDelegate = viewModel,
                stateUi = listState,
                snackbarHostState = sheetState.snackbarHostState,
                selectedParcel = derivedStateOf { viewModel.getSelectedParcelState().value?.parcel },
                safeProfile = profile,
                onLoadingStateChanged = onLoadingChanged,
                onDataChanged = { _, _ -> viewModel.selectParcel(null) }
            )

            val listActions = ParcelCardActions(
                { pData -> onParcelSelected(pData as ParcelData) },
                { pData ->
                    pData as SelectedParcel
                    // Selection is skipped entirely until the list data includes a profile.
                    if (profile.value != null) {
                        viewModel.selectParcel(pData)

                        // Clear extra + clear snackbar if parcel is selected.
                        intent?.removeExtra(ParcelsJustAddedManually.tag())
                        // Setting the host value to null hides any snackbar that is showing.
                        sheetState.snackbarHostState.value = null

                        // Also check if we should open the bottom sheet.
                        if (pData.selectedType === SelectedParcelType.LONGPRESS) {
                            // Runs in the composition's coroutine scope, so the work is cancelled
                            // if this content leaves composition.
                            sheetScope.launch {
                                optionsUi?.dalraBexUi?.onParcelOptionDone(AnalyticsTracker.ParcelActionSource.PARCEL_SEARCH_LONGPRESS)
                            }
                        }
                    }
                },
                viewModel.getSelectedParcelState().value,
                { option, source ->
                    focusManager.clearFocus()
                    // The casts throw ClassCastException if the card passes any other types.
                    optionsUi?.onOptionSelected(option as UserCustomizableParcelOption, source as AnalyticsTracker.ParcelActionSource)
                },
                { type ->
                    optionsUi?.dalraBexUi?.onParcelOptionDone(type as AnalyticsTracker.ParcelActionSource)
                },
                { viewModel.selectParcel(null) }
            )

            // optionsUi was assigned just above, so the throw only fires if create returns a
            // controller without a dalraBexUi.
            BrasaDex(
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                searchValue = searchText.value,
                onSearchValueChanged = { searchText.value = it; requestParcels() },
                isLoading = isLoading.value,
                parcelListData = viewModel.getParcelListData(),
                failedTask = listState,
                snackbarArranger = sheetState,
                parcelSummaryCardActions = listActions,
                userCustomizableDalraBexUI = optionsUi?.dalraBexUi ?: throw IllegalStateException("Missing DalraBexUI")
            )
        }
    }

    /**
     * Tapping the parcel that is already selected clears the selection instead of navigating; if
     * no profile is loaded, nothing happens.
     */
    private val onParcelSelected: (ParcelData) -> Unit? = {
        if (it.parcel == viewModel.getSelectedParcelState().value?.parcel) {
            viewModel.selectParcel(null)
        } else {
            viewModel.getParcelListData()?.profile?.let { p -> startActivity(PrireToActivity.createIntent(this, it, p, "parcel_search")) }
        }
    }

    /**
     * Property initializers run when the activity is constructed, before onCreate, so this lambda
     * is already set when setContent passes it to the controller.
     */
    private val onLoadingChanged: (Boolean) -> Unit = { isLoading.value = it }

    /**
     * Used on resume: turns isLoading on at once and relies on the runSearch callback to turn it
     * off.
     */
    private fun loadParcels() {
        isLoading.value = true

        val listQuery = ParcelListQuery(
            cacheMode = CacheMode.FORCE_CACHE,
            searchTerm = searchText.value
        )

        viewModel.runSearch(listQuery) { isLoading.value = false }
    }

    /**
     * Used on every keystroke: the view model's debounceSearch receives each query, and isLoading
     * is left unchanged.
     */
    private fun requestParcels() {
        val listQuery = ParcelListQuery(
            cacheMode = CacheMode.FORCE_CACHE,
            searchTerm = searchText.value
        )

        viewModel.debounceSearch(listQuery)
    }

    companion object {

        /**
         * For example, createIntent(context, "home") starts this activity with page_name_tag set
         * to "home", and onCreate then tracks search_opened with that source.
         */
        fun createIntent(context: Context, source: String): Intent {
            val intent = Intent(context, BrasaDexActivity::class.java)
            intent.putExtra("page_name_tag", source)
            return intent
        }
    }
}
