/*
 * Pairs a transport type with an electric flag and stores both in a Parcel. The type is written as
 * its enum name and the flag as 1 or 0.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcel
import android.os.Parcelable

data class Transport(
    val type: TransportType,
    val electric: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(if (electric) 1 else 0)
    }

    /**
     * enumValueOf takes its type, TransportType, from the parameter and throws on a name that no
     * constant has.
     */
    constructor(parcel: Parcel) : this(
        type = enumValueOf(parcel.readString()!!),
        electric = parcel.readInt() != 0
    )

    companion object CREATOR : Parcelable.Creator<Transport> {
        override fun createFromParcel(parcel: Parcel): Transport {
            return Transport(parcel)
        }

        override fun newArray(size: Int): Array<Transport?> {
            return arrayOfNulls(size)
        }
    }
}
