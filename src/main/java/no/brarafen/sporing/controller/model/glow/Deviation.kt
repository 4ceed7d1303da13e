/*
 * Pairs a deviation code with its description, writing both as strings to Android Parcels and
 * reading them back in that order.
 */
package no.brarafen.sporing.controller.model.glow

import android.os.Parcel
import android.os.Parcelable

data class Deviation(val code: String, val description: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<Deviation> {
        /**
         * Both fields are non-null, so a null string read here throws at !!.
         */
        override fun createFromParcel(source: Parcel) = Deviation(
                code = source.readString()!!,
                description = source.readString()!!)

        override fun newArray(size: Int): Array<Deviation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Deviation> = Creator()
    }
}
