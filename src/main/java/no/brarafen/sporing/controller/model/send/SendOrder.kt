/*
 * Holds one shipment order and makes it Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. Each nullable nested
 * object is preceded by an int flag, and each enum is stored by its name. The create methods turn
 * the order into request payloads by passing it to the payload classes' factories.
 * getCashOnDeliveryAmountString works out the cash-on-delivery amount to display.
 */
package no.brarafen.sporing.controller.model.send

import no.brarafen.sporing.controller.model.sende.PaymentProvider

import kotlinx.parcelize.parcelableCreator

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import app.format.PriceFormatter

data class SendOrder(
    val sender: SendUser,
    val receiver: SendUser = SendUser(),
    val cashOnDeliveryInfo: CashOnDeliveryInfo = CashOnDeliveryInfo(),
    val size: SendSize = SendSize(),
    val price: Int = 0,
    val sendWeightPrice: SendWeightRange? = null,
    val sendDimension: SendDimension? = null,
    val pickupDetails: QuabeRaPickupDetails? = null,
    val deliveryType: ParcelDeliveryType = ParcelDeliveryType.STORE_PICKUP,
    val paymentProvider: PaymentProvider = PaymentProvider.NETS,
    val cardKey:String? = null,
    val transactionId: String? = null
) : Parcelable {
    companion object {
        val TAG: String = SendOrder::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<SendOrder> = Creator()
    }

    class Creator : Parcelable.Creator<SendOrder> {
        /**
         * Reads values in the order writeToParcel wrote them: four nested objects, price, three
         * flagged optionals, the two enum names, then cardKey and transactionId. Reordering either
         * side misaligns every later read. A missing enum name throws from !!, and an unknown name
         * throws from valueOf.
         */
        override fun createFromParcel(parcel: Parcel): SendOrder =
            SendOrder(
                SendUser.CREATOR.createFromParcel(parcel),
                SendUser.CREATOR.createFromParcel(parcel),
                parcelableCreator<CashOnDeliveryInfo>().createFromParcel(parcel),
                SendSize.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else SendWeightRange.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<SendDimension>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QuabeRaPickupDetails.CREATOR.createFromParcel(parcel),
                ParcelDeliveryType.valueOf(parcel.readString()!!),
                PaymentProvider.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
            )

        /**
         * Slots start as null, as the Parcelable array contract expects.
         */
        override fun newArray(size: Int): Array<SendOrder?> = arrayOfNulls(size)
    }

    /**
     * The price payload is built from the whole order, while the next method uses the factory
     * variant that leaves out sender details.
     */
    fun createSendPriceObject(): SendPricePayload {
        return SendPricePayload.instanceSendePricePayload(this)
    }

    fun createSendPriceObjectWithoutSenderInfo(): SendPricePayload {
        return SendPricePayload.instanceSendePricePayloadWithoutSenderInfo(this)
    }

    fun createSendeFinishObject(): SendOrderFinish {
        return SendOrderFinish.instanceSendeFinishPayload(this)
    }

    fun createSendeInitiateObject(): SendOrderInitiate {
        return SendOrderInitiate.instanceSendeInitiatePayload(this)
    }

    fun getCashOnDeliveryAmountString(context: Context): String {
        // The cash-on-delivery amount is multiplied by 100, and price is added unscaled only when
        // the receiver pays freight. For example, price 4900 and amount 200 give 24900, or 20000
        // when the receiver does not pay freight.
        val amount = if (cashOnDeliveryInfo.receiverPayFreight) price + (cashOnDeliveryInfo.amount * 100) else cashOnDeliveryInfo.amount * 100
        return PriceFormatter.PriceFormatterCompanion.`formatPrice$default`(PriceFormatter.companion, context, amount, false, null, 8, null)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sender.writeToParcel(parcel, flags)
        receiver.writeToParcel(parcel, flags)
        cashOnDeliveryInfo.writeToParcel(parcel, flags)
        size.writeToParcel(parcel, flags)
        parcel.writeInt(price)
        // Optional values are preceded by a 0/1 flag telling whether they follow
        if (sendWeightPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sendWeightPrice.writeToParcel(parcel, flags)
        }
        if (sendDimension == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sendDimension.writeToParcel(parcel, flags)
        }
        if (pickupDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickupDetails.writeToParcel(parcel, flags)
        }
        // Enums are written by name, so a name that no longer matches a constant makes valueOf
        // fail on read.
        parcel.writeString(deliveryType.name)
        parcel.writeString(paymentProvider.name)
        // writeString accepts null, so these nullable strings need no presence flag.
        parcel.writeString(cardKey)
        parcel.writeString(transactionId)
    }
}
