/*
 * Shows a full-screen prompt asking the user to turn on notifications and reports the outcome
 * through two callbacks. The accept button sets a saved flag, and a LaunchedEffect reads that flag
 * together with the permission status. If permission is already granted, the effect opens the
 * app's notification settings; otherwise it launches the system POST_NOTIFICATIONS request, then
 * clears the flag. A granted request, a back press, or accept while a rationale is due all end
 * with onFinish(false), and the settings button ends with onFinish(true).
 */
package app.notifications.settings

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.NotificationSettingsAction
import app.ui.scaffold.themedPageScaffold
import app.ui.texts.BodyTexts.BodyBlackTextRes
import app.ui.texts.HeadlineTextsKt.HeadlineBlackRes
import app.ui.texts.TextPadding
import buttons.PrimaryButtonsKt.PrimaryButton as primaryButton
import buttons.SecondaryButtons.secondaryButton
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import controller.extensions.themedBackground
import no.brarafen.sporing.R

@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("InlinedApi")
@Composable
fun NotificationInfo(
    onShowAppNotificationSettings: () -> Unit,
    onFinish: (showSettingsOnFinish: Boolean) -> Unit
) {
    // The runtime permission exists only from Android 13 (TIRAMISU), so older versions get null
    // and the defaults below apply. A denied request calls nothing and leaves the screen open.
    val askForPermissionLauncher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS) { isGranted ->
            if (isGranted)
                onFinish(false)
        }
    else null
    // Set by the accept button and reset by the effect below, so each press triggers at most one
    // settings jump or permission request.
    var isDialogShown by rememberSaveable { mutableStateOf(false) }
    // With no launcher, isEnabled reads false and shouldShowRationale reads true, which makes the
    // accept button finish straight away on older versions.
    val isEnabled by derivedStateOf { askForPermissionLauncher?.status?.isGranted ?: false }
    val shouldShowRationale by derivedStateOf { askForPermissionLauncher?.status?.shouldShowRationale ?: true }
    // Also keyed on the permission status, so a status change re-runs the effect; with the flag
    // already false, such runs do nothing except reset it again.
    LaunchedEffect(key1 = isDialogShown, key2 = isEnabled, key3 = shouldShowRationale) {
        when {
            isDialogShown && isEnabled -> onShowAppNotificationSettings()
            isDialogShown -> askForPermissionLauncher?.launchPermissionRequest()
        }
        isDialogShown = false
    }

    themedPageScaffold {
        // Back press finishes the screen
        BackHandler { onFinish(false) }

        // SpaceBetween keeps the buttons pinned to the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .themedBackground()
                .padding(16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Takes the space left above the buttons and centres the image and texts in it; the
            // image's non-filling weight lets it shrink first on short screens.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.notification_bell),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(32.dp)
                        .weight(1f, fill = false)
                        .align(Alignment.CenterHorizontally)
                )
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    HeadlineBlackRes(
                        R.string.activate_notifications_headline,
                        TextPadding().copy(bottom = 16.dp).toTextModifier(),
                        TextAlign.Center, currentComposer, 0, 0
                    )
                }
                BodyBlackTextRes(
                    R.string.activate_notifications_body,
                    TextPadding().copy(bottom = 32.dp).toTextModifier(),
                    TextAlign.Center, currentComposer, 0, 0
                )
            }
            Column {
                primaryButton(
                    stringResource(id = R.string.notification_button_accept), true,
                    PaddingValues(bottom = 8.dp), null,
                    {
                        AnalyticsTracker.instance.trackNotificationSettingsAction(NotificationSettingsAction.ACCEPTED)

                        when {
                            // Once a rationale is due, that is after an earlier refusal, the
                            // screen finishes instead of asking again.
                            shouldShowRationale -> onFinish(false)
                            else -> isDialogShown = true
                        }
                    }, currentComposer, 0, 8
                )
                secondaryButton(
                    stringResource(R.string.notification_button_show_settings), PaddingValues(), Color.Unspecified,
                    {
                        AnalyticsTracker.instance.trackNotificationSettingsAction(NotificationSettingsAction.SETTINGS)
                        // The only exit that passes true as showSettingsOnFinish.
                        onFinish(true)
                    }, currentComposer, 0, 6
                )
            }
        }
    }
}
