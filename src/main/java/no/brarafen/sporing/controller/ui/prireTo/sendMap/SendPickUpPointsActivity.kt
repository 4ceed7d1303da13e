/*
 * createIntent puts the parcel and the SendMapType name into intent extras, and the activity reads
 * them back on each use. onCreate starts loading points from PickUpPointCache on the IO
 * dispatcher. It then draws a Compose map and list from the points state, which recompose when the
 * filtered result arrives. Choosing a point fetches locker capacity for the parcel's dimensions
 * and starts the reservation through resultLauncher.
 */
package no.brarafen.sporing.controller.ui.prireTo.sendMap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import app.background.PickUpPointCache
import app.dialog.MessageDialog
import app.parcel.viewmodel.ParcelViewModel
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerCapacityRequest
import no.brarafen.sporing.controller.model.sendFromParcelLocker.SendMapType
import no.brarafen.sporing.controller.ui.Toolbar
import no.brarafen.sporing.controller.ui.sendFromParcelLocker.reservation.SendFromParcelLockerReservationActivity

/**
 * Lists the pick-up points a parcel can be sent or returned from, for the given SendMapType, on
 * the map and as a list. For the parcel box types a chosen point leads to its reservation; an OK
 * result from the reservation is passed on to the caller.
 */
class SendPickUpPointsActivity : BaseActivity() {

    private val viewModel: ParcelViewModel by viewModels()

    /**
     * Both the map markers and the list read this state, so one assignment redraws both.
     */
    private val points = mutableStateOf<List<PickUpPoint>>(emptyList())

    /**
     * Registered while the activity is constructed, as the result API requires. Any result other
     * than OK, such as a cancelled reservation, leaves the user on the map.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    @Suppress("DEPRECATION")
    private fun readParcel(): Parcel {
        // From API 33 the typed getter is used. Older versions read an untyped Parcelable and cast
        // it, so an extra of another type yields null.
        val parcel = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(Parcel.TAG, Parcel::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(Parcel.TAG) as? Parcel
        }
        // A missing parcel means the caller built the intent wrongly, and the activity fails at
        // once.
        return parcel ?: throw IllegalStateException("Parcel is needed")
    }

    /**
     * Recomputed from the intent on every read. An absent extra throws, and a name that matches no
     * constant makes valueOf throw IllegalArgumentException.
     */
    private val sendMapType: SendMapType
        get() = SendMapType.valueOf(intent.getStringExtra(SendMapType.TAG) ?: error("SendMapType is needed"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before setContent, so the map and list render empty until the result
        // arrives.
        loadPoints()
        setContent {
            Column {
                Toolbar(stringResource(sendMapType.titleRes)) { onBackPressedDispatcher.onBackPressed() }
                GoogleMap {
                    // Returning true from the marker click handler consumes the click, so the
                    // map's default marker behaviour does not run.
                    points.value.forEach { point ->
                        Marker(MarkerState(point.location.asLatLng), snippet = point.address, onClick = { onPointSelected(point); true })
                    }
                }
                LazyColumn {
                    items(points.value) { point ->
                        Text(point.name, Modifier.clickable { onPointSelected(point) })
                    }
                }
            }
        }
    }

    private fun loadPoints() {
        // The type is read once up front and captured by the coroutine.
        val type = sendMapType
        lifecycleScope.launch {
            // The cache query runs on the IO dispatcher; the result is handled back on the
            // lifecycle scope's main thread.
            val result = withContext(Dispatchers.IO) {
                PickUpPointCache.getPickUpPoints(this@SendPickUpPointsActivity, type.getPickUpPointsDbQuery(null))
            }
            // Only points valid for this send map type are kept. On failure the list stays empty
            // and an error dialog is shown.
            result.onSuccess { found -> points.value = found.filter(type::isPickUpPointValidForSendMapType) }
            result.onFailure { MessageDialog.createFromThrowable(this@SendPickUpPointsActivity, it).showDialog(this@SendPickUpPointsActivity) }
        }
    }

    /**
     * A parcel box point is reserved through its capacity; a point without reservation needs no
     * further step, so choosing it only closes the map.
     */
    private fun onPointSelected(point: PickUpPoint) {
        // The parcel is read from the intent again on each selection.
        val parcel = readParcel()
        val dimensions = parcel.dimensions
        // For example, SEND_WITHOUT_RESERVATION, or a parcel with no dimensions, finishes with no
        // result set, so the caller receives RESULT_CANCELED.
        if (sendMapType == SendMapType.SEND_WITHOUT_RESERVATION || dimensions == null) {
            finish()
            return
        }
        // Capacity for this point and the parcel's dimensions is fetched first. On success, that
        // answer goes with the parcel and point to the reservation screen.
        viewModel.fetchCapacity(ParcelLockerCapacityRequest(point.id, dimensions)) { result ->
            result.onSuccess {
                resultLauncher.launch(SendFromParcelLockerReservationActivity.createIntent(this, it, parcel, point))
            }
            result.onFailure { MessageDialog.createFromThrowable(this, it).showDialog(this) }
        }
    }

    companion object {
        fun createIntent(context: Context, parcel: Parcel, sendMapType: SendMapType): Intent {
            return Intent(context, SendPickUpPointsActivity::class.java)
                .putExtra(Parcel.TAG, parcel)
                .putExtra(SendMapType.TAG, sendMapType.name)
        }

        fun newIntent(context: Context, parcel: Parcel, sendMapType: SendMapType): Intent =
            createIntent(context, parcel, sendMapType)
    }
}
