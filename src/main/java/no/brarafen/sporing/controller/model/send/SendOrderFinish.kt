/*
 * Carries a completed send order: both parties, cash-on-delivery info, size, price, weight range,
 * order type, payment provider and transaction id. Gson sends cashOnDeliveryInfo under the JSON
 * key codInfo. The class is also an Android Parcelable: writeToParcel writes nested objects first,
 * then price, then strings, and CREATOR reads them back in exactly that order.
 * instanceSendeFinishPayload builds one from a SendOrder and rejects orders that lack a weight
 * price or transaction id.
 */
package no.brarafen.sporing.controller.model.send

import no.brarafen.sporing.controller.model.sende.PaymentProvider

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SendOrderFinish(
        val sender: User,
        val receiver: User,
        @field:SerializedName("codInfo")
        val cashOnDeliveryInfo: CashOnDeliveryInfo,
        val size: SendSize,
        val price: Int = 0,
        val weightRange: String,
        val orderType: OrderType = OrderType.WITHOUTPICKUP,
        val paymentProvider: PaymentProvider = PaymentProvider.NETS,
        val transactionId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested objects write themselves straight into this parcel with no length prefix, so
        // createFromParcel must read them in this same order.
        sender.writeToParcel(dest, flags)
        receiver.writeToParcel(dest, flags)
        cashOnDeliveryInfo.writeToParcel(dest, flags)
        size.writeToParcel(dest, flags)
        dest.writeInt(price)
        dest.writeString(weightRange)
        // Enums are stored by their constant name; on read, valueOf throws
        // IllegalArgumentException if a name has no matching constant.
        dest.writeString(orderType.name)
        dest.writeString(paymentProvider.name)
        dest.writeString(transactionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendOrderFinish> = object : Parcelable.Creator<SendOrderFinish> {
            // Each read must match the write order above. readString()!! throws
            // NullPointerException if a null string was written there. CashOnDeliveryInfo is read
            // through the creator that parcelableCreator looks up for it.
            override fun createFromParcel(source: Parcel): SendOrderFinish = SendOrderFinish(
                    User.CREATOR.createFromParcel(source),
                    User.CREATOR.createFromParcel(source),
                    parcelableCreator<CashOnDeliveryInfo>().createFromParcel(source),
                    SendSize.CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!.let { OrderType.valueOf(it) },
                    source.readString()!!.let { PaymentProvider.valueOf(it) },
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<SendOrderFinish?> = arrayOfNulls(size)
        }

        /**
         * The weight range is taken from sendWeightPrice.id, and deliveryType is mapped to
         * OrderType by toOrderType. It throws IllegalArgumentException when sendWeightPrice or
         * transactionId is null, so the SendOrder must already hold both.
         */
        fun instanceSendeFinishPayload(sendOrder: SendOrder): SendOrderFinish {
            return SendOrderFinish(
                    User(sendOrder.sender),
                    User(sendOrder.receiver),
                    sendOrder.cashOnDeliveryInfo,
                    sendOrder.size,
                    sendOrder.price,
                    sendOrder.sendWeightPrice?.id ?: throw IllegalArgumentException("SendeOrderFinish needs sendeWeightPrice"),
                    sendOrder.deliveryType.toOrderType(),
                    sendOrder.paymentProvider,
                    sendOrder.transactionId ?: throw IllegalArgumentException("SendeOrderFinish needs transactionId")
            )
        }
    }
}
