/*
 * Requests the permissions listed by ParcelLockerViewModel as soon as the composable first
 * appears, and shows a bottom sheet asking the user for them. The sheet has a settings button and
 * a close button that calls onClose. A legacy location flag chooses between location-specific and
 * general wording and icon.
 */
package app.parcel.ui3

import no.brarafen.sporing.controller.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.bottomsheet.BottomSheetDialogs
import app.bottomsheet.ButtonData
import app.quabera.ParcelLockerViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import elvitix.DrawableRequest

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AskPermissionContent(onGoToSettings: () -> Unit, onClose: () -> Unit) {
    val multiplePermissionsState = rememberMultiplePermissionsState(
        permissions = ParcelLockerViewModel.requiredPermissions
    )
    // The key is constant, so the request is launched once when this enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(true) {
        multiplePermissionsState.launchMultiplePermissionRequest()
    }
    
    // Read once per composition; the same flag picks the title, the description (formatted with
    // the app name) and the icon below.
    val isLegacy = ParcelLockerViewModel.legacyLocationPermission
    
    BottomSheetDialogs.showBottomSheetMessage(
        if (isLegacy) R.string.ask_location_permission_title else R.string.ask_permission_title,
        if (isLegacy)
            stringResource(
                R.string.ask_location_permission_description,
                stringResource(id = R.string.app_name)
            ) else stringResource(
            R.string.ask_permission_description,
            stringResource(id = R.string.app_name)
        ),
        DrawableRequest(DrawableRequest.Type.ICON, if (isLegacy) R.drawable.ic_city_solid else R.drawable.asset_card_settings, DrawableRequest.BackgroundCircle(true)),
        ButtonData(R.string.ask_permission_go_to_settings) {
            if (multiplePermissionsState.allPermissionsGranted) {
                multiplePermissionsState.launchMultiplePermissionRequest()
            } else {
                onGoToSettings()
            }
        },
        ButtonData(R.string.close, onClose),
        currentComposer, 0, 0
    )
}
