/*
 * Carries a confirmation title, body and transaction id between Android components as a
 * Parcelable, writing and reading the three strings in one fixed order.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

class HomeDeliveryConfirmationData(val title: String, val body: String, val transactionId: String) : Parcelable {

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = Creator()
        /**
         * Uses the fully qualified class name, unlike the simple name used by
         * HomeDeliveryAddress.TAG.
         */
        val TAG: String = HomeDeliveryConfirmationData::class.java.name
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(body)
        out.writeString(transactionId)
    }
    class Creator : Parcelable.Creator<HomeDeliveryConfirmationData> {
        /**
         * Fields are matched only by position, so these reads must stay in step with
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = HomeDeliveryConfirmationData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<HomeDeliveryConfirmationData?> = arrayOfNulls(size)
    }
}
