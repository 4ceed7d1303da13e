/*
 * Builds the request payload for starting an order from a QuabeRaOrder and moves it through a
 * Parcel. instanceQuabeRaInitiatePayLoad copies the order's size, weight, quantity, price in
 * cents, sender contact and payment data, and adds a pickup request only for home pickup.
 * writeToParcel and CREATOR must keep the same field order, because the parcel holds no field
 * names.
 */
package no.brarafen.sporing.controller.model.sende

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class QuabeRaApiPayload(
    val size: String,
    val weight: String,
    val quantity: Int,
    val totalPrice: Int,
    val pickupOrderRequest: PickupOrderRequest?,
    val userRequest: UserRequest,
    val paymentProvider: PaymentProvider,
    val cardKey: String?,
    val transactionId: String?
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(size)
        out.writeString(weight)
        out.writeInt(quantity)
        out.writeInt(totalPrice)
        // A leading 0 or 1 flag tells the reader whether pickup request fields follow, so CREATOR
        // calls PickupOrderRequest.CREATOR only when they are present and later reads stay
        // aligned.
        if (pickupOrderRequest == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pickupOrderRequest.writeToParcel(out, flags)
        }
        userRequest.writeToParcel(out, flags)
        // The payment provider is stored by its constant name and restored with valueOf, which
        // throws if the name does not match a constant.
        out.writeString(paymentProvider.name)
        out.writeString(cardKey)
        out.writeString(transactionId)
    }

    companion object {
        private fun createPickupOrderRequest(order: QuabeRaOrder): PickupOrderRequest? {
            // Store pickup gives null; home pickup uses the sender's address, postal code and
            // city, and the location id is null when pickupDetails is null.
            return if (order.parcelDeliveryType == ParcelDeliveryType.HOME_PICKUP) PickupOrderRequest(
                    order.sender.address,
                    order.sender.postalCode,
                    order.sender.city,
                    order.pickupDetails?.locationId
            ) else null
        }

        fun instanceQuabeRaInitiatePayLoad(order: QuabeRaOrder): QuabeRaApiPayload {
            // A missing sender email becomes an empty string, and a missing paymentProvider throws
            // IllegalArgumentException before any payload is built.
            return QuabeRaApiPayload(
                    size = order.stampPrice.size,
                    weight = order.stampWeight.weight,
                    quantity = order.quantity,
                    totalPrice = order.totalPriceInCent,
                    pickupOrderRequest = createPickupOrderRequest(order),
                    userRequest = UserRequest(order.sender.name, order.sender.email ?: "", order.sender.typedPhoneNumber.toPhoneNumber()),
                    paymentProvider = order.paymentProvider ?: throw IllegalArgumentException("must contain paymentProvider"),
                    cardKey = order.cardKey,
                    transactionId = order.transactionId
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<QuabeRaApiPayload> {
            // UserRequest is read through the Parcelize creator, which pairs with
            // userRequest.writeToParcel on the write side.
            override fun createFromParcel(source: Parcel): QuabeRaApiPayload {
                return QuabeRaApiPayload(
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readInt(),
                        if (source.readInt() == 0) {
                            null
                        } else {
                            PickupOrderRequest.CREATOR.createFromParcel(source)
                        },
                        parcelableCreator<UserRequest>().createFromParcel(source),
                        PaymentProvider.valueOf(source.readString()!!),
                        source.readString(),
                        source.readString(),
                )
            }

            override fun newArray(size: Int): Array<QuabeRaApiPayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
