/*
 * Holds a phone number string with a boolean marking it primary, with no logic.
 */
package no.brarafen.sporing.controller.model

class PhoneNumberRB(val phoneNumber: String, val primaryNumber: Boolean)
