/*
 * Holds a total price, a product price and a list of extra prices, and flattens them into an
 * Android Parcel so the set can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must mirror each other: two items, then a count, then that many items,
 * read back in the same order.
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcel
import android.os.Parcelable

data class SendPrice(
        val totalPrice: SendPriceItem,
        val productPrice: SendPriceItem,
        val extraPrices: MutableList<SendPriceItem>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        totalPrice.writeToParcel(parcel, flags)
        productPrice.writeToParcel(parcel, flags)
        // The count is written before the items so the reader knows how many entries to pull; with
        // an empty list only a 0 is written and the list comes back empty.
        parcel.writeInt(extraPrices.size)
        for (sendPriceItem in extraPrices) {
            sendPriceItem.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendPrice> = object : Parcelable.Creator<SendPrice> {
            override fun createFromParcel(parcel: Parcel): SendPrice? {
                val totalPrice = SendPriceItem.CREATOR.createFromParcel(parcel)
                val productPrice = SendPriceItem.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                // Pre-sized to the stored count, e.g. a stored 2 reads exactly two more items
                // after the product price.
                val extraPriceList = ArrayList<SendPriceItem>(size)
                (0 until size).forEach { i ->
                    extraPriceList.add(SendPriceItem.CREATOR.createFromParcel(parcel))
                }
                return SendPrice(totalPrice, productPrice, extraPriceList)
            }

            override fun newArray(size: Int): Array<SendPrice?> {
                return arrayOfNulls(size)
            }
        }

        val TAG = SendPrice::class.java.name
    }
}
