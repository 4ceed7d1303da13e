/*
 * Enumerates payment methods, each with a name string resource, a boxed icon, an optional plain
 * icon and the PaymentProvider that handles it.
 */
package no.brarafen.sporing.controller.model.payment

import com.google.gson.annotations.SerializedName

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.sende.PaymentProvider

enum class PaymentType(
    val paymentNameRes: Int,
    val icBoxedRes: Int,
    val icPlainRes: Int?,
    val provider: PaymentProvider
) {

    /**
     * Gson maps the JSON text "Visa" and "MasterCard" to VISA and MC, while VIPPS and NEW_CARD
     * match on their constant names.
     */
    @SerializedName("Visa")
    VISA(R.string.visa, R.drawable.ic_visa, R.drawable.ic_visa_plain, PaymentProvider.NETS),

    @SerializedName("MasterCard")
    MC(R.string.mastercard, R.drawable.ic_mastercard, R.drawable.ic_mastercard_plain, PaymentProvider.NETS),

    /**
     * icPlainRes is null here and for NEW_CARD, so callers must handle a missing plain icon.
     */
    VIPPS(R.string.vipps, R.drawable.ic_vipps, null, PaymentProvider.VIPPS),

    NEW_CARD(R.string.new_payment_card, R.drawable.ic_new_card, null, PaymentProvider.NETS)

}
