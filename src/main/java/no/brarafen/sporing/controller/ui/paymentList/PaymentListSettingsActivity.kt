/*
 * Shows the saved forms of payment and acts on taps: stored cards open a detail screen, app-based
 * methods open their app or a dialog, and a new-card tap starts an add-card flow. Adding a card
 * asks the view model for a response, keeps it in this activity's intent, opens a web view at its
 * terminal URL, and on an OK result hands the stored response back to the view model to finish.
 * Other results clear it and reload the list. A shared loading flag and error state feed the
 * Compose screen built in onResume, and failures show a retry dialog when offline or a message
 * dialog otherwise.
 */
package no.brarafen.sporing.controller.ui.paymentList

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.quabera.PaymentViewModel
import app.dialog.MessageDialog
import app.format.AppLogger
import app.ui.parcel.ErrorState
import controller.extensions.ContextUtils.isOffline
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.activity.PaymentCardWebViewActivity
import no.brarafen.sporing.controller.model.payment.FormOfPaymentQuery
import no.brarafen.sporing.controller.model.payment.IAppFormOfPayment
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.InitNewPaymentCardResponse
import no.brarafen.sporing.controller.model.payment.NewPaymentCard
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.ui.fenlaVan.FenlaVanActivity
import elnoRio.PaymentListSettingsKt
import androidx.compose.runtime.currentComposer

class PaymentListSettingsActivity : BaseActivity() {
    private val viewModel by viewModels<PaymentViewModel>()
    /**
     * The same query is used both for loading the list and for finishing a new card.
     */
    private val query = FormOfPaymentQuery(false)
    /**
     * Compose state read in setContent, so each change recomposes the screen.
     */
    private val loading = mutableStateOf(false)
    private val dialogState = ErrorState()

    companion object {
        fun createIntent(context: Context) = Intent(context, PaymentListSettingsActivity::class.java)
    }

    // Pending new-card response is kept in the activity's intent
    private var newPaymentCardResponse: InitNewPaymentCardResponse?
        get() {
            val tag = InitNewPaymentCardResponse.TAG
            // The typed overload exists only from API 33; on older versions the safe cast yields
            // null when the extra is missing or of another type.
            return if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(tag, InitNewPaymentCardResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(tag) as? InitNewPaymentCardResponse
            }
        }
        set(value) {
            // A null value makes the getter return null, so null means no add-card flow is
            // pending.
            intent.putExtra(InitNewPaymentCardResponse.TAG, value)
        }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires.
     */
    private val webViewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { webViewResult -> handleWebViewResult(webViewResult) }

    private fun requestNewPaymentCard() {
        // On success loading stays true through the web view and is cleared only when
        // handleWebViewResult finishes.
        loading.value = true
        viewModel.refreshCards { result ->
            newPaymentCardResponse = result.getOrNull()
            result.onSuccess { response ->
                val intent = PaymentCardWebViewActivity.createIntent(this, response.terminalUrl, true)
                webViewLauncher.launch(intent)
            }

            result.onFailure { e ->
                loading.value = false

                if (isOffline(this)) {
                    // The retry lambda reruns the whole request.
                    dialogState.showError { requestNewPaymentCard() }
                } else {
                    MessageDialog.createFromThrowable(this, e).showDialog(this)
                }
            }
        }
    }

    private fun handleFormOfPaymentClick(formOfPayment: IFormOfPayment, onPaymentTypeNotInstalled: (IAppFormOfPayment) -> Unit) {
        // Branches are tried in order and the first match wins; an unmatched type is only logged.
        when (formOfPayment) {
            is PaymentCard -> startActivity(FenlaVanActivity.newIntent(this, formOfPayment))
            is NewPaymentCard -> requestNewPaymentCard()

            is IAppFormOfPayment -> formOfPayment.openAppOrDialog(this, onPaymentTypeNotInstalled)
            else -> AppLogger.logMessage("Unknown action from click on ${formOfPayment.type}")
        }
    }

    private fun handleWebViewResult(webViewResult: ActivityResult) {
        // A local copy is needed because the custom getter can't be smart-cast to non-null.
        val newPaymentCardResponse = newPaymentCardResponse
        if (webViewResult.resultCode == Activity.RESULT_OK && newPaymentCardResponse != null) {
            viewModel.initNewPaymentCard(newPaymentCardResponse, query) { result ->
                loading.value = false
                this.newPaymentCardResponse = null
                result.onFailure { e -> MessageDialog.createFromThrowable(this, e).showDialog(this) }
            }
        } else {
            // A cancelled web view, or no stored response, ends the flow and reloads the list,
            // which clears loading when done.
            this.newPaymentCardResponse = null
            loadFormsOfPayment()
        }
    }

    private fun loadFormsOfPayment() {
        loading.value = true
        viewModel.loadFormsOfPayment(query) { result ->
            loading.value = false
            result.onFailure { e ->
                if (isOffline(this)) {
                    dialogState.showError { loadFormsOfPayment() }
                } else {
                    // Unlike the add-card error, a non-offline load failure carries a go-back
                    // action.
                    MessageDialog.createFromThrowable(this, e, action = BackAction.GoBack).showDialog(this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Don't load cards if we are in the middle of loading a new card
        if (newPaymentCardResponse == null) loadFormsOfPayment()

        // Runs on every resume, rebuilding the content each time.
        setContent {
            // Set when the tapped app-based method isn't installed and cleared by the dismiss
            // callback; rememberSaveable keeps it across recreation.
            var selectedFormOfPayment: IAppFormOfPayment? by rememberSaveable { mutableStateOf(null) }
            PaymentListSettingsKt.PaymentListSettings(
                viewModel.cards?.getOrNull(),
                dialogState,
                loading.value,
                { onBackPressedDispatcher.onBackPressed() },
                { formOfPayment: IFormOfPayment -> handleFormOfPaymentClick(formOfPayment) { selectedFormOfPayment = it } },
                selectedFormOfPayment,
                { selectedFormOfPayment = null },
                currentComposer, 0
            )
        }
    }
}
