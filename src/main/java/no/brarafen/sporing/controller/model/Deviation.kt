/*
 * Pairs a deviation code with its description and parcels both as strings, code first;
 * createFromParcel reads them in that order and fails if either comes back null.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class Deviation(
    val code: String,
    val description: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Deviation> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Deviation(readString()!!, readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<Deviation>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(code)
        writeString(description)
    }
}
