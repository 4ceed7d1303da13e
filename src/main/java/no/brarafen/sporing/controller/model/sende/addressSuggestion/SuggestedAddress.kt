/*
 * Holds a suggested street with its known house numbers, city and postal code, formats it as
 * display text, and can be passed between Android components as a Parcel.
 */
package no.brarafen.sporing.controller.model.sende.addressSuggestion

import android.os.Parcel
import android.os.Parcelable

data class SuggestedAddress(
    val streetName: String,
    val streetNumbers: List<String>,
    val city: String,
    val postalCode: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, so changing one order without the
     * other mixes up the fields; a null read throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * A house number is appended only when exactly one is known: "Storgata" with ["5"] gives
     * "Storgata 5", while no numbers or two numbers give "Storgata".
     */
    val streetSuggestion: String
        get() = streetName + if (streetNumbers.size == 1) " ${streetNumbers.first()}" else ""

    val suggestion: String
        get() = "$streetSuggestion, $city $postalCode"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(streetName)
            writeStringList(streetNumbers)
            writeString(city)
            writeString(postalCode)
        }
    }

    override fun describeContents(): Int = 0
    class Creator : Parcelable.Creator<SuggestedAddress> {
        override fun createFromParcel(parcel: Parcel): SuggestedAddress = SuggestedAddress(parcel)
        override fun newArray(size: Int): Array<SuggestedAddress?> = arrayOfNulls(size)
    }
    companion object { @JvmField val CREATOR = Creator() }
}
