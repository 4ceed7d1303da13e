/*
 * Holds a stamp size with its weight-based prices and text, readable from JSON through Gson and
 * passable between components as a Parcelable with a hand-written, order-dependent format.
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class StampPrice(
    val size: String,
    @SerializedName("weightPrice") val weightPrices: List<WeightPrice>,
    val text: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StampPrice> {
        override fun createFromParcel(parcel: Parcel): StampPrice {
            val size = parcel.readString()!!
            // This count must match the size written in writeToParcel; an empty list writes 0 and
            // reads back empty.
            val weightPricesSize = parcel.readInt()
            val weightPrices = ArrayList<WeightPrice>(weightPricesSize)
            repeat(weightPricesSize) {
                weightPrices.add(WeightPrice.CREATOR.createFromParcel(parcel))
            }
            val text = parcel.readString()!!
            return StampPrice(size, weightPrices, text)
        }

        override fun newArray(size: Int): Array<StampPrice?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeInt(weightPrices.size)
        weightPrices.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(text)
    }
}
