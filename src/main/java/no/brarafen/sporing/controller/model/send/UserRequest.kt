/*
 * Bundles a name, email and PhoneNumber as a Parcelable, written as two strings then the phone
 * number's own format and read back in that order.
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber

data class UserRequest(
    val name: String,
    val email: String,
    val phone: PhoneNumber
) : Parcelable {
    companion object CREATOR : Creator<UserRequest> {
        override fun createFromParcel(parcel: Parcel) = UserRequest(
            parcel.readString()!!,
            parcel.readString()!!,
            PhoneNumber.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<UserRequest>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        phone.writeToParcel(parcel, flags)
    }
}
