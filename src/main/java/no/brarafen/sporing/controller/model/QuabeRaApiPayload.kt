/*
 * Holds the request body for starting an order payment, built from one of two order models, and
 * passes it between Android components as a Parcelable. Both factories copy size, weight, quantity
 * and the cent total across unchanged. Each includes a pickup request only for home pickup, and
 * throws IllegalArgumentException when required user or payment data is missing. writeToParcel and
 * CREATOR must handle the fields in the same order, with the nullable pickup request preceded by a
 * 0/1 marker int.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.send.ParcelDeliveryType
import no.brarafen.sporing.controller.model.sende.PaymentProvider
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType as SendParcelDeliveryType
import no.brarafen.sporing.controller.model.send.QuabeRaOrder as SendQuabeRaOrder

@Stable
data class QuabeRaApiPayload(
    val size: String,
    val weight: String,
    val quantity: Int,
    val totalPrice: Int, // total price in cent
    val pickupOrderRequest: PickupOrderRequest?,
    val userRequest: UserRequest,
    val paymentProvider: PaymentProvider,
    val cardKey: String?,
    val transactionId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeString(weight)
        parcel.writeInt(quantity)
        parcel.writeInt(totalPrice)
        // The marker tells createFromParcel whether a PickupOrderRequest follows. Without it the
        // reader could not tell an absent request from a present one, and every later field would
        // be read from the wrong position.
        if (pickupOrderRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickupOrderRequest.writeToParcel(parcel, flags)
        }
        userRequest.writeToParcel(parcel, flags)
        // The enum is stored by its name and restored with valueOf, so the reader needs a constant
        // with exactly this name, otherwise valueOf throws IllegalArgumentException.
        parcel.writeString(paymentProvider.name)
        parcel.writeString(cardKey)
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<QuabeRaApiPayload> {

            override fun createFromParcel(parcel: Parcel): QuabeRaApiPayload {
                // Arguments are read in the exact order writeToParcel wrote them. Size, weight and
                // the provider name are asserted non-null, so a parcel holding null in any of
                // those places throws.
                return QuabeRaApiPayload(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else PickupOrderRequest.CREATOR.createFromParcel(
                        parcel
                    ),
                    UserRequest.CREATOR.createFromParcel(parcel),
                    PaymentProvider.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<QuabeRaApiPayload?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * requireNotNull throws IllegalArgumentException with the given message when userRequest
         * or paymentProvider is null. The pickup request is taken from the order via
         * getParcelDeliverytype rather than built from sender fields.
         */
        fun instanceQuabeRaInitiatePayLoad(order: QuabeRaOrder): QuabeRaApiPayload {
            return QuabeRaApiPayload(
                order.stampPrice.size,
                order.stampWeight.weight,
                order.quantity,
                order.totalPriceInCent,
                getParcelDeliverytype(order),
                requireNotNull(order.userRequest) { "must contain userRequest" },
                requireNotNull(order.paymentProvider) { "must contain paymentProvider" },
                order.cardKey,
                order.transactionId
            )
        }

        /**
         * The payload of the order the send screens build: the user request comes from the
         * sender, a missing email is sent as an empty string, and a pickup request is sent only
         * for HOME_PICKUP. Throws IllegalArgumentException if no payment provider is set.
         */
        fun instanceQuabeRaInitiatePayLoad(order: SendQuabeRaOrder): QuabeRaApiPayload {
            // Reading the provider into a local gives a non-null value for the valueOf conversion
            // below, which maps it to the payload's PaymentProvider type by constant name.
            val paymentProvider = order.paymentProvider ?: throw IllegalArgumentException("must contain paymentProvider")
            return QuabeRaApiPayload(
                order.stampPrice.size,
                order.stampWeight.weight,
                order.quantity,
                order.totalPriceInCent,
                if (order.parcelDeliveryType == SendParcelDeliveryType.HOME_PICKUP) {
                    // The pickup address is the sender's own address, and locationId is null when
                    // no pickup details were chosen.
                    PickupOrderRequest(order.sender.address, order.sender.postalCode, order.sender.city, order.pickupDetails?.locationId)
                } else null,
                UserRequest(order.sender.name, order.sender.email.orEmpty(), order.sender.typedPhoneNumber.toPhoneNumber()),
                PaymentProvider.valueOf(paymentProvider.name),
                order.cardKey,
                order.transactionId
            )
        }

        /**
         * The order's existing PickupOrderRequest is passed through unchanged when it is returned.
         */
        private fun getParcelDeliverytype(order: QuabeRaOrder): PickupOrderRequest? {
            return if (order.parcelDeliveryType == ParcelDeliveryType.HOME_PICKUP) order.pickupOrderRequest else null // If not homePickup set pickupOrder to null
        }
    }
}
