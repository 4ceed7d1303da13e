/*
 * Holds a list of price ranges plus three surcharge amounts and moves them through a parcel.
 * writeToParcel writes the range count, then each range inline, then the three doubles. CREATOR
 * reads the count first, rebuilds that many PriceRange objects from the same parcel, and then
 * reads the doubles in the same order.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class NorgesPakkePriceInfo(val priceRanges: ArrayList<PriceRange>, val priceSpesialgodsTillegg: Double,
                                val priceCashOnDeliveryFee: Double, val priceFromOrToSvalbard: Double) : Parcelable {
    companion object {
        val TAG: String = NorgesPakkePriceInfo::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<NorgesPakkePriceInfo> = object : Parcelable.Creator<NorgesPakkePriceInfo> {
            override fun createFromParcel(parcel: Parcel): NorgesPakkePriceInfo? {
                // The count tells the reader how many ranges to consume before the doubles start.
                // For example, a count of 2 reads two ranges and then three doubles.
                val priceRangeCount: Int = parcel.readInt()
                val priceRanges: ArrayList<PriceRange> = ArrayList(priceRangeCount)
                // With a count of 0 the range 0..-1 is empty, so no ranges are read and the list
                // stays empty.
                for (i in 0 .. priceRangeCount -1) {
                    // !! throws if the PriceRange creator returns null.
                    priceRanges.add(PriceRange.CREATOR.createFromParcel(parcel)!!)
                }
                val priceSpesialgodsTillegg: Double = parcel.readDouble()
                val priceCashOnDeliveryFee: Double = parcel.readDouble()
                val priceFromOrToSvalbard: Double = parcel.readDouble()

                return NorgesPakkePriceInfo(priceRanges, priceSpesialgodsTillegg, priceCashOnDeliveryFee, priceFromOrToSvalbard)
            }

            override fun newArray(size: Int): Array<NorgesPakkePriceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the size before the elements is what lets createFromParcel size its list and
        // stop at the right place.
        out.writeInt(priceRanges.size)
        for (range in priceRanges) {
            range.writeToParcel(out, flags)
        }
        out.writeDouble(priceSpesialgodsTillegg)
        out.writeDouble(priceCashOnDeliveryFee)
        out.writeDouble(priceFromOrToSvalbard)
    }

}
