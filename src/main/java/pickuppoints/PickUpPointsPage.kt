package pickuppoints

import android.Manifest
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.pickuppoints.DeliveryLocationsUiState
import app.pickuppoints.PickUpPointsEventHandler
import app.ui.parcel.ErrorState
import app.ui.collapsing.CollapsingMode
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.ThemedPageScaffold
import app.zalmero.PickUpPointsMap
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint

/**
 * The pick-up points page: a titled page holding the map of the points, with the selected point's
 * sheet ([rightSheetContent]) over it. The map is left out while [mapEnabled] answers false.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun showPickUpPoints(
    titleRes: Int,
    pickUpPointsLayout: DeliveryLocationsUiState,
    errorState: ErrorState,
    listener: PickUpPointsEventHandler,
    mapEnabled: () -> Boolean,
    rightSheetContent: @Composable () -> Unit,
    onNavigateBack: () -> Unit,
) = ThemedPageScaffold(
    CollapsingOrnament(stringResource(titleRes), onNavigateBack, CollapsingMode.ALWAYS_COLLAPSED),
    errorState,
) {
    // The location is read only once the user has granted the permission for it.
    val locationPermission = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION) { granted ->
        if (granted) (listener.onLocationPermissionGranted as () -> Unit)()
    }
    if (mapEnabled()) {
        PickUpPointsMap(
            lng = pickUpPointsLayout.userLocation,
            pickUpPoints = pickUpPointsLayout.pickUpPoints.value,
            selectedPickUpPoint = pickUpPointsLayout.selectedPickUpPoint,
            pickUpPointClicked = listener.onPickUpPointSelected as (PickUpPoint?) -> Unit,
            showEnableLocationBottomSheet = locationPermission::launchPermissionRequest,
            pickUpPointValidator = { true },
            onShowPickUpPointBottomSheet = listener.onShowPickUpPointBottomSheet as () -> Unit,
            paddingValues = PaddingValues(),
        )
    }
    rightSheetContent()
}
