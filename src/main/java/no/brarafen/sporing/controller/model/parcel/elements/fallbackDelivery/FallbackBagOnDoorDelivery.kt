/*
 * Holds a bag-on-door fallback delivery with an optional house type, floor and description, and
 * writes it to and reads it from an Android Parcel. writeToParcel and Creator.createFromParcel
 * must keep the same field order: type name, a presence flag, the house type name only when the
 * flag is set, then floor and description.
 */
package no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery

import android.os.Parcel
import android.os.Parcelable

class FallbackBagOnDoorDelivery(
    override val type: FallbackDeliveryType = FallbackDeliveryType.BAG_ON_DOOR,
    val houseType: HouseType? = null,
    val floor: String? = null,
    val description: String? = null
) : FallbackDelivery {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(type.name)
        // A 0/1 flag marks whether a house type name follows. For example, HOUSE writes 1 and then
        // "HOUSE", while null writes only 0 and reads back as null.
        if (houseType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(houseType.name)
        }
        writeString(floor)
        writeString(description)
    }

    class Creator : Parcelable.Creator<FallbackBagOnDoorDelivery> {
        /**
         * The type string must be non-null and a valid enum name. Otherwise !! or valueOf throws.
         */
        override fun createFromParcel(parcel: Parcel) = FallbackBagOnDoorDelivery(
            FallbackDeliveryType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else HouseType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<FallbackBagOnDoorDelivery>(size)
    }

    companion object {
        val TAG: String = FallbackBagOnDoorDelivery::class.java.name
        @JvmField
        val CREATOR: Parcelable.Creator<FallbackBagOnDoorDelivery> = Creator()
    }
}
