/*
 * Carries a share link URL between Android components through a Parcel, with one string written
 * and read back.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class ParcelBoxShareLink(
    var url: String
) : Parcelable {
    /**
     * Only url is written, so createFromParcel reads exactly one string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelBoxShareLink> = object : Parcelable.Creator<ParcelBoxShareLink> {
            override fun createFromParcel(parcel: Parcel): ParcelBoxShareLink {
                // Asserts non-null, so a Parcel holding a null string throws here.
                return ParcelBoxShareLink(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ParcelBoxShareLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
