/*
 * Holds a parcel recipient's name, address, contact details and authentication flag, builds
 * address label lines from a chosen set of fields, and copies itself across Android Parcels. A
 * Parcel is read back by position, so writeToParcel and the Parcel constructor must handle the
 * same fields in the same order with matching types. The CREATOR companion builds each instance
 * through that constructor.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcel
import android.os.Parcelable

import controller.extensions.capitalize

import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber

data class Recipient(
    val name: String?,
    val postalCode: String?,
    val address: String?,
    val city: String?,
    val phoneNumber: PhoneNumber?,
    val email: String?,
    val sharedAccessPhoneNumber: PhoneNumber?,
    val bankidAuthenticated: Boolean
) : Parcelable {
    enum class AddressElements {
        NAME, STREET_ADDRESS, POSTAL_CODE, CITY
    }

    /**
     * Returns at most three lines in a fixed order: name, street address, then postal code and
     * city sharing one line. Requested elements whose values are null or blank are skipped, and
     * the order of the vararg arguments has no effect. For example, with postalCode "0150", a
     * non-blank city and elements CITY and POSTAL_CODE, the result is one line: "0150", a space,
     * then the capitalized city.
     */
    fun getAddressLabel(vararg elements: AddressElements): List<String> {
        val addressLabel = mutableListOf<String>()
        if (elements.contains(AddressElements.NAME) && !name.isNullOrBlank()) {
            addressLabel.add(name)
        }
        if (elements.contains(AddressElements.STREET_ADDRESS) && !address.isNullOrBlank()) {
            addressLabel.add(address)
        }

        if (elements.contains(AddressElements.POSTAL_CODE) || elements.contains(AddressElements.CITY)) {
            val postalCodeLabel = postalCode?.takeIf { elements.contains(AddressElements.POSTAL_CODE) && it.isNotBlank() }
            // The blank check runs on the capitalized value, so a blank city still gives null
            // here.
            val cityLabel = city?.capitalize()?.takeIf { elements.contains(AddressElements.CITY) && it.isNotBlank() }

            when {
                postalCodeLabel != null && cityLabel != null -> addressLabel.add("$postalCodeLabel $cityLabel")
                postalCodeLabel != null -> addressLabel.add(postalCodeLabel)
                cityLabel != null -> addressLabel.add(cityLabel)
            }
        }

        return addressLabel
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(postalCode)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeTypedObject(phoneNumber, flags)
        parcel.writeString(email)
        parcel.writeTypedObject(sharedAccessPhoneNumber, flags)
        // The Boolean is stored as 1 or 0, and the constructor reads any nonzero int as true.
        parcel.writeInt(if (bankidAuthenticated) 1 else 0)
    }

    constructor(parcel: Parcel) : this(
        // name
        parcel.readString(),
        // postalCode
        parcel.readString(),
        // address
        parcel.readString(),
        // city
        parcel.readString(),
        // phoneNumber
        parcel.readTypedObject(PhoneNumber.CREATOR),
        // email
        parcel.readString(),
        // sharedAccessPhoneNumber
        parcel.readTypedObject(PhoneNumber.CREATOR),
        // bankidAuthenticated
        parcel.readInt() != 0,
    )

    companion object CREATOR : Parcelable.Creator<Recipient> {
        override fun createFromParcel(parcel: Parcel): Recipient {
            return Recipient(parcel)
        }

        override fun newArray(size: Int): Array<Recipient?> {
            return arrayOfNulls(size)
        }
    }
}
