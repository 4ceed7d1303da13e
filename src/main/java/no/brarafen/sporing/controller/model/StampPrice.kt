/*
 * Pairs a size and a text with a list of WeightPrice entries, read from JSON where the list key is
 * weightPrice, and parcels them. The list is framed by its count, so text can be read back after
 * it.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StampPrice(
    val size: String,
    @SerializedName("weightPrice") val weightPrices: List<WeightPrice>,
    val text: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(size)
        // Text is written after the list, so the reader must consume every WeightPrice entry
        // before it reaches text.
        dest.writeInt(weightPrices.size)
        weightPrices.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(text)
    }
    companion object {
        @JvmField @Suppress("DEPRECATION")
        val CREATOR = object : Parcelable.Creator<StampPrice> {
            override fun createFromParcel(source: Parcel): StampPrice {
                val size = source.readString()!!
                // Reads the count and then that many WeightPrice records; a count of zero gives an
                // empty list.
                val weightPrices = with(source) {
                    val weightPricesSize = readInt()
                    (0 until weightPricesSize).map { WeightPrice.CREATOR.createFromParcel(source) }
                }
                val text = source.readString()!!
                return StampPrice(
                    size,
                    weightPrices,
                    text
                )
            }

            override fun newArray(size: Int): Array<out StampPrice?> = arrayOfNulls(size)
        }
    }
}
