/*
 * Shows a Compose list of parcels filtered to those with customs tax, and runs the search again on
 * every resume. Failures from both the search and the update stream share one rule: when offline,
 * an inline error with a retry is shown; otherwise a dialog is built from the throwable. In
 * onCreate a presenter is registered, and observeUpdates starts only when its callback reports
 * false. The update stream drives loadingState, which the composable reads as it recomposes.
 */
package no.brarafen.sporing.controller.ui.beldaTix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import app.controller.ControllerActivity
import app.beldatix.ui.BeldaTixListKt
import androidx.compose.runtime.currentComposer
import app.dialog.MessageDialog
import app.entry.AppEntryPresenter
import app.ui.parcel.ErrorState
import controller.extensions.ContextUtils.isOffline
import controller.extensions.startActivityNewTask
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.model.parcel.list.ParcelListQuery
import no.brarafen.sporing.controller.model.parcel.list.ParcelListQueryParams
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.paging.ParcelsUpdateCallback
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import parcellist.ParcelListViewModel

class BeldaTixListActivity : ControllerActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, BeldaTixListActivity::class.java)
    }

    private val viewModel by viewModels<ParcelListViewModel>()

    /**
     * Read through .value inside setContent, so each change recomposes the list. It is set true on
     * start and on every update, and false only in onDone.
     */
    private var loadingState = mutableStateOf(false)

    /**
     * Shared by loadParcels and observeUpdates; the retry lambda passed to showError always reruns
     * loadParcels.
     */
    private val errorState = ErrorState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only start observing parcel updates when the presenter reports false
        addController(AppEntryPresenter(this, null, { hasUpdates ->
            if (hasUpdates == false) {
                observeUpdates()
            }
        }, 2, null))

        setContent {
            // The last two arguments are the composer and a zero flags value that a Compose call
            // passes.
            BeldaTixListKt.BeldaTixList(
                viewModel.getParcelListData(),
                {
                    navigateBack()
                },
                { parcel: ParcelData ->
                    startActivity(
                        BeldaTixDetailsActivity.newIntent(this, parcel)
                    )
                },
                errorState,
                loadingState.value, currentComposer, 0
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // This also runs on the first resume after onCreate, so coming back from the details
        // screen queries again.
        loadParcels()
    }

    private fun loadParcels() {
        // Asks for NORMAL_UPDATED cache mode with a database filter of hasCustomsTax = true. Only
        // failure is handled in this callback; rows reach the screen through getParcelListData.
        viewModel.runSearch(
            ParcelListQuery(
                params = ParcelListQueryParams(
                    cacheMode = CacheMode.NORMAL_UPDATED,
                    dbQuery = ParcelDbQuery(
                        hasCustomsTax = true,
                    )
                )
            )
        ) { result ->
            result.onFailure { throwable ->
                // Offline: show inline error with retry; otherwise show a dialog
                if (isOffline(this)) {
                    errorState.showError { loadParcels() }
                } else {
                    MessageDialog.createFromThrowable(this, throwable).showDialog(this)
                }
            }
        }
    }

    private fun observeUpdates() {
        viewModel.updateParcels(
            ParcelsUpdateCallback(
                onStart = {
                    loadingState.value = true
                },
                onUpdate = {
                    loadingState.value = true
                },
                onError = { throwable ->
                    if (isOffline(this)) {
                        // A failure in the update stream still retries the search, not
                        // observeUpdates.
                        errorState.showError { loadParcels() }
                    } else {
                        MessageDialog.createFromThrowable(this, throwable as Throwable?).showDialog(this)
                    }
                },
                onDone = {
                    loadingState.value = false
                }
            )
        )
    }

    private fun navigateBack() {
        // With nothing below this activity in its task, going back would leave the app, so the
        // navigation screen opens in a new task instead.
        if (isTaskRoot) {
            startActivityNewTask(NavigationActivity::class.java)
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
