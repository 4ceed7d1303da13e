/*
 * Bundles a list of stamp prices with a pickup service price and moves them through a Parcel. The
 * list is written as its size followed by each StampPrice, and the pickup price comes last.
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcel
import android.os.Parcelable

data class QuabeRaPriceInfo(val stampPrices: List<StampPrice>, val pickupServicePrice: Int) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stampPrices.size)
        stampPrices.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(pickupServicePrice)
    }

    override fun describeContents() = 0

    companion object {
        val TAG: String = QuabeRaPriceInfo::class.java.simpleName
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuabeRaPriceInfo> {
            override fun createFromParcel(parcel: Parcel): QuabeRaPriceInfo {
                // The size is read first and both presizes the list and bounds the loop, so
                // exactly that many entries are read before the pickup price. A size of 0 gives an
                // empty list.
                val size = parcel.readInt()
                val stampPrices = ArrayList<StampPrice>(size)
                for (index in 0 until size) {
                    stampPrices.add(StampPrice.CREATOR.createFromParcel(parcel))
                }
                return QuabeRaPriceInfo(stampPrices, parcel.readInt())
            }

            override fun newArray(size: Int): Array<QuabeRaPriceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
