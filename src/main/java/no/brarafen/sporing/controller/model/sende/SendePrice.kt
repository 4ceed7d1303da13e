/*
 * Holds a price breakdown and makes it Parcelable. The breakdown has a total, a product price and
 * any number of extra items. writeToParcel writes the two fixed items, then the count of extras,
 * then each extra item, and the Parcel constructor reads them back in that same order.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcel
import android.os.Parcelable

data class SendePrice(
    val totalPrice: SendePriceItem,
    val productPrice: SendePriceItem,
    val extraPrices: List<SendePriceItem>
): Parcelable {

    constructor(parcel: Parcel) : this(
        SendePriceItem.CREATOR.createFromParcel(parcel),
        SendePriceItem.CREATOR.createFromParcel(parcel),
        mutableListOf<SendePriceItem>().apply {
            // The count written first tells how many items follow. For example, with 2 the loop
            // reads two SendePriceItem entries, and with 0 the list stays empty.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(SendePriceItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        totalPrice.writeToParcel(parcel, flags)
        productPrice.writeToParcel(parcel, flags)
        parcel.writeInt(extraPrices.size)
        for (e in extraPrices) {
            e.writeToParcel(parcel, flags)
        }
    }

    companion object {

        val TAG = SendePrice::class.java.name

        @JvmField
        val CREATOR = object : Parcelable.Creator<SendePrice> {
            override fun createFromParcel(parcel: Parcel): SendePrice {
                return SendePrice(parcel)
            }

            override fun newArray(size: Int): Array<SendePrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
