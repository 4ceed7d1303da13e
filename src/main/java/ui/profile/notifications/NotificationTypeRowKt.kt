/*
 * Renders one switch row per notification type, sending the location-based pickup type through a
 * separate row that gates enabling on location permissions. That row keeps a requested on/off
 * state and a disclosure-dialog flag. The switch handler and the dialog buttons write these flags,
 * and a LaunchedEffect reacts to each change by calling back the caller, asking for permissions or
 * opening the app's settings. Permission grants are read through derived states, so the effect
 * reruns whenever a grant changes.
 */
package ui.profile.notifications

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import controller.extensions.ContextUtils.openAppDetailsSettings
import dialog.ConfirmDialogKt.confirmDialogWithTextRes
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.notification.NotificationType
import selectioncontrols.TextSwitchKt.TextSwitchNoTitle

@SuppressLint("InlinedApi")
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationTypeRow(
    notificationType: NotificationType,
    isEnabled: Boolean,
    onToggle: (Boolean) -> Unit
) {

    // Only this exact id goes through the permission-gated row; every other type passes the switch
    // value straight to onToggle.
    if (notificationType.id == "CLOSE_TO_PARCEL_TO_BE_PICKED_UP") {
        GeofencingRow(
            notificationType,
            isEnabled,
            { onToggle(it) },
        )
    } else {
        TextSwitchNoTitle(
            notificationType.title, notificationType.enabled, isEnabled,
            PaddingValues(), PaddingValues(), { onToggle(it as Boolean) }, currentComposer, 0, 24
        )
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun GeofencingRow(
    notificationType: NotificationType,
    isEnabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    val context = LocalContext.current

    // Seeded once from notificationType.enabled on first composition and not keyed, so later
    // changes to that flag don't reset it. Unlike the dialog flag it is not saveable, so it is
    // reseeded if the saved state is restored.
    val shouldEnableGeofencing: MutableState<Boolean> = remember {
        mutableStateOf(notificationType.enabled)
    }
    val openDisclosureDialog: MutableState<Boolean> = rememberSaveable {
        mutableStateOf(false)
    }

    val coarseAndFineLocationPermissions =
        rememberMultiplePermissionsState(
            listOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
            )
        )

    // Background location is a separate permission from API 29 (Q). Below that it stays null,
    // which the derived state and the effect treat as granted.
    val backgroundLocationPermissions =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            rememberMultiplePermissionsState(
                listOf(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            )
        } else {
            null
        }

    val isDisabledFineLocationPermission = remember(coarseAndFineLocationPermissions) {
        derivedStateOf {
            !coarseAndFineLocationPermissions.allPermissionsGranted
        }
    }

    val isDisabledBackgroundLocationPermission = remember(backgroundLocationPermissions) {
        derivedStateOf {
            backgroundLocationPermissions != null &&
                    !backgroundLocationPermissions.allPermissionsGranted
        }
    }

    // True while enabling is requested and the disclosure dialog is closed
    val isDisabledCoarseLocationPermission = remember(openDisclosureDialog) {
        derivedStateOf {
            shouldEnableGeofencing.value && !openDisclosureDialog.value
        }
    }

    // Applies the requested state or asks for the missing location access
    LaunchedEffect(
        shouldEnableGeofencing.value,
        isDisabledFineLocationPermission.value,
        isDisabledBackgroundLocationPermission.value,
        openDisclosureDialog.value,
    ) {

        // True when the row is requested on while the type is off and every location permission is
        // granted.
        val isDisabling = shouldEnableGeofencing.value
                && !notificationType.enabled
                && !isDisabledFineLocationPermission.value
                && !isDisabledBackgroundLocationPermission.value

        // True when the row is requested off while the type is still on.
        val isShowingDisableDialog = !shouldEnableGeofencing.value && notificationType.enabled
        // True when the type is on but some location permission is missing.
        val isShowWarningAboutPermissionsInConfirmDialog = notificationType.enabled &&
                (isDisabledFineLocationPermission.value || isDisabledBackgroundLocationPermission.value)
        val isFineLocationDeniedAndShouldShowRequestPermissionRationale =
            coarseAndFineLocationPermissions.shouldShowRationale &&
                    isDisabledFineLocationPermission.value

        val isBackgroundLocationDeniedAndShouldShowRequestPermissionRationale =
            backgroundLocationPermissions != null &&
                    backgroundLocationPermissions.shouldShowRationale &&
                    isDisabledBackgroundLocationPermission.value

        when {
            // Forwards the requested value. For example, requesting on with every grant in place
            // gives onCheckedChange(true), and requesting off gives onCheckedChange(false).
            isDisabling || isShowingDisableDialog -> {
                onCheckedChange(shouldEnableGeofencing.value)
            }
            isShowWarningAboutPermissionsInConfirmDialog -> {
                // Resets the request to off. That key change reruns the effect, which now matches
                // isShowingDisableDialog and calls onCheckedChange(false), so a type that is on
                // without its permissions gets switched off.
                shouldEnableGeofencing.value = false
            }
            isFineLocationDeniedAndShouldShowRequestPermissionRationale &&
                    isDisabledCoarseLocationPermission.value -> {
                // When a rationale should be shown for the denied coarse/fine request, the user is
                // sent to the app's settings page instead of getting another prompt.
                openAppDetailsSettings(context)
            }
            // These coarse/fine branches come before the background ones, so background access is
            // only reached once coarse and fine are granted.
            isDisabledFineLocationPermission.value &&
                    isDisabledCoarseLocationPermission.value -> {
                coarseAndFineLocationPermissions.launchMultiplePermissionRequest()
            }
            isBackgroundLocationDeniedAndShouldShowRequestPermissionRationale &&
                    isDisabledCoarseLocationPermission.value -> {
                openAppDetailsSettings(context)
            }
            isDisabledBackgroundLocationPermission.value &&
                    isDisabledCoarseLocationPermission.value -> {
                // This branch cannot match when the state is null, because
                // isDisabledBackgroundLocationPermission is then false.
                backgroundLocationPermissions?.launchMultiplePermissionRequest()
            }
        }
    }

    // Opened when the switch is turned on with a permission missing. rememberSaveable keeps it
    // open when the saved state is restored.
    if (openDisclosureDialog.value) {
        val message = stringResource(
            id = R.string.notification_settings_dialog_content,
            stringResource(
                id = R.string.app_name_background_location_access,
            )
        )

        confirmDialogWithTextRes(
            R.string.notification_settings_dialog_title,
            message,
            R.string.notification_settings_dialog_cta,
            R.string.cancel,
            {
                // Confirming closes the dialog and requests on. Both keys change, so the effect
                // reruns and, with isDisabledCoarseLocationPermission now true, launches the
                // missing permission request.
                openDisclosureDialog.value = false
                shouldEnableGeofencing.value = true
            },
            {
                // Cancelling closes the dialog with the request off. If the type is already off,
                // no effect branch matches and nothing further happens.
                openDisclosureDialog.value = false
                shouldEnableGeofencing.value = false
            }, currentComposer, 0
        )
    }

    // Rebuilt only if these state holders change identity. The lambda reads .value at call time,
    // so it always sees current grants.
    val onGeofencingSwitchChange = remember(
        isDisabledFineLocationPermission,
        isDisabledBackgroundLocationPermission,
        openDisclosureDialog,
    ) {
        { isEnabled: Boolean ->
            if (isEnabled) {

                // Turning on with every permission already granted skips the dialog. Any missing
                // grant, including background access on API 29+, opens the disclosure first.
                if (!isDisabledFineLocationPermission.value &&
                    !isDisabledBackgroundLocationPermission.value
                ) {
                    shouldEnableGeofencing.value = true
                } else {
                    openDisclosureDialog.value = true
                }
            } else {
                // Turning off needs no permission check; the effect then forwards false to the
                // caller if the type is on.
                shouldEnableGeofencing.value = false
            }
        }
    }

    // The switch shows the type's own enabled flag, not shouldEnableGeofencing. It only moves once
    // the caller applies onCheckedChange.
    TextSwitchNoTitle(
        notificationType.title, notificationType.enabled, isEnabled,
        PaddingValues(), PaddingValues(), { onGeofencingSwitchChange(it as Boolean) }, currentComposer, 0, 24
    )
}
