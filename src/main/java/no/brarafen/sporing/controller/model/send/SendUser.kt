/*
 * Moves contact and address details between Android components as a Parcelable; writeToParcel and
 * CREATOR handle the same six values in one fixed order, with the phone number written by
 * TypedPhoneNumber itself in the middle.
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.phone.input.TypedPhoneNumber

data class SendUser(
    val name: String = "",
    val email: String? = null,
    val typedPhoneNumber: TypedPhoneNumber = TypedPhoneNumber(),
    val address: String = "",
    val postalCode: String = "",
    val city: String = ""
) : Parcelable {
    companion object CREATOR : Creator<SendUser> {
        /**
         * Reads in write order; only email may come back null, as the other strings use !! and
         * throw on a null entry.
         */
        override fun createFromParcel(parcel: Parcel) = SendUser(
            parcel.readString()!!,
            parcel.readString(),
            TypedPhoneNumber.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SendUser>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        typedPhoneNumber.writeToParcel(parcel, flags)
        parcel.writeString(address)
        parcel.writeString(postalCode)
        parcel.writeString(city)
    }
}
