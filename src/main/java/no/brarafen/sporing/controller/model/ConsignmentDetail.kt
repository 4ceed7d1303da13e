/*
 * One goods line with its amount and optional original currency data, parcelled field by field in
 * a fixed order.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

class ConsignmentDetail(
        val goodsDescription: String,
        val goodsAmount: Float,
        val originalCurrencyCode: String?,
        val currencyConversionRate: Float,
        val originalGoodsAmount: Float?
) : BaseJson(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(goodsDescription)
            writeFloat(goodsAmount)
            // writeString accepts null, so a missing currency code is read back as null by the
            // plain readString below.
            writeString(originalCurrencyCode)
            writeFloat(currencyConversionRate)

            // An int marker tells the reader whether a float follows: null writes only 0, while
            // 12.5 writes 1 then 12.5.
            if (originalGoodsAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(originalGoodsAmount)
            }
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<ConsignmentDetail> = object : Parcelable.Creator<ConsignmentDetail> {

            override fun createFromParcel(source: Parcel): ConsignmentDetail = ConsignmentDetail(
                    source.readString()!!,
                    source.readFloat(),
                    source.readString(),
                    source.readFloat(),
                    if (source.readInt() == 0) null  else source.readFloat()
            )

            override fun newArray(size: Int): Array<ConsignmentDetail?> = arrayOfNulls(size)

        }
    }
}
