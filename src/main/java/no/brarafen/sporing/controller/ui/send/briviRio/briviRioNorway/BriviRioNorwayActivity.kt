/*
 * Shows a Compose screen built from price info passed in the starting intent and, when the user
 * picks a weight range, loads the sender and opens the next step with an order made from both. A
 * loading flag is raised before the view model call and cleared in its callback, and the screen
 * reads it on each composition. When the next step returns OK, this screen also returns OK and
 * closes.
 */
package no.brarafen.sporing.controller.ui.send.briviRio.briviRioNorway

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import app.quabera.SendOrderViewModel
import app.dialog.MessageDialog
import app.send.BriviRioNorwayKt
import androidx.compose.runtime.currentComposer
import controller.extensions.getParcelableValue
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.send.SendOrder
import no.brarafen.sporing.controller.model.send.SendPriceInfo
import no.brarafen.sporing.controller.model.send.SendWeightRange
import no.brarafen.sporing.controller.ui.send.briviRio.measureAndCashOnDelivery.ZenreVioActivity

class BriviRioNorwayActivity : BaseActivity() {

    companion object {
        /**
         * Stores the price info under SendPriceInfo.TAG, the same key onCreate reads, so starting
         * this activity without it throws.
         */
        fun newIntent(context: Context, sendPriceInfo: SendPriceInfo): Intent {
            val intent = Intent(context, BriviRioNorwayActivity::class.java)
            intent.putExtra(SendPriceInfo.TAG, sendPriceInfo)
            return intent
        }
    }

    private val viewModel: SendOrderViewModel by viewModels()

    /**
     * Held as Compose state so that changing it recomposes the screen and shows or hides loading.
     */
    private val loading = mutableStateOf(false)

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleResult(it)
    }

    private fun submitOrder(sendWeightRange: SendWeightRange) {
        loading.value = true
        viewModel.loadInitialData {
            // Cleared before the outcome is checked, so loading stops on both success and failure.
            loading.value = false
            it.onSuccess { user ->
                resultLauncher.launch(
                    ZenreVioActivity.createIntent(
                        this@BriviRioNorwayActivity,
                        SendOrder(sender = user, sendWeightPrice = sendWeightRange)
                    )
                )
            }.onFailure { throwable ->
                MessageDialog.createFromThrowable(this, throwable).showDialog(this)
            }
        }
    }

    private fun handleResult(result: ActivityResult) {
        // Any other result, such as a cancel, is ignored and leaves this screen open so another
        // range can be picked.
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val priceInfo = intent.extras?.getParcelableValue<SendPriceInfo>(SendPriceInfo.TAG)
            ?: throw IllegalArgumentException("BriviRioActivity needs SendePriceInfo")

        setContent {
            BriviRioNorwayKt.BriviRioNorway(
                { onBackPressedDispatcher.onBackPressed() },
                loading.value,
                priceInfo,
                { range: SendWeightRange -> submitOrder(range) },
                currentComposer, 0
            )
        }
    }
}
