package app.validation

import no.brarafen.sporing.controller.R

/** The email may be left out; a typed one must be a valid address. */
object EmailValidator {
    fun validate(email: String?): Int? =
        if (email.isNullOrBlank() || no.brarafen.sporing.controller.validator.EmailValidator.isValid(email)) null else R.string.email_not_valid_message
}
