/*
 * Builds the payload from a SendeOrder and sends it through a Parcel. The companion builder checks
 * required fields before creating the payload. writeToParcel writes nested objects inline, then
 * price, the weight range and enum names. createFromParcel has no field tags to go by, so it must
 * read the values in exactly that order. Enums are stored by name and restored with valueOf.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.send.OrderType
import no.brarafen.sporing.controller.model.sende.PaymentProvider
import android.os.Parcel
import android.os.Parcelable

data class SendeOrderInitiate(
    val sender: User,
    val receiver: User,
    val codInfo: CodInfo,
    val size: SendeSize,
    val price: Int = 0,
    val weightRange: String,
    val orderType: OrderType = OrderType.WITHOUTPICKUP,
    val paymentProvider: PaymentProvider = PaymentProvider.NETS,
    val cardKey: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendeOrderInitiate> {
            override fun createFromParcel(parcel: Parcel): SendeOrderInitiate {
                // Each nested CREATOR reads its fields straight from the shared parcel, so any
                // change in order moves every later read onto the wrong data. valueOf throws
                // IllegalArgumentException if a stored name matches no constant.
                return SendeOrderInitiate(
                    sender = User.CREATOR.createFromParcel(parcel),
                    receiver = User.CREATOR.createFromParcel(parcel),
                    codInfo = CodInfo.CREATOR.createFromParcel(parcel),
                    size = SendeSize.CREATOR.createFromParcel(parcel),
                    price = parcel.readInt(),
                    weightRange = parcel.readString()!!,
                    orderType = OrderType.valueOf(parcel.readString()!!),
                    paymentProvider = PaymentProvider.valueOf(parcel.readString()!!),
                    cardKey = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SendeOrderInitiate?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Fails with IllegalArgumentException when sender, receiver, size or sendeWeightPrice is
         * null. weightRange is set to the id of sendeWeightPrice, not to a price. codInfo, price,
         * orderType, paymentProvider and cardKey are copied as they are.
         */
        fun instanceSendeInitiatePayload(sendeOrder: SendeOrder): SendeOrderInitiate {
            return SendeOrderInitiate(
                sender = sendeOrder.sender ?: throw IllegalArgumentException("SendeOrderInitiate needs sender"),
                receiver = sendeOrder.receiver ?: throw IllegalArgumentException("SendeOrderInitiate needs receiver"),
                codInfo = sendeOrder.codInfo,
                size = sendeOrder.size ?: throw IllegalArgumentException("SendeOrderInitiate needs size"),
                price = sendeOrder.price,
                weightRange = sendeOrder.sendeWeightPrice?.id
                    ?: throw IllegalArgumentException("SendeOrderInitiate needs sendeWeightPrice"),
                orderType = sendeOrder.orderType,
                paymentProvider = sendeOrder.paymentProvider,
                cardKey = sendeOrder.cardKey
            )
        }
    }

    /**
     * Calling writeToParcel directly, instead of writeParcelable, writes no class name, so the
     * reader must call the matching CREATOR for each type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sender.writeToParcel(parcel, flags)
        receiver.writeToParcel(parcel, flags)
        codInfo.writeToParcel(parcel, flags)
        size.writeToParcel(parcel, flags)
        parcel.writeInt(price)
        parcel.writeString(weightRange)
        // These names must match the constants that valueOf looks up when reading, so renaming a
        // constant breaks parcels written under the old name.
        parcel.writeString(orderType.name)
        parcel.writeString(paymentProvider.name)
        parcel.writeString(cardKey)
    }

    override fun describeContents(): Int {
        return 0
    }
}
