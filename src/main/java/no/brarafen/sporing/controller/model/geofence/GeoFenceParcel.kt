/*
 * Carries a parcel's number and resolved name between Android components. The secondary
 * constructor reduces the model's own Parcel type to these two strings.
 */
package no.brarafen.sporing.controller.model.geofence

import android.os.Parcelable
import no.brarafen.sporing.controller.model.parcel.Parcel

class GeoFenceParcel(
        val parcelNumber: String,
        val resolvedName: String) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.parcelNumber, parcel.resolvedName)

    override fun describeContents() = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(parcelNumber)
        dest.writeString(resolvedName)
    }

    class Creator : Parcelable.Creator<GeoFenceParcel> {
        /**
         * Reads the strings in the order writeToParcel wrote them. A null read throws at !!.
         */
        override fun createFromParcel(source: android.os.Parcel) =
                GeoFenceParcel(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<GeoFenceParcel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoFenceParcel> = Creator()
    }
}
