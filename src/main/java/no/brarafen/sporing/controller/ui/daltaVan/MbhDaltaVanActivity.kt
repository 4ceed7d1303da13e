/*
 * Shows a consent form for a parcel passed in the launching Intent, checks each submitted order
 * and sends valid ones through the view model. onCreate throws if the Intent lacks the parcel.
 * MbhDaltaVan receives the parcel, the loading flag and two callbacks, one for back and one for
 * submit. Submit runs validateOrder and then submitOrder, which raises the loading flag until the
 * view model's callback clears it.
 */
package no.brarafen.sporing.controller.ui.daltaVan

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import daltaVan.MbhDaltaVan
import app.quabera.HomeDeliveryViewModel
import app.dialog.MessageDialog
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.homeDelivery.AbandonmentConsentOrder
import no.brarafen.sporing.controller.model.parcel.Parcel

/**
 * Activity for MBH abandon consent form.
 */
class MbhDaltaVanActivity : BaseActivity() {

    companion object {
        /**
         * Stores the parcel under Parcel.TAG, the key onCreate reads it back from.
         */
        fun createIntent(context: Context, parcel: Parcel): Intent {
            return Intent(context, MbhDaltaVanActivity::class.java).apply {
                putExtra(Parcel.TAG, parcel)
            }
        }
    }

    private val viewModel by viewModels<HomeDeliveryViewModel>()
    /**
     * Read inside setContent, so changing it redraws the form.
     */
    private val loadingState = mutableStateOf(false)

    /**
     * Checks run in order and stop at the first failure, so an order with a blank description and
     * unaccepted terms shows only the description dialog.
     */
    private fun validateOrder(order: AbandonmentConsentOrder): Boolean =
        when {
            // isBlank also rejects text made only of whitespace, such as "   ".
            order.descriptionToDriver.isBlank() -> {
                MessageDialog.createWithResources(
                    this,
                    R.string.validation_failed,
                    R.string.description_to_driver_can_not_be_empty,
                    R.string.ok,
                ).showDialog(this)
                false
            }

            !order.acceptedTerms -> {
                MessageDialog.createWithResources(
                    this,
                    R.string.validation_failed,
                    R.string.you_must_agree_to_the_terms,
                    R.string.ok,
                ).showDialog(this)
                false
            }

            else -> true
        }

    private fun submitOrder(order: AbandonmentConsentOrder) {
        // Set before the call and cleared first in the callback, on success or failure alike.
        loadingState.value = true
        viewModel.submitAbandonmentConsent(order) { result ->
            loadingState.value = false
            result.onSuccess {
                Toast.makeText(this, getString(R.string.order_received), Toast.LENGTH_LONG).show()
                finish()
            }
            // A failure shows the error in a dialog whose action goes back.
            result.exceptionOrNull()?.let {
                MessageDialog.createFromThrowable(this, it, action = BaseActivity.BackAction.GoBack).showDialog(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android 13 and newer use the typed lookup. Older versions cast instead, giving null for
        // a non-Parcel value, and a missing parcel then throws.
        val parcel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Parcel.TAG, Parcel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(Parcel.TAG) as? Parcel
        } ?: throw IllegalArgumentException("Parcel is needed")

        setContent {
            MbhDaltaVan.showDaltaVan(
                parcel,
                loadingState.value,
                { onBackPressedDispatcher.onBackPressed() },
                { order: AbandonmentConsentOrder -> if (validateOrder(order)) submitOrder(order) },
                currentComposer, 0
            )
        }
    }
}
