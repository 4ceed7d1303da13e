package no.brarafen.sporing.controller.ui.deliveryLocationsMap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import app.bottomsheet.BottomSheet
import app.bottomsheet.rememberBottomSheetState
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import app.dialog.MessageDialog
import app.ui.parcel.ErrorState
import controller.extensions.ContextUtils.isOffline
import kotlinx.coroutines.launch
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.PibTrafficWeek
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointDbQuery
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointType
import app.quabera.PibCacheViewModel
import app.evveto.EvveToKt
import app.evveto.ParcelLockerStepByStepInfo
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import app.pickuppoints.DeliveryLocationsViewModel
import app.pickuppoints.PickUpPointsEventHandler
import pickuppoints.showPickUpPoints

/**
 * Activity displaying a map where users may find nearby pick up points
 */
class DeliveryLocationsMapActivity: BaseActivity() {
    
    /**
     * Shared by the composed screen and the query callback, so that a failed query while offline
     * appears as an error with a retry on the map screen.
     */
    private val errorState = ErrorState()

    /**
     * Scoped to this activity through viewModels(), so both view models survive configuration
     * changes; this one loads traffic data for the pick-up point shown in the sheet.
     */
    private val pickUpViewModel: PibCacheViewModel by viewModels()
    private val mapViewModel: DeliveryLocationsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fused location client used by the location handler below to feed the user's position
        // into the map view model.
        val location = LocationServices.getFusedLocationProviderClient(this)
        setContent {
            val scope = rememberCoroutineScope()
            // The lambda tells the map view model when the sheet is dismissed.
            val sheetState = rememberBottomSheetState { mapViewModel.onBottomSheetDismissed() }
            showPickUpPoints(
                titleRes = R.string.delivery_locations_map_screen_title,
                pickUpPointsLayout = mapViewModel.uiState,
                errorState = errorState,
                listener = PickUpPointsEventHandler(
                    { mapViewModel.selectPickUpPoint(it as PickUpPoint?) },
                    {},
                    {
                        // The last known fix is applied first so the map can update quickly, and
                        // it may be null. A fresh fix is only requested after that call succeeds,
                        // and it updates the view model a second time.
                        location.lastLocation.addOnSuccessListener {
                            mapViewModel.updateUserLocation(it)
                            val req = CurrentLocationRequest.Builder().build()
                            // Uses a default request with no cancellation token, so the request
                            // cannot be cancelled from here.
                            location.getCurrentLocation(req, null).addOnSuccessListener {
                                mapViewModel.updateUserLocation(it)
                            }
                        }
                    },
                    {
                        // show() suspends, so it runs in a scope tied to the composition rather
                        // than in the click callback itself.
                        scope.launch {
                            sheetState.show()
                        }
                    },
                ),
                mapEnabled = { true },
                rightSheetContent = {
                    BottomSheet(sheetState) {
                        // Reads the selection at composition time. If nothing is selected, type is
                        // null, the else branch runs, and let skips it, so the sheet stays empty.
                        val pickUpPoint = mapViewModel.uiState.selectedPickUpPoint.value
                        when (pickUpPoint?.type) {
                            PickUpPointType.PARCEL_BOX -> {
                                // Parcel boxes are shown without traffic data, so null is passed
                                // where other points pass their traffic week.
                                EvveToKt.showEvveToContent(pickUpPoint, ParcelLockerStepByStepInfo(ParcelDirection.RECEIVE) {}, null, {}, {}, currentComposer, 0)
                            }
                            else -> pickUpPoint?.let {
                                // remember keeps the loaded traffic week across recompositions.
                                // Setting it from the callback recomposes the sheet with the data.
                                val trafficWeek = remember { mutableStateOf<PibTrafficWeek?>(null) }
                                pickUpViewModel.updateCache(pickUpPoint.id) {
                                    // A failed load gives null, so the content is still shown
                                    // without traffic data.
                                    trafficWeek.value = it.getOrNull()
                                }
                                EvveToKt.showEvveToContent(pickUpPoint, ParcelLockerStepByStepInfo(ParcelDirection.RECEIVE) {}, trafficWeek.value, {}, {}, currentComposer, 0)
                            }
                        }
                    }
                },
                onNavigateBack = {
                    onBackPressedDispatcher.onBackPressed()
                }
            )
            // Runs on first composition and again whenever searchLocation changes, and each change
            // cancels the previous run.
            LaunchedEffect(mapViewModel.uiState.searchLocation) {
                queryPickUpPointsAt(mapViewModel.uiState.searchLocation)
            }
        }
    }

    /**
     * Asks for pick-up points ordered by distance from b. Only failures are handled here. Offline,
     * the error state offers a retry with the same b. Online, a dialog built from the error is
     * shown with a go-back action.
     */
    private fun queryPickUpPointsAt(b: LatLng) {
        val query = PickUpPointDbQuery(orderByDistanceFromLocation = b)
        mapViewModel.queryPickUpPoints(query) {
            it.exceptionOrNull()?.let { error ->
                if (isOffline(this)) {
                    errorState.showError {
                        queryPickUpPointsAt(b)
                    }
                }
                else {
                    MessageDialog
                        .createFromThrowable(this, error, action = BaseActivity.BackAction.GoBack)
                        .showDialog(this)
                }
            }
        }
    }

    companion object IntentFactory {
        /**
         * Builds an explicit intent for this activity with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, DeliveryLocationsMapActivity::class.java)
        }
    }
}
