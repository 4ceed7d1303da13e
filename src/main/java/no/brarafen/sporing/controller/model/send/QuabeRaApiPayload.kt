/*
 * Builds the parcelable request body for starting a payment from a QuabeRaOrder. The companion's
 * factory copies size, weight, quantity and total price straight across and puts the sender's
 * contact details into a UserRequest. It adds a pickup request only for home pickup. A missing
 * payment provider makes construction fail, while card key and transaction ID may stay null.
 */
package no.brarafen.sporing.controller.model.send

import no.brarafen.sporing.controller.model.PickupOrderRequest
import no.brarafen.sporing.controller.model.UserRequest
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber

@Parcelize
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
) : Parcelable {
    companion object {
        /**
         * Only HOME_PICKUP orders carry a pickup request, built from the sender's address, postal
         * code and city; any other type yields null. The location ID is null when pickupDetails is
         * absent.
         */
        private fun createPickupOrderRequest(order: QuabeRaOrder): PickupOrderRequest? {
            return if (order.parcelDeliveryType == ParcelDeliveryType.HOME_PICKUP) {
                PickupOrderRequest(
                    address = order.sender.address,
                    postalCode = order.sender.postalCode,
                    city = order.sender.city,
                    locationId = order.pickupDetails?.locationId,
                )
            } else {
                null
            }
        }

        fun instanceQuabeRaInitiatePayLoad(
            order: QuabeRaOrder
        ): QuabeRaApiPayload {
            val size = order.stampPrice.size
            val weight = order.stampWeight.weight
            val quantity = order.quantity
            val totalPrice = order.totalPriceInCent
            val pickupOrderRequest = createPickupOrderRequest(order)
            val senderPhone: PhoneNumber = order.sender.typedPhoneNumber.toPhoneNumber()
            val userRequest = UserRequest(
                name = order.sender.name,
                email = order.sender.email.orEmpty(),
                phone = senderPhone,
            )
            // Throws IllegalArgumentException when the order has no payment provider, because the
            // payload field is non-null, so callers must set it before building.
            val paymentProvider = order.paymentProvider ?: throw IllegalArgumentException("must contain paymentProvider")
            val cardKey = order.cardKey
            val transactionId = order.transactionId
            return QuabeRaApiPayload(
                size = size,
                weight = weight,
                quantity = quantity,
                totalPrice = totalPrice,
                pickupOrderRequest = pickupOrderRequest,
                userRequest = userRequest,
                paymentProvider = paymentProvider,
                cardKey = cardKey,
                transactionId = transactionId
            )
        }
    }
}
