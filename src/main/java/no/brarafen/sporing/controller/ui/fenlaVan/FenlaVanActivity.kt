/*
 * Shows one payment card taken from the launching intent and lets the user rename it, clear its
 * custom name or delete it. Each action sets the loading flag, calls the payment view model and
 * handles the returned Result in a callback. On success the card state is updated, or for deletion
 * the screen is left. On failure an error dialog is shown. The card state is created inside the
 * composition, so the actions can only run after onCreate's content has been composed.
 */
package no.brarafen.sporing.controller.ui.fenlaVan

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.quabera.PaymentViewModel
import app.dialog.MessageDialog
import app.fenlavan.FenlaVanKt
import androidx.compose.runtime.currentComposer
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.payment.PaymentCard

class FenlaVanActivity : BaseActivity() {

    companion object {

        /**
         * Builds the intent this screen expects: onCreate throws if the PaymentCard extra under
         * PaymentCard.TAG is missing.
         */
        fun newIntent(context: Context, paymentCard: PaymentCard): Intent =
            Intent(context, FenlaVanActivity::class.java).apply {
                putExtra(PaymentCard.TAG, paymentCard)
            }
    }

    /**
     * Assigned inside the setContent block, so the action methods below must not run before the
     * first composition.
     */
    private lateinit var paymentCardState: MutableState<PaymentCard>
    /**
     * Read inside the setContent block, so each change recomposes that block.
     */
    private val loadingState: MutableState<Boolean> = mutableStateOf(false)

    private val viewModel: PaymentViewModel by viewModels()

    private fun removeCard() {
        // On success, loading stays true because the screen closes; only a failure clears it.
        loadingState.value = true
        viewModel.deletePaymentCard(paymentCardState.value) { result: Result<Unit> ->
            result.onSuccess { onBackPressedDispatcher.onBackPressed() }
            result.onFailure { loadingState.value = false; MessageDialog.createFromThrowable(this, it, R.string.message_action_delete_card_error).showDialog(this) }
        }
    }

    private fun clearCardName() {
        loadingState.value = true
        viewModel.clearCardName(cardKey = paymentCardState.value.cardKey) { result: Result<PaymentCard> ->
            loadingState.value = false

            result.onSuccess {
                paymentCardState.value = it
                // The setContent block re-reads the intent and rebuilds paymentCardState whenever
                // it recomposes, for example when loadingState changes. Writing the new card back
                // keeps the screen from reverting to the old card.
                intent.putExtra(PaymentCard.TAG, it)
            }

            result.onFailure { MessageDialog.createFromThrowable(this, it).showDialog(this) }
        }
    }

    private fun renameCard(customName: String) {
        loadingState.value = true
        viewModel.renameCard(paymentCardState.value.cardKey, customName) { result: Result<PaymentCard> ->
            loadingState.value = false

            result.onSuccess {
                paymentCardState.value = it
                // Keeps the intent in step with the shown card, for the same reason as in
                // clearCardName.
                intent.putExtra(PaymentCard.TAG, it)
            }

            result.onFailure { MessageDialog.createFromThrowable(this, it).showDialog(this) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The typed getParcelableExtra overload only exists from API 33 on
            val paymentCard: PaymentCard? = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(PaymentCard.TAG, PaymentCard::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(PaymentCard.TAG) as? PaymentCard
            }
            // Rebuilt from the intent extra each time this block runs. A missing card fails fast
            // with IllegalArgumentException.
            paymentCardState = mutableStateOf(paymentCard
                ?: throw IllegalArgumentException("Required parameter PaymentCard is missing"))

            // In the name callback, null means clear the custom name and any other string is the
            // new name. The last lambda deletes the card.
            FenlaVanKt.FenlaVan(paymentCardState,
                loadingState.value,
                {
                    onBackPressedDispatcher.onBackPressed()
                },
                { it: String? ->
                    if (it != null) {
                        renameCard(it)
                    } else {
                        clearCardName()
                    }
                },
                {
                    removeCard()
                },
                currentComposer, 0
            )
        }
    }
}
