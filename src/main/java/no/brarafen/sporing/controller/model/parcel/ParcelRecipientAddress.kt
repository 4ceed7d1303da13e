/*
 * Holds a recipient address whose fields default to empty strings, with Gson mapping the JSON key
 * postalcode to postalCode. It builds a short label of postal code plus formatted city. It
 * implements Parcelable by writing the five strings in declaration order, and the CREATOR
 * companion reads them back in that same order.
 */
package no.brarafen.sporing.controller.model.parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import formatting.TextFormatter

class ParcelRecipientAddress(
        val city: String = "",
        val name: String = "",
        val addressLine1: String = "",
        @SerializedName("postalcode")
        val postalCode: String = "",
        val country: String = ""
): Parcelable {

    val receiverText: String?
        get() {
            val builder = StringBuilder()
            if (!postalCode.isBlank()) {
                builder.append(postalCode)
            }
            if (!city.isBlank()) {
                // The space goes in only when a postal code comes first, so postal code and city
                // give "code City", a city alone gives just the formatted city, and both blank
                // give null.
                if (builder.length > 0) {
                    builder.append(" ")
                }
                builder.append(TextFormatter.formatName(city))
            }
            return if (builder.isNotEmpty()) builder.toString() else null
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(city)
        out.writeString(name)
        out.writeString(addressLine1)
        out.writeString(postalCode)
        out.writeString(country)
    }

    companion object CREATOR: Parcelable.Creator<ParcelRecipientAddress> {
        /**
         * The reads must follow the exact order used in writeToParcel, or the fields get swapped;
         * the !! throws if any string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): ParcelRecipientAddress = ParcelRecipientAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ParcelRecipientAddress?> = arrayOfNulls(size)
    }
}
