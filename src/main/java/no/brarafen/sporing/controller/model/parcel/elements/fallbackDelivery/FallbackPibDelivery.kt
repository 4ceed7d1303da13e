/*
 * Holds a PIB fallback delivery that carries no data beyond its type, and writes it to and reads
 * it from an Android Parcel. The parcel contains only the type's enum name, so Creator reads back
 * that one string. A null or unknown name makes createFromParcel throw.
 */
package no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery

import android.os.Parcel
import android.os.Parcelable

class FallbackPibDelivery(override val type: FallbackDeliveryType = FallbackDeliveryType.PIB) :
    FallbackDelivery {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(type.name)
    }

    class Creator : Parcelable.Creator<FallbackPibDelivery> {
        override fun createFromParcel(parcel: Parcel) = FallbackPibDelivery(
            FallbackDeliveryType.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int) = arrayOfNulls<FallbackPibDelivery>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FallbackPibDelivery> = Creator()
    }
}
