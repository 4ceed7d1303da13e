/*
 * Wraps a list of weight ranges, named sendeWeightPrices in Gson JSON through the field
 * annotation, and writes it to a Parcel as a count followed by each range in list order; CREATOR
 * reads the count and then that many ranges into a new ArrayList.
 */
package no.brarafen.sporing.controller.model.send

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class SendPriceInfo(
        @field:SerializedName("sendeWeightPrices")
        val sendWeightPrices: MutableList<SendWeightRange>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size goes first so createFromParcel knows how many SendWeightRange entries follow; a
        // zero leaves nothing after it.
        parcel.writeInt(sendWeightPrices.size)
        for (sendWeightPrice in sendWeightPrices) {
            sendWeightPrice.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendPriceInfo> = object : Parcelable.Creator<SendPriceInfo> {
            override fun createFromParcel(parcel: Parcel): SendPriceInfo? {
                val size = parcel.readInt()
                val sendeWeightPrices = ArrayList<SendWeightRange>(size)
                (0 until size).forEach { i ->
                    sendeWeightPrices.add(SendWeightRange.CREATOR.createFromParcel(parcel))
                }
                return SendPriceInfo(sendeWeightPrices)
            }

            override fun newArray(size: Int): Array<SendPriceInfo?> {
                return arrayOfNulls(size)
            }
        }

        val TAG = SendPriceInfo::class.java.simpleName
    }
}
