/*
 * Carries an optional length, height and width as a Gson-serializable value that can also be
 * passed through an Android Parcel. Each field is written as a presence flag followed by its
 * value, and the creator reads the same flag-then-value pairs in the same order.
 */
package no.brarafen.sporing.controller.model.send

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Dimensions(
    @field:SerializedName("length") val lengthCm: Int? = null,
    @field:SerializedName("height") val heightCm: Int? = null,
    @field:SerializedName("width") val widthCm: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Dimensions> {
            override fun createFromParcel(parcel: Parcel) =
                Dimensions(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<Dimensions?>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null writes only 0, and a value writes 1 and then the value. For example, lengthCm =
        // 30 writes 1, 30.
        if (lengthCm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lengthCm)
        }
        if (heightCm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(heightCm)
        }
        if (widthCm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(widthCm)
        }
    }

    override fun describeContents() = 0

}
