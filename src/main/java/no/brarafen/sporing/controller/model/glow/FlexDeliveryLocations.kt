/*
 * Holds an id and a text and makes them Parcelable: writeToParcel writes id, then text, and
 * createFromParcel must read them back in that same order.
 */
package no.brarafen.sporing.controller.model.glow

import android.os.Parcel
import android.os.Parcelable

data class FlexDeliveryLocations(
    val id:Int,
    val text: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(id)
            writeString(text)
        }
    }

    companion object CREATOR : Parcelable.Creator<FlexDeliveryLocations> {
        /**
         * readString is forced non-null with !!, so a parcel holding a null text throws here.
         */
        override fun createFromParcel(parcel: Parcel): FlexDeliveryLocations = FlexDeliveryLocations(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<FlexDeliveryLocations?> = arrayOfNulls(size)
    }
}
