/*
 * Lets the user order a bag-on-door fallback delivery for one parcel and reports back whether the
 * order was accepted. newIntent packs the parcel number and a preselected delivery into the
 * intent. onCreate hands that delivery to the Compose screen, together with the view model's
 * loading flag and a shared error state. When the screen submits, the entered values are wrapped
 * in a FallbackBagOnDoorDelivery and sent through the view model. Success ends the activity with
 * RESULT_OK, while failure is shown either inline with a retry or as a dialog.
 */
package no.brarafen.sporing.controller.ui.cydeRex.bagOnDoor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.controller.ControllerActivity
import app.dialog.MessageDialog
import controller.extensions.ContextUtils.isOffline
import app.fallback.FallbackDeliveryViewModel
import app.ui.parcel.ErrorState
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackBagOnDoorDelivery
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.HouseType
import androidx.compose.runtime.currentComposer
import cyderex.BagOnDoorDeliveryKt

class OrderFallbackBagOnDoorDeliveryActivity : ControllerActivity() {

    private val viewModel by viewModels<FallbackDeliveryViewModel>()
    /**
     * Shared with the Compose screen, so errors raised in submit appear there.
     */
    private val errorState = ErrorState()

    private fun submit(
        houseType: HouseType,
        floor: String?,
        description: String
    ) {
        val verifyWithoutSecretCodeDelivery = FallbackBagOnDoorDelivery(
            houseType = houseType,
            floor = floor,
            description = description
        )
        // The callback receives a Kotlin Result for the request.
        viewModel.fetchFallbackDelivery(
            parcelNumber,
            verifyWithoutSecretCodeDelivery
        ) {
            it.onSuccess {
                setResult(Activity.RESULT_OK)
                finish()
            }.onFailure { throwable ->
                // Offline: show the inline error with a retry, otherwise a dialog
                if (isOffline(this@OrderFallbackBagOnDoorDeliveryActivity)) {
                    errorState.showError(null) {
                        // Retrying repeats the same request with the values captured from the
                        // failed attempt.
                        submit(houseType, floor, description)
                    }
                } else {
                    MessageDialog.createFromThrowable(
                        context = this,
                        throwable = throwable
                    ).showDialog(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BagOnDoorDeliveryKt.OrderFallbackBagOnDoorDelivery(
                delivery,
                viewModel.isLoading(),
                errorState,
                { onBackPressedDispatcher.onBackPressed() },
                { houseType: HouseType, floor: String?, description: String ->
                    submit(houseType, floor, description)
                },
                currentComposer, 0
            )
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            parcelNumber: String,
            preSelectedFallbackBagOnDoorDelivery: FallbackBagOnDoorDelivery
        ): Intent =
            Intent(context, OrderFallbackBagOnDoorDeliveryActivity::class.java).also {
                // This key must match the one the parcelNumber getter reads.
                it.putExtra("pnt", parcelNumber)
                it.putExtra(FallbackBagOnDoorDelivery.TAG, preSelectedFallbackBagOnDoorDelivery)
            }

    }

    /**
     * Read from the intent on every access, and throws if the activity was started without the
     * "pnt" extra, so callers should start it through newIntent.
     */
    private val parcelNumber get() = intent.getStringExtra("pnt") ?: throw IllegalStateException("ParcelNumber needed")

    /**
     * On API 33 and later the typed overload is used. Older versions use the deprecated call with
     * a safe cast, so a missing or differently typed extra becomes null and throws.
     */
    private val delivery get() = if (Build.VERSION.SDK_INT >= 33) {
        intent.getParcelableExtra(FallbackBagOnDoorDelivery.TAG, FallbackBagOnDoorDelivery::class.java)
    } else {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Parcelable>(FallbackBagOnDoorDelivery.TAG) as? FallbackBagOnDoorDelivery
    } ?: throw IllegalStateException("FallbackBagOnDoorDelivery needed")

}
