package validation

import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.validator.EmailValidator as AddressPattern

/** Checks an e-mail address typed on the profile's e-mail page. */
object EmailValidator {

    /**
     * The error message for an empty or malformed address, or null when it can be sent. The
     * profile is the one the address is added to or replaces.
     */
    fun validate(emailAddress: String, profile: Profile?): Int? = when {
        emailAddress.isBlank() -> R.string.email_required_message
        !AddressPattern.isValid(emailAddress.trim()) -> R.string.email_not_valid_message
        else -> null
    }
}
