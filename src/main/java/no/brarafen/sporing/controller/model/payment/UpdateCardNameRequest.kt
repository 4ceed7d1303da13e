/*
 * Pairs a card key with a custom name that may be null.
 */
package no.brarafen.sporing.controller.model.payment

class UpdateCardNameRequest(val cardKey: String, val customName: String?)
