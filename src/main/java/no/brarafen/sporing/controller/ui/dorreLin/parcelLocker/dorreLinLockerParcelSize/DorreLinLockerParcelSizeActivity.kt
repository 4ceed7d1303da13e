/*
 * Lets the user choose a size for a parcel being returned from a parcel locker, then opens the
 * send flow with that size. onCreate reads the parcel number from the "pnt" extra, loads any size
 * saved earlier for it, and shows the size screen. A launched effect fills that screen's state
 * with locker settings and a paging flow of locker updates. On confirm, saveParcelSize stores the
 * size, looks the parcel up, and openSummary starts a three-screen back stack. A failed fetch
 * offers a retry while offline and shows a message dialog otherwise.
 */
package no.brarafen.sporing.controller.ui.dorreLin.parcelLocker.dorreLinLockerParcelSize

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import app.analytics.AnalyticsTracker
import app.controller.ControllerActivity
import app.dialog.MessageDialog
import app.parcel.controller.BrasaDexController
import app.parcel.viewmodel.ParcelViewModel
import app.prefs.ParcelPreferences
import app.dorrelin.bottomsheet.DorreLinSizeKt
import app.ui.parcel.ErrorState
import controller.extensions.ContextUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import androidx.paging.PagingData
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelDataAndProfile
import no.brarafen.sporing.controller.model.parcel.ParcelDataListAndProfile
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerGeneralData
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.sendFromParcelLocker.SendMapType
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import no.brarafen.sporing.controller.ui.prireTo.sendMap.SendPickUpPointsActivity

class DorreLinLockerParcelSizeActivity : ControllerActivity() {

    /**
     * This state object is handed to parcelSizeLoader along with dialogState. Both must be
     * declared above parcelSizeLoader, because field initializers run in declaration order and a
     * later field would still be null when the loader is built.
     */
    private val busy = mutableStateOf(false)

    private val viewModel: ParcelViewModel by viewModels()

    private val dialogState = ErrorState()

    /**
     * Built during field initialization, with this activity, before onCreate has run.
     */
    private val parcelSizeLoader: BrasaDexController = BrasaDexController(this, dialogState, busy)

    companion object {

        // The "pnt" key must match the one onCreate reads. Without it onCreate throws.
        fun createIntent(context: Context, trackingNumber: String): Intent {
            return Intent(context, DorreLinLockerParcelSizeActivity::class.java).apply {
                putExtra("pnt", trackingNumber)
            }
        }

        // Private to the companion but callable from the activity's own methods, because a class
        // can reach its companion's private members.
        private fun DorreLinLockerParcelSizeActivity.openSummary(dimensions: Dimensions, parcelData: ParcelData, profile: Profile) {
            val summaryIntent = PrireToActivity.createIntent(
                context = this,
                parcelData = parcelData,
                profile = profile,
                source = "return_from_parcel_box_summary",
            )
            // Only this intent carries the chosen dimensions, through a copy of the parcel. The
            // summary intent above gets parcelData unchanged.
            val dimensionsIntent = SendPickUpPointsActivity.createIntent(
                context = this,
                parcel = parcelData.parcel.copy(dimensions = dimensions),
                sendMapType = SendMapType.RETURN_FROM_PARCEL_BOX,
            )

            // Stacked in this order so the pick-up screen opens on top. Back then leads to the
            // summary and then to the home tab.
            TaskStackBuilder.create(this)
                .addNextIntent(NavigationActivity.createIntent(this, BottomNavItem.HOME))
                .addNextIntent(summaryIntent)
                .addNextIntent(dimensionsIntent)
                .startActivities()
        }
    }

    /**
     * The size is saved before the lookup, so it is kept even if no matching parcel is found.
     */
    private fun saveParcelSize(parcelNumber: String, dimensions: Dimensions) {
        // Store the chosen size; onCreate reads it back as the initial value
        ParcelPreferences.putDimensions(this, parcelNumber, dimensions)

        // The first callback handles a result that holds a list of parcels plus the profile. The
        // second handles one parcel plus the profile. Both lead to openSummary with the same
        // dimensions.
        parcelSizeLoader.searchParcelWithFallback(
            parcelNumber,
            { parcelDataListAndProfile: Any?, _: Any? ->
                parcelDataListAndProfile as ParcelDataListAndProfile
                // The first parcel whose number equals the requested one is used. An empty list,
                // or a list with no match, gives null.
                val parcelData =
                    parcelDataListAndProfile.parcels.firstOrNull { it.parcel.parcelNumber == parcelNumber }

                if (parcelData != null) {
                    openSummary(
                        dimensions = dimensions,
                        parcelData = parcelData,
                        profile = parcelDataListAndProfile.profile
                    )
                } else {
                    // Built with a null throwable, because no error was raised, only a missing
                    // parcel.
                    val messageDialog = MessageDialog.createFromThrowable(this, null)
                    messageDialog.showDialog(this)
                }
            },
            { parcelDataAndProfile: Any? ->
                parcelDataAndProfile as ParcelDataAndProfile
                openSummary(
                    dimensions = dimensions,
                    parcelData = parcelDataAndProfile.parcelData,
                    profile = parcelDataAndProfile.profile
                )
            },
        )
    }

    /**
     * Retrying calls this method again with the same onSuccess, so a successful retry updates the
     * same compose state.
     */
    private fun observeParcelLocker(onSuccess: (ParcelLockerGeneralData) -> Unit) {
        viewModel.fetchSettings { result ->
            result.onSuccess { parcelLocker ->
                onSuccess(parcelLocker)
            }
            // A Result holds either a value or an error, so only one of these two handlers runs
            // for each result.
            result.onFailure { error ->
                if (ContextUtils.isOffline(this)) {
                    dialogState.showError { observeParcelLocker(onSuccess) }
                } else {
                    MessageDialog.createFromThrowable(this, error).showDialog(this)
                }
            }
        }
    }

    private fun observeParcelLockerUpdates(onSuccess: (Flow<PagingData<ParcelData>?>) -> Unit) {
        viewModel.observeLockerUpdates { result ->
            result.onSuccess { parcelLocker -> onSuccess(parcelLocker) }
            result.onFailure { error ->
                if (ContextUtils.isOffline(this)) {
                    dialogState.showError {
                        observeParcelLockerUpdates(onSuccess)
                    }
                } else {
                    MessageDialog.createFromThrowable(this, error).showDialog(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen cannot work without a parcel number, so a missing extra stops the activity at
        // once.
        val parcelNumber = intent.getStringExtra("pnt")
            ?: throw IllegalStateException("ParcelNumber is needed")
        // Read only once here, so a size saved by saveParcelSize shows up the next time this
        // activity is created for the same number.
        val initialDimensions = ParcelPreferences.getDimensions(this, parcelNumber)

        AnalyticsTracker.instance.trackEvent("add_return_parcel_size")

        setContent {
            // Held with remember, not rememberSaveable, so after recreation it starts again as an
            // empty flow until the effect fetches it once more.
            val parcelLockerUpdatesStatus = remember { mutableStateOf<Flow<PagingData<ParcelData>?>>(emptyFlow()) }
            val parcelLocker = rememberSaveable { mutableStateOf<ParcelLockerGeneralData?>(null) }
            val activity = this

            DorreLinSizeKt.DorreLinSize(
                parcelLockerUpdatesStatus.value,
                initialDimensions,
                parcelLocker.value,
                { activity.onBackPressedDispatcher.onBackPressed() },
                { dimensions: Dimensions, selectedParcelNumber: String? ->
                    AnalyticsTracker.instance.trackDorreLinDone(parcelNumber, selectedParcelNumber)
                    // Saves under the intent's parcel number. selectedParcelNumber is only passed
                    // to analytics.
                    activity.saveParcelSize(
                        parcelNumber = parcelNumber,
                        dimensions = dimensions,
                    )
                },
                currentComposer, 0
            )
            // Keyed on the activity, so both fetches start once when this composition starts, not
            // on every recomposition. Writing their results to the states above recomposes
            // DorreLinSize.
            LaunchedEffect(activity) {
                activity.observeParcelLockerUpdates { flow ->
                    parcelLockerUpdatesStatus.value = flow
                }
                activity.observeParcelLocker {
                    parcelLocker.value = it
                }
            }
        }
    }
}
