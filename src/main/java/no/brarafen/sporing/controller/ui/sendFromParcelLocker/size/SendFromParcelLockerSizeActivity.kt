/*
 * Shows a parcel-size selection screen for sending a parcel from a parcel locker, pre-filled with
 * any dimensions stored for that parcel number. The locker's general data comes from the intent
 * or, when absent, is fetched through the view model. Choosing a size stores the dimensions and
 * opens the pick-up-point map with the updated parcel. If the map returns RESULT_OK, this screen
 * passes it on and closes.
 */
package no.brarafen.sporing.controller.ui.sendFromParcelLocker.size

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.dialog.MessageDialog
import controller.extensions.ContextUtils.isOffline
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerGeneralData
import no.brarafen.sporing.controller.model.sendFromParcelLocker.SendMapType
import no.brarafen.sporing.controller.ui.prireTo.sendMap.SendPickUpPointsActivity
import app.prefs.ParcelPreferences
import app.ui.sendfrom.SendFromParcelBoxSizeKt
import androidx.compose.runtime.currentComposer
import app.ui.parcel.ErrorState
import app.parcel.viewmodel.ParcelViewModel

class SendFromParcelLockerSizeActivity : BaseActivity() {

    private val viewModel: ParcelViewModel by viewModels()
    /**
     * Shows an error with a retry action when loading fails while offline.
     */
    private val scope = ErrorState()

    /**
     * Registered as a field initializer so it exists before the activity starts; every map result
     * is routed to handleResult.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleResult(it)
    }

    /**
     * Read from the intent on every access, so callers get a fresh instance each time; a missing
     * extra throws IllegalStateException.
     */
    val parcel: Parcel
        get() {
            val tag = Parcel.TAG
            // API 33 and later use the typed overload, and older versions cast the untyped result,
            // so a wrong type yields null and then the error.
            val parcelExtra = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(tag, Parcel::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(tag) as? Parcel
            }
            return parcelExtra ?: error("Parcel needed")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per onCreate and passed as the screen's initial value; a size chosen earlier
        // for the same parcel number is shown again.
        val parcelBoxDimensions = ParcelPreferences.getDimensions(
            context = this,
            parcelNumber = parcel.parcelNumber,
        )
        setContent {
            // Saveable state keeps fetched data across recreation, so a rotation does not trigger
            // another fetch.
            val generalData = rememberSaveable {
                val tag = ParcelLockerGeneralData.TAG
                val generalDataExtra = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(tag, ParcelLockerGeneralData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(tag) as? ParcelLockerGeneralData
                }
                mutableStateOf(generalDataExtra)
            }
            SendFromParcelBoxSizeKt.SendFromParcelBoxSize(
                generalData.value,
                parcelBoxDimensions,
                { onBackPressedDispatcher.onBackPressed() },
                { dimensions: Dimensions -> saveDimensionsAndOpenMap(dimensions) },
                currentComposer, 0
            )
            // Keyed on the activity, so it runs once per composition and only fetches when the
            // intent carried no data.
            LaunchedEffect(this) {
                if (generalData.value == null) {
                    requestLoad {
                        generalData.value = it
                    }
                }
            }
        }
    }

    private fun saveDimensionsAndOpenMap(dimensions: Dimensions) {
        ParcelPreferences.putDimensions(
            context = this,
            parcelNumber = parcel.parcelNumber,
            dimensions = dimensions
        )
        // The map receives a copy carrying the chosen dimensions, while the parcel in this
        // activity's intent keeps its original ones.
        val intent = SendPickUpPointsActivity.createIntent(
            context = this,
            parcel = parcel.copy(
                dimensions = dimensions
            ),
            sendMapType = SendMapType.SEND_FROM_PARCEL_BOX,
        )
        resultLauncher.launch(intent)
    }

    private fun requestLoad(onSuccess: (ParcelLockerGeneralData) -> Unit) {
        viewModel.fetchSettings { result ->
            result.onSuccess { onSuccess(it) }
            // Offline failures offer a retry that re-runs this same request with the same
            // callback, and other failures show a dialog built from the throwable.
            result.onFailure { error ->
                if (isOffline(this)) {
                    // Try loading again once the connection is back
                    scope.showError(null) { requestLoad(onSuccess) }
                } else {
                    MessageDialog.createFromThrowable(this, error).showDialog(this)
                }
            }
        }
    }

    private fun handleResult(result: ActivityResult) {
        // Any other result code, such as a cancel, leaves the user on this screen to choose again.
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Passing null for data makes the screen fetch it itself.
         */
        fun createIntent(context: Context, parcel: Parcel, data: ParcelLockerGeneralData?): Intent {
            return Intent(context, SendFromParcelLockerSizeActivity::class.java).apply {
                putExtra(Parcel.TAG, parcel)
                putExtra(ParcelLockerGeneralData.TAG, data)
            }
        }
    }
}
