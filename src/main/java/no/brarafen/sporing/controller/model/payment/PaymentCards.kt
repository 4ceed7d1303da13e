/*
 * Wraps a mutable list of payment cards, empty by default.
 */
package no.brarafen.sporing.controller.model.payment

import java.util.ArrayList

class PaymentCards(val paymentCards: ArrayList<PaymentCard> = ArrayList())
