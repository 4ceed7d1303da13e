package app.notification

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.compose.ui.graphics.toArgb
import colors.AppColors
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.notification.Notification

/** Posts an app [Notification] on its channel; a tap opens the notification's intent. */
object NotificationDispatcher {

    @android.annotation.SuppressLint("MissingPermission")
    fun show(context: Context, notification: Notification) {
        // Each notification gets its own id, so a new push never replaces one still shown.
        val id = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            context, id, notification.intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val built = NotificationCompat.Builder(context, notification.channelId)
            .setSmallIcon(R.mipmap.ic_default_notification)
            .setColor(AppColors.notificationColor.toArgb())
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        NotificationManagerCompat.from(context).notify(id, built)
    }
}
