/*
 * Pairs an option type with an optional URL. It writes both to a Parcel as two strings, type name
 * first, and CREATOR reads them back in that order.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcel
import android.os.Parcelable

data class HomeDeliveryOption(
    val type: HomeDeliveryOptionType,
    val url: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(url)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeDeliveryOption> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // A null url survives the round trip. The type string is asserted non-null and
                // must name an existing constant.
                HomeDeliveryOption(type = HomeDeliveryOptionType.valueOf(readString()!!), url = readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<HomeDeliveryOption>(size)

        }
    }
}
