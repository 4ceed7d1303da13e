/*
 * Wraps a list of SendeWeightRange entries and makes it Parcelable. writeToParcel writes the list
 * size followed by each entry, and the Parcel constructor reads them back in that order.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcel
import android.os.Parcelable

data class SendePriceInfo(val sendeWeightPrices: List<SendeWeightRange>): Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<SendeWeightRange>().apply {
            // A count of 0 yields an empty list. The loop must read exactly as many entries as
            // writeToParcel wrote, or every later read from the parcel shifts.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(SendeWeightRange.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sendeWeightPrices.size)
        for (price in sendeWeightPrices) {
            price.writeToParcel(parcel, flags)
        }
    }

    companion object {

        val TAG = SendePriceInfo::class.java.simpleName

        @JvmField
        val CREATOR = object : Parcelable.Creator<SendePriceInfo> {
            override fun createFromParcel(parcel: Parcel): SendePriceInfo {
                return SendePriceInfo(parcel)
            }

            override fun newArray(size: Int): Array<SendePriceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
