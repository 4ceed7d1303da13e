/*
 * Collects delivery instructions for one parcel, identified by the "pnt" string extra. The form is
 * prefilled from DeliveryStore and submitted through
 * HomeDeliveryViewModel.updateDeliveryInstructions. Only a successful update saves the form
 * locally and finishes with RESULT_OK. A failure shows a dialog and leaves the screen open.
 */
package no.brarafen.sporing.controller.ui.homeDelivery.provideDeliveryInstructions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.controller.ControllerActivity
import app.dialog.MessageDialog
import app.instructions.ProvideDeliveryInstructions
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInstructionsForm
import app.prefs.DeliveryStore
import app.ui.parcel.ErrorState
import app.quabera.HomeDeliveryViewModel

class ProvideDeliveryInstructionsActivity : ControllerActivity() {

    /**
     * One instance per activity, handed to the form UI as its error state.
     */
    private val formState = ErrorState()
    private val viewModel by viewModels<HomeDeliveryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws when the activity is started without the extra that createIntent sets.
        val parcelNumber = intent.getStringExtra("pnt") ?: error("ParcelNumber needed")
        // Read once in onCreate, not on recomposition.
        val form = DeliveryStore.getDeliveryInstructions(this)
        setContent {
            ProvideDeliveryInstructions(
                deliveryInstructionsForm = form,
                onGoBack = {
                    onBackPressedDispatcher.onBackPressed()
                },
                isLoading = viewModel.isLoading(),
                formState = formState,
                onDeliverForm = { deliveryInstructionForm ->
                    viewModel.updateDeliveryInstructions(
                        parcelNumber = parcelNumber,
                        deliveryInstructions = deliveryInstructionForm.toDeliveryInstructions()
                    ) { result ->
                        if (result.isSuccess) {
                            // Runs only on success, so the stored form never gets ahead of the
                            // remote update.
                            returnFormAndFinish(deliveryInstructionForm)
                        }

                        // No finish here, so the user can correct the form and resubmit.
                        result.exceptionOrNull()?.let { exception ->
                            MessageDialog.createFromThrowable(this, exception).showDialog(this)
                        }
                    }
                }
            )
        }
    }

    private fun returnFormAndFinish(deliveryInstructionForm: DeliveryInstructionsForm) {
        // Carries no data; the caller only learns that the update succeeded.
        setResult(Activity.RESULT_OK)
        DeliveryStore.saveDeliveryInstructions(this, deliveryInstructionForm)
        finish()
    }

    companion object {
        /**
         * The "pnt" key must match the one read in onCreate.
         */
        fun createIntent(context: Context, parcelNumber: String): Intent {
            return Intent(context, ProvideDeliveryInstructionsActivity::class.java).apply {
                putExtra("pnt", parcelNumber)
            }
        }
    }
}
