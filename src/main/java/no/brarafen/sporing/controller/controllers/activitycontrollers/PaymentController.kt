/*
 * Takes a purchase from the chosen form of payment to a finalized order, using callbacks supplied
 * by the host screen. The init block loads the forms of payment into the summary view and
 * registers onPurchaseClick as its purchase action. A purchase validates input, starts the order,
 * and then opens either the Vipps deep link or the card web view through one of two
 * activity-result launchers. On RESULT_OK the launcher finalizes with the stored transaction ID,
 * and onFinalizePaymentResult reports errors and logs analytics. The transaction ID is kept as an
 * extra on the activity's intent, not in a field, and hideSpinnerEnableInput clears it.
 */
package no.brarafen.sporing.controller.controllers.activitycontrollers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import app.analytics.logToFirebaseAndSentryBreadcrumbs
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.activity.KotlinBaseActivity
import no.brarafen.sporing.controller.activity.PaymentCardWebViewActivity
import no.brarafen.sporing.controller.controllers.ActivityController
import no.brarafen.sporing.controller.dialog.MessageDialog
import no.brarafen.sporing.controller.dialog.VippsNotInstalledDialog
import no.brarafen.sporing.controller.extensions.isDarkMode
import no.brarafen.sporing.controller.extensions.isTextToSpeechActivated
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.sende.PaymentProvider
import no.brarafen.sporing.controller.model.payment.FinalizeOrderResponse
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.utils.HapticFeedback
import no.brarafen.sporing.controller.view.FormOfPaymentSummaryView
import no.brarafen.sporing.controller.viewModel.PaymentViewModel

/** The outcome of a finished order for FinalizeOrderResponse: its error, or success. */
fun DataWrapper<*>.toFinalizeResult(): Result<Any> = error?.let { Result.failure(it) } ?: Result.success(data ?: Unit)

/**
 * The four callbacks belong to the host, and the controller only calls them.
 * onUpdateSpinnerAndInput gets false when a purchase starts and true whenever the flow ends or is
 * abandoned.
 */
class PaymentController(
    activity: KotlinBaseActivity,
    private val paymentView: FormOfPaymentSummaryView,
    private val onUpdateSpinnerAndInput: (Boolean) -> Unit,
    private val validateInputDisplayMessageIfInvalid: () -> Boolean,
    private val onInitPayment: (formOfPayment: IFormOfPayment, (DataWrapper<InitiateOrderRB?>) -> Unit) -> Unit,
    private val onFinalizePayment: (transactionId: String, formOfPayment: IFormOfPayment, (FinalizeOrderResponse) -> Unit) -> Unit
) : ActivityController(activity) {
    // The application context is used to build dialogs and to read the configuration for
    // analytics.
    private val context = activity.applicationContext

    // Stored as an extra on the activity intent
    private var transactionId: String?
        set(value) { value?.let { activity.intent.putExtra(TRANSACTION_ID, it) } ?: activity.intent.removeExtra(TRANSACTION_ID) }
        get() = activity.intent.getStringExtra(TRANSACTION_ID)

    // registerForActivityResult must run before the activity reaches STARTED, so this controller
    // has to be created early in the activity's lifecycle.
    private val cardPaymentWebViewResultLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The form of payment is read from the view again when the result arrives, and the
            // launcher throws if no selection is present by then.
            val formOfPayment = paymentView.selectedFormOfPayment ?: throw IllegalStateException("Form of payment is null")
            if (it.resultCode == AppCompatActivity.RESULT_OK) {
                // This ID was written to the intent by onInitiatePaymentResult before the web view
                // was launched.
                val transactionId = transactionId ?: throw IllegalStateException("No transaction ID on success from card payment")
                onFinalizePayment(transactionId, formOfPayment) {
                    onFinalizePaymentResult(formOfPayment, it)
                }
            } else {
                // Any result other than RESULT_OK, including a cancel, resets the screen without
                // finalizing.
                hideSpinnerEnableInput()
            }
    }
    // This launcher runs the same finalize-or-reset logic as the card launcher, but for the result
    // of the Vipps deep link.
    private val openVippsResultLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val formOfPayment = paymentView.selectedFormOfPayment ?: throw IllegalStateException("Form of payment is null")
            if (it.resultCode == AppCompatActivity.RESULT_OK) {
                val transactionId = transactionId ?: throw IllegalStateException("No transaction ID on success from Vipps")
                onFinalizePayment(transactionId, formOfPayment) {
                    onFinalizePaymentResult(formOfPayment, it)
                }
            } else {
                hideSpinnerEnableInput()
            }
        }

    init {
        ViewModelProvider(activity).get(PaymentViewModel::class.java)
            .getFormOfPayments { result ->
                if (result.data != null) {
                    paymentView.setup(result.data, activity.supportFragmentManager, ::onPurchaseClick)
                } else {
                    // If the forms of payment cannot be loaded, the dialog's GoBack action leaves
                    // the screen.
                    MessageDialog.newInstanceOnAppServerException(context, result.error, action = KotlinBaseActivity.DialogAction.GoBack)
                        .show(activity.supportFragmentManager)
                }
            }
    }

    fun onPurchaseClick(formOfPayment: IFormOfPayment) {
        // A failed validation still resets the state, which also drops any leftover transaction
        // ID.
        if (!validateInputDisplayMessageIfInvalid()) {
            hideSpinnerEnableInput()
            return
        }
        // Input is disabled before the asynchronous call so the purchase cannot be started twice
        // while it is pending.
        onUpdateSpinnerAndInput(false)

        onInitPayment(formOfPayment) { onInitiatePaymentResult(formOfPayment, it) }
    }

    private fun onInitiatePaymentResult(formOfPayment: IFormOfPayment, result: DataWrapper<InitiateOrderRB?>) {
        if (result.data != null) {
            // The ID is stored before either launcher starts, because their callbacks read it back
            // from the intent.
            transactionId = result.data.transactionId
            // Only VIPPS and NETS start a payment, and other providers do nothing here.
            when (formOfPayment.type.provider) {
                PaymentProvider.VIPPS -> {
                    (result.data.redirectUrl ?: throw IllegalStateException("Missing Vipps url")).apply { openVipps(this) }
                }
                PaymentProvider.NETS -> {
                    cardPaymentWebViewResultLauncher.launch(PaymentCardWebViewActivity.createIntent(context, result.data.redirectUrl, true))
                }
                else -> {}
            }
        } else {
            hideSpinnerEnableInput()
            // Unlike the load failure in init, this dialog has no GoBack action, so the user stays
            // and can try again.
            MessageDialog.newInstanceOnAppServerException(
                    context,
                    result.error
            ).show(activity.supportFragmentManager)
            HapticFeedback.performHFError(activity)
        }
    }

    private fun openVipps(deeplink: String) {
        val uri: Uri = Uri.parse(deeplink)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // launch throws ActivityNotFoundException when no installed app can handle the deep link's
        // URI.
        try {
            openVippsResultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            hideSpinnerEnableInput()
            VippsNotInstalledDialog.newInstance().show(activity.supportFragmentManager)
        }
    }

    // This also runs after a failed finalize: the error dialog is shown first, and then the reset
    // and the logging still happen.
    fun onFinalizePaymentResult(formOfPayment: IFormOfPayment, result: FinalizeOrderResponse) {
        if (result.response.exceptionOrNull() != null) {
            MessageDialog.newInstanceOnAppServerException(
                    context,
                    result.response.exceptionOrNull()
            ).show(activity.supportFragmentManager)
            HapticFeedback.performHFError(activity)
        }
        hideSpinnerEnableInput()
        Bundle().apply {
            putString("product_type", result.type.descForLog)
            putString("payment_type", formOfPayment.type.name)
            putString("provider", formOfPayment.type.provider.name)
            // The price is converted from cents to whole units, for example 12950 gives 129.5.
            putDouble("value", result.priceInCent / 100.0)
            putString("currency", "NOK")
            putFloat("user_font_scale", context.resources.configuration.fontScale)
            putString(
                "orientation",
                when(context.resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> "portrait"
                    Configuration.ORIENTATION_LANDSCAPE -> "landscape"
                    else -> "undefined"
                }
            )
            putBoolean("dark_mode", context.isDarkMode())
            putBoolean("user_text_to_speech", context.isTextToSpeechActivated())
            // The event name says purchase clicked, but it is logged only here, after
            // finalization, for both success and failure.
            App.logToFirebaseAndSentryBreadcrumbs("on_purchase_clicked", this)
        }
    }

    // Setting transactionId to null makes its setter remove the intent extra, so a later result
    // cannot reuse an old ID.
    private fun hideSpinnerEnableInput() {
        transactionId = null
        paymentView.onPurchaseRequestFinished()
        onUpdateSpinnerAndInput(true)
    }

    companion object {
        /**
         * This is the key of the intent extra that backs transactionId.
         */
        private const val TRANSACTION_ID = "transactionId"
    }
}
