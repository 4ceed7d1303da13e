/*
 * Describes one weight option with its price, its display text and whether it counts as a normal
 * package. It carries these values through a Parcel field by field.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class WeightPrice(
        val weight: String,
        val priceValue: Int,
        val text: String,
        val normalPackage: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(weight)
        dest.writeInt(priceValue)
        dest.writeString(text)
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true, so 1
        // reads back as true and 0 as false.
        dest.writeInt(if (normalPackage) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightPrice> = object : Parcelable.Creator<WeightPrice> {
            override fun createFromParcel(source: Parcel): WeightPrice {
                return WeightPrice(
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<out WeightPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
