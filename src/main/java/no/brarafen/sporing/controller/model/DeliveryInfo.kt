/*
 * Bundles whether a recipient address exists, the delivery hours text and the list of delivery
 * days, and flattens them into a Parcel. The days follow a size prefix, each written by its own
 * writeToParcel, and the creator reads that count back and rebuilds each day through
 * DeliveryDay.CREATOR.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryInfo(
    val hasRecipientAddress: Boolean,
    val deliveryHours: String,
    val deliveryDays: List<DeliveryDay>
) : Parcelable {

    companion object {

        val TAG: String = DeliveryDay::class.java.name

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryInfo> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                DeliveryInfo(
                    hasRecipientAddress = readInt() != 0,
                    deliveryHours = readString()!!,
                    deliveryDays = mutableListOf<DeliveryDay>().apply {
                        // The size written before the days sets how many DeliveryDay records are
                        // read; an empty list writes 0 and reads none.
                        repeat(readInt()) {
                            add(DeliveryDay.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DeliveryInfo>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(if (hasRecipientAddress) 1 else 0)
        writeString(deliveryHours)
        writeInt(deliveryDays.size)
        deliveryDays.forEach { day ->
            day.writeToParcel(this, flags)
        }
    }
}
