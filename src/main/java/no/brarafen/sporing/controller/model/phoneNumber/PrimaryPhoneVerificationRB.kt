/*
 * Pairs a phone number with a verification code string.
 */
package no.brarafen.sporing.controller.model.phoneNumber

class PrimaryPhoneVerificationRB(val phoneNumber: String, val verificationCode: String)
