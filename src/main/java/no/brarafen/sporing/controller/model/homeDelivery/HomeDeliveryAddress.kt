/*
 * Stores a delivery address as three strings, saved as JSON through Gson and passed between
 * components through a Parcel. isValid checks that all three parts are filled in.
 */
package no.brarafen.sporing.controller.model.homeDelivery

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class HomeDeliveryAddress(val address: String, val postalCode: String, val postalCity: String) : Parcelable {

    companion object {
        val TAG: String = HomeDeliveryAddress::class.java.simpleName

        /** Null for an empty or blank string, which is what the preferences hold before any save. */
        fun fromJson(json: String): HomeDeliveryAddress? = Gson().fromJson(json, HomeDeliveryAddress::class.java)

        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeDeliveryAddress> {
            override fun createFromParcel(parcel: Parcel) = HomeDeliveryAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<HomeDeliveryAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Gson uses the property names as JSON keys, so renaming a property stops older saved JSON
     * from filling it.
     */
    fun toJson(): String = Gson().toJson(this)

    /**
     * For example, a postalCode of " " makes the address invalid even when the other two parts are
     * set.
     */
    fun isValid(): Boolean = !address.isBlank() && !postalCode.isBlank() && !postalCity.isBlank()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(address)
            writeString(postalCode)
            writeString(postalCity)
        }
    }

}
