/*
 * Collects the package size for a parcel being returned from a parcel box, then passes the chosen
 * dimensions to the return summary screen. A caller builds the start intent with newIntent, which
 * carries the tracking number. onCreate reads that number back, gets default dimensions for it
 * from DimensionsHelper, and renders ReturnParcelSizeScreen from two pieces of Compose state. A
 * launched effect then starts two view-model observers that fill that state. Confirming dimensions
 * logs the selection and opens ReturnSummaryActivity.
 */
package no.brarafen.sporing.controller.ui.returnFromParcelBox.dorreLinSize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import app.analytics.Analytics
import dialog.ErrorDialog
import helpers.DimensionsHelper
import network.isConnected
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions
import no.brarafen.sporing.controller.model.parcelbox.ParcelBoxGeneralData
import no.brarafen.sporing.controller.ui.returnFromParcelBox.returnSummary.ReturnSummaryActivity
import screens.ReturnParcelSizeScreen
import snackbar.SnackbarState
import viewmodels.ReturnParcelSizeViewModel

class DorreLinSizeActivity : BaseActivity() {

    private val viewModel: ReturnParcelSizeViewModel by viewModels()
    private val snackbarHostState: SnackbarState = SnackbarState()

    companion object {
        private const val PARCEL_NUMBER_TEXT = "pnt"
        // The tracking number is stored under the private key, so this is the only way for callers
        // to supply it. An intent built without it makes onCreate throw.
        fun newIntent(context: Context, trackingNumber: String): Intent {
            val intent = Intent(context, DorreLinSizeActivity::class.java)
            intent.putExtra(PARCEL_NUMBER_TEXT, trackingNumber)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra throws IllegalStateException before any content is set.
        val parcelNumber = intent.getStringExtra(PARCEL_NUMBER_TEXT)
            ?: throw IllegalStateException("ParcelNumber is needed")
        val defaultDimensions: Dimensions = DimensionsHelper.getDimensions(this, parcelNumber)

        Analytics.trackScreen("add_return_parcel_size")

        setContent {
            // Parcels uses plain remember, so after the activity is recreated it starts as an
            // empty list until the observer delivers again. ParcelBox uses rememberSaveable
            // instead.
            val parcels = remember {
                mutableStateOf(emptyList<Parcel>())
            }
            val parcelBox = rememberSaveable {
                mutableStateOf<ParcelBoxGeneralData?>(null)
            }

            ReturnParcelSizeScreen(
                parcels = parcels.value,
                defaultDimensions = defaultDimensions,
                parcelBox = parcelBox.value,
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                onDimensionsConfirmed = { dimensions, locationCode ->
                    Analytics.trackSelect(parcelNumber, locationCode)
                    startActivity(
                        ReturnSummaryActivity.newIntent(
                            this@DorreLinSizeActivity,
                            parcelNumber,
                            dimensions
                        )
                    )
                },
            )

            // Keyed on the activity instance, so recomposition does not restart the effect. It
            // only registers the two observers that write into the state above.
            LaunchedEffect(this@DorreLinSizeActivity) {
                collectParcels { parcels.value = it }
                collectParcelBox { parcelBox.value = it }
            }
        }
    }

    /**
     * A success result passes the list to callback. On failure, a retry snackbar is shown when
     * online, and tapping it calls this method again with the same callback to observe anew. When
     * offline, the error dialog is shown instead.
     */
    private fun collectParcels(callback: (List<Parcel>) -> Unit) {
        viewModel.observeParcels { result ->
            result.onSuccess(callback)
            val exception = result.exceptionOrNull()
            if (exception != null) {
                // Offer a retry through the snackbar, otherwise show the error dialog
                if (isConnected(this)) {
                    snackbarHostState.showRetrySnackbar { collectParcels(callback) }
                } else {
                    ErrorDialog.create(this, exception).show(this)
                }
            }
        }
    }

    /**
     * Same success, retry and dialog handling as collectParcels, applied to the parcel-box data.
     */
    private fun collectParcelBox(callback: (ParcelBoxGeneralData) -> Unit) {
        viewModel.observeParcelBox { result ->
            result.onSuccess(callback)
            val exception = result.exceptionOrNull()
            if (exception != null) {
                if (isConnected(this)) {
                    snackbarHostState.showRetrySnackbar { collectParcelBox(callback) }
                } else {
                    ErrorDialog.create(this, exception).show(this)
                }
            }
        }
    }
}
