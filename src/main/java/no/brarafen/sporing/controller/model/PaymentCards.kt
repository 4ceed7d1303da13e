/*
 * Holds a mutable list of payment cards, empty by default.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.payment.PaymentCard
import java.util.ArrayList

class PaymentCards(val paymentCards: ArrayList<PaymentCard> = ArrayList())
