/*
 * Plain holder for a single transaction id string, with no behaviour.
 */
package no.brarafen.sporing.controller.model.payment

class TransactionIdRB(val transactionId: String)
