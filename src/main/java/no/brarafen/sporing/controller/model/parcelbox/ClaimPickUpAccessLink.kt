/*
 * Wraps a single URL string so it can pass through an Android Parcel, written and read back as one
 * string.
 */
package no.brarafen.sporing.controller.model.parcelbox

import android.os.Parcel
import android.os.Parcelable

data class ClaimPickUpAccessLink(
    val url: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClaimPickUpAccessLink> {
        override fun createFromParcel(parcel: Parcel): ClaimPickUpAccessLink {
            // The !! throws if the parcel holds a null string where url was expected.
            return ClaimPickUpAccessLink(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ClaimPickUpAccessLink?> {
            return arrayOfNulls(size)
        }
    }
}
