package app.callback

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.theme.AppThemeColor
import no.brarafen.sporing.controller.R

/**
 * Enum that defines will be used to represents notifications channel types
 */
enum class PushChannel(
    val channelId: String,
    private val channelNameRes: Int,
    private val channelDescriptionRes: Int,
    val notificationId: Int
) {
    /**
     * Used to represents notification channel which will be used to represent
     * a channel related to sydatix functionality
     */
    SYDATIX(
        "push_swip_foreground_service",
        R.string.push_notification_channel_sydatix_name,
        R.string.push_notification_channel_sydatix_name,
        1001
    ),

    /**
     * Used for the progress notification of the parcel refresh foreground service
     */
    UPDATE_PARCELS(
        "push_update_parcels_foreground_service",
        R.string.Homepage_ForegroundService_title,
        R.string.Homepage_ForegroundService_title,
        1002
    );

    /**
     * Create a notification channel for Android O and above.
     *
     * @param context Context Used to create the notification channel
     */
    fun createNotificationChannel(context: Context) {
        // NotificationChannel exists only from API 26 (O). On older versions nothing is created,
        // because notifications there use no channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =  NotificationChannel(channelId, context.getString(channelNameRes), NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = context.getString(channelDescriptionRes)
                enableLights(true)
                // lightColor takes an ARGB int, so the Compose colour is converted first.
                lightColor = Color(AppThemeColor.Instance.whiteColor).toArgb()
                enableVibration(true)
                setShowBadge(false)
            }
            val notificationManager =  context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // If a channel with this id already exists, only its name and description are updated,
            // so calling this on every start keeps user-changed settings.
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
