/*
 * Holds one weight range (maximum weight, amount, id, type, text attributes, dimensions and text)
 * and moves it between Android components with hand-written Parcel code. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order.
 * Adding, removing or reordering a field means changing both methods together, or every later read
 * gets the wrong value.
 */
package no.brarafen.sporing.controller.model.sende

import no.brarafen.sporing.controller.model.send.Dimensions

import android.os.Parcel
import android.os.Parcelable

data class SendeWeightRange(
    val maxWeight: Int,
    val amount: Int,
    val id: String,
    val type: String,
    val parcelTextAttributes: List<String>,
    val dimensions: List<SendeDimension>,
    val text: String
) : Parcelable {
    companion object {

        val TAG: String = SendeWeightRange::class.java.simpleName
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendeWeightRange> {
            // Each read mirrors the write order in writeToParcel, and the non-null assertions
            // match the non-null properties that were written.
            override fun createFromParcel(source: Parcel): SendeWeightRange {
                val maxWeight = source.readInt()
                val amount = source.readInt()
                val id = source.readString()!!
                val type = source.readString()!!
                val parcelTextAttributes = source.createStringArrayList()!!
                // Dimensions are stored as a count followed by each dimension's own parcel data
                val dimensionCount = source.readInt()
                // The list is sized to the stored count, so a range written with 3 dimensions
                // reads exactly 3 nested SendeDimension records before the text.
                val dimensions = ArrayList<SendeDimension>(dimensionCount)
                for (i in 0 until dimensionCount) {
                    dimensions.add(SendeDimension.CREATOR.createFromParcel(source))
                }
                val text = source.readString()!!
                return SendeWeightRange(
                    maxWeight,
                    amount,
                    id,
                    type,
                    parcelTextAttributes,
                    dimensions,
                    text
                )
            }

            override fun newArray(size: Int): Array<SendeWeightRange?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(maxWeight)
            writeInt(amount)
            writeString(id)
            writeString(type)
            writeStringList(parcelTextAttributes)
            // The count goes first so the reader knows how many nested records follow; each
            // dimension writes itself into this same parcel with the same flags.
            writeInt(dimensions.size)
            for (dimension in dimensions) {
                dimension.writeToParcel(this, flags)
            }
            writeString(text)
        }
    }
}
