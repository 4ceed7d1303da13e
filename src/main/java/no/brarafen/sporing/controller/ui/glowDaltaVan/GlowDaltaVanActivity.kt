/*
 * Lets the user order, update or cancel a flexible delivery for one consignment described by a
 * GlowDeliveryInfo sent in the intent. createIntent stores the info under GlowDeliveryInfo.TAG,
 * and onCreate reads it back, throwing if it is missing. onCreate then passes it to the
 * GlowDaltaVan composable together with callbacks. A confirmed order or update is sent only when
 * the terms were accepted, and cancelling sends a cancel request. Both requests show loading while
 * they run. On success they set RESULT_OK and finish so the caller can react; on failure they show
 * an error dialog instead.
 */
package no.brarafen.sporing.controller.ui.glowDaltaVan

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsTracker
import app.dialog.MessageDialog
import app.quabera.DeliveryViewModel
import ta.GlowDaltaVan
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.activity.BaseActivity.BackAction
import no.brarafen.sporing.controller.model.glow.CreateUpdateFlexDeliveryPayload
import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo

class GlowDaltaVanActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, glowDeliveryInfo: GlowDeliveryInfo): Intent {
            return Intent(context, GlowDaltaVanActivity::class.java).apply {
                // The key must match the one read in onCreate, or the activity throws
                // IllegalArgumentException on start.
                putExtra(GlowDeliveryInfo.TAG, glowDeliveryInfo)
            }
        }
    }

    private val viewModel: DeliveryViewModel by viewModels()
    /**
     * Compose state read by the composable. It is true from the start of a request until its
     * callback, and it is cleared before the outcome is handled so loading ends on both success
     * and failure.
     */
    private val isLoading = mutableStateOf(false)

    /**
     * Unlike submitFlexDelivery, this shows no toast on success, and its failure dialog is created
     * without an explicit action.
     */
    private fun abandonDelivery(consignmentNumber: String) {
        isLoading.value = true
        viewModel.cancelFlexDelivery(consignmentNumber) {
            isLoading.value = false
            it.onSuccess {
                setResult(RESULT_OK)
                finish()
            }
            it.onFailure {
                MessageDialog.createFromThrowable(this, it).showDialog(this)
            }
        }
    }

    private fun submitFlexDelivery(
        consignmentNumber: String,
        payload: CreateUpdateFlexDeliveryPayload,
        glowAction: AnalyticsTracker.GlowAction
    ) {
        isLoading.value = true
        viewModel.updateFlexDelivery(
            consignmentNumber,
            payload,
            glowAction = glowAction
        ) {
            isLoading.value = false
            it.onSuccess {
                setResult(RESULT_OK)
                // The toast is shown before finish(), using this activity as its context.
                Toast.makeText(this, getString(R.string.glow_confirm_done), Toast.LENGTH_LONG)
                    .show()
                finish()
            }
            it.onFailure {
                MessageDialog.createFromThrowable(
                    this, it, action = BackAction.GoBack
                ).showDialog(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and newer use the typed overload. Older versions use the deprecated untyped call
        // with a safe cast, so an extra of the wrong type becomes null. A null value from either
        // branch throws, because the screen cannot work without a consignment number.
        val glowDeliveryInfo =
            (if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(GlowDeliveryInfo.TAG, GlowDeliveryInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(GlowDeliveryInfo.TAG) as? GlowDeliveryInfo
            }) ?: throw IllegalArgumentException("GlowDeliveryInfo is needed")

        setContent {
            GlowDaltaVan(
                glowInfo = glowDeliveryInfo,
                isLoading = isLoading.value,
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                onOrderOrUpdateFlexDeliveryConfirmed = { payload, action ->
                    if (payload.acceptTerms == true) {
                        submitFlexDelivery(
                            consignmentNumber = glowDeliveryInfo.consignmentNumber,
                            payload = payload,
                            glowAction = action
                        )
                    } else {
                        // Reached when acceptTerms is false or null, since it is compared with
                        // true. No request is sent and isLoading stays unchanged.
                        MessageDialog.createWithResources(
                            this,
                            R.string.g_err_action_glow_question_failed,
                            R.string.error_missing_mandatory_field,
                            R.string.APP_btn_close
                        ).showDialog(this)
                    }
                },
                onCancelFlexDeliveryConfirmed = {
                    abandonDelivery(glowDeliveryInfo.consignmentNumber)
                }
            )
        }
    }

}
