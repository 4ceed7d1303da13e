/*
 * Holds a parcel's length, width and height in centimetres and passes them through a Parcel as
 * three ints, which CREATOR reads back in the order they were written.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcel
import android.os.Parcelable

/**
 * Represent physical parcel dimensions
 */
data class Dimensions(
    val lengthInCm: Int,
    val widthInCm: Int,
    val heightInCm: Int
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep this order in step with createFromParcel, since a Parcel stores bare ints with no
        // field names.
        parcel.writeInt(lengthInCm)
        parcel.writeInt(widthInCm)
        parcel.writeInt(heightInCm)
    }

    companion object {
        val TAG = Dimensions::class.java.name

        @JvmField
        val CREATOR = object : Parcelable.Creator<Dimensions> {
            override fun createFromParcel(source: Parcel) = Dimensions(
                lengthInCm = source.readInt(),
                widthInCm = source.readInt(),
                heightInCm = source.readInt()
            )

            override fun newArray(size: Int): Array<Dimensions?> = arrayOfNulls(size)
        }
    }
}
