/*
 * Holds a user's name, contact details and address, defaulting to empty strings or null. It writes
 * these fields to a Parcel in a fixed order, and createFromParcel reads them back in that same
 * order.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import android.os.Parcel
import android.os.Parcelable

data class User(
        val name: String = "",
        val email: String? = null,
        val phoneNumber: PhoneNumber? = null,
        val address: String = "",
        val postalCode: String = "",
        val city: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(email)
        // The phone number gets a 0/1 marker because it may be null. For a user without a phone,
        // the parcel holds 0 and the address string follows at once, so the reader must check the
        // int before calling PhoneNumber.CREATOR.
        if (phoneNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            phoneNumber.writeToParcel(dest, flags)
        }
        dest.writeString(address)
        dest.writeString(postalCode)
        dest.writeString(city)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(source: Parcel) = User(
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() == 0) null else PhoneNumber.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<out User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
