/*
 * Carries two yes/no flags and an hour count for a parcel box, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes three ints in a fixed order: the first flag,
 * the second flag, then the hour count. CREATOR reads them back in that same order. The two sides
 * must stay in step.
 */
package no.brarafen.sporing.controller.model.sendFromParcelBox

import android.os.Parcel
import android.os.Parcelable

class ParcelBoxCapacity(
    val isAvailableForReservation: Boolean,
    val anyEasilyAccessible: Boolean,
    val reservationInHours: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each Boolean is stored as 1 or 0. The reader turns any non-zero int back into true.
        out.writeInt(if (isAvailableForReservation) 1 else 0)
        out.writeInt(if (anyEasilyAccessible) 1 else 0)
        out.writeInt(reservationInHours)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ParcelBoxCapacity> {
                // The arguments are evaluated in order, matching the write order. Swapping lines
                // on either side would silently exchange the two flags rather than fail.
                override fun createFromParcel(inParcel: Parcel): ParcelBoxCapacity {
                    return ParcelBoxCapacity(
                        inParcel.readInt() != 0,
                        inParcel.readInt() != 0,
                        inParcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<ParcelBoxCapacity?> {
                    return arrayOfNulls(size)
                }
            }

        val TAG: String = ParcelBoxCapacity::class.java.name
    }
}
