/*
 * Carries a shipment number and three optional strings so they can be passed through an Android
 * Parcel. writeToParcel and createFromParcel must use the same field order: shipmentNumber,
 * labelUri, labelCode, then uriKey.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class SendeOrderFinishResponse(
    var shipmentNumber: String,
    val labelUri: String?,
    val labelCode: String?,
    val uriKey: String?
): Parcelable {
    companion object {
        val TAG: String = SendeOrderFinishResponse::class.java.simpleName
        
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendeOrderFinishResponse> {
            override fun createFromParcel(parcel: Parcel): SendeOrderFinishResponse {
                // The first string maps to shipmentNumber, which is non-null and always written
                // first, so the !! only throws if the parcel was produced some other way.
                return SendeOrderFinishResponse(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SendeOrderFinishResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shipmentNumber)
        parcel.writeString(labelUri)
        parcel.writeString(labelCode)
        parcel.writeString(uriKey)
    }

    override fun describeContents(): Int {
        return 0
    }

}
