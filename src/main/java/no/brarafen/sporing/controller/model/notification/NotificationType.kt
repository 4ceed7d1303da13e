/*
 * Parcelable single notification preference keyed by a string id. The same id serves as the
 * Android notification channel id when checking whether the user has silenced that channel in
 * system settings.
 */
package no.brarafen.sporing.controller.model.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

data class NotificationType(
    val id: String,
    val title: String,
    val enabled: Boolean
) : Parcelable {

    enum class Id {
        CLOSE_TO_PARCEL_TO_BE_PICKED_UP
    }

    /**
     * Only PUSH groups on Android O and later query the system. Everything else returns true;
     * otherwise the result is true unless the channel importance is IMPORTANCE_NONE.
     */
    fun isNotificationChannelEnabled(context: Context, notificationGroup: NotificationGroup) =
        notificationGroup.id != NotificationGroup.Id.PUSH || Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .getNotificationChannel(id).importance != NotificationManager.IMPORTANCE_NONE

    override fun describeContents() = 0

    /**
     * Written as id, title, then enabled as 1 or 0, matching the read order in CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationType> {
            override fun createFromParcel(parcel: Parcel): NotificationType = NotificationType(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                enabled = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<NotificationType?> = arrayOfNulls(size)
        }

        val TAG: String = NotificationType::class.java.name
    }
}
