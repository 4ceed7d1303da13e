/*
 * Holds a pickup point's name, address, postal code and postal city, and makes it a Parcelable so
 * it can be passed through an Android Parcel. The four strings are written and read back in the
 * same fixed order.
 */
package no.brarafen.sporing.controller.model.dorreLin

import android.os.Parcel
import android.os.Parcelable

data class PickUpPointAddress(
    val name: String = "",
    val address: String = "",
    val postalCode: String = "",
    val postalCity: String = ""
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order name, address, postalCode, postalCity must match the read order in
     * Creator.createFromParcel, or fields come back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(postalCode)
        dest.writeString(postalCity)
    }

    companion object {
        val TAG = PickUpPointAddress::class.java.name

        @JvmField
        val CREATOR: Parcelable.Creator<PickUpPointAddress> = Creator()
    }

    class Creator : Parcelable.Creator<PickUpPointAddress> {
        override fun createFromParcel(parcel: Parcel): PickUpPointAddress {
            return PickUpPointAddress(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<PickUpPointAddress?> {
            return arrayOfNulls(size)
        }
    }
}
