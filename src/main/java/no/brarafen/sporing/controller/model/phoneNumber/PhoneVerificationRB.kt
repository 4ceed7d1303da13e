/*
 * Pairs a secondary mobile number with a verification code string.
 */
package no.brarafen.sporing.controller.model.phoneNumber

class PhoneVerificationRB (val secondaryMobileNumber: String, val verificationCode: String)
