/*
 * Holds a person's name, optional email, typed phone number and address parts, most defaulting to
 * empty strings. It moves them through Android Parcels in one fixed field order.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcel
import android.os.Parcelable
import to.k_2

data class SendeUser(
    val name: String = "",
    val email: String? = null,
    val typedPhoneNumber: k_2 = k_2(),
    val address: String = "",
    val postalCode: String = "",
    val city: String = ""
) : Parcelable {
    /**
     * Only email may read back as null, and the other strings fail with NullPointerException on
     * null. The phone number is rebuilt by its own creator in the middle of the stream.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        k_2.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(email)
        typedPhoneNumber.writeToParcel(out, flags)
        out.writeString(address)
        out.writeString(postalCode)
        out.writeString(city)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SendeUser> {
        override fun createFromParcel(parcel: Parcel): SendeUser = SendeUser(
            parcel
        )

        override fun newArray(size: Int): Array<SendeUser?> = arrayOfNulls(size)
    }


}
