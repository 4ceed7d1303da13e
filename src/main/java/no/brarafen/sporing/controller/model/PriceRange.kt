/*
 * Holds a price band with an id, integer to and from bounds and an amount. It is parcelled as
 * string, int, int, double, and CREATOR reads the values back in that order.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class PriceRange(
    val id: String,
    val to: Int,
    val from: Int,
    val amount: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is id, to, from, amount. The to field comes before from, matching both the constructor
     * and the reads below, so reordering any one side swaps the bounds silently.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(to)
        out.writeInt(from)
        out.writeDouble(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceRange> = object : Parcelable.Creator<PriceRange> {

            override fun createFromParcel(`in`: Parcel): PriceRange {
                // Throws NullPointerException if the id slot holds a null string.
                val id = `in`.readString()!!
                val to = `in`.readInt()
                val from = `in`.readInt()
                val amount = `in`.readDouble()

                return PriceRange(id, to, from, amount)
            }

            override fun newArray(size: Int): Array<PriceRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
