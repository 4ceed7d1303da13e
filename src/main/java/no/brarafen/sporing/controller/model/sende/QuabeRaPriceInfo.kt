/*
 * Bundles a list of stamp prices with a pickup service price and parcels them by hand. The list is
 * written as a count followed by each element. The reader uses that count to rebuild the
 * StampPrice entries before reading the trailing int.
 */
package no.brarafen.sporing.controller.model.sende

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class QuabeRaPriceInfo(
    val stampPrices: List<StampPrice>,
    val pickupServicePrice: Int
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Length prefix: an empty list writes just 0, and reading 0 gives an empty list with
        // pickupServicePrice next.
        out.writeInt(stampPrices.size)
        stampPrices.forEach { it.writeToParcel(out, flags) }
        out.writeInt(pickupServicePrice)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuabeRaPriceInfo> {

            override fun createFromParcel(parcel: Parcel): QuabeRaPriceInfo {
                // List(n) runs the lambda n times in index order, so with a count of 2 it reads
                // two StampPrice entries in the order they were written.
                val stampPrices = List(parcel.readInt()) { parcelableCreator<StampPrice>().createFromParcel(parcel) }
                val pickupServicePrice = parcel.readInt()

                return QuabeRaPriceInfo(
                    stampPrices = stampPrices,
                    pickupServicePrice = pickupServicePrice
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<QuabeRaPriceInfo>(size)
        }

        val TAG = QuabeRaPriceInfo::class.java.simpleName
    }
}
