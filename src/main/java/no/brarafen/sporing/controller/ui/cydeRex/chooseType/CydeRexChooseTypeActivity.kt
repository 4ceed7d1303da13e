/*
 * Lets the user pick how a parcel's fallback delivery is handled: open the bag-on-door form, or
 * request PIB delivery. newIntent stores the parcel number and MailboxDelivery as intent extras,
 * and readMailboxDelivery and getParcelNumber read them back, throwing if either is missing. The
 * bag-on-door form is launched for a result, and a RESULT_OK from it is passed on before this
 * screen finishes. A PIB request goes through the view model; success sets RESULT_OK and finishes,
 * and failure shows an error.
 */
package no.brarafen.sporing.controller.ui.cydeRex.chooseType

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.controller.ControllerActivity
import app.dialog.MessageDialog
import controller.extensions.ContextUtils.isOffline
import app.fallback.FallbackDeliveryViewModel
import no.brarafen.sporing.controller.model.fallbackDelivery.FallbackDeliveryState
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackBagOnDoorDelivery
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackPibDelivery
import no.brarafen.sporing.controller.ui.cydeRex.bagOnDoor.OrderFallbackBagOnDoorDeliveryActivity
import app.prefs.ParcelPreferences
import androidx.compose.runtime.currentComposer
import ui.fallback.chooseType.CydeRexChooseTypeKt
import app.ui.parcel.ErrorState

class CydeRexChooseTypeActivity : ControllerActivity() {

    /**
     * Performs the PIB request, and its loading flag is passed to the Compose screen.
     */
    private val viewModel by viewModels<FallbackDeliveryViewModel>()
    /**
     * Handed to the Compose screen, and requestPibDelivery sends offline errors to it along with a
     * retry action.
     */
    private val scope = ErrorState()

    companion object {
        // Intent extra key that newIntent writes the parcel number under and getParcelNumber reads
        // it from.
        private const val TAG = "pnt"

        fun newIntent(
            context: Context,
            parcelNumber: String,
            mailboxDelivery: MailboxDelivery,
        ) = Intent(context, CydeRexChooseTypeActivity::class.java).apply {
            putExtra(TAG, parcelNumber)
            putExtra(MailboxDelivery.TAG, mailboxDelivery)
        }
    }

    /**
     * Registered as a field so it exists before the activity starts. Only RESULT_OK is acted on;
     * any other result code leaves this screen open.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }


    private fun openBagOnDoorForm() {
        val mailboxDelivery = readMailboxDelivery()
        // as? gives null when the parcel's fallback is of another type, so every field then falls
        // back to preferences. For example, with no floor on the parcel but a stored floor, the
        // form gets the stored floor.
        val fallbackDelivery = (mailboxDelivery.fallbackDelivery as? FallbackBagOnDoorDelivery)
        val prefsDelivery = ParcelPreferences.getFallbackBagOnDoorDelivery(this)
        // Values already on the parcel take precedence over the stored ones
        val intent =
            OrderFallbackBagOnDoorDeliveryActivity.newIntent(
                context = this,
                preSelectedFallbackBagOnDoorDelivery = FallbackBagOnDoorDelivery(
                    houseType = fallbackDelivery?.houseType ?: prefsDelivery?.houseType,
                    floor = fallbackDelivery?.floor ?: prefsDelivery?.floor,
                    description = fallbackDelivery?.description ?: prefsDelivery?.description,
                ),
                parcelNumber = getParcelNumber(),
            )
        resultLauncher.launch(intent)
    }

    private fun readMailboxDelivery(): MailboxDelivery =
        when {
            // From API 33 the typed lookup is used; older versions take the untyped lookup and
            // cast the result.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra(
                MailboxDelivery.TAG, MailboxDelivery::class.java)

            else -> intent.getParcelableExtra(
                MailboxDelivery.TAG) as? MailboxDelivery
        } ?: throw IllegalStateException("MailboxDelivery needed")

    private fun getParcelNumber() = intent.getStringExtra(TAG)
        ?: throw IllegalStateException("ParcelNumber needed")

    private fun requestPibDelivery() {
        val pibDelivery = FallbackPibDelivery()
        viewModel.fetchFallbackDelivery(getParcelNumber(), pibDelivery) {
            // A failed result has no success flag, so at most one of the two branches below runs.
            if (it.isSuccess) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            it.exceptionOrNull()?.let { throwable ->
                if (isOffline(this@CydeRexChooseTypeActivity)) {
                    // The retry action calls this method again, which builds a fresh
                    // FallbackPibDelivery and repeats the request.
                    scope.showError(null) { requestPibDelivery() }
                } else {
                    MessageDialog
                        .createFromThrowable(this@CydeRexChooseTypeActivity, throwable)
                        .showDialog(this@CydeRexChooseTypeActivity)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A forced bag-on-door state skips the choice and goes straight to the form.
        if (readMailboxDelivery().getFallbackDeliveryState() == FallbackDeliveryState.BAG_ON_DOOR_FORCED) {
            openBagOnDoorForm()
            finish()
        }

        setContent {
            // The three lambdas map to back navigation, opening the bag-on-door form, and the PIB
            // request.
            CydeRexChooseTypeKt.chooseType(readMailboxDelivery().fallbackDelivery,
                readMailboxDelivery().fallbackDeliveryOptions,
                viewModel.isLoading(),
                scope,
                { onBackPressedDispatcher.onBackPressed() },
                { openBagOnDoorForm() },
                { requestPibDelivery() }, currentComposer, 0)
        }
    }
}
