/*
 * Carries a pickup address through Android parcels. writeToParcel and the private Parcel
 * constructor must keep the same field order (address, postalCode, city, locationId), or values
 * land in the wrong fields.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class PickupOrderRequest(
    val address: String,
    val postalCode: String,
    val city: String,
    val locationId: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PickupOrderRequest> {
        override fun createFromParcel(parcel: Parcel): PickupOrderRequest {
            return PickupOrderRequest(parcel)
        }

        override fun newArray(size: Int): Array<PickupOrderRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only locationId may come back null; a null address, postal code or city fails the !!
     * assertion.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(postalCode)
        parcel.writeString(city)
        parcel.writeString(locationId)
    }
}
