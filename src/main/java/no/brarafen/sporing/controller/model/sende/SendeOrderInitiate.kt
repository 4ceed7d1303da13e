/*
 * Builds the payload that starts an order from a SendeOrder and makes it Parcelable. The companion
 * factory copies sender and receiver into new User objects, takes the id of the chosen weight
 * price as weightRange, and maps the delivery type to an OrderType. writeToParcel and the Parcel
 * constructor then store and restore the nine fields in one fixed order.
 */
package no.brarafen.sporing.controller.model.sende

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * price defaults to 0, orderType to WITHOUTPICKUP and paymentProvider to NETS when they are not
 * passed. Gson maps the JSON key codInfo to cashOnDeliveryInfo.
 */
data class SendeOrderInitiate(
    val sender: User,
    val receiver: User,
    @SerializedName("codInfo") val cashOnDeliveryInfo: CashOnDeliveryInfo,
    val size: SendeSize,
    val price: Int = 0,
    val weightRange: String,
    val orderType: OrderType = OrderType.WITHOUTPICKUP,
    val paymentProvider: PaymentProvider = PaymentProvider.NETS,
    val cardKey: String?
): Parcelable {

    /**
     * Each nested object reads itself from the shared parcel in turn, so this order must mirror
     * writeToParcel exactly. Enums come back through valueOf on their stored name, which throws if
     * no constant has that name.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<User>().createFromParcel(parcel),
        parcelableCreator<User>().createFromParcel(parcel),
        CashOnDeliveryInfo.CREATOR.createFromParcel(parcel),
        SendeSize.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        OrderType.valueOf(parcel.readString()!!),
        PaymentProvider.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sender.writeToParcel(parcel, flags)
        receiver.writeToParcel(parcel, flags)
        cashOnDeliveryInfo.writeToParcel(parcel, flags)
        size.writeToParcel(parcel, flags)
        parcel.writeInt(price)
        parcel.writeString(weightRange)
        parcel.writeString(orderType.name)
        parcel.writeString(paymentProvider.name)
        parcel.writeString(cardKey)
    }

    companion object {

        /**
         * Throws IllegalArgumentException when sendeWeightPrice is null, because weightRange is
         * non-null and comes from its id.
         */
        fun instanceSendeInitiatePayload(sendeOrder: SendeOrder): SendeOrderInitiate {
            return SendeOrderInitiate(User(sendeOrder.sender), User(sendeOrder.receiver),
                                      sendeOrder.cashOnDeliveryInfo, sendeOrder.size, sendeOrder.price,
                                      sendeOrder.sendeWeightPrice?.id
                                          ?: throw IllegalArgumentException("SendeOrderInitiate needs sendeWeightPrice"),
                                      toOrderType(sendeOrder.deliveryType),
                                      sendeOrder.paymentProvider, sendeOrder.cardKey
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SendeOrderInitiate> {
            override fun createFromParcel(parcel: Parcel): SendeOrderInitiate {
                return SendeOrderInitiate(parcel)
            }

            override fun newArray(size: Int): Array<SendeOrderInitiate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
