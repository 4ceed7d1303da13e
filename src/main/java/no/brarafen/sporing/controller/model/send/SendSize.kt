/*
 * Describes a parcel's size as a size group, defaulting to SMALL, plus optional dimensions, and
 * parcels them as the group's name, then a presence flag, then the dimensions when present.
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcel
import android.os.Parcelable

data class SendSize(
        val sizeGroup: SizeGroup = SizeGroup.SMALL,
        val dimensions: Dimensions? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sizeGroup.name)
        // A 0 flag marks absent dimensions; createFromParcel checks that flag before reading, so
        // nothing else follows in that case.
        if (dimensions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dimensions.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendSize> = object : Parcelable.Creator<SendSize> {
            override fun createFromParcel(parcel: Parcel): SendSize? {
                return SendSize(
                        SizeGroup.valueOf(parcel.readString()!!),
                        if (parcel.readInt() == 0) null else Dimensions.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SendSize?> {
                return arrayOfNulls(size)
            }
        }
    }
}
