/*
 * Holds a list of stamp prices and a pickup service price. It parcels them as a count, then each
 * price inline, then the service price, and CREATOR reads them back in that same order.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class QuabeRaPriceInfo(
    val stampPrices: List<StampPrice>,

    val pickupServicePrice: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flag: Int) {

        // The leading count tells the reader how many StampPrice entries to consume; an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(stampPrices.size)
        for (price in stampPrices) {
            price.writeToParcel(parcel, flag)
        }

        parcel.writeInt(pickupServicePrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<QuabeRaPriceInfo> = object : Parcelable.Creator<QuabeRaPriceInfo> {
            override fun createFromParcel(src: Parcel): QuabeRaPriceInfo {
                val listSize = src.readInt()
                // Sized to the count up front; a negative count would make this ArrayList
                // constructor throw.
                val stampPrices = ArrayList<StampPrice>(listSize)

                for (i in 0 until listSize) {
                    stampPrices.add(StampPrice.CREATOR.createFromParcel(src))
                }

                val pickupServicePrice = src.readInt()
                return QuabeRaPriceInfo(stampPrices, pickupServicePrice)
            }

            override fun newArray(size: Int): Array<QuabeRaPriceInfo?> {
                return arrayOfNulls(size)
            }
        }

        val TAG: String = QuabeRaPriceInfo::class.java.simpleName
    }
}
