/*
 * Receives Firebase Cloud Messaging traffic. Each incoming message is turned into an
 * FcmNotification and shown through NotificationDispatcher. Each new token is saved to
 * PushPreferences before PushManager.updatePushDeviceId is launched in a coroutine.
 */
package no.brarafen.sporing.controller.services

import app.notification.NotificationDispatcher
import app.background.PushManager
import app.format.AppLogger
import app.prefs.PushPreferences
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import no.brarafen.sporing.controller.model.notification.FcmNotification

class PostenFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppLogger.logInfo(
            "Received FCM on channel " + remoteMessage.notification?.channelId
        )

        // When newInstance returns null, the message produces no notification.
        val notification = FcmNotification.newInstance(this, remoteMessage) ?: return
        NotificationDispatcher.show(this, notification)
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.logDebug("Firebase new push token received")
        PushPreferences.instance.setFirebaseToken(applicationContext, token)
        // onNewToken returns without waiting for this update to finish.
        GlobalScope.launch { PushManager.updatePushDeviceId(applicationContext) }
    }

}
