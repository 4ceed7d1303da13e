/*
 * Carries a person's name, address, postal code and city, and lets it cross Android Parcel
 * boundaries by writing the four strings in field order and reading them back in that same order
 * through CREATOR.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumberPersonInformation(val name: String, val address: String, val postalCode: String, val city: String) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must stay the same as the read order in createFromParcel, because a
     * Parcel is read strictly in sequence with no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(address)
        out.writeString(postalCode)
        out.writeString(city)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumberPersonInformation?> = object :
            Parcelable.Creator<PhoneNumberPersonInformation?> {
            // Each !! throws NullPointerException if a null string comes back, so a parcel written
            // by writeToParcel above, which always writes non-null fields, is expected.
            override fun createFromParcel(`in`: Parcel): PhoneNumberPersonInformation {
                return PhoneNumberPersonInformation(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PhoneNumberPersonInformation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
