/*
 * Wraps the expiry time of a parcel locker reservation, which may be null, and moves it through a
 * Parcel by Java serialization of the ZonedDateTime.
 */
package no.brarafen.sporing.controller.model.sendFromParcelLocker

import android.os.Parcel
import android.os.Parcelable

import java.time.ZonedDateTime

data class ParcelLockerReservation(
    val reservationExpirationDate: ZonedDateTime?
) : Parcelable {

    companion object {
        val TAG = ParcelLockerReservation::class.java.name
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelLockerReservation> = Creator()
    }

    class Creator: Parcelable.Creator<ParcelLockerReservation> {
        override fun createFromParcel(parcel: Parcel): ParcelLockerReservation {
            // The nullable cast lets a reservation without an expiry date come back as null
            // instead of failing, while any other serialized type would throw ClassCastException.
            return ParcelLockerReservation(
                reservationExpirationDate = parcel.readSerializable() as ZonedDateTime?
            )
        }

        override fun newArray(size: Int): Array<ParcelLockerReservation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(reservationExpirationDate)
    }
}
