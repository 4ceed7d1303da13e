/*
 * Keeps this device's Firebase push token and the server's notification settings in step, and
 * turns the server's push group into Android notification channels. fetchFcmToken stores a pending
 * token when it differs from the active one. updatePushDeviceId sends that pending token to the
 * server, makes it active and clears it. Notification groups, whether fetched or edited, pass
 * through applyNotificationGroups. That method stores one preference, builds the channels and sets
 * the flag that shouldSyncPush reads. Most public methods catch every Throwable and return it as a
 * failed Result instead of throwing.
 */
package app.background

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import app.delivery.api.PushNotificationApi
import app.format.AppLogger
import app.prefs.AuthTokenStore
import app.prefs.PushPreferences
import com.google.firebase.messaging.FirebaseMessaging
import controller.extensions.getResourceUri
import controller.extensions.isLocationUnavailable
import controller.extensions.ListExtensionsKt
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.notification.NotificationGroup
import no.brarafen.sporing.controller.model.notification.NotificationType
import no.brarafen.sporing.controller.model.notification.UpdatePushIdsRequest

class PushManager {
    companion object PushRegistrar {
        /**
         * Only updatePushDeviceId takes this lock, so two of its calls cannot both read the same
         * pending token and send it twice.
         */
        private val mutex = Mutex()

        // True when syncing is skipped or channels already exist; otherwise whether a fresh sync succeeded.
        suspend fun shouldSyncPush(context: Context): Boolean =
            context.isLocationUnavailable() ||
                    PushPreferences.instance.hasCreatedNotificationChannels(context) ||
                    syncNotificationGroups(context).isSuccess

        /**
         * With pending "B" and active "A", this builds a request from (B, A), then stores B as
         * active and clears the pending slot. A second call finds no pending token, skips the
         * server and still returns success.
         */
        suspend fun updatePushDeviceId(context: Context): Result<Unit> = mutex.withLock {
            try {
                if (!context.isLocationUnavailable()) {
                    val firebaseToken = PushPreferences.instance.getFirebaseToken(context)
                    if (firebaseToken != null) {
                        val activeTokenPost = PushPreferences.instance.getActiveFirebaseToken(context)

                        val updatePushIdsRequest = UpdatePushIdsRequest(firebaseToken, activeTokenPost)
                        // If this call throws, the preference writes below are skipped, so the
                        // pending token survives and the next call sends it again.
                        PushNotificationApi.updatePushIds(context, updatePushIdsRequest)

                        PushPreferences.instance.setActiveFirebaseToken(context, firebaseToken)
                        PushPreferences.instance.clearFirebaseToken(context)
                        AppLogger.logVerbose("Updated PushDeviceId")
                    }
                }
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

        /**
         * Without a stored access token this returns success with no server call. Without an
         * active push token it only logs an error and still returns success. The stored active
         * token is never cleared here.
         */
        suspend fun unregisterPushDevice(context: Context): Result<Unit> {
            try {
                if (AuthTokenStore.INSTANCE.getAccessToken(context) == null) {
                    AppLogger.logInfo("Tokens already expired. This happens if user is automatically logged out because of invalid tokens.")
                    return Result.success(Unit)
                }
                PushPreferences.instance.getActiveFirebaseToken(context)?.let { deviceId ->
                    val updatePushIdsRequest = UpdatePushIdsRequest(null, deviceId)
                    PushNotificationApi.updatePushIds(context, updatePushIdsRequest)
                    AppLogger.logVerbose("Removed push device id from server")
                } ?: AppLogger.logError("No active push device id")
                return Result.success(Unit)
            } catch (throwable: Throwable) {
                return Result.failure(throwable)
            }
        }

        /**
         * Any exception from the fetch becomes a failed Result, so shouldSyncPush sees isSuccess
         * false and a later call tries again.
         */
        suspend fun syncNotificationGroups(context: Context): Result<List<NotificationGroup>> {
            try {
                val notificationGroups = PushNotificationApi.fetchPushIds(context)
                return applyNotificationGroups(context, notificationGroups)
            } catch (throwable: Throwable) {
                return Result.failure(throwable)
            }
        }

        private suspend fun applyNotificationGroups(
            context: Context,
            notificationGroups: List<NotificationGroup>,
        ): Result<List<NotificationGroup>> {
            try {
                // Only the group with the PUSH id is used. If it is absent, the list is returned
                // unchanged and no channels are built, so the created flag stays unset.
                notificationGroups.find { it.id == NotificationGroup.Id.PUSH }?.let { pushGroup ->
                    val notificationTypePreference = pushGroup.notificationTypePreferences.firstOrNull { it.id == "CLOSE_TO_PARCEL_TO_BE_PICKED_UP" }
                    if (notificationTypePreference != null)
                        PushPreferences.instance.setPushParcelUpdates(context, notificationTypePreference.enabled)
                    createNotificationChannels(context, pushGroup)
                }
                return Result.success(notificationGroups)
            } catch (throwable: Throwable) {
                return Result.failure(throwable)
            }
        }

        private suspend fun createNotificationChannels(context: Context, pushGroup: NotificationGroup) {
            // Channels exist only from API 26. On older devices the loop is skipped, but the flag
            // at the end is still set, so shouldSyncPush treats syncing as done.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Each type becomes one channel whose id is the type's id. For an id that already
                // exists, Android keeps the user's sound and importance and updates only the name.
                pushGroup.notificationTypePreferences.forEach { pushNotificationType ->
                    val notificationChannel = NotificationChannel(
                        pushNotificationType.id,
                        pushNotificationType.title,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )

                    notificationChannel.setSound(
                        context.getResourceUri(R.raw.send_notification_sound),
                        AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                    )

                    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                AppLogger.logInfo("${pushGroup.notificationTypePreferences.size} notification channels created")
            }
            // This flag lets shouldSyncPush return true without another server fetch.
            PushPreferences.instance.setNotificationChannelsCreated(context)
        }

        /**
         * If a type is given, it replaces the entry with the same id inside pushGroup's matching
         * group; an unknown id leaves that group as it was. If the type is null, the whole
         * matching group is swapped for pushGroup. Example: type X with enabled=false replaces the
         * old X in that group, and every other group is passed through unchanged.
         */
        suspend fun updateNotificationType(
            context: Context,
            notificationGroups: List<NotificationGroup>,
            pushGroup: NotificationGroup,
            pushNotificationType: NotificationType?
        ): Result<List<NotificationGroup>> {
            try {
                val updatedNotificationGroups = notificationGroups.map { notificationGroup ->
                    if (pushNotificationType != null) {
                        if (notificationGroup.id == pushGroup.id) {
                            val notificationType = notificationGroup.notificationTypePreferences.firstOrNull { it.id == pushNotificationType.id }
                            if (notificationType != null) {
                                notificationGroup.copy(
                                    notificationTypePreferences = ListExtensionsKt.replaceElement(
                                        notificationGroup.notificationTypePreferences,
                                        notificationType,
                                        pushNotificationType
                                    ) as List<NotificationType>
                                )
                            } else {
                                notificationGroup
                            }
                        } else {
                            notificationGroup
                        }
                    } else {
                        if (notificationGroup.id == pushGroup.id) pushGroup else notificationGroup
                    }
                }
                // The server's reply, not the locally built list, is what gets applied and
                // returned.
                val pushIdsResponse = PushNotificationApi.unregisterPushIds(context, updatedNotificationGroups)
                return applyNotificationGroups(context, pushIdsResponse)
            } catch (throwable: Throwable) {
                return Result.failure(throwable)
            }
        }

        /**
         * The token arrives on a callback after this function has returned. The catch covers only
         * exceptions thrown while starting the request and attaching the listeners.
         */
        suspend fun fetchFcmToken(context: Context) {
            try {
                AppLogger.logInfo("Fetching current FCM instance token")
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { token ->
                        AppLogger.logInfo("Fetched current FCM instance token success")
                        // Despite its name, this is true when the fetched token differs from the
                        // active one. An equal token is not stored, so updatePushDeviceId finds
                        // nothing pending.
                        val wasSaved = token != PushPreferences.instance.getActiveFirebaseToken(context)

                        if (wasSaved) {
                            PushPreferences.instance.setFirebaseToken(context, token)
                        }

                        AppLogger.logInfo("New FCM instance token saved: $wasSaved")
                    }
                    .addOnFailureListener {
                        // A failed fetch is only logged; the stored tokens stay as they were.
                        AppLogger.logIgnorable(
                            it,
                            "getFirebaseMessagingToken"
                        )
                    }
            } catch (throwable: Throwable) {
                Result.failure<Unit>(throwable)
            }
        }
    }
}
