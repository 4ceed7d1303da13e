/*
 * Parcelable holder of a consignment number, a description for the driver and whether the terms
 * were accepted, so the order can travel in intents or bundles. writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class AbandonmentConsentOrder(
        val consignmentNumber: String,
        val descriptionToDriver: String,
        val acceptedTerms: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consignmentNumber)
        parcel.writeString(descriptionToDriver)
        // Stored as 1 or 0; reading treats any nonzero value as true.
        parcel.writeInt(if (acceptedTerms) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AbandonmentConsentOrder> {
        override fun createFromParcel(parcel: Parcel): AbandonmentConsentOrder {
            // The !! make a parcel holding a null string fail here with a NullPointerException.
            return AbandonmentConsentOrder(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AbandonmentConsentOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbandonmentConsentOrder> = Creator()
    }
}
