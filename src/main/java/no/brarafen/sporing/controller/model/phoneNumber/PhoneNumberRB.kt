/*
 * Holds a phone number string and a flag marking it primary.
 */
package no.brarafen.sporing.controller.model.phoneNumber

class PhoneNumberRB (val phoneNumber: String, val primaryNumber: Boolean)
