/*
 * Keeps the user's notification groups as Compose state and tells whether any group is enabled.
 * Both refreshGroups and updateNotificationType run their PushManager call on the IO dispatcher
 * inside launchTask, replace the stored groups only on success, and then hand the whole result,
 * failures included, to the callback through invokeLogged. updateNotificationType needs groups
 * already loaded, so refreshGroups must have succeeded first.
 */
package app.quabera

import android.app.Application
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.background.PushManager
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.notification.NotificationGroup
import no.brarafen.sporing.controller.model.notification.NotificationType

class NotificationViewModel(
    application: Application
) : BaseViewModel(application) {

    private var groupsState by mutableStateOf<List<NotificationGroup>?>(null)
    val groups by derivedStateOf { groupsState }
    /**
     * False while groups are unloaded or empty; three groups with one enabled give true.
     */
    private val anyEnabled by derivedStateOf {
        val result = groupsState
        result != null && result.isNotEmpty() && result.any { it.enabled }
    }

    fun hasEnabledGroups(): Boolean = anyEnabled

    fun refreshGroups(
        callback: (Result<List<NotificationGroup>>) -> Unit
    ): Job = launchTask {
        val result = withContext(Dispatchers.IO) {
            PushManager.syncNotificationGroups(appContext).also { result ->
                if (result.isSuccess) {
                    groupsState = result.getOrNull()
                }
            }
        }
        callback.invokeLogged(result)
    }

    fun updateNotificationType(
        notificationGroup: NotificationGroup,
        notificationType: NotificationType?,
        callback: (Result<List<NotificationGroup>>) -> Unit
    ): Job = launchTask {
        val result = withContext(Dispatchers.IO) {
            // With no loaded groups, the callback gets this failure and PushManager is never
            // called.
            val groups = groups ?: return@withContext Result.failure(
                IllegalStateException("notificationGroups is needed")
            )
            PushManager.updateNotificationType(
                appContext,
                groups,
                notificationGroup,
                notificationType
            ).also { result ->
                if (result.isSuccess) {
                    groupsState = result.getOrNull()
                }
            }
        }
        callback.invokeLogged(result)
    }
}
