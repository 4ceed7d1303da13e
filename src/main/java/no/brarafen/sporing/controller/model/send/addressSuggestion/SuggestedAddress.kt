/*
 * Holds an address suggestion with its possible street numbers, parcelled for passing between
 * Android components, and builds display strings from its fields. The field order in writeToParcel
 * must match the reads in createFromParcel.
 */
package no.brarafen.sporing.controller.model.send.addressSuggestion

import android.os.Parcel
import android.os.Parcelable

data class SuggestedAddress(
    val streetName: String,
    val streetNumbers: List<String>,
    val city: String,
    val postalCode: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SuggestedAddress> {
            override fun createFromParcel(parcel: Parcel): SuggestedAddress {
                return SuggestedAddress(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SuggestedAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The street number is only appended when exactly one is known
    val streetSuggestion: String
        get() = "$streetName${
            if (streetNumbers.size == 1) 
                " ${streetNumbers.single()}" else ""
        }"

    /**
     * With streetName "Elm", numbers ["5"], city "Town" and postalCode "1234", this gives "Elm 5,
     * Town 1234"; with numbers ["5", "7"] it gives "Elm, Town 1234".
     */
    val suggestion: String
        get() = "$streetSuggestion, $city $postalCode"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(streetName)
        parcel.writeStringList(streetNumbers)
        parcel.writeString(city)
        parcel.writeString(postalCode)
    }
}
