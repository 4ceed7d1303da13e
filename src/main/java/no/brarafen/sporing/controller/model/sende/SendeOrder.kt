/*
 * SendeOrder holds the order state that builds up as the user fills in the sending views, and
 * turns it into the price, initiate and finish request payloads through the factory methods of
 * those payload classes. It parcels itself by hand so it can be passed between Android components.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Each nullable nested object is preceded by an int flag, 0 for absent and 1 for present. Enums
 * are stored by their constant name.
 */
package no.brarafen.sporing.controller.model.sende

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import lp.q_2

/**
 * Object containing application's order flow object. It can be serialized and convert to
 * [SendePricePayload], [SendeOrderInitiate] and [SendeOrderFinish] object for API request.
 * SendeOrder should be built along with the view that a user interact and filled in valid order
 * object using the method [createSendePriceObject], [createSendeInitiateObject]
 * or [createSendeFinishObject] depends on the view.
 */
data class SendeOrder(
    val sender: SendeUser,
    val receiver: SendeUser = SendeUser(),
    val cashOnDeliveryInfo: CashOnDeliveryInfo = CashOnDeliveryInfo(),
    val size: SendeSize = SendeSize(),
    val price: Int = 0,
    val sendeWeightPrice: SendeWeightRange? = null,
    val sendeDimension: SendeDimension? = null,
    val pickupDetails: QuabeRaPickupDetails? = null,
    val deliveryType: ParcelDeliveryType = ParcelDeliveryType.STORE_PICKUP,
    val paymentProvider: PaymentProvider = PaymentProvider.NETS,
    val cardKey: String? = null,
    val transactionId: String? = null

) : Parcelable {

    /**
     * Like [createSendePriceObject], but without the sender info
     */
    fun createSendePriceObjectWithoutSenderInfo() =
        SendePricePayload.instanceSendePricePayloadWithoutSenderInfo(this)


    /**
     * @see [SendePricePayload.instanceSendePricePayload]
     */
    fun createSendePriceObject() =
        SendePricePayload.instanceSendePricePayload(this)


    /**
     * @see [SendeOrderInitiate.instanceSendeInitiatePayload]
     */
    fun createSendeInitiateObject() =
        SendeOrderInitiate.instanceSendeInitiatePayload(this)


    /**
     * @see [SendeOrderFinish.instanceSendeFinishPayload]
     */
    fun createSendeFinishObject() =
        SendeOrderFinish.instanceSendeFinishPayload(this)


    /**
     * Formatted cash on delivery amount, including the price when the receiver pays the freight
     */
    fun getCashOnDeliveryAmountString(context: Context): String {
        // The cash on delivery amount is multiplied by 100 before use, so that price and the
        // scaled amount can be added together and passed to q_2.f. For example, amount 250 with
        // price 9900 and receiverPayFreight set gives 9900 + 25000 = 34900.
        return if (cashOnDeliveryInfo.receiverPayFreight)
            "${q_2.f(context, price + cashOnDeliveryInfo.amount * 100)}"
        else
            "${q_2.f(context, cashOnDeliveryInfo.amount * 100)}"
    }

    companion object {
        val TAG: String = SendeOrder::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<SendeOrder> = object : Parcelable.Creator<SendeOrder> {

            // Reads fields in the same order writeToParcel writes them. Each flagged object is
            // only read when its flag is non-zero, and cardKey and transactionId can come back
            // null. A missing enum name fails the !! check, and an unknown name makes valueOf
            // throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel) = SendeOrder(
                SendeUser.CREATOR.createFromParcel(parcel),
                SendeUser.CREATOR.createFromParcel(parcel),
                CashOnDeliveryInfo.CREATOR.createFromParcel(parcel),
                SendeSize.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else
                    SendeWeightRange.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else
                    SendeDimension.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) QuabeRaPickupDetails.CREATOR.createFromParcel(
                    parcel) else null,
                ParcelDeliveryType.valueOf(parcel.readString()!!),
                PaymentProvider.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<SendeOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Any new field has to be added at the same position here and in CREATOR.createFromParcel,
     * otherwise every later value is read from the wrong offset.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        sender.writeToParcel(out, flags)
        receiver.writeToParcel(out, flags)
        cashOnDeliveryInfo.writeToParcel(out, flags)
        size.writeToParcel(out, flags)
        out.writeInt(price)


        // The 0/1 flag tells the reader whether a nested object follows, so a null value writes
        // nothing beyond the flag.
        if (sendeWeightPrice == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            sendeWeightPrice.writeToParcel(out, flags)
        }

        if (sendeDimension == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            sendeDimension.writeToParcel(out, flags)
        }

        // The read side tests != 0 here rather than == 0, but the meaning is the same: 1 means
        // pickup details follow.
        if (pickupDetails == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            pickupDetails.writeToParcel(out, flags)
        }
        // Storing names rather than ordinals means that renaming an enum constant makes valueOf
        // fail for data parceled earlier.
        out.writeString(deliveryType.name)
        out.writeString(paymentProvider.name)
        // writeString accepts null, and readString returns it as null, so these two need no flag.
        out.writeString(cardKey)
        out.writeString(transactionId)

    }
}
