/*
 * Pairs a label with an integer price and parcels them as a string followed by an int, the order
 * CREATOR reads them back in.
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcel
import android.os.Parcelable

data class SendPriceItem(
        val name: String,
        val priceInOre: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(priceInOre)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendPriceItem> = object : Parcelable.Creator<SendPriceItem> {
            override fun createFromParcel(parcel: Parcel): SendPriceItem? {
                // The non-null assertion throws if the parcel holds a null string where the name
                // should be, since name is non-nullable.
                return SendPriceItem(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SendPriceItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
