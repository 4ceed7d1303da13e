package no.brarafen.sporing.controller.utils

import no.brarafen.sporing.controller.validator.EmailValidator

/** Checks of the form fields on the send and home delivery screens. */
object Validator {

    /** A Norwegian postal code is four digits. */
    fun isValidPostalCode(postalCode: String?): Boolean =
        postalCode != null && postalCode.length == 4 && postalCode.all { it.isDigit() }

    fun isEmailValid(email: String?): Boolean = EmailValidator.isValid(email)
}
