/*
 * A parcelable tracking event with a date, an optional city, a type and an optional cause. Enums
 * are written by name, and the nullable cause is preceded by a presence flag. getAsString joins
 * the description, city and relative date into display text.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import controller.extensions.formatRelativeDateFull
import java.time.ZonedDateTime

data class Event(
        val date: ZonedDateTime,
        val city: String?,
        val description: String,
        val type: EventType,
        val cause: EventCause?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        parcel.writeString(city)
        parcel.writeString(description)
        // The type is stored by name. Renaming an EventType constant makes valueOf throw for any
        // parcel that holds the old name.
        parcel.writeString(type.name)

        // The 0/1 flag is what tells createFromParcel whether a cause string follows. The flag and
        // the string must stay paired in this order.
        if (cause == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(cause.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each part is trimmed before appending. For a description of " Delivered " and a city of
     * "Town", the result is "Delivered Town, " followed by the relative date. A StringBuilder is
     * returned, so callers can append more.
     */
    fun getAsString(context: Context): StringBuilder {
        val s = StringBuilder()
        s.append(description.trim())
        if (s.isNotEmpty()) s.append(" ")
        city?.let {
            s.append(it.trim())
            if (s.isNotEmpty()) s.append(", ")
        }
        s.append(date.formatRelativeDateFull(context))
        return s
    }

    /**
     * Each of these three flags is true only for its own EventCause constant.
     * isParcelLockerDeliveryFailed checks PARCEL_BOX_DELIVERY_FAILED.
     */
    val isBagOnDoorDeliveryFailed: Boolean
        get() = cause == EventCause.BAG_ON_DOOR_DELIVERY_FAILED

    val isMailboxDeliveryFailed: Boolean
        get() = cause == EventCause.MAILBOX_DELIVERY_FAILED

    val isParcelLockerDeliveryFailed: Boolean
        get() = cause == EventCause.PARCEL_BOX_DELIVERY_FAILED

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            override fun createFromParcel(parcel: Parcel): Event {
                // Reads back in the exact order of writeToParcel. The cause string is read only
                // when the flag is not 0.
                return Event(
                        parcel.readSerializable() as ZonedDateTime,
                        parcel.readString(),
                        parcel.readString()!!,
                        EventType.valueOf(parcel.readString()!!),
                        if (parcel.readInt() == 0) null else EventCause.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Event?> {
                return arrayOfNulls(size)
            }
        }
    }
}
