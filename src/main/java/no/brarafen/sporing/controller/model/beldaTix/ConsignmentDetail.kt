/*
 * Holds one consignment item's goods description and amounts, giving them as whole cents and as a
 * currency code that falls back to "NOK" when the value is null or blank. It also flattens them
 * into an Android Parcel and back. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order.
 */
package no.brarafen.sporing.controller.model.beldaTix

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ConsignmentDetail(
    val goodsDescription: String,
    private val goodsAmount: Float,
    @SerializedName(value = "originalCurrencyCode")
    private val originalCurrencyCodeAmbiguous: String?,
    private val originalGoodsAmount: Float?
) : Parcelable {
    /**
     * Truncates toward zero, so 12.345 becomes 1234 cents.
     */
    val goodsPriceInCent get() = (goodsAmount * 100).toInt()
    val originalCurrencyCode get() = originalCurrencyCodeAmbiguous.takeUnless { it.isNullOrBlank() } ?: "NOK"
    val originalGoodsAmountInCent get() = ((originalGoodsAmount ?: 0f) * 100).toInt()
    /**
     * Checks the raw fields, so this is true even though the getters above still return "NOK" and
     * 0.
     */
    val isMissingOriginalCurrencyData get() = originalCurrencyCodeAmbiguous == null || originalGoodsAmount == null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsDescription)
        parcel.writeFloat(goodsAmount)
        parcel.writeString(originalCurrencyCodeAmbiguous)
        // The int flag marks whether a float follows, since a Parcel float has no null.
        if (originalGoodsAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(originalGoodsAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ConsignmentDetail> {
        override fun createFromParcel(parcel: Parcel): ConsignmentDetail {
            return ConsignmentDetail(
                goodsDescription = parcel.readString()!!,
                goodsAmount = parcel.readFloat(),
                originalCurrencyCodeAmbiguous = parcel.readString(),
                originalGoodsAmount = if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<ConsignmentDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsignmentDetail> = Creator()
    }
}
