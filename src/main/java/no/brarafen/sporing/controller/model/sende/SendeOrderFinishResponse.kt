/*
 * Carries the result of finishing an order and makes it Parcelable so it can be passed between
 * Android components. Gson fills consignmentNumber from the JSON key shipmentNumber. writeToParcel
 * writes the four strings in declaration order, and the Parcel constructor reads them back in that
 * same order.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SendeOrderFinishResponse(
    @SerializedName("shipmentNumber") val consignmentNumber: String,
    val labelUri: String?,
    val labelCode: String?,
    val uriKey: String?
): Parcelable {

    /**
     * Reads must follow the write order in writeToParcel. The !! throws if the first string is
     * null, because consignmentNumber is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consignmentNumber)
        parcel.writeString(labelUri)
        parcel.writeString(labelCode)
        parcel.writeString(uriKey)
    }

    companion object {

        val TAG = SendeOrderFinishResponse::class.java.simpleName

        @JvmField
        val CREATOR = object : Parcelable.Creator<SendeOrderFinishResponse> {
            override fun createFromParcel(parcel: Parcel): SendeOrderFinishResponse {
                return SendeOrderFinishResponse(parcel)
            }

            override fun newArray(size: Int): Array<SendeOrderFinishResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
