/*
 * Holds a sender's name, optional contact details, icon URL and branding, and writes them to and
 * reads them from an Android Parcel in one fixed order.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber

data class Sender(
    val name: String,
    val phoneNumber: PhoneNumber?,
    val email: String?,
    val iconUrl: String?,
    val branding: Branding?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeTypedObject(phoneNumber, flags)
        parcel.writeString(email)
        parcel.writeString(iconUrl)
        parcel.writeTypedObject(branding, flags)
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Because name is non-null, a null
     * string at that position makes !! throw. The creator for Branding comes from
     * kotlinx.parcelize's parcelableCreator.
     */
    constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        phoneNumber = parcel.readTypedObject(PhoneNumber.CREATOR),
        email = parcel.readString(),
        iconUrl = parcel.readString(),
        branding = parcel.readTypedObject(parcelableCreator<Branding>()),
    )

    companion object CREATOR : Parcelable.Creator<Sender> {
        override fun createFromParcel(parcel: Parcel): Sender {
            return Sender(parcel)
        }

        override fun newArray(size: Int): Array<Sender?> {
            return arrayOfNulls(size)
        }
    }
}
