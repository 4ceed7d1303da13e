/*
 * Runs the screen where a parcel is added by typing or scanning a tracking number, keeping its
 * Compose screen state in mutable state fields that both the activity methods and the composable
 * read. A typed or scanned number is checked by TrackingNumberValidator, then looked up with
 * lookupParcel. A hit opens a confirm dialog; a miss falls through to findParcels, which either
 * adds the parcel or raises a not-found dialog whose positive button adds it anyway. The searching
 * flag and error state are shared with BrasaDexController.
 */
package no.brarafen.sporing.controller.ui.addParcel

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.controller.ControllerActivity
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.ParcelDataAndProfile
import no.brarafen.sporing.controller.model.parcel.ParcelDataListAndProfile
import no.brarafen.sporing.controller.ui.liveBarcodeScanner.LiveBarcodeScannerActivity
import no.brarafen.sporing.controller.ui.liveBarcodeScanner.ScanMode
import app.parcel.controller.BrasaDexController
import app.ui.parcel.ErrorState
import validation.TrackingNumberValidator

class AddParcelManuallyActivity : ControllerActivity() {

    /**
     * Loading flag shared with parcelService; this class only sets it false, when a lookup ends in
     * a found parcel or an empty search.
     */
    private val searching = mutableStateOf(false)
    private val scanResults = ErrorState()

    /**
     * Declared var so onCreate can replace each state with its rememberSaveable instance, after
     * which the methods below read and write the restored state.
     */
    private var trackingNumber = mutableStateOf("")
    /**
     * True after typing, false after a scan; forwarded to every addParcel call.
     */
    private var numberUpdated = mutableStateOf(false)
    private var notFound = mutableStateOf(false)
    private var foundParcel: MutableState<ParcelDataAndProfile?> = mutableStateOf(null)
    private var errorMessage = mutableStateOf<String?>(null)

    private val parcelService = BrasaDexController(this, scanResults, searching)

    /**
     * Given to each addParcel call so the added parcels are shown with the source "add_parcel".
     */
    private val onParcelAdded = { newParcels: ParcelDataListAndProfile, isNew: Boolean ->
        parcelService.showParcels(newParcels, isNew, "add_parcel", true)
    }

    private val scanLauncher =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            onBarcodeScanned(result)
        }

    /**
     * Cancelled scans and results without a "barcode" extra are ignored. A scanned code replaces
     * the number and is validated and looked up at once, with no button press.
     */
    private fun onBarcodeScanned(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val barcode = result.data?.getStringExtra("barcode")
            if (barcode != null) {
                trackingNumber.value = barcode
                numberUpdated.value = false
                validateTrackingNumber()
            }
        }
    }

    private fun fetchParcel(trackingNumber: String) {
        // A non-null result is cast to ParcelDataAndProfile and shown for confirmation; null moves
        // on to a broader search.
        parcelService.lookupParcel(trackingNumber) { foundParcelProfile: Any? ->
            if (foundParcelProfile != null) {
                searching.value = false
                foundParcel.value = foundParcelProfile as ParcelDataAndProfile
            } else {
                searchParcels(trackingNumber)
            }
        }
    }

    private fun searchParcels(trackingNumber: String) {
        // A non-empty list means the number is known, so the parcel is added with false as the
        // second argument. An empty list clears loading and opens the not-found dialog.
        parcelService.findParcels(trackingNumber) { foundParcels: Any? ->
            if (!(foundParcels as List<*>).isEmpty()) {
                parcelService.addParcel(trackingNumber, false, numberUpdated.value, onParcelAdded)
            } else {
                searching.value = false
                notFound.value = true
            }
        }
    }

    /**
     * The error is recomputed on every call. An invalid number only sets the helper text and stops
     * before any lookup, and a valid one clears the previous error.
     */
    private fun validateTrackingNumber() {
        errorMessage.value =
            if (!TrackingNumberValidator.isValid(trackingNumber.value))
                getString(R.string.invalid_tracking_number) else null
        if (errorMessage.value == null) {
            fetchParcel(trackingNumber.value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Keep the screen state across recreation of the activity
            trackingNumber = rememberSaveable { trackingNumber }
            numberUpdated = rememberSaveable { numberUpdated }
            notFound = rememberSaveable { notFound }
            foundParcel = rememberSaveable { foundParcel }
            errorMessage = rememberSaveable { errorMessage }
            // DialogCallbacks exist only while notFound is true, and both buttons clear it so the
            // dialog closes. Likewise, the confirm state exists only while foundParcel is set, and
            // declining clears it.
            AddParcelManually(
                trackingNumber = trackingNumber.value,
                dialogCallbacks = if (notFound.value) DialogCallbacks (
                        onPositiveClicked = {
                            notFound.value = false
                            parcelService.addParcel(trackingNumber.value, true, numberUpdated.value, onParcelAdded)
                        },
                        onNegativeClicked = {
                            notFound.value = false
                        },
                    ) else null,
                parcelConfirmState = foundParcel.value?.let { parcelDataAndProfile ->
                    ParcelConfirmState(
                        parcelDataAndProfile = parcelDataAndProfile,
                        onPositiveClicked = {
                            AnalyticsTracker.instance.trackAddParcelAlreadyInApp(true)
                            parcelService.openPrireTo(parcelDataAndProfile, "add_parcel")
                        },
                        onNegativeClicked = {
                            AnalyticsTracker.instance.trackAddParcelAlreadyInApp(false)
                            foundParcel.value = null
                        }
                    )
                },
                onTrackingNumberChanged = { number ->
                    trackingNumber.value = number
                    numberUpdated.value = true
                    errorMessage.value = null
                },
                failedTask = scanResults,
                onBackPressed = {
                    onBackPressedDispatcher.onBackPressed()
                },
                isLoading = searching.value,
                helperText = errorMessage.value,
                onClickScanBarcode = {
                    scanLauncher.launch(LiveBarcodeScannerActivity.createIntent(this, ScanMode.ADD_PARCEL_MANUALLY))
                },
                onClickAddParcel = {
                    validateTrackingNumber()
                }
            )
        }
    }
    /**
     * Button actions for the not-found dialog.
     */
    class DialogCallbacks(
        val onPositiveClicked: () -> Unit,
        val onNegativeClicked: () -> Unit,
    )

    /**
     * A parcel already found, plus the actions for opening it or dismissing the prompt.
     */
    class ParcelConfirmState(
        val parcelDataAndProfile: ParcelDataAndProfile,
        val onPositiveClicked: () -> Unit,
        val onNegativeClicked: () -> Unit,
    )

    companion object Launcher {

        /**
         * Takes no extras, because the screen starts with an empty tracking number.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AddParcelManuallyActivity::class.java)
        }
    }
}
