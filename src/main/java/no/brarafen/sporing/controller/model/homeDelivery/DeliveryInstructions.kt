/*
 * Describes how to reach a home for delivery (house type, floor, lift, port type and details, and
 * a free-text description) and copies it through a Parcel. Enums travel as their name strings and
 * are rebuilt with valueOf. The nullable lift and portType each get a presence marker int ahead of
 * the value, so the reader knows whether a value follows.
 */
package no.brarafen.sporing.controller.model.homeDelivery

import android.os.Parcel
import android.os.Parcelable
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.HouseType

data class DeliveryInstructions(
    val houseType: HouseType,
    val floor: String?,
    val lift: Boolean?,
    val portType: PortType?,
    val portDetails: String?,
    val description: String?
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // houseType is non-null, so it needs no presence marker.
        out.writeString(houseType.name)
        // writeString accepts null for floor, portDetails and description, and readString gives
        // those nulls back.
        out.writeString(floor)
        // A null lift writes only 0; otherwise the marker 1 is followed by the value, so true is
        // stored as 1,1 and false as 1,0.
        if (lift == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (lift) 1 else 0)
        }
        if (portType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(portType.name)
        }
        out.writeString(portDetails)
        out.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryInstructions> {
            override fun createFromParcel(parcel: Parcel): DeliveryInstructions {
                return DeliveryInstructions(
                    HouseType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    when (parcel.readInt()) {
                        // A zero marker means nothing else was written for this field, so no
                        // further read happens.
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    when (parcel.readInt()) {
                        // A non-zero marker is followed by the PortType name, and an unknown name
                        // makes valueOf throw.
                        0 -> null
                        else -> PortType.valueOf(parcel.readString()!!)
                    },
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeliveryInstructions?> = arrayOfNulls(size)
        }
    }
}
