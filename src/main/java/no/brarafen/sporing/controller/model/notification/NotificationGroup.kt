/*
 * Parcelable settings group for one delivery route (push, SMS or email) with its per-type
 * preferences. Whether the info text shows depends on the route, on the switches, and for email on
 * profile verification. Channel checks are delegated to each NotificationType. writeToParcel and
 * CREATOR must use the same field order.
 */
package no.brarafen.sporing.controller.model.notification

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.profile.Profile

data class NotificationGroup(
    val id: Id,
    val title: String,
    val subTitle: String,
    val enabled: Boolean,
    val notificationTypePreferences: List<NotificationType>
) : Parcelable {

    /**
     * PUSH has no info text, which matches isInfoTextVisible never returning true for it.
     */
    enum class Id(val infoRes: Int?) {
        PUSH(null),
        SMS(R.string.notification_group_info_SMS),
        EMAIL(R.string.notification_group_info_EMAIL)
    }

    /**
     * True only when the group switch is on and every type is on; with an empty list, only the
     * group switch counts.
     */
    private val isAllNotificationTypesEnabled get() = enabled && notificationTypePreferences.all { it.enabled }

    /**
     * Below Android O there are no channels, so this returns true without querying.
     */
    fun isAllNotificationChannelsEnabled(context: Context): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
        notificationTypePreferences.all { it.isNotificationChannelEnabled(context, this) }

    /**
     * @return whether the info text should be visible or not. If this method returns true, specified [Id] MUST be
     * accompanied by an info text.
     */
    fun isInfoTextVisible(profile: Profile) = when (id) {
        Id.PUSH -> false
        Id.SMS -> !isAllNotificationTypesEnabled
        // Example: email group on, one type off, email unverified gives true; with the email
        // verified it gives false.
        Id.EMAIL -> !isAllNotificationTypesEnabled && !profile.email.verified
    }

    override fun describeContents() = 0

    /**
     * Order is id name, title, subtitle, enabled as 1 or 0, type count, then each type;
     * createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id.name)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(notificationTypePreferences.size)
        notificationTypePreferences.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationGroup> {
            // Id.valueOf throws on an unknown name, and the non-null assertions throw if a string
            // is missing.
            override fun createFromParcel(parcel: Parcel): NotificationGroup = NotificationGroup(
                id = Id.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                subTitle = parcel.readString()!!,
                enabled = parcel.readInt() != 0,
                notificationTypePreferences = List(parcel.readInt()) {
                    // Reads as many types, in sequence, as the count written before them.
                    NotificationType.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<NotificationGroup?> = arrayOfNulls(size)
        }

        val TAG: String = NotificationGroup::class.java.name
    }
}
