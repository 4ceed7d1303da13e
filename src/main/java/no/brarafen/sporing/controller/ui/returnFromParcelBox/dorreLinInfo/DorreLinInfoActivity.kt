/*
 * Shows details for a parcel whose tracking number arrives in the intent, then moves on to
 * choosing a size for it. On first composition it asks AddParcelController for the parcel data
 * together with its profile. If that parcel already has a valid parcel box reservation, it goes to
 * openParcel; otherwise its parcel is shown. When that lookup yields nothing, a parcel search
 * runs, the first match is shown, and an error flag is set if there is none. Loading and snackbar
 * state are shared between the controller and the screen.
 */
package no.brarafen.sporing.controller.ui.returnFromParcelBox.dorreLinInfo

import addparcel.AddParcelController
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import base.BaseActivity
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelDataAndProfile
import no.brarafen.sporing.controller.model.sendFromParcelBox.ParcelBoxReservationState
import no.brarafen.sporing.controller.ui.returnFromParcelBox.dorreLinSize.DorreLinSizeActivity
import dorrelin.DorreLinInfoScreen
import snackbar.SnackbarState

class DorreLinInfoActivity : BaseActivity() {
    private val loadingState = mutableStateOf(false)
    private val snackbarState = SnackbarState()
    private lateinit var addParcelController: AddParcelController

    override fun onCreate(savedInstanceState: Bundle?) {
        addParcelController = registerController(
            AddParcelController(
                this,
                snackbarState,
                loadingState,
            ),
        )

        super.onCreate(savedInstanceState)

        // A missing extra throws IllegalStateException and stops the activity, while createIntent
        // always adds it.
        val trackingNumber = intent.getStringExtra(KEY_TRACKING_NUMBER) ?: error("TrackingNumber is needed")

        setContent {
            // The parcel is only remembered, not saved, so a recreated activity starts with null
            // until the lookup fills it again, while the error flag below survives recreation.
            val parcel = remember {
                mutableStateOf<Parcel?>(null)
            }
            val error = rememberSaveable {
                mutableStateOf(false)
            }
            // Next does nothing while the parcel is still null, so the size step always gets a
            // parcel number.
            DorreLinInfoScreen(
                parcel = parcel.value,
                snackbarState = snackbarState,
                loadingState = loadingState,
                error = error.value,
                onBackClicked = {
                    onBackPressedDispatcher.onBackPressed()
                },
                onNextClicked = {
                    parcel.value?.let { parcel ->
                        startActivity(
                            DorreLinSizeActivity.newIntent(
                                this,
                                parcel.parcelNumber,
                            ),
                        )
                    }
                },
                onScanCodeAgainClicked = {
                    onBackPressedDispatcher.onBackPressed()
                },
            )

            // Keyed to this activity instance, so the lookup runs once per composition of the
            // activity rather than on every recomposition.
            LaunchedEffect(this@DorreLinInfoActivity) {
                addParcel(
                    trackingNumber = trackingNumber,
                    onFound = {
                        if (ParcelBoxReservationState.getState(it.parcelData) is ParcelBoxReservationState.ValidParcelBoxReservation) {
                            // With a valid reservation the parcel is handed to openParcel and
                            // parcel.value stays null.
                            addParcelController.openParcel(it, FromPage)
                        } else {
                            parcel.value = it.parcelData.parcel
                        }
                    },
                    onFallback = {
                        parcel.value = it
                        if (it == null) {
                            // Set only when the fallback search found no parcel at all.
                            error.value = true
                        }
                    },
                )
            }
        }
    }

    // Looks the parcel up with its profile first and falls back to the first parcel found for the number.
    private fun addParcel(
        trackingNumber: String,
        onFound: (ParcelDataAndProfile) -> Unit,
        onFallback: (Parcel?) -> Unit,
    ) {
        // The search runs only when this first lookup returns null, so at most one of the two
        // callbacks fires per call.
        addParcelController.getParcelDataAndProfile(trackingNumber) { parcelDataAndProfile ->
            if (parcelDataAndProfile != null) {
                onFound(parcelDataAndProfile)
            } else {
                // Extra matches are ignored, and an empty result becomes null.
                addParcelController.searchParcels(trackingNumber) { parcels ->
                    onFallback(parcels.firstOrNull())
                }
            }
        }
    }

    companion object {
        /**
         * Source label passed to openParcel for this screen.
         */
        private const val FromPage = "return_from_parcel_box_info"

        /**
         * The same key is written by createIntent and read in onCreate.
         */
        private const val KEY_TRACKING_NUMBER = "tnt"

        fun createIntent(
            context: Context,
            trackingNumber: String,
        ): Intent {
            return Intent(context, DorreLinInfoActivity::class.java)
                .apply {
                    putExtra(KEY_TRACKING_NUMBER, trackingNumber)
                }
        }
    }
}
