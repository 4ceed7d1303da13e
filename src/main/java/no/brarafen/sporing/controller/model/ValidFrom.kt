/*
 * A day, one-based month and year that inherits its Calendar view from
 * PickupPointTemporaryOpeningHoursTimestampJson. It parcels as three ints in the order day, month,
 * year, and CREATOR passes them back to the constructor in that same order.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

class ValidFrom(
    override val dayOfMonth: Int,
    override val monthOfYear: Int,
    override val year: Int
) : PickupPointTemporaryOpeningHoursTimestampJson(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order has to match the constructor parameter order used in createFromParcel. Swapping
     * two writes would silently swap fields, because all three are plain ints with no type check.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(dayOfMonth)
        out.writeInt(monthOfYear)
        out.writeInt(year)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidFrom?> = object : Parcelable.Creator<ValidFrom?> {

            override fun createFromParcel(`in`: Parcel): ValidFrom {
                // Reads happen left to right, so the first int becomes dayOfMonth, the second
                // monthOfYear and the third year.
                return ValidFrom(
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<ValidFrom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
