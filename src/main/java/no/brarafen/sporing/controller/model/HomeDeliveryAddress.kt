/*
 * Holds a street address, postal code and city, saved as JSON through Gson and passed between
 * Android components as a Parcelable, whose read order in Creator must match the write order in
 * writeToParcel.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class HomeDeliveryAddress(val address: String, val postalCode: String, val postalCity: String): Parcelable {

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = Creator()
        val TAG: String = HomeDeliveryAddress::class.java.simpleName

        /** Null for an empty or blank string, which is what the preferences hold before any save. */
        fun fromJson(json: String): HomeDeliveryAddress? = Gson().fromJson(json, HomeDeliveryAddress::class.java)
    }

    fun toJson(): String = Gson().toJson(this)

    /**
     * True only when all three fields hold a non-whitespace character, so a postal code of "   "
     * makes the address invalid.
     */
    fun isValid() = address.isNotBlank() && postalCode.isNotBlank() && postalCity.isNotBlank()

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeString(postalCode)
        out.writeString(postalCity)
    }
    class Creator : Parcelable.Creator<HomeDeliveryAddress> {
        /**
         * Reads address, postal code and city in exactly the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = HomeDeliveryAddress(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<HomeDeliveryAddress?> = arrayOfNulls(size)
    }
}
