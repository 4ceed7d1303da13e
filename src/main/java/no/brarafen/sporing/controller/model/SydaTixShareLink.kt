/*
 * Holds a share URL and passes it between Android components as a Parcel that contains only that
 * string.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class SydaTixShareLink(var url: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SydaTixShareLink> = object : Parcelable.Creator<SydaTixShareLink> {
            override fun createFromParcel(source: Parcel): SydaTixShareLink {
                // writeToParcel always writes url from a non-null String, so the assertion holds
                // for parcels it produced.
                return SydaTixShareLink(source.readString()!!)
            }

            override fun newArray(size: Int): Array<out SydaTixShareLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
