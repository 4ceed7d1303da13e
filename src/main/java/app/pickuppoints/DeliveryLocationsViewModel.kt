package app.pickuppoints

import android.app.Application
import android.location.Location
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.background.PickUpPointCache
import app.quabera.BaseViewModel
import app.zalmero.MapDefaults
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointDbQuery

/**
 * The delivery locations map's state: the points found around the search location, the selected
 * point and the user's location.
 */
class DeliveryLocationsUiState {
    val pickUpPoints = mutableStateOf<List<PickUpPoint>>(emptyList())
    val selectedPickUpPoint = mutableStateOf<PickUpPoint?>(null)
    var userLocation by mutableStateOf<LatLng?>(null)
    /** Points are queried nearest this location first; it follows the user's location. */
    var searchLocation by mutableStateOf(MapDefaults.INSTANCE.defaultCenter)
}

class DeliveryLocationsViewModel(application: Application) : BaseViewModel(application) {
    val uiState = DeliveryLocationsUiState()

    /** A null point (a tap beside the markers) clears the selection. */
    fun selectPickUpPoint(pickUpPoint: PickUpPoint?) {
        uiState.selectedPickUpPoint.value = pickUpPoint
    }

    fun onBottomSheetDismissed() = selectPickUpPoint(null)

    /** A null location (none known yet) leaves the map where it is. */
    fun updateUserLocation(location: Location?) {
        val latLng = location?.let { LatLng(it.latitude, it.longitude) } ?: return
        uiState.userLocation = latLng
        uiState.searchLocation = latLng
    }

    fun queryPickUpPoints(query: PickUpPointDbQuery, callback: (Result<List<PickUpPoint>>) -> Unit): Job = launchTask {
        val result = withContext(Dispatchers.IO) { PickUpPointCache.getPickUpPoints(appContext, query) }
        result.onSuccess { uiState.pickUpPoints.value = it }
        callback(result)
    }
}
