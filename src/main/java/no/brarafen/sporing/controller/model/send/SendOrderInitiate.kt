/*
 * Carries the data that starts a send order. It has the same parties, cash-on-delivery info (JSON
 * key codInfo), size, price, weight range, order type and payment provider as the finish payload,
 * but takes an optional cardKey in place of a transaction id. writeToParcel and CREATOR write and
 * read the fields in one fixed order, with enums stored by name. instanceSendeInitiatePayload
 * builds one from a SendOrder.
 */
package no.brarafen.sporing.controller.model.send

import no.brarafen.sporing.controller.model.sende.PaymentProvider

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SendOrderInitiate(
        val sender: User,
        val receiver: User,
        @field:SerializedName("codInfo")
        val cashOnDeliveryInfo: CashOnDeliveryInfo,
        val size: SendSize,
        val price: Int = 0,
        val weightRange: String,
        val orderType: OrderType = OrderType.WITHOUTPICKUP,
        val paymentProvider: PaymentProvider = PaymentProvider.NETS,
        val cardKey: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        sender.writeToParcel(dest, flags)
        receiver.writeToParcel(dest, flags)
        cashOnDeliveryInfo.writeToParcel(dest, flags)
        size.writeToParcel(dest, flags)
        dest.writeInt(price)
        dest.writeString(weightRange)
        dest.writeString(orderType.name)
        dest.writeString(paymentProvider.name)
        // cardKey may be null; writeString accepts null, and the matching read has no !!, so a
        // null value survives the round trip.
        dest.writeString(cardKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendOrderInitiate> = object : Parcelable.Creator<SendOrderInitiate> {
            // The reads mirror writeToParcel's order. weightRange and both enum names are read
            // with !! and throw if they are null. For example, an orderType written as
            // "WITHOUTPICKUP" is restored by OrderType.valueOf.
            override fun createFromParcel(source: Parcel): SendOrderInitiate = SendOrderInitiate(
                    User.CREATOR.createFromParcel(source),
                    User.CREATOR.createFromParcel(source),
                    parcelableCreator<CashOnDeliveryInfo>().createFromParcel(source),
                    SendSize.CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!.let { OrderType.valueOf(it) },
                    source.readString()!!.let { PaymentProvider.valueOf(it) },
                    source.readString()
            )

            override fun newArray(size: Int): Array<SendOrderInitiate?> = arrayOfNulls(size)
        }

        /**
         * It throws IllegalArgumentException when sendWeightPrice is null, because its id becomes
         * weightRange. A missing cardKey is passed on as null, and deliveryType is mapped to
         * OrderType by toOrderType.
         */
        fun instanceSendeInitiatePayload(sendOrder: SendOrder): SendOrderInitiate {
            return SendOrderInitiate(
                    User(sendOrder.sender),
                    User(sendOrder.receiver),
                    sendOrder.cashOnDeliveryInfo,
                    sendOrder.size,
                    sendOrder.price,
                    sendOrder.sendWeightPrice?.id ?: throw IllegalArgumentException("SendeOrderInitiate needs sendeWeightPrice"),
                    sendOrder.deliveryType.toOrderType(),
                    sendOrder.paymentProvider,
                    sendOrder.cardKey
            )
        }
    }
}
