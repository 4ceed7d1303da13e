package app.notifications.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.parcel.ErrorState
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.themedPageScaffold
import controller.extensions.themedBackground
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.notification.NotificationGroup
import no.brarafen.sporing.controller.model.notification.NotificationType
import no.brarafen.sporing.controller.model.profile.Profile
import ui.profile.notifications.NotificationGroupRow

/**
 * The user's notification groups, each with its switch and its types. The rows can't be toggled
 * while a load or an update is running; a failure shows through failedTask with its retry.
 */
@Composable
fun NotificationProfileScreen(
    onBackPressed: () -> Unit,
    isLoading: Boolean,
    failedTask: ErrorState,
    groups: List<NotificationGroup>?,
    hasEnabledGroups: Boolean,
    profile: Profile?,
    onToggle: (NotificationGroup, NotificationType?) -> Unit,
) {
    themedPageScaffold(
        CollapsingOrnament(stringResource(R.string.notification_profile_title), onBackPressed),
        failedTask,
        isLoading,
    ) {
        Column(Modifier.fillMaxSize().themedBackground().verticalScroll(rememberScrollState())) {
            groups?.forEach { group -> NotificationGroupRow(group, profile, !isLoading, onToggle) }
        }
    }
}
