/*
 * Shows a return-mailbox reservation for review and, once the user confirms, submits it and opens
 * a receipt screen. The reservation and pick-up point address arrive as parcelable extras written
 * by createIntent, and onCreate reads them back. The screen counts as busy until a parcel lookup
 * by the reservation's parcel number returns a parcel, and also while the view model or presenter
 * reports work in progress. Confirming calls submitReservation, which forwards to the view model
 * and starts the receipt only on success.
 */
package no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxSummary

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

import app.controller.ControllerActivity
import app.quabera.DorreLinViewModel
import app.dialog.MessageDialog
import app.parcel.controller.BrasaDexController
import app.ui.parcel.ErrorState
import androidx.compose.runtime.currentComposer
import app.ui.returnmailbox.ReturnMailboxSummaryKt

import controller.extensions.formatRelativeDateFull

import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.dorreLin.PickUpPointAddress
import no.brarafen.sporing.controller.model.dorreLin.ReturnMailboxReservation
import no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxReceipt.ReturnMailboxReceiptActivity

class ReturnMailboxSummaryActivity : ControllerActivity() {

    private val sheetVisible = mutableStateOf(false)
    private val viewModel: DorreLinViewModel by viewModels()
    private val dialogHost = ErrorState()
    /**
     * The presenter is built at construction with this activity, dialogHost and sheetVisible, so
     * it shares that sheet state with the activity.
     */
    private val presenter =
        BrasaDexController(this, dialogHost, sheetVisible)

    companion object Launcher {
        fun createIntent(
            context: Context,
            reservation: ReturnMailboxReservation,
            pickUpPointAddress: PickUpPointAddress,
        ): Intent = Intent(context, ReturnMailboxSummaryActivity::class.java).apply {
            // These keys must match the ones onCreate reads, or onCreate throws.
            putExtra(ReturnMailboxReservation.TAG, reservation)
            putExtra(PickUpPointAddress.TAG, pickUpPointAddress)
        }
    }

    private fun submitReservation(
        reservation: ReturnMailboxReservation,
        onReservationCompleted: () -> Unit,
    ) {
        // A Result is either a success or a failure, so only one branch runs: navigation on
        // success, an error dialog on failure.
        viewModel.confirmReservation(reservation) { result ->
            if (result.isSuccess) {
                onReservationCompleted()
            }
            result.exceptionOrNull()?.let { error ->
                MessageDialog.createFromThrowable(this, error).showDialog(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val reservationTag = ReturnMailboxReservation.TAG
        // API 33 and later use the typed overload. Older versions use the untyped call plus a safe
        // cast, so an extra of the wrong type becomes null. A null extra makes error() throw
        // IllegalStateException and ends onCreate.
        val reservation = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(reservationTag, ReturnMailboxReservation::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(reservationTag) as? ReturnMailboxReservation
        }) ?: error("ReturnMailboxReservation is needed")

        val addressTag = PickUpPointAddress.TAG
        val pickUpPointAddress = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(addressTag, PickUpPointAddress::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(addressTag) as? PickUpPointAddress
        }) ?: error("PickUpPointAddress is needed")

        setContent {
            // Stays null until the lookup below sets it, and while null the screen is treated as
            // busy and without a parcel.
            var parcel by rememberSaveable { mutableStateOf<Parcel?>(null) }

            // The arguments are positional: the back action, the busy flag, the address, the
            // reservation, whether a parcel is loaded, the parcel, and the confirm action. For
            // example, a loaded parcel with an idle view model and presenter gives busy = false.
            ReturnMailboxSummaryKt.ReturnMailboxSummary(
                { onBackPressedDispatcher.onBackPressed() },
                mutableStateOf(
                    parcel == null || viewModel.isBusy() || presenter.inProgressState.value == true
                ),
                pickUpPointAddress,
                reservation,
                parcel != null,
                parcel,
                {
                    submitReservation(reservation) {
                        // The receipt gets the parcel number and the pick-up date as relative text
                        // with its first letter capitalized.
                        startActivity(
                            ReturnMailboxReceiptActivity.createIntent(
                                context = this,
                                parcelNumber = reservation.parcelNumber,
                                pickupTime = reservation.pickUpDate.formatRelativeDateFull(
                                    this,
                                    capitalizeFirstLetter = true,
                                ),
                            )
                        )
                    }
                },
                currentComposer, 0,
            )

            // Look up the parcel for the reserved parcel number
            LaunchedEffect(this) {
                // The key is the activity and never changes, so the lookup runs once when this
                // composition starts.
                presenter.findParcels(reservation.parcelNumber) {
                    // Only the first match is used. An empty result leaves parcel null, so the
                    // screen stays busy.
                    parcel = (it as List<*>).firstOrNull() as Parcel?
                }
            }
        }
    }
}
