/*
 * Holds a return mailbox reservation: a name, location id, parcel number and pickup date. It can
 * be passed through an Android Parcel. writeToParcel writes the three strings and then the date,
 * and Creator reads them back in that same order.
 */
package no.brarafen.sporing.controller.model.dorreLin

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class ReturnMailboxReservation(
    val name: String,
    val locationId: String,
    val parcelNumber: String,
    val pickUpDate: ZonedDateTime
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(locationId)
        dest.writeString(parcelNumber)
        // ZonedDateTime has no Parcel writer of its own, so it goes in through Java serialization
        // and comes back out with readSerializable.
        dest.writeSerializable(pickUpDate)
    }

    companion object {
        val TAG = ReturnMailboxReservation::class.java.name

        @JvmField
        val CREATOR: Parcelable.Creator<ReturnMailboxReservation> = Creator()
    }

    class Creator : Parcelable.Creator<ReturnMailboxReservation> {
        /**
         * The reads mirror writeToParcel's order. A null string or a non-ZonedDateTime value makes
         * the casts throw.
         */
        override fun createFromParcel(parcel: Parcel): ReturnMailboxReservation {
            return ReturnMailboxReservation(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readSerializable() as ZonedDateTime
            )
        }

        override fun newArray(size: Int): Array<ReturnMailboxReservation?> {
            return arrayOfNulls(size)
        }
    }
}
