/*
 * Bundles a recipient-address flag, a delivery-hours text and a list of DeliveryDay entries, and
 * flattens them into a Parcel and back. The list is written as its size followed by each day's own
 * fields. createFromParcel reads that size first to know how many DeliveryDay records to pull. For
 * two days, the parcel holds the flag, the hours, 2, and then a day and a price twice.
 */
package no.brarafen.sporing.controller.model.homeDelivery

import android.os.Parcel
import android.os.Parcelable

data class DeliveryInfo(
    val hasRecipientAddress: Boolean,
    val deliveryHours: String,
    val deliveryDays: List<DeliveryDay>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (hasRecipientAddress) 1 else 0)
        out.writeString(deliveryHours)
        out.writeInt(deliveryDays.size)
        // Each day's fields are written inline with no type header, so the reader must call
        // DeliveryDay.CREATOR directly rather than a generic Parcelable read.
        deliveryDays.forEach { it.writeToParcel(out, flags) }    }

    companion object {
        val TAG: String = DeliveryDay::class.java.name

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryInfo> {
            override fun createFromParcel(parcel: Parcel): DeliveryInfo {
                val hasRecipientAddress = parcel.readInt() != 0
                val deliveryHours = parcel.readString()!!
                val deliveryDaysSize = parcel.readInt()
                // Pre-sizes the list with the count just read, and a count of zero yields an empty
                // list.
                val deliveryDays = ArrayList<DeliveryDay>(deliveryDaysSize)
                for (i in 0 until deliveryDaysSize) {
                    deliveryDays.add(DeliveryDay.CREATOR.createFromParcel(parcel))
                }
                return DeliveryInfo(hasRecipientAddress, deliveryHours, deliveryDays)
            }

            override fun newArray(size: Int): Array<DeliveryInfo?> = arrayOfNulls(size)
        }
    }
}
