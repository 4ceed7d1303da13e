/*
 * Pairs a size group, SMALL by default, with optional dimensions and moves both through Android
 * Parcels. A presence flag marks whether the optional dimensions follow.
 */
package no.brarafen.sporing.controller.model.sende

import no.brarafen.sporing.controller.model.send.SizeGroup

import no.brarafen.sporing.controller.model.send.Dimensions

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class SendeSize(
    val sizeGroup: SizeGroup = SizeGroup.SMALL,
    val dimensions: Dimensions? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        SizeGroup.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcelableCreator<Dimensions>().createFromParcel(parcel)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sizeGroup.name)
        // The flag must come before the dimensions so the reader knows whether to read them.
        if (dimensions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            dimensions.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SendeSize> {
        override fun createFromParcel(parcel: Parcel): SendeSize = SendeSize(
            parcel
        )

        override fun newArray(size: Int): Array<SendeSize?> = arrayOfNulls(size)
    }

}
