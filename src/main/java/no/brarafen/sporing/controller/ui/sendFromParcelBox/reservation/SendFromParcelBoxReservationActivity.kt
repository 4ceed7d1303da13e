/*
 * Runs the parcel box reservation step: it reads the capacity, parcel and pick-up point from
 * intent extras, shows the Compose reservation screen, and sends reservation requests through the
 * view model. A successful reservation, or a ParcelBoxReservationException, opens the summary
 * screen for a result. Whatever the summary screen returns is forwarded as OK or CANCELED, and
 * then this activity finishes. Pressing back logs an abort event and finishes. Callers must start
 * it through newIntent, because each extra getter throws when its extra is missing.
 */
package no.brarafen.sporing.controller.ui.sendFromParcelBox.reservation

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
import androidx.activity.viewModels

import app.analytics.Analytics

import dialogs.DialogState

import dialog.ErrorDialog

import errors.ParcelBoxReservationException

import network.isOffline

import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.sendFromParcelBox.ParcelBoxCapacity
import no.brarafen.sporing.controller.ui.sendFromParcelBox.summary.SendFromParcelBoxSummaryActivity

import screens.SendFromParcelBoxReservationContent

import viewmodel.SendFromParcelBoxReservationViewModel

class SendFromParcelBoxReservationActivity : BaseActivity() {

    private val viewModel: SendFromParcelBoxReservationViewModel by viewModels()
    private val dialogs = DialogState()
    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity reaches STARTED; every summary result ends this activity.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        finishWithResult(result)
    }

    companion object {
        /**
         * Stores all three values under their TAG keys, which are the same keys the extra getters
         * read back.
         */
        fun newIntent(context: Context, capacity: ParcelBoxCapacity, parcel: Parcel, pickUpPoint: PickUpPoint): Intent {
            return Intent(context, SendFromParcelBoxReservationActivity::class.java).apply {
                putExtra(ParcelBoxCapacity.TAG, capacity)
                putExtra(Parcel.TAG, parcel)
                putExtra(PickUpPoint.TAG, pickUpPoint)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is enabled from the start, so both the system back gesture and onBackClick
        // pass through it and the abort is logged either way.
        getOnBackPressedDispatcher().addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Analytics.logEvent("parcel_box_booking_abort")
                    finish()
                }
            },
        )

        // parcelBoxCapacityExtra is read during composition, so a missing capacity extra throws as
        // soon as the screen is built.
        setContent {
            SendFromParcelBoxReservationContent(
                parcelBoxCapacity = parcelBoxCapacityExtra,
                uiState = viewModel.uiState(),
                dialogs = dialogs,
                onBackClick = { onBackPressedDispatcher.onBackPressed() },
                onReserveClick = ::reserve,
            )
        }
    }

    // getParcelableExtra(String, Class) is only available from API 33
    private val parcelBoxCapacityExtra: ParcelBoxCapacity
        get() {
            val tag = ParcelBoxCapacity.TAG
            // Below API 33 the untyped getter plus a safe cast turns an extra of the wrong type
            // into null, which then reaches the exception.
            val capacity = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(tag, ParcelBoxCapacity::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(tag) as? ParcelBoxCapacity
            }
            return capacity ?: throw IllegalStateException("ParcelBoxCapacity is needed")
        }

    /**
     * Like the other getters, this reads the intent again on every access instead of caching the
     * value.
     */
    private val parcelExtra: Parcel
        get() {
            val tag = Parcel.TAG
            val parcel = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(tag, Parcel::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(tag) as? Parcel
            }
            return parcel ?: throw IllegalStateException("Parcel is needed")
        }

    private val pickUpPointExtra: PickUpPoint
        get() {
            val tag = PickUpPoint.TAG
            val point = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(tag, PickUpPoint::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(tag) as? PickUpPoint
            }
            return point ?: throw IllegalStateException("PickUpPoint is needed")
        }

    private fun reserve(avoidNearbyParcelBoxes: Boolean) {
        // If the parcel has no dimensions, no request is sent and nothing is shown to the user.
        val dimensions = parcelExtra.dimensions ?: return
        viewModel.reserveParcelBox(
            parcelExtra,
            pickUpPointExtra,
            avoidNearbyParcelBoxes,
            dimensions,
        ) { result ->
            result.onSuccess { parcelBoxReservation ->
                val intent = SendFromParcelBoxSummaryActivity.newIntent(this, parcelBoxReservation)
                resultLauncher.launch(intent)
            }
            result.onFailure { throwable ->
                if (isOffline(this)) {
                    dialogs.showNoConnectionDialog(retry = { reserve(avoidNearbyParcelBoxes) })
                } else {
                    when (throwable) {
                        is ParcelBoxReservationException -> {
                            // Reservation-specific errors still open the summary screen, in its
                            // error form, so that screen's result also finishes this activity.
                            val intent = SendFromParcelBoxSummaryActivity.newErrorIntent(this, throwable)
                            resultLauncher.launch(intent)
                        }
                        else -> {
                            // Other failures only show a dialog, and the user stays on this
                            // screen.
                            ErrorDialog.newInstance(this, throwable).show(this)
                        }
                    }
                }
            }
        }
    }

    private fun finishWithResult(result: ActivityResult) {
        // Any code other than RESULT_OK, such as RESULT_FIRST_USER, is reported as
        // RESULT_CANCELED.
        setResult(if (result.resultCode == Activity.RESULT_OK) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }
}
