/*
 * Shows a Compose screen for reserving a parcel-locker compartment, using a capacity, a parcel and
 * a pick-up point that the caller packs into the launching Intent through createIntent. When the
 * screen asks to reserve, the view model checks availability. Success, or an ApiMessageException,
 * opens the summary screen, and that screen's result is forwarded to this activity's caller before
 * it finishes. Offline failures show a retryable error through the shared dialog state. Other
 * failures show a message dialog.
 */
package no.brarafen.sporing.controller.ui.sendFromParcelLocker.reservation

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import app.dialog.MessageDialog
import app.exception.ApiMessageException
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerCapacity
import no.brarafen.sporing.controller.ui.sendFromParcelLocker.summary.SendFromParcelBoxSummaryActivity
import androidx.compose.runtime.currentComposer
import reservation.SendFromParcelBoxReservationKt
import app.ui.parcel.ErrorState
import controller.extensions.ContextUtils
import app.parcel.viewmodel.ParcelViewModel

class SendFromParcelLockerReservationActivity : BaseActivity() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and kept across
     * configuration changes.
     */
    private val viewModel: ParcelViewModel by viewModels()

    /**
     * Shared between the composable and startReservation, which shows errors with a retry action
     * through it.
     */
    private val dialogs = ErrorState()

    companion object {

        // The extra keys must match the ones read back by readCapacity, readParcel and
        // readPickUpPoint.
        fun createIntent(
            context: Context,
            capacity: ParcelLockerCapacity,
            parcel: Parcel,
            pickUpPoint: PickUpPoint
        ): Intent {
            return Intent(context, SendFromParcelLockerReservationActivity::class.java)
                .putExtra(ParcelLockerCapacity.TAG, capacity)
                .putExtra(Parcel.TAG, parcel)
                .putExtra(PickUpPoint.TAG, pickUpPoint)
        }
    }

    @Suppress("DEPRECATION")
    private fun readCapacity(): ParcelLockerCapacity {
        // API 33 and later use the typed overload. Older versions use the deprecated untyped call
        // with a safe cast, so an extra of the wrong type also ends up null.
        val capacity = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(ParcelLockerCapacity.TAG, ParcelLockerCapacity::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(ParcelLockerCapacity.TAG) as? ParcelLockerCapacity
        }
        // A missing extra throws here. Because readCapacity runs inside setContent, this fails on
        // the first composition.
        return capacity ?: throw IllegalStateException("ParcelBoxCapacity is needed")
    }

    @Suppress("DEPRECATION")
    private fun readParcel(): Parcel {
        val parcel = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(Parcel.TAG, Parcel::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(Parcel.TAG) as? Parcel
        }
        return parcel ?: throw IllegalStateException("Parcel is needed")
    }

    @Suppress("DEPRECATION")
    private fun readPickUpPoint(): PickUpPoint {
        val point = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(PickUpPoint.TAG, PickUpPoint::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(PickUpPoint.TAG) as? PickUpPoint
        }
        return point ?: throw IllegalStateException("PickUpPoint is needed")
    }

    private fun startReservation(closeItem: Boolean) {
        // A parcel with null dimensions turns the whole call into a no-op: no request is sent and
        // no dialog is shown.
        val dimensions = readParcel().dimensions ?: return

        viewModel.checkPickUpAvailability(
            readParcel(),
            readPickUpPoint(),
            closeItem,
            dimensions
        ) { result ->
            result.onSuccess {
                resultLauncher.launch(
                    SendFromParcelBoxSummaryActivity.createIntent(
                        this, it
                    )
                )
            }

            result.onFailure {
                // Without a connection the user is offered a retry of the same reservation
                if (ContextUtils.isOffline(this)) {
                    // The retry lambda re-runs the reservation with the same closeItem flag.
                    dialogs.showError(null) {
                        startReservation(closeItem)
                    }
                } else if (it is ApiMessageException) {
                    // An API message error is shown by the summary screen in its error form. Its
                    // result is then forwarded exactly like a successful run.
                    resultLauncher.launch(
                        SendFromParcelBoxSummaryActivity.createErrorIntent(this, it)
                    )
                } else {
                    MessageDialog.createFromThrowable(this, it).showDialog(this)
                }
            }
        }
    }

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity is started, as registerForActivityResult requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finishWithResult(it)
        }

    // Passes the summary screen's outcome on to the caller
    private fun finishWithResult(result: ActivityResult) {
        // Any result code other than RESULT_OK, including custom codes, is reported as
        // RESULT_CANCELED.
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This callback is always enabled, so it handles every back press, including the one
        // dispatched from the on-screen back action.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsTracker.instance.trackEvent("parcel_box_booking_abort")
                finish()
            }
        })

        setContent {
            SendFromParcelBoxReservationKt.SendFromParcelBoxReservation(
                readCapacity(),
                viewModel.isLoading(),
                dialogs,
                {
                    // Routing through the dispatcher makes the on-screen back action also log the
                    // abort event before finishing.
                    onBackPressedDispatcher.onBackPressed()
                },
                { closeItem: Boolean ->
                    startReservation(closeItem)
                },
                currentComposer, 0
            )
        }
    }
}
