/*
 * Shows the summary screen for sending from a parcel locker and reports the user's choice back to
 * the caller as an activity result. It is opened with either a reservation or an API error: the
 * companion builds the two intents, and the getters read the same extras back from the intent. The
 * back press, the composable's callbacks and the two finish helpers together decide whether the
 * caller receives RESULT_OK or RESULT_CANCELED.
 */
package no.brarafen.sporing.controller.ui.sendFromParcelLocker.summary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import app.exception.ApiMessageException
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservation
import androidx.compose.runtime.currentComposer
import summary.SendFromParcelBoxSummaryKt

class SendFromParcelBoxSummaryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press finishes with the result matching the extra the screen was opened with
        onBackPressedDispatcher.addCallback {
            // The reservation is checked first, so an intent carrying both extras finishes as
            // confirmed. With neither extra, no branch runs, but the callback still consumes the
            // press and the activity stays open.
            when {
                reservation != null -> finishConfirmed()
                apiMessageException != null -> finishCancelled()
            }
        }

        setContent {
            // The screen's back action goes through the dispatcher rather than calling finish
            // directly, so it gets the same result choice as the system back press above.
            SendFromParcelBoxSummaryKt.SendFromParcelBoxSummary(
                reservation?.reservationExpirationDate,
                apiMessageException,
                { onBackPressedDispatcher.onBackPressed() },
                { finishCancelled() },
                { finishConfirmed() },
                currentComposer, 0
            )
        }
    }

    /**
     * Decoded from the intent on every access rather than cached. From API 33 the typed lookup is
     * used; on older versions the untyped result is cast, giving null when the extra is absent or
     * of another type.
     */
    private val reservation: ParcelLockerReservation?
        get() {
            val tag = ParcelLockerReservation.TAG
            return if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(tag, ParcelLockerReservation::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(tag) as? ParcelLockerReservation
            }
        }

    private val apiMessageException: ApiMessageException?
        get() = intent.getSerializableExtra(ApiMessageException.tag()) as? ApiMessageException

    private fun finishCancelled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun finishConfirmed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        fun createIntent(context: Context, parcelLockerReservationInfo: ParcelLockerReservation): Intent =
            Intent(context, SendFromParcelBoxSummaryActivity::class.java).apply {
                putExtra(ParcelLockerReservation.TAG, parcelLockerReservationInfo)
            }
        fun createErrorIntent(context: Context, apiMessageException: ApiMessageException): Intent =
            Intent(context, SendFromParcelBoxSummaryActivity::class.java).apply {
                putExtra(ApiMessageException.tag(), apiMessageException)
            }
    }
}
