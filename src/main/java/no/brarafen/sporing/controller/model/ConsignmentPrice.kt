/*
 * One price line with code, description and total amount, parcelled as two strings then a float.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

class ConsignmentPrice(
        val itemCode: String,
        val itemDescription: String,
        val totalLineAmount: Float
) : BaseJson(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Order here must match createFromParcel exactly, or later fields read the wrong
            // bytes.
            writeString(itemCode)
            writeString(itemDescription)
            writeFloat(totalLineAmount)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<ConsignmentPrice> = object : Parcelable.Creator<ConsignmentPrice> {
            // Reads the fields in write order; the !! throws if a string field comes back null.
            override fun createFromParcel(source: Parcel): ConsignmentPrice = ConsignmentPrice(
                    source.readString()!!,
                    source.readString()!!,
                    source.readFloat()
            )

            override fun newArray(size: Int): Array<ConsignmentPrice?> = arrayOfNulls(size)

        }
    }
}
