/*
 * Shows details for one parcel, identified by a tracking number from the launching intent. The
 * Compose screen starts with no parcel, and a one-time lookup fills it in. If the parcel is
 * already in the app and has a valid reservation, it goes to the controller's openPrireTo.
 * Otherwise the parcel is put into screen state. The controller and the screen share the loading
 * flag and ErrorState held in fields, so the controller's changes reach the UI. A second screen
 * action opens ReturnFromActivity for the loaded parcel.
 */
package no.brarafen.sporing.controller.ui.dorreLin.dorreLinInfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import app.controller.ControllerActivity
import app.parcel.controller.BrasaDexController
import app.ui.parcel.ErrorState
import androidx.compose.runtime.currentComposer
import app.ui.dorrelin.DorreLinInfoKt
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelDataAndProfile
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ReservationState
import no.brarafen.sporing.controller.ui.dorreLin.returnFrom.ReturnFromActivity

class DorreLinInfoActivity : ControllerActivity() {

    companion object {
        /**
         * The extra key must match the one read in onCreate, which stops the activity when it is
         * absent.
         */
        fun createIntent(context: Context, trackingNumber: String) =
            Intent(context, DorreLinInfoActivity::class.java).apply {
                putExtra("tnt", trackingNumber)
            }
    }

    /**
     * Read inside setContent, so the screen recomposes whenever the controller changes it.
     */
    private val loadingState = mutableStateOf(false)
    private val pendingRequests = ErrorState()
    private val viewModel =
        BrasaDexController(this, pendingRequests, loadingState)

    // Looks the parcel up among the app's parcels first and falls back to a search.
    private fun lookupParcel(
        trackingNumber: String,
        onParcelFoundInApp: (data: ParcelDataAndProfile) -> Unit,
        onParcelFoundInServer: (parcel: Parcel?) -> Unit,
    ) {
        viewModel.lookupParcel(trackingNumber) { profile ->
            if (profile != null) {
                // The cast throws ClassCastException if the controller hands back any other type.
                onParcelFoundInApp(profile as ParcelDataAndProfile)
            } else {
                viewModel.findParcels(trackingNumber) {
                    // Only the first search hit is used, and an empty result list gives null.
                    onParcelFoundInServer((it as List<*>).firstOrNull() as Parcel?)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra throws IllegalStateException, so the activity cannot start without a
        // tracking number.
        val trackingNumber = intent.getStringExtra("tnt")
            ?: error("TrackingNumber is needed")

        setContent {
            val parcelState = remember { mutableStateOf<Parcel?>(null) }
            // Kept across activity recreation, unlike parcelState, which resets to null and is
            // filled again when the lookup reruns.
            val isLoading = rememberSaveable { mutableStateOf(false) }

            DorreLinInfoKt.dorreLinInfo(
                parcelState.value,
                pendingRequests,
                loadingState.value,
                isLoading.value,
                { onBackPressedDispatcher.onBackPressed() },
                {
                    // Does nothing while no parcel has been loaded.
                    parcelState.value?.let {
                        startActivity(
                            ReturnFromActivity.createIntent(
                                this,
                                parcelNumber = it.parcelNumber,
                                features = it.features
                            )
                        )
                    }
                },
                { onBackPressedDispatcher.onBackPressed() },
                currentComposer, 0
            )

            // The key never changes within this composition, so the lookup runs once when the
            // screen first composes.
            LaunchedEffect(this) {
                lookupParcel(trackingNumber,
                    onParcelFoundInApp = {
                        if (ReservationState.getState(it.parcelData.parcel) is ReservationState.ValidReservation) {
                            // With a valid reservation the parcel is not shown here, and
                            // parcelState stays null.
                            viewModel.openPrireTo(
                                it,
                                "return_from_parcel_box_info"
                            )
                        } else {
                            parcelState.value = it.parcelData.parcel
                        }
                    },
                    onParcelFoundInServer = {
                        parcelState.value = it
                        if (it == null) {
                            // Raised only when neither the app's parcels nor the search found the
                            // parcel; it reaches the screen as its fourth argument.
                            isLoading.value = true
                        }
                    })
            }
        }
    }
}
