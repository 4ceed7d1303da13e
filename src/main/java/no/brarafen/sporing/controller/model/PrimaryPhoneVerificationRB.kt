/*
 * Pairs a phone number with a verification code string, with no logic.
 */
package no.brarafen.sporing.controller.model

class PrimaryPhoneVerificationRB(val phoneNumber: String, val verificationCode: String)
