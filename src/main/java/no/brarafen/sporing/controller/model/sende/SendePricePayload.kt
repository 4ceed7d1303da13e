/*
 * Bundles the inputs of a price lookup, builds them from a SendeOrder in one of two factory
 * methods, and moves them through Android Parcels. Both factories copy the cash-on-delivery flag,
 * the size group, the weight price id and an order type mapped from the delivery type. Only the
 * first factory also copies the sender and receiver postal codes. Writing and reading share one
 * fixed field order, and enums travel as their constant names.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcel
import android.os.Parcelable

data class SendePricePayload(
    val cashOnDelivery: Boolean,
    val fromPostalCode: String?,
    val toPostalCode: String?,
    val orderType: OrderType,
    val weightRange: String,
    val sizeGroup: SizeGroup,
) : Parcelable {
    /**
     * Reads in writeToParcel's order and restores the flag from an int. A stored name that valueOf
     * does not know throws IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        OrderType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        SizeGroup.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0 so the reader can test for non-zero.
        out.writeInt(if (cashOnDelivery) 1 else 0)
        out.writeString(fromPostalCode)
        out.writeString(toPostalCode)
        out.writeString(orderType.name)
        out.writeString(weightRange)
        out.writeString(sizeGroup.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendePricePayload> = object : Parcelable.Creator<SendePricePayload> {
            override fun createFromParcel(parcel: Parcel): SendePricePayload = SendePricePayload(parcel)

            override fun newArray(size: Int): Array<SendePricePayload?> = arrayOfNulls(size)
        }

        fun instanceSendePricePayload(sendeOrder: SendeOrder): SendePricePayload {
            val cashOnDelivery = sendeOrder.cashOnDeliveryInfo.cashOnDelivery
            val fromPostalCode = sendeOrder.sender.postalCode
            val toPostalCode = sendeOrder.receiver.postalCode

            val orderType = toOrderType(sendeOrder.deliveryType)
            // Throws IllegalArgumentException with this message when the order has no weight price
            // or its id is null.
            val weightRange = requireNotNull(sendeOrder.sendeWeightPrice?.id) { "instanceSendePricePayload needs weightRangeId" }
            val sizeGroup = sendeOrder.size.sizeGroup

            return SendePricePayload(
                cashOnDelivery,
                fromPostalCode,
                toPostalCode,
                orderType,
                weightRange,
                sizeGroup
            )
        }

        /**
         * Works like instanceSendePricePayload but puts empty strings where the postal codes go,
         * so neither party's address is read.
         */
        fun instanceSendePricePayloadWithoutSenderInfo(sendeOrder: SendeOrder): SendePricePayload {
            val cashOnDelivery = sendeOrder.cashOnDeliveryInfo.cashOnDelivery

            val orderType = toOrderType(sendeOrder.deliveryType)
            val weightRange = requireNotNull(sendeOrder.sendeWeightPrice?.id) { "instanceSendePricePayload needs weightRangeId" }
            val sizeGroup = sendeOrder.size.sizeGroup

            return SendePricePayload(
                cashOnDelivery,
                "",
                "",
                orderType,
                weightRange,
                sizeGroup
            )
        }
    }
}
