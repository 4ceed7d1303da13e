/*
 * Carries three size values as strings, each defaulting to "0", and parcels them for Android in a
 * fixed order that CREATOR reads back the same way.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class Dimensions(
    val length: String = "0",
    val height: String = "0",
    val width: String = "0"
) : Parcelable {

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(length)
        out.writeString(height)
        out.writeString(width)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Dimensions> {
            // Reads length, height and width in write order; the non-null assertions hold because
            // the non-nullable fields never write null.
            override fun createFromParcel(source: Parcel): Dimensions =
                Dimensions(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )

            override fun newArray(size: Int): Array<Dimensions?> = arrayOfNulls(size)
        }
    }
}
