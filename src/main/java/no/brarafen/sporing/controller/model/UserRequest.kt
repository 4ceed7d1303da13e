/*
 * Bundles the name, email and phone number for a user request and writes all three to a Parcel.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import android.os.Parcel
import android.os.Parcelable

data class UserRequest(
        val name: String,
        val email: String,
        val phone: PhoneNumber
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(email)
        // The phone number is written without a null marker because the field is non-null.
        // createFromParcel relies on this and hands the remaining parcel data straight to
        // PhoneNumber.CREATOR.
        phone.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<UserRequest> {
            override fun createFromParcel(source: Parcel): UserRequest {
                return UserRequest(
                        source.readString()!!,
                        source.readString()!!,
                        PhoneNumber.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<out UserRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
