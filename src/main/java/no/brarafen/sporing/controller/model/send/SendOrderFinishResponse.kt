/*
 * Holds the reply to a finished send order: the shipment number (JSON key shipmentNumber, mapped
 * to consignmentNumber) and an optional label URI, label code and URI key. It parcels the four
 * strings in declaration order, and CREATOR reads them back in that same order.
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SendOrderFinishResponse(@field:SerializedName("shipmentNumber") val consignmentNumber: String, val labelUri: String?, val labelCode: String?, val uriKey: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(consignmentNumber)
        writeString(labelUri)
        writeString(labelCode)
        writeString(uriKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendOrderFinishResponse> = object : Parcelable.Creator<SendOrderFinishResponse> {
            override fun createFromParcel(source: Parcel): SendOrderFinishResponse = SendOrderFinishResponse(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<SendOrderFinishResponse?> = arrayOfNulls(size)
        }

        /**
         * Holds the class's simple name, "SendOrderFinishResponse", for use as a tag.
         */
        val TAG: String = SendOrderFinishResponse::class.java.simpleName
    }
}
