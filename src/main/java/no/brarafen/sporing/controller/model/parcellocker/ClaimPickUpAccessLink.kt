/*
 * Wraps one URL string so it can travel in an Android Parcel. writeToParcel writes the string, and
 * the nested Creator reads it back from the same position.
 */
package no.brarafen.sporing.controller.model.parcellocker

import android.os.Parcel
import android.os.Parcelable

data class ClaimPickUpAccessLink(val url: String): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<ClaimPickUpAccessLink>{
        override fun createFromParcel(parcel: Parcel): ClaimPickUpAccessLink {
            // Throws a NullPointerException if the parcel holds null at this position.
            return ClaimPickUpAccessLink(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ClaimPickUpAccessLink?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR = Creator()
    }
}
