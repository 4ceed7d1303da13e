/*
 * Reads a parcel number, a PickUpPointAddress and a ReturnPickupDetails from the launching intent,
 * then shows a Compose screen for choosing a collect time. If any of the three extras is missing,
 * IllegalStateException is thrown. When a time is picked, its position in pickupDetails.rensaLia
 * is sent to analytics. A ReturnMailboxReservation is then built from the address name, the
 * details' locationId, the parcel number and the chosen time, and ReturnMailboxSummaryActivity is
 * started with it. createIntent writes the extras under the same keys onCreate reads, so launching
 * through it meets onCreate's requirements.
 */
package no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxCollectTime

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import app.controller.ControllerActivity
import androidx.compose.runtime.currentComposer
import app.dorrelin.ReturnMailboxCollectTimeScreen
import java.time.ZonedDateTime
import no.brarafen.sporing.controller.model.dorreLin.PickUpPointAddress
import no.brarafen.sporing.controller.model.dorreLin.ReturnMailboxReservation
import no.brarafen.sporing.controller.model.dorreLin.ReturnPickupDetails
import no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxSummary.ReturnMailboxSummaryActivity

class ReturnMailboxCollectTimeActivity : ControllerActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val parcelNumber = intent.getStringExtra("pnt")
      ?: throw IllegalStateException("ParcelNumber is needed")

    // From API 33 the typed overload is used. Older versions use the deprecated untyped call plus
    // a safe cast, so an extra of the wrong type also becomes null and reaches the exception.
    @Suppress("DEPRECATION")
    val pickUpAddress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra(
        PickUpPointAddress.TAG,
        PickUpPointAddress::class.java,
      )
    } else {
      intent.getParcelableExtra<Parcelable>(
        PickUpPointAddress.TAG,
      ) as? PickUpPointAddress
    } ?: throw IllegalStateException("PickUpAddress is needed")

    // Same version split as the address; a missing or mistyped details extra ends in the
    // exception.
    @Suppress("DEPRECATION")
    val pickupDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra(
        ReturnPickupDetails.TAG,
        ReturnPickupDetails::class.java,
      )
    } else {
      intent.getParcelableExtra<Parcelable>(
        ReturnPickupDetails.TAG,
      ) as? ReturnPickupDetails
    } ?: throw IllegalStateException("pickupDetails is needed")

    // The back callback hands off to the dispatcher, so the screen's back action behaves like a
    // system back press.
    setContent {
      ReturnMailboxCollectTimeScreen.showReturnMailboxCollectTime(
        { onBackPressedDispatcher.onBackPressed() },
        pickupDetails,
        { time: ZonedDateTime ->

          selectCollectTime(time, pickupDetails)

          val reservation = ReturnMailboxReservation(
            name = pickUpAddress.name,
            locationId = pickupDetails.locationId,
            parcelNumber = parcelNumber,
            pickUpDate = time,
          )
          // This activity is not finished here, so it stays below the summary, and each new pick
          // starts another summary activity.
          startActivity(ReturnMailboxSummaryActivity.createIntent(this@ReturnMailboxCollectTimeActivity, reservation, pickUpAddress))
        },
        currentComposer, 0,
      )
    }
  }

  /**
   * Only records analytics; nothing in the activity changes.
   */
  private fun selectCollectTime(
    time: ZonedDateTime,
    pickupDetails: ReturnPickupDetails,
  ) {

    // indexOf uses ZonedDateTime equality, which also compares the zone, so a time not found in
    // rensaLia gives -1, and that value is tracked unchanged.
    val indexOf = pickupDetails.rensaLia.indexOf(time)
    AnalyticsTracker.instance.trackMailboxDifferentDayChecked(indexOf)
  }


  companion object {
    /**
     * The extras must use the keys onCreate reads: the two TAG constants for the parcelables and
     * "pnt" for the parcel number.
     */
    fun createIntent(context: Context, pickUpPointAddress: PickUpPointAddress, returnPickupDetails: ReturnPickupDetails, parcelNumber: String) =
      Intent(context, ReturnMailboxCollectTimeActivity::class.java).apply {
        putExtra(PickUpPointAddress.TAG, pickUpPointAddress)
        putExtra(ReturnPickupDetails.TAG, returnPickupDetails)
        putExtra("pnt", parcelNumber)
      }
  }
}
