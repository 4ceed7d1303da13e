/*
 * Builds and parcels the inputs for a price lookup of a send order: cash-on-delivery flag, both
 * postal codes, order type, weight range id and size group. The two companion factories read these
 * from a SendOrder, one taking the postal codes and one leaving them out, and both throw if the
 * order has no weight price selected. The parcel order is fixed, so writeToParcel and
 * createFromParcel must list the fields in the same sequence.
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcel
import android.os.Parcelable

data class SendPricePayload(
        val cashOnDelivery: Boolean,
        val fromPostalCode: String?,
        val toPostalCode: String?,
        val orderType: OrderType,
        val weightRange: String,
        val sizeGroup: SizeGroup) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean goes out as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (cashOnDelivery) 1 else 0)
        parcel.writeString(fromPostalCode)
        parcel.writeString(toPostalCode)
        // Enums are stored by name and rebuilt with valueOf, which throws IllegalArgumentException
        // if the stored name matches no constant.
        parcel.writeString(orderType.name)
        parcel.writeString(weightRange)
        parcel.writeString(sizeGroup.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendPricePayload> = object : Parcelable.Creator<SendPricePayload> {
            override fun createFromParcel(parcel: Parcel): SendPricePayload? {
                return SendPricePayload(
                        cashOnDelivery = parcel.readInt() != 0,
                        fromPostalCode = parcel.readString(),
                        toPostalCode = parcel.readString(),
                        orderType = OrderType.valueOf(parcel.readString()!!),
                        weightRange = parcel.readString()!!,
                        sizeGroup = SizeGroup.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<SendPricePayload?> {
                return arrayOfNulls(size)
            }
        }

        fun instanceSendePricePayload(sendOrder: SendOrder): SendPricePayload {
            val cashOnDelivery = sendOrder.cashOnDeliveryInfo.cashOnDelivery
            val fromPostalCode = sendOrder.sender.postalCode
            val toPostalCode = sendOrder.receiver.postalCode
            val orderType = sendOrder.deliveryType.toOrderType()
            // The payload's weightRange holds the id of the chosen weight price; a missing price
            // or id aborts with IllegalArgumentException.
            val weightRangeId: String = sendOrder.sendWeightPrice?.id
                    ?: throw IllegalArgumentException("instanceSendePricePayload needs weightRangeId")
            val sizeGroup: SizeGroup = sendOrder.size.sizeGroup
            return SendPricePayload(cashOnDelivery, fromPostalCode, toPostalCode, orderType, weightRangeId, sizeGroup)
        }

        fun instanceSendePricePayloadWithoutSenderInfo(sendOrder: SendOrder): SendPricePayload {
            val cashOnDelivery = sendOrder.cashOnDeliveryInfo.cashOnDelivery
            val orderType = sendOrder.deliveryType.toOrderType()
            val weightRangeId: String = sendOrder.sendWeightPrice?.id
                    ?: throw IllegalArgumentException("instanceSendePricePayload needs weightRangeId")
            val sizeGroup: SizeGroup = sendOrder.size.sizeGroup

            // Both postal codes are set to empty strings instead of being taken from the sender
            // and receiver.
            return SendPricePayload(cashOnDelivery = cashOnDelivery, fromPostalCode = "", toPostalCode = "", orderType = orderType, weightRange = weightRangeId, sizeGroup = sizeGroup)
        }

    }
}
