/*
 * Shows a parcel passed in through the intent and lets the user pay for it, tying three view
 * models to a payment controller and a Compose screen. onCreate registers a
 * PaymentActivityController whose callbacks start a payment through the parcel view model and then
 * finalize it. The screen's own callback then saves the card from the transaction. Each onResume
 * reloads the parcel and the profile and reports failures as dialogs or inline errors. The bottom
 * sheet state is assigned inside setContent, so finishPayment depends on composition having run
 * first.
 */
package no.brarafen.sporing.controller.ui.beldaTix

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import app.payment.ui.PaymentCompletedBottomSheetState
import app.payment.ui.SelectedPayment
import app.controller.ControllerActivity
import app.beldatix.ui.BeldaTixDetailsKt.BeldaTixDetails
import androidx.compose.runtime.currentComposer
import app.dialog.MessageDialog
import app.ui.parcel.ErrorState
import controller.extensions.isOnline
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.BeldaTixFinishPaymentRequest
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.payment.FinalizeOrderResponse
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.PurchaseType
import app.entry.PaymentActivityController
import app.quabera.ParcelPaymentViewModel
import app.quabera.PaymentViewModel
import app.quabera.ProfileViewModel

class BeldaTixDetailsActivity: ControllerActivity() {

    companion object {
        /**
         * Start this activity through newIntent, because the parcel view model factory throws when
         * the ParcelData extra is missing.
         */
        fun newIntent(context: Context, parcelData: ParcelData): Intent {
            val intent = Intent(context, BeldaTixDetailsActivity::class.java)
            intent.putExtra(ParcelData.TAG, parcelData)
            return intent
        }
    }

    private val parcelViewModel by viewModels<ParcelPaymentViewModel> {
        // The typed getParcelableExtra exists only from API 33. Older versions use the deprecated
        // untyped call with a safe cast, so an extra of the wrong type also becomes null and
        // reaches the exception below.
        val parcelData = if (Build.VERSION.SDK_INT >= 33)
            intent.getParcelableExtra(ParcelData.TAG, ParcelData::class.java)
        else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(
                ParcelData.TAG
            ) as? ParcelData
        }
            ?: throw IllegalStateException("ParcelData is needed")
        return@viewModels ParcelPaymentViewModel.Companion.ViewModelFactory(this, parcelData)
    }

    private val profileViewModel by viewModels<ProfileViewModel>()
    private val paymentViewModel by viewModels<PaymentViewModel>()

    private lateinit var paymentCompletedBottomSheet: PaymentCompletedBottomSheetState
    /**
     * The controller sets this to the negation of the Boolean it reports. Its value is read when
     * setContent recomposes and is passed into BeldaTixDetails.
     */
    private var transactionDataState = mutableStateOf(false)
    private val errorState = ErrorState()
    private fun loadProfileWithErrors() {
        profileViewModel.loadProfile {
            if (it.isFailure) {
                // When online, a failure shows as a dialog. When offline, errorState shows the
                // error and uses this same function as the retry action.
                if (isOnline()) {
                    MessageDialog
                        .createFromThrowable(
                            this@BeldaTixDetailsActivity,
                            it.exceptionOrNull()!!
                        ).showDialog(this@BeldaTixDetailsActivity)
                } else {
                    errorState.showError(it.exceptionOrNull(), ::loadProfileWithErrors)
                }
            }
        }
    }

    private fun reloadParcelWithErrors() {
        parcelViewModel.reloadParcel {
            if(it.isFailure) {
                // A failed parcel reload shows a dialog with the GoBack action, so the user leaves
                // the screen instead of seeing a parcel that could not be reloaded.
                MessageDialog
                    .createFromThrowable(
                        this@BeldaTixDetailsActivity,
                        it.exceptionOrNull()!!,
                        action = BaseActivity.BackAction.GoBack
                    ).showDialog(this@BeldaTixDetailsActivity)
            }
        }
    }

    private fun finishPayment(transactionId: String, payment: IFormOfPayment, onFinised: (FinalizeOrderResponse) -> Unit) {
        parcelViewModel.finishCustoms(
            BeldaTixFinishPaymentRequest
                .newInstant(payment, transactionId)
        ) { finishedSuccessfully ->
            if(finishedSuccessfully.isSuccess) {
                // The payment is recorded in the bottom sheet only on success. The lateinit field
                // must already have been assigned in setContent, or this line throws.
                paymentCompletedBottomSheet.setPayment(SelectedPayment(payment, transactionId))
            }
            // onFinised is called on success and on failure alike. When customsTax is null, the
            // amount falls back to 0.
            onFinised(FinalizeOrderResponse(PurchaseType.CUSTOM_TAX, parcelViewModel.parcelData.parcel.customsTax?.totalAmountInOre?: 0 , finishedSuccessfully))
        }
    }

    private fun initiatePayment(formOfPayment: IFormOfPayment, onStatus: (Result<Any?>) -> Unit) {
        parcelViewModel.processPayment(formOfPayment) { onStatus(it) }
    }

    private fun finishTransaction(transactionId: String, onFinised: (Boolean) -> Unit) {
        paymentViewModel.saveCardFromTransaction(transactionId) {
            if(it.isSuccess) {
                Toast.makeText(this@BeldaTixDetailsActivity, R.string.purchase_successful_invoice, Toast.LENGTH_LONG).show()
            }
            // Success shows a toast and a failure shows a dialog. Either way, isSuccess is then
            // passed back to the screen.
            if(it.exceptionOrNull() != null) {
                MessageDialog.createWithStrings(
                    context = this@BeldaTixDetailsActivity,
                    message = getString(R.string.error_failed_to_finish_purchase),
                ).showDialog(this@BeldaTixDetailsActivity)
            }
            onFinised(it.isSuccess)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The controller is added before super.onCreate. Its payment callbacks delegate to
        // initiatePayment and finishPayment, and its second lambda always returns true.
        val paymentController = addController(PaymentActivityController(this, { it: Boolean -> transactionDataState.value = !it },
            { true }, errorState, { payment: IFormOfPayment, onStatus: (Result<Any?>) -> Unit ->
                initiatePayment(payment, onStatus)
            }, { transactionId: String, formOfPayment: IFormOfPayment, onFinished: (FinalizeOrderResponse) -> Unit ->
                finishPayment(transactionId, formOfPayment, onFinished)
            }))
        super.onCreate(savedInstanceState)
        setContent {
            // The state is rebuilt each time this content lambda recomposes, which reassigns the
            // lateinit field that finishPayment reads.
            paymentCompletedBottomSheet = PaymentCompletedBottomSheetState.Companion.newInstance(currentComposer, 0)
            BeldaTixDetails(
                parcelViewModel.parcelData.parcel,
                profileViewModel.getProfile, {
                    onBackPressedDispatcher.onBackPressed()
                }, paymentController, errorState, transactionDataState.value, paymentCompletedBottomSheet,
                { transactionId: String, onFinished: (Boolean) -> Unit ->
                    finishTransaction(transactionId, onFinished)
                }, currentComposer, 0
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one after onCreate, so the parcel and
        // profile are refreshed whenever the screen comes back into view.
        reloadParcelWithErrors()
        loadProfileWithErrors()
    }
}
