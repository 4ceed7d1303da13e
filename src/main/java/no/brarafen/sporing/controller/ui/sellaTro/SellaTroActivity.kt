/*
 * Shows the archived-parcel list screen in Compose, with ParcelListViewModel as the data source.
 * Each resume calls loadParcels, which queries the ARCHIVED status group for the selected tab's
 * direction and shows a retryable error when the device is offline. setContent first creates the
 * options controller, then the card actions that call it, and passes both with the list data to
 * SellaTro. The activity's fields are shared between these steps: the loading flag, the options
 * controller and the remover that strips the just-added-parcels extra.
 */
package no.brarafen.sporing.controller.ui.sellaTro

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import app.sellatro.SellaTroKt.SellaTro
import app.ui.parcel.ErrorState
import controller.extensions.ContextUtils.isOffline
import intentextra.IntentExtraRemover
import app.parcel.justadded.ParcelsJustAddedManually
import app.parcel.justadded.ParcelsJustAddedManuallyHandler
import app.format.AppLogger
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.homePage.SelectedParcel
import no.brarafen.sporing.controller.model.homePage.SelectedParcelType
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption
import no.brarafen.sporing.controller.model.parcel.list.ParcelListQuery
import no.brarafen.sporing.controller.model.parcel.list.ParcelListStatusGroup
import no.brarafen.sporing.controller.ui.parcelList.elements.tabs.ParcelListTab
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import no.brarafen.sporing.controller.ui.brasaDex.BrasaDexActivity
import app.parcel.options.ParcelCardActions
import parcellist.ParcelListViewModel
import app.parcel.controller.UserCustomizableDalraBexController

class SellaTroActivity : BaseActivity() {

    companion object {
        /**
         * The page name tag is added only when it is non-null, but the just-added extra is always
         * put, even when it is null.
         */
        fun createIntent(context: Context, pageNameTag: String? = null, parcelsJustAdded: ParcelsJustAddedManually? = null): Intent {
            val intent = Intent(context, SellaTroActivity::class.java)
            if (pageNameTag != null) {
                intent.putExtra("page_name_tag", pageNameTag)
            }
            intent.putExtra(ParcelsJustAddedManually.tag(), parcelsJustAdded)
            return intent
        }
    }

    /**
     * Reassigned on each run of the setContent block, and the card callbacks read it through ?. so
     * they use the latest instance.
     */
    private var optionsListener: UserCustomizableDalraBexController? = null


    /**
     * Its showError lambda serves as the retry action in loadParcels.
     */
    private val coroutineScope = ErrorState()

    /**
     * Read as isLoading during composition, so each change recomposes the screen.
     */
    private var loadingState = mutableStateOf(false)

    /**
     * Once the extra is removed, createJustAddedManuallyHandler reads no extra from the intent and
     * returns null.
     */
    private val intentExtraRemover = IntentExtraRemover {
        intent.removeExtra(ParcelsJustAddedManually.tag())
    }

    private val viewModel: ParcelListViewModel by viewModels()

    /**
     * Handed to the options controller so it toggles the same flag that the screen reads.
     */
    private val loadingSetter: (Boolean) -> Unit = { loadingState.value = it }

    /**
     * Tapping the parcel that is already selected only clears the selection. Any other tap opens
     * PrireToActivity, but only once the profile has loaded.
     */
    private val parcelClickHandler: (ParcelData) -> Unit = {
        val parcel = it.parcel
        if (parcel == this.viewModel.getSelectedParcelState().value?.parcel) {
            viewModel.selectParcel(null)
        } else {
            val profile = viewModel.getParcelListData()?.profile
            if (profile != null) {
                this.startActivity(
                    PrireToActivity.createIntent(
                        this,
                        it,
                        profile,
                        "parcel_archived_list"
                    )
                )
            } else {
                AppLogger.logInfo("Failed to launch PrireToActivity. Profile is not available.")
            }
        }
    }
    /**
     * Both arguments are ignored, so any option choice just clears the selection.
     */
    private val optionSelectedHandler: (UserCustomizableParcelOption?, Parcel) -> Unit =
        { _, _ -> this.viewModel.selectParcel(null) }

    /**
     * The loading flag is raised only when list data already exists, so the first load sets no
     * flag.
     */
    private fun loadParcels(cacheMode: CacheMode) {
        if (this.viewModel.getParcelListData() != null) {
            this.loadingState.value = true
        }
        this.viewModel.runSearch(
            ParcelListQuery(
                cacheMode,
                ParcelListStatusGroup.ARCHIVED,
                this.viewModel.getSelectedTab().parcelDirection
            )
        ) {
            // Runs when the search finishes and always clears the flag. When offline, the error's
            // action repeats the load with the same cache mode, so each retry that ends offline
            // shows the error again.
            this.loadingState.value = false
            if (isOffline(this)) {
                this.coroutineScope.showError {
                    loadParcels(cacheMode)
                }
            }
        }
    }

    /**
     * Uses the typed overload on API 33 and above and a safe cast below it, so a missing or
     * wrongly typed extra gives null.
     */
    @Composable private fun createJustAddedManuallyHandler(): ParcelsJustAddedManuallyHandler? {
        val tag = ParcelsJustAddedManually.tag()
        val sorry = if (Build.VERSION.SDK_INT >= 33) {
            this.intent.getParcelableExtra(tag, ParcelsJustAddedManually::class.java)
        } else {
            this.intent.getParcelableExtra<Parcelable>(tag) as? ParcelsJustAddedManually
        }
        return if (sorry != null) {
            // On the first composition optionsListener may still be null, and then the callback
            // just yields Unit.
            ParcelsJustAddedManuallyHandler.Companion(null).newInstance(
                sorry,
                { this.optionsListener?.handleParcelsJustAddedManually(sorry) ?: Unit },
                intentExtraRemover.state,
                currentComposer, 0
            )
        } else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The event is tracked only when a tag was passed to createIntent.
        this.intent.getStringExtra("page_name_tag")?.let {
            AnalyticsTracker.instance.trackEventWithSource("archived_parcel_list_opened", it)
        }
        setContent {
            // The return value is discarded; the call is made only for its effect inside the
            // composition.
            createJustAddedManuallyHandler()
            val profile = derivedStateOf { viewModel.getParcelListData()?.profile }
            val profileState by profile

            // Must come before the options lookup further down, which throws when this is null.
            this.optionsListener = UserCustomizableDalraBexController.create(
                this,
                this.viewModel,
                this.coroutineScope,
                this@SellaTroActivity.intentExtraRemover.state,
                derivedStateOf { this@SellaTroActivity.viewModel.getSelectedParcelState().value?.parcel },
                profile,
                this.loadingSetter,
                this.optionSelectedHandler,
            )
            // Read during composition, so snapshot changes to the list or the selection recompose
            // the screen.
            val list = this@SellaTroActivity.viewModel.getParcelListData()
            val selectedParcelState = this@SellaTroActivity.viewModel.getSelectedParcelState().value
            val parcelCardActions = ParcelCardActions(
                { this@SellaTroActivity.parcelClickHandler(it as ParcelData) },
                {
                    it as SelectedParcel
                    // Selection is ignored until the profile has loaded. A long press also reports
                    // the archive long-press source to the options UI.
                    if (profileState != null) {
                        this@SellaTroActivity.viewModel.selectParcel(it)
                        if (it.selectedType == SelectedParcelType.LONGPRESS) {
                            optionsListener?.dalraBexUi?.onParcelOptionDone(AnalyticsTracker.ParcelActionSource.PARCEL_ARCHIVE_LONGPRESS)
                        }
                    }
                },
                selectedParcelState,
                { option, source ->
                    optionsListener?.onOptionSelected(option as UserCustomizableParcelOption, source as AnalyticsTracker.ParcelActionSource)
                },
                {
                    optionsListener?.dalraBexUi?.onParcelOptionDone(it as AnalyticsTracker.ParcelActionSource)
                },
                { viewModel.selectParcel(null) })
            val isLoading by this@SellaTroActivity.loadingState
            val options = optionsListener?.dalraBexUi ?: error("Missing DalraBexUI")
            SellaTro(
                list,
                parcelCardActions,
                coroutineScope,
                intentExtraRemover,
                viewModel.getSelectedTab(),
                { this@SellaTroActivity.onBackPressedDispatcher.onBackPressed() },
                { this@SellaTroActivity.startActivity(BrasaDexActivity.createIntent(this@SellaTroActivity, "parcel_archived_list")) },
                { tab: ParcelListTab ->
                    this@SellaTroActivity.viewModel.selectTab(tab)
                    // Removes the extra directly on each tab switch before reloading with
                    // FORCE_CACHE.
                    this@SellaTroActivity.intent?.removeExtra(
                        ParcelsJustAddedManually.tag()
                    )
                    this@SellaTroActivity.loadParcels(CacheMode.FORCE_CACHE)
                },
                isLoading,
                options,
                currentComposer, 0
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so the list reloads
        // each time the screen returns.
        loadParcels(CacheMode.FORCE_CACHE)
    }
}
