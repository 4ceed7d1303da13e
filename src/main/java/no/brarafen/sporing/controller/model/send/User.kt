/*
 * Contact and address record like SendUser but with a PhoneNumber, parcelled in the same six-value
 * order; it can be built from a SendUser, which converts the typed phone number through
 * toPhoneNumber while copying the other fields unchanged.
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber

data class User(
    val name: String = "",
    val email: String? = null,
    val phoneNumber: PhoneNumber,
    val address: String = "",
    val postalCode: String = "",
    val city: String = ""
) : Parcelable {
    constructor(sendUser: SendUser) : this(
        sendUser.name,
        sendUser.email,
        sendUser.typedPhoneNumber.toPhoneNumber(),
        sendUser.address,
        sendUser.postalCode,
        sendUser.city
    )

    companion object CREATOR : Creator<User> {
        // The phone number sits between email and address, so the PhoneNumber CREATOR must consume
        // exactly what phoneNumber.writeToParcel wrote, or the following strings are read
        // misaligned.
        override fun createFromParcel(parcel: Parcel) = User(
            parcel.readString()!!,
            parcel.readString(),
            PhoneNumber.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<User>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        phoneNumber.writeToParcel(parcel, flags)
        parcel.writeString(address)
        parcel.writeString(postalCode)
        parcel.writeString(city)
    }
}
