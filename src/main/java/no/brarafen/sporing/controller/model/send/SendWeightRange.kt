/*
 * Carries one weight band as a Parcelable: limits, identifiers, text attributes and a list of
 * SendDimension, written and read back field by field in one fixed order.
 */
package no.brarafen.sporing.controller.model.send

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.util.ArrayList

data class SendWeightRange(
    val maxWeight: Int,
    val amount: Int,
    val id: String,
    val type: String,
    val parcelTextAttributes: List<String>,
    val dimensions: List<SendDimension>,
    val text: String
) : Parcelable {
    companion object CREATOR : Creator<SendWeightRange> {
        val TAG: String = SendWeightRange::class.java.simpleName

        override fun createFromParcel(parcel: Parcel): SendWeightRange {
            val maxWeight = parcel.readInt()
            val amount = parcel.readInt()
            val id = parcel.readString()!!
            val type = parcel.readString()!!
            val parcelTextAttributes = parcel.createStringArrayList()!!
            // The dimension list is stored as a count followed by each element, so a range with
            // two dimensions writes the int 2 and then two SendDimension records; reading must
            // take exactly that many.
            val dimensionsSize = parcel.readInt()
            val dimensions = ArrayList<SendDimension>(dimensionsSize)
            repeat(dimensionsSize) {
                // parcelableCreator from kotlinx.parcelize looks up SendDimension's CREATOR, so
                // each element must have been written by its own writeToParcel as in the write
                // path.
                dimensions.add(parcelableCreator<SendDimension>().createFromParcel(parcel))
            }
            val text = parcel.readString()!!
            return SendWeightRange(maxWeight, amount, id, type, parcelTextAttributes, dimensions, text)
        }

        override fun newArray(size: Int) = arrayOfNulls<SendWeightRange>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxWeight)
        parcel.writeInt(amount)
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeStringList(parcelTextAttributes)
        parcel.writeInt(dimensions.size)
        dimensions.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(text)
    }
}
