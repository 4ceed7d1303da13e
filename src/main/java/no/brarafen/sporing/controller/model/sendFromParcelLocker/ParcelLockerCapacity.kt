/*
 * Holds a parcel locker's capacity answer (whether reservation is possible, whether any easily
 * accessible spot exists, and a reservation span in hours) so it can travel through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must keep the same order of three ints: two
 * booleans as 1 or 0, then the hours.
 */
package no.brarafen.sporing.controller.model.sendFromParcelLocker

import android.os.Parcel
import android.os.Parcelable

class ParcelLockerCapacity(
    val isAvailableForReservation: Boolean,
    val anyEasilyAccessible: Boolean,
    val reservationInHours: Int,
): Parcelable {

    companion object {
        val TAG = ParcelLockerCapacity::class.java.name
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelLockerCapacity> = Creator()
    }

    internal class Creator: Parcelable.Creator<ParcelLockerCapacity> {
        override fun createFromParcel(parcel: Parcel): ParcelLockerCapacity {
            // Any non-zero int reads back as true, so the 1 written for true comes back as true
            // and 0 as false.
            return ParcelLockerCapacity(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ParcelLockerCapacity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isAvailableForReservation) 1 else 0)
        out.writeInt(if (anyEasilyAccessible) 1 else 0)
        out.writeInt(reservationInHours)
    }
}
