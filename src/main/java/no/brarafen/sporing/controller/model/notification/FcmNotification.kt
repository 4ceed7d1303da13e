/*
 * Turns an incoming Firebase Cloud Messaging message into a displayable notification and picks the
 * screen that opens when it is tapped. newInstance takes the channel id, title, body and click
 * action from the notification payload, and the parcel number, direction and url from the data
 * payload. A message with no notification payload or no channel id is logged and yields null. The
 * click action is compared against the ClickAction constant names, together with whether a parcel
 * number is present, to choose both the intent and the analytics event.
 */
package no.brarafen.sporing.controller.model.notification

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import no.brarafen.sporing.R
import app.format.AppLogger
import no.brarafen.sporing.controller.ui.beldaTix.BeldaTixListActivity
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import no.brarafen.sporing.controller.ui.prireTo.PrireToUrlActivity

/**
 * notification received from Firebase Cloud Messaging
 *
 * it has a notification payload and a data payload.
 * the notification payload is read for title, body, channel id and click action
 * the data payload is read for 'url', 'packageId' and 'packageDirection'
 */
class FcmNotification(
    override val title: String,
    override val body: String,
    override val channelId: String,
    val parcelNumber: String?,
    val direction: String?,
    val url: String?,
    override val intent: Intent,
) : Notification {

    companion object {

        /**
         * Data-payload key for the parcel number; unlike the other two keys it is public.
         */
        const val PACKAGE_ID_KEY = "packageId"
        private const val DIRECTION_KEY = "packageDirection"
        private const val URL_KEY = "url"

        fun newInstance(context: Context, remoteMessage: RemoteMessage) = remoteMessage
            .notification?.channelId?.let { channelId ->
                val title = remoteMessage.notification?.title
                    ?: context.getString(R.string.notification_title_fallback)
                // Compared as a raw string, so it must equal a ClickAction name exactly, for
                // example "DETAILS".
                val clickAction = remoteMessage.notification?.clickAction
                val parcelNumber = remoteMessage
                    .data[PACKAGE_ID_KEY]
                val intent = when {
                    // Both routed cases need a packageId entry. With "CUSTOMS" and a packageId the
                    // customs list opens, even though that intent does not use the number. With
                    // "CUSTOMS" and no packageId the message falls through to the else branch.
                    clickAction == ClickAction.CUSTOMS.name && parcelNumber != null -> {
                        AnalyticsTracker.instance
                            .trackNotificationReceived(AnalyticsTracker.NotificationType2.CUSTOMS)
                        BeldaTixListActivity.createIntent(context)
                    }
                    // Example: click action "DETAILS" with packageId "ABC" opens
                    // PrireToUrlActivity for "ABC" and tracks a PARCEL event.
                    clickAction == ClickAction.DETAILS.name && parcelNumber != null -> {
                        AnalyticsTracker.instance
                            .trackNotificationReceived(AnalyticsTracker.NotificationType2.PARCEL)
                        PrireToUrlActivity.createIntent(context, parcelNumber)
                    }
                    else -> {
                        // This branch is logged as missing click_action, but it also catches an
                        // unknown click action or a missing packageId.
                        AppLogger.logMessage(
                            "Got notification without click_action",
                            IllegalStateException("Illegal FCM message with id ${remoteMessage.messageId}")
                        )
                        NavigationActivity.createIntent(context)
                    }
                }
                // A missing body becomes an empty string, while a missing title falls back to a
                // string resource.
                val body = remoteMessage.notification?.body ?: ""

                FcmNotification(
                    title = title,
                    body = body,
                    channelId = channelId,
                    parcelNumber = parcelNumber,
                    direction = remoteMessage.data[DIRECTION_KEY],
                    url = remoteMessage.data[URL_KEY],
                    intent = intent
                )
            }
            ?: let {
                // Reached when either the notification payload or its channel id is null; the
                // caller gets null.
                AppLogger.logMessage(
                    "Got FCM without channelId",
                    IllegalStateException("FCM notification needs channelId")
                )
                null
            }
    }
}
