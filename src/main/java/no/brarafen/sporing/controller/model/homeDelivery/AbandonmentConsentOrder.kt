/*
 * Holds a consignment number, a description for the driver and a terms flag, and writes them to
 * and reads them back from an Android Parcel in the same field order.
 */
package no.brarafen.sporing.controller.model.homeDelivery

import android.os.Parcel
import android.os.Parcelable

data class AbandonmentConsentOrder(val consignmentNumber: String, val descriptionToDriver: String, val acceptedTerms: Boolean) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(consignmentNumber)
        out.writeString(descriptionToDriver)
        // The flag is written as the int 1 or 0, and on reading any non-zero int counts as true.
        out.writeInt(if (acceptedTerms) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AbandonmentConsentOrder> {
            override fun createFromParcel(parcel: Parcel): AbandonmentConsentOrder {
                // Reads must follow the write order exactly, and a null string in the parcel makes
                // !! throw.
                return AbandonmentConsentOrder(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AbandonmentConsentOrder?> = arrayOfNulls(size)
        }
    }
}
