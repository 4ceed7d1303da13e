/*
 * Shows a return receipt for a parcel number and an ISO pickup time, passed as the required extras
 * "pnt" and "ptt". A missing extra throws IllegalStateException. System back, the toolbar action
 * and the screen button all go through onBackRequested, which asks the presenter to search the
 * parcel. The same visibleState instance is handed to both the presenter and the receipt screen.
 */
package no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxReceipt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.controller.ControllerActivity
import app.parcel.controller.BrasaDexController
import app.ui.parcel.ErrorState
import mailboxreceipt.showReturnMailboxReceipt

class ReturnMailboxReceiptActivity : ControllerActivity() {
  companion object {
    fun createIntent(context: Context, parcelNumber: String, pickupTime: String) =
      Intent(context, ReturnMailboxReceiptActivity::class.java).apply {
        putExtra("pnt", parcelNumber)
        putExtra("ptt", pickupTime)
      }
  }

  /**
   * Starts false and is shared by the presenter and the composable.
   */
  private val visibleState = mutableStateOf(false)
  private val eventBus = ErrorState()
  private val presenter = BrasaDexController(this, eventBus, visibleState)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val parcelNumber = intent.getStringExtra("pnt")
      ?: throw IllegalStateException("ReturnMailboxReceiptActivity needs parcelNumber")

    val pickupTime = intent.getStringExtra("ptt")
      ?: throw IllegalStateException("ReturnMailboxReceiptActivity needs pickupTime")

    // An enabled callback replaces the default back behaviour, so system back does not finish the
    // activity directly.
    onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        onBackRequested(parcelNumber)
      }
    })
    setContent {
      showReturnMailboxReceipt(
        toolbar = { onBackRequested(parcelNumber) },
        pickupTimeIso = pickupTime,
        visibleState = visibleState,
        buttonClick = { onBackRequested(parcelNumber) }
      )
    }
  }

  /**
   * Every exit path calls searchParcel with the fixed source tag "return_from_mailbox_summary".
   */
  private fun onBackRequested(parcelNumber: String) {
    val parcel = parcelNumber
    presenter.searchParcel(parcel, "return_from_mailbox_summary")
  }
}
