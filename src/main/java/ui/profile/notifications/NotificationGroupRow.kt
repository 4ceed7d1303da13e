/*
 * Renders one notification group as a settings row, with a permission-aware wrapper used only for
 * push groups. NotificationGroupRow picks the variant by group id, and both paths end in
 * SimpleNotificationGroupRow, which shows the title, a master switch, an optional info card and
 * one row per notification type. Changes go up through onToggle: the master switch sends a copied
 * group with a null type, while a type row sends the unchanged group plus a copied type. The push
 * variant keeps the device's permission and channel flags in remembered state. It re-reads them
 * after the user returns from the system settings screen and before forwarding a toggle, and it
 * drops toggles while permission is missing.
 */
package ui.profile.notifications

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.notification.NotificationGroup
import no.brarafen.sporing.controller.model.notification.NotificationType
import no.brarafen.sporing.controller.model.profile.Profile
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.parcel.AnimatedVerticalVisibility
import app.ui.parcel.AppDividerKt.AppDivider
import elvitix.DrawableRequest
import lorlevel.InfoMessageCardKt.InfoMessageCardSimple
import lorlevel.MessageCardButton
import selectioncontrols.TextSwitchKt.TextSwitchNoTitle
import app.ui.texts.HeadlineSmallTextsKt.HeadlineSmallBlackText
import app.ui.texts.TextModifier
import controller.extensions.getAppNotificationSettingsIntent

/**
 * Only PUSH gets the permission-aware wrapper; every other id goes straight to the simple row. The
 * two callees take profile and enabled in opposite order, so the arguments below are swapped on
 * purpose.
 */
@Composable
internal fun NotificationGroupRow(
    notificationGroup: NotificationGroup,
    profile: Profile?,
    enabled: Boolean,
    onToggle: (NotificationGroup, NotificationType?) -> Unit
) {
    when (notificationGroup.id) {
        NotificationGroup.Id.PUSH -> NotificationPushGroupRow(
            notificationGroup,
            profile,
            enabled,
            onToggle
        )

        else -> SimpleNotificationGroupRow(
            notificationGroup,
            enabled,
            profile,
            onToggle
        )
    }
}

/**
 * Notification group row for push notifications.
 * This is the only kind of [NotificationGroup.Id] that might show a message if the notifications are not properly
 * granted/enabled on the device.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun NotificationPushGroupRow(
    group: NotificationGroup,
    profile: Profile?,
    enableRows: Boolean,
    onToggle: (NotificationGroup, NotificationType?) -> Unit
) {
    val context = LocalContext.current
    // Below API 33 there is no POST_NOTIFICATIONS runtime permission, so this stays null and the
    // app-level enabled flag is used instead.
    val permissionState =
        if (Build.VERSION.SDK_INT >= 33) rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS) else null
    // Both flags are read once at first composition, because remember has no keys. They change
    // only when written explicitly in the launcher callback or in the toggle handler below.
    val notificationEnabled = remember { mutableStateOf(NotificationManagerCompat.from(context).areNotificationsEnabled()) }
    val notificationsChannelsEnabled = remember { mutableStateOf(group.isAllNotificationChannelsEnabled(context)) }

    // Reading notificationEnabled.value inside derivedStateOf makes the result follow that state
    // on older APIs, where permissionState is null.
    val hasNotificationPermission by remember(permissionState) {
        derivedStateOf {
            // Permission status on API 33 and up, otherwise whether notifications are enabled
            permissionState?.status?.isGranted ?: notificationEnabled.value
        }
    }

    val hasRequestedNotificationPermission by remember(permissionState) {
        derivedStateOf {
            // This is true only when permission is missing and no rationale is due. With a null
            // permissionState the elvis yields true, so the whole expression is false below API
            // 33. For example, on API 34 with permission denied and shouldShowRationale false, it
            // gives true and the request below fires.
            !hasNotificationPermission && !(permissionState?.status?.shouldShowRationale ?: true)
        }
    }

    // The activity result itself is ignored. Returning from the settings screen only triggers a
    // re-read of the channel and app-level flags, so the card and row enabling catch up with
    // changes made there.
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            notificationsChannelsEnabled.value = group.isAllNotificationChannelsEnabled(context)
            notificationEnabled.value =
                NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

    // The effect restarts whenever the derived flag changes, but it launches the system permission
    // dialog only when the flag has become true.
    LaunchedEffect(hasRequestedNotificationPermission) {
        if (hasRequestedNotificationPermission) {
            permissionState?.launchPermissionRequest()
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The card shows if either the permission (or app-level flag) is off or any channel of
        // this group is disabled. Its button opens the app's notification settings through the
        // launcher, so state refreshes on return.
        AnimatedVisibility(visible = !hasNotificationPermission || !notificationsChannelsEnabled.value) {
            InfoMessageCardSimple(
                stringResource(R.string.settings_notification_permission_title),
                stringResource(
                    R.string.settings_notification_permission_message,
                    stringResource(R.string.common_project_name)
                ),
                DrawableRequest(DrawableRequest.Type.ICON, R.drawable.notifications_add, null),
                MessageCardButton(
                    R.string.settings_notification_permission_button_label, false,
                    {
                        permissionLauncher.launch(
                            context.getAppNotificationSettingsIntent()
                        )
                    }
                ),

                PaddingValues(16.dp), null, currentComposer, 0, 32
            )
        }

        // Rows stay disabled without permission, even when the caller passes enabled as true.
        SimpleNotificationGroupRow(
            group,
            enableRows && hasNotificationPermission,
            profile
        ) { changedGroup, type ->
            // Refresh the device state before forwarding the change
            notificationsChannelsEnabled.value = group.isAllNotificationChannelsEnabled(context)
            notificationEnabled.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
            // Master-switch changes (type null) are forwarded whenever permission is held. Type
            // changes are forwarded only if every channel of the group was enabled at the refresh
            // just above; otherwise the change is dropped silently.
            if (hasNotificationPermission && (type == null || notificationsChannelsEnabled.value)) {
                onToggle(changedGroup, type)
            }
        }
    }
}

@Composable
private fun SimpleNotificationGroupRow(
    group: NotificationGroup,
    enableRows: Boolean,
    profile: Profile?,
    onToggle: (NotificationGroup, NotificationType?) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Marks the title with heading semantics so accessibility services can navigate by it.
        HeadlineSmallBlackText(
            group.title,
            TextModifier().paddingOf(0f, 16f, 0f, 16f)
                .applyPropertiesInspectable { (it as SemanticsPropertyReceiver).heading() },
            null, currentComposer, 0, 4
        )

        TextSwitchNoTitle(
            group.subTitle, group.enabled, enableRows,
            PaddingValues(), PaddingValues(), { onToggle(group.copy(enabled = it as Boolean), null) }, currentComposer, 0, 24
        )
        // The card stays hidden without a profile. When the id has no infoRes, nothing is drawn
        // even if the card is visible.
        AnimatedVerticalVisibility(
            visible = profile != null && group.isInfoTextVisible(profile)
        ) {
            group.id.infoRes?.let {
                val titleRes = it
                InfoMessageCardSimple(
                    null, stringResource(titleRes, stringResource(R.string.common_project_name)),
                    DrawableRequest(DrawableRequest.Type.ICON, R.drawable.info, null), null,
                    PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp), null, currentComposer, 0, 41
                )
            }
        }
        AppDivider(PaddingValues(), 0L, currentComposer, 0, 3)

        // Slide out types if group is off, Slide in if group is on.
        AnimatedVerticalVisibility(visible = group.enabled) {
            // Each type row is enabled only if rows are enabled and that type's device channel is
            // enabled. Its toggle sends the unchanged group with a copy of the type.
            group.notificationTypePreferences.forEach {
                NotificationTypeRow(
                    it,
                    enableRows && it.isNotificationChannelEnabled(LocalContext.current, group)
                ) { checked -> onToggle(group, it.copy(enabled = checked)) }
            }
        }
    }
}
