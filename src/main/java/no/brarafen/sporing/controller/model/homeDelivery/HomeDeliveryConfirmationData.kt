/*
 * Carries a confirmation's title, body and transaction id between Android components through a
 * Parcel. It is a plain class, not a data class, so it has no value-based equals.
 */
package no.brarafen.sporing.controller.model.homeDelivery

import android.os.Parcel
import android.os.Parcelable

class HomeDeliveryConfirmationData(val title: String, val body: String, val transactionId: String) : Parcelable {

    companion object {
        val TAG: String = HomeDeliveryConfirmationData::class.java.name

        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeDeliveryConfirmationData> {
            // Reads title, body and transactionId in the order writeToParcel writes them. The !!
            // calls hold because the three properties are non-null.
            override fun createFromParcel(parcel: Parcel) = HomeDeliveryConfirmationData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<HomeDeliveryConfirmationData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(body)
            writeString(transactionId)
        }
    }
}
