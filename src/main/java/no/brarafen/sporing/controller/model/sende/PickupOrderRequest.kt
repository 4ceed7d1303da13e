/*
 * Holds the address for a pickup order, with an optional location id, and makes it Parcelable. The
 * write and read steps must keep the order address, postalCode, city, locationId.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcel
import android.os.Parcelable

data class PickupOrderRequest(
    val address: String,
    val postalCode: String,
    val city: String,
    val locationId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(postalCode)
        dest.writeString(city)
        // locationId may be null, and writeString accepts null, so it comes back as null on
        // reading.
        dest.writeString(locationId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupOrderRequest> {
            override fun createFromParcel(parcel: Parcel): PickupOrderRequest {
                // The first three strings are required; a null read for any of them throws
                // NullPointerException.
                val address = parcel.readString()!!
                val postalCode = parcel.readString()!!
                val city = parcel.readString()!!
                val locationId = parcel.readString()
                return PickupOrderRequest(address, postalCode, city, locationId)
            }

            override fun newArray(size: Int): Array<PickupOrderRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
