/*
 * Shows the user's forms of payment in a Compose list with pull-to-refresh, loaded through
 * PaymentViewModel, and opens the right follow-up for a tapped entry. The view model is created in
 * onCreate, before onResume can use it. On each resume, onResume either shows a no-internet dialog
 * that goes back or sets the content. That content's one-time effect runs getFormOfPayments, which
 * drives the refresh indicator and pushes the fetched list into saveable state. Taps go through
 * onFormOfPaymentClicked, which picks an action by the concrete payment type.
 */
package no.brarafen.sporing.controller.ui.listFormOfPayment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.ViewModelProvider
import com.google.accompanist.swiperefresh.SwipeRefreshState
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.CardDetailActivity
import no.brarafen.sporing.controller.activity.KotlinBaseActivity
import no.brarafen.sporing.controller.model.payment.FormOfPaymentQuery
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.payment.PaymentVipps
import no.brarafen.sporing.controller.ui.rememberSaveableSwipeRefreshState
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.viewModel.PaymentViewModel
import timber.log.Timber

class PaymentListSettingsActivity : KotlinBaseActivity() {
    private lateinit var paymentViewModel: PaymentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained through ViewModelProvider with this activity as owner, so the same instance is
        // returned after a configuration change.
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // When offline no content is set at all, and the dialog's GoBack action leaves the screen.
        if (!Utils.isNetworkAvailable(this)) {
            showGenericErrorDialog(getString(R.string.error), getString(R.string.error_no_internet), DialogAction.GoBack)
        } else {
            setContent {
                // Starts as an empty list, so the screen renders with no entries until the fetch
                // callback supplies data.
                val paymentOptions = rememberSaveable { mutableStateOf<List<IFormOfPayment>>(listOf()) }
                val swipeRefreshState = rememberSaveableSwipeRefreshState()
                // Fetched once per setContent, not again on each recomposition.
                LaunchedEffect(Unit) {
                    getFormOfPayments(
                        swipeRefreshState = swipeRefreshState,
                        paymentOptions = {
                            paymentOptions.value = it
                        }
                    )
                }
                no.brarafen.sporing.controller.ui.listFormOfPayment.PaymentListSettings(
                    paymentOptions = paymentOptions,
                    swipeRefreshState = swipeRefreshState,
                    onBackPressed = {
                        onBackPressed()
                    },
                    onFormOfPaymentClicked = {
                        onFormOfPaymentClicked(it)
                    }
                )
            }
        }
    }

    /**
     * Cards open their detail screen with the card passed along. Vipps opens through
     * openAppOrDialog, with a fallback lambda that calls openInPlayStore on its argument.
     */
    fun onFormOfPaymentClicked(formOfPayment: IFormOfPayment) {
        when (formOfPayment) {
            is PaymentCard -> {
                startActivity(CardDetailActivity.newIntent(this, formOfPayment))
            }
            is PaymentVipps -> {
                formOfPayment.openAppOrDialog(this) { it.openInPlayStore(this) }
            }
            else -> {
                // Any other type only logs a warning, so the tap has no visible effect.
                Timber.w("Unknown action from click on ${formOfPayment.type}")
            }
        }
    }

    private fun getFormOfPayments(
        swipeRefreshState: SwipeRefreshState,
        paymentOptions: (List<IFormOfPayment>) -> (Unit)
    ) {
        // Turned on before the request and turned off first thing in the callback, whatever the
        // outcome.
        swipeRefreshState.isRefreshing = true
        paymentViewModel.getFormOfPayments(FormOfPaymentQuery(false)) { formOfPaymentData ->
            swipeRefreshState.isRefreshing = false
            // Data wins if present; otherwise a reported error shows a dialog that goes back, and
            // a result with neither only logs and finishes the activity.
            if (formOfPaymentData.data == null) {
                if (formOfPaymentData.error != null) {
                    showErrorDialog(formOfPaymentData.error, dialogAction = DialogAction.GoBack)
                } else {
                    Timber.e("Fetching form of payment failed")
                    finish()
                }
            } else {
                paymentOptions(formOfPaymentData.data)
            }
        }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            // Carries no extras, since the screen loads its own data.
            return Intent(context, PaymentListSettingsActivity::class.java)
        }
    }
}
