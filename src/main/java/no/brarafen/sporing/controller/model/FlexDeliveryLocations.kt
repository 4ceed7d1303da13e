/*
 * Pairs a location id with its display text and parcels them as an int, then a string;
 * createFromParcel reads the same order back and rejects a null text.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class FlexDeliveryLocations(
    val id: Int,
    val text: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FlexDeliveryLocations> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                FlexDeliveryLocations(readInt(), readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<FlexDeliveryLocations>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(text)
    }
}
