/*
 * Runs one step of sending a parcel from a parcel box: it shows the address label screen using
 * parcel box data from the intent, or loads that data through the view model when the intent has
 * none. Continuing starts the size step with the parcel and the data. When that step returns OK,
 * this activity also finishes with OK, so success travels back through the chain of screens. The
 * parcel extra is required.
 */
package no.brarafen.sporing.controller.ui.sendFromParcelBox.attachAddressLabel

import addresslabel.AttachAddressLabelViewModel
import addresslabelui.AttachAddressLabelScreen
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import connectivity.isOffline
import dialog.ErrorDialog
import messaging.MessageHostState
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcelbox.ParcelBoxGeneralData
import no.brarafen.sporing.controller.ui.sendFromParcelBox.size.SendFromParcelBoxSizeActivity

class AttachAddressLabelActivity : BaseActivity() {

    private val viewModel by viewModels<AttachAddressLabelViewModel>()
    private val messageHost = MessageHostState()
    /**
     * Registered as a field initializer, so it happens before the activity is started, which the
     * result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onResultReceived(it) }

    /**
     * Reads the intent on every access and throws IllegalStateException when the extra is missing
     * or is not a Parcel. API 33 and later use the typed lookup, while older versions cast.
     */
    val parcel: Parcel
        get() = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    Parcel.TAG,
                    Parcel::class.java,
                )
            } else {
                intent.getParcelableExtra<Parcelable>(Parcel.TAG) as? Parcel
            }
            ) ?: error("Parcel needed")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The initial value is read from the intent once, and rememberSaveable restores it
            // after recreation instead of re-reading or reloading it.
            var data by rememberSaveable { mutableStateOf(readParcelBoxGeneralData()) }
            AttachAddressLabelScreen(
                data = data,
                messageHost = messageHost,
                onBack = { onBackPressedDispatcher.onBackPressed() },
                onContinue = {
                    data?.let {
                        resultLauncher.launch(
                            SendFromParcelBoxSizeActivity.createIntent(this, parcel = parcel, it),
                        )
                    }
                },
            )
            // Load the data only when it was not passed in with the intent
            LaunchedEffect(this) {
                if (data == null) {
                    collectData { data = it }
                }
            }
        }
    }

    private fun readParcelBoxGeneralData() =
        (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    ParcelBoxGeneralData.TAG,
                    ParcelBoxGeneralData::class.java,
                )
            } else {
                intent.getParcelableExtra<Parcelable>(ParcelBoxGeneralData.TAG) as?
                    ParcelBoxGeneralData
            }
            )

    /**
     * A failure while offline shows a retry message whose action calls collectData again with the
     * same callback. Any other failure shows an error dialog with no automatic retry.
     */
    private fun collectData(l: (value: ParcelBoxGeneralData) -> Unit) {
        viewModel.loadGeneralData {
            it.onSuccess {
                l(it)
            }
            it.onFailure {
                if (isOffline()) {
                    messageHost.showRetry { collectData(l) }
                } else {
                    ErrorDialog.create(this, it).showIn(this)
                }
            }
        }
    }

    /**
     * Only RESULT_OK closes this screen. A cancelled or other result leaves it open so the user
     * can return to it.
     */
    private fun onResultReceived(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Data may be null, in which case the screen loads it itself on start.
         */
        fun createIntent(
            context: Context,
            parcel: Parcel,
            data: ParcelBoxGeneralData?,
        ): Intent {
            return Intent(context, AttachAddressLabelActivity::class.java).also {
                it.putExtra(Parcel.TAG, parcel)
                it.putExtra(ParcelBoxGeneralData.TAG, data)
            }
        }
    }
}
