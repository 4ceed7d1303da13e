/*
 * Describes a weight range by its maximum weight, amount, id, type and SendeDimension list, and
 * parcels it. The list is written as a count followed by each element. The reader loops that many
 * times over SendeDimension.CREATOR, so both sides must keep the same field order.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class SendeWeightRange(
    val maxWeight: Int,
    val amount: Int,
    val id: String,
    val type: String,
    val dimensions: List<SendeDimension>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(maxWeight)
        dest.writeInt(amount)
        dest.writeString(id)
        dest.writeString(type)
        // The count comes first so the reader knows how many dimension records follow; an empty
        // list writes only 0.
        dimensions.size.let {
            dest.writeInt(it)
            dimensions.forEach { dimension -> dimension.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField @Suppress("DEPRECATION")
        val CREATOR = object : Parcelable.Creator<SendeWeightRange> {
            override fun createFromParcel(source: Parcel): SendeWeightRange {
                val maxWeight = source.readInt()
                val amount = source.readInt()
                val id = source.readString()!!
                val type = source.readString()!!
                // For example, a count of 2 reads two SendeDimension records back in their
                // original order. A null id or type makes the preceding reads throw.
                val dimensionsSize = source.readInt()
                val dimensions = (0 until dimensionsSize).map {
                    SendeDimension.CREATOR.createFromParcel(source)
                }
                return SendeWeightRange(
                    maxWeight,
                    amount,
                    id,
                    type,
                    dimensions
                )
            }

            override fun newArray(size: Int): Array<out SendeWeightRange?> = arrayOfNulls(size)
        }
        /**
         * Holds the simple class name, "SendeWeightRange".
         */
        val TAG = SendeWeightRange::class.java.simpleName
    }
}
