/*
 * SendeOrderFinish builds the finish request from a SendeOrder and refuses to build one without a
 * weight range or a transaction id. Gson serializes the request, with cashOnDeliveryInfo sent as
 * "codInfo". It also parcels itself by hand, and since every field is non-null it needs no
 * presence flags.
 */
package no.brarafen.sporing.controller.model.sende

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The request object for finishing a [SendeOrder].
 */
data class SendeOrderFinish(
    val sender: User,
    val receiver: User,
    @SerializedName("codInfo")
    val cashOnDeliveryInfo: CashOnDeliveryInfo,
    val size: SendeSize,
    val price: Int = 0,
    val weightRange: String, // Id of the selected weight range
    val orderType: OrderType = OrderType.WITHOUTPICKUP,
    val paymentProvider: PaymentProvider = PaymentProvider.NETS,
    val transactionId: String

) : Parcelable {
    companion object {
        /**
         * Copies the order fields across, converting both SendeUser values to User and the
         * delivery type to an OrderType. It throws IllegalArgumentException when sendeWeightPrice
         * or transactionId is null. Only the weight range id is kept, and cardKey, sendeDimension
         * and pickupDetails are not carried over.
         */
        fun instanceSendeFinishPayload(sendeOrder: SendeOrder): SendeOrderFinish {
            sendeOrder.run {

                // Inside run, this is sendeOrder, so this.paymentProvider and this.transactionId
                // are the order's values.
                return SendeOrderFinish(
                    sender = User(sender),
                    receiver = User(receiver),
                    cashOnDeliveryInfo = cashOnDeliveryInfo,
                    size = size,
                    price = price,
                    weightRange = sendeWeightPrice?.id ?: throw IllegalArgumentException(
                        "SendeOrderFinish needs sendeWeightPrice"),
                    orderType = deliveryType.toOrderType(),
                    paymentProvider = this.paymentProvider,
                    transactionId = this.transactionId
                        ?: throw IllegalArgumentException("SendeOrderFinish needs transactionId")
                )
            }
        }


        @JvmField
        val CREATOR: Parcelable.Creator<SendeOrderFinish> =
            object : Parcelable.Creator<SendeOrderFinish> {
                // The users are read through the creator that parcelize generates for User. The
                // strings are asserted non-null, so data that lacks one throws
                // NullPointerException.
                override fun createFromParcel(parcel: Parcel) = SendeOrderFinish(
                    parcelableCreator<User>().createFromParcel(parcel),
                    parcelableCreator<User>().createFromParcel(parcel),
                    CashOnDeliveryInfo.CREATOR.createFromParcel(parcel),
                    SendeSize.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!,
                    OrderType.valueOf(parcel.readString()!!),
                    PaymentProvider.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<SendeOrderFinish?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel field for field, because the reader depends on
     * position alone.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        sender.writeToParcel(out, flags)
        receiver.writeToParcel(out, flags)
        cashOnDeliveryInfo.writeToParcel(out, flags)
        size.writeToParcel(out, flags)
        out.writeInt(price)
        out.writeString(weightRange)
        out.writeString(orderType.name)
        out.writeString(paymentProvider.name)
        out.writeString(transactionId)
    }


}
