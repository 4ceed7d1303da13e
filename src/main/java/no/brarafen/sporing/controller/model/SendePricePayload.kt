/*
 * Carries the inputs for a price lookup and lets Android pass them between components as a Parcel.
 * writeToParcel and CREATOR handle the six fields in the same order, with the boolean stored as an
 * int and both enums stored by name. instanceSendePricePayload is the way to build one from a
 * SendeOrder.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.send.SizeGroup
import no.brarafen.sporing.controller.model.send.OrderType
import android.os.Parcel
import android.os.Parcelable

data class SendePricePayload(
    val cashOnDelivery: Boolean,
    val fromPostalCode: String?,
    val toPostalCode: String?,
    val orderType: OrderType,
    val weightRange: String,
    val sizeGroup: SizeGroup
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (cashOnDelivery) 1 else 0)
        dest.writeString(fromPostalCode)
        dest.writeString(toPostalCode)
        // Enums travel as their names, so renaming a constant makes valueOf throw when an older
        // parcel is read.
        dest.writeString(orderType.name)
        dest.writeString(weightRange)
        dest.writeString(sizeGroup.name)
    }
    companion object {
        @JvmField @Suppress("DEPRECATION")
        val CREATOR = object : Parcelable.Creator<SendePricePayload> {
            override fun createFromParcel(source: Parcel): SendePricePayload {
                return SendePricePayload(
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    OrderType.valueOf(source.readString()!!),
                    source.readString()!!,
                    SizeGroup.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<out SendePricePayload?> = arrayOfNulls(size)
        }
        /**
         * Throws IllegalArgumentException when the order has no sendeWeightPrice. A missing size
         * falls back to SMALL, and a missing sender or receiver gives a null postal code.
         */
        fun instanceSendePricePayload(sendeOrder: SendeOrder) = SendePricePayload(
            sendeOrder.codInfo.cod,
            sendeOrder.sender?.postalCode,
            sendeOrder.receiver?.postalCode,
            sendeOrder.orderType,
            sendeOrder.sendeWeightPrice?.id ?: throw IllegalArgumentException("instanceSendePricePayload needs weightRangeId"),
            sendeOrder.size?.sizeGroup ?:SizeGroup.SMALL
        )

    }
}
