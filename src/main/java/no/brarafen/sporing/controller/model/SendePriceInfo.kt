/*
 * Wraps a list of SendeWeightRange entries so it can pass through a Parcel. The list is written as
 * a count followed by each entry in order.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class SendePriceInfo(
    val sendeWeightPrices: List<SendeWeightRange>
): Parcelable {
    companion object {
        val TAG: String = SendePriceInfo::class.java.simpleName
        
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendePriceInfo> {
            override fun createFromParcel(parcel: Parcel): SendePriceInfo {
                return SendePriceInfo(
                    mutableListOf<SendeWeightRange>().apply {
                        // The leading count sets how many entries are read; for example, 3 reads
                        // three SendeWeightRange records in turn, and 0 gives an empty list.
                        repeat(parcel.readInt()) {
                            add(SendeWeightRange.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<SendePriceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sendeWeightPrices.let {
            // The size must come before the entries, because it drives the repeat loop in
            // createFromParcel.
            parcel.writeInt(it.size)
            it.forEach { weightPrice ->
                weightPrice.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
