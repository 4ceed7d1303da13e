package app.validation

import no.brarafen.sporing.R

/** Checks on the text the user types into the app's input fields. */
object InputValidator {

    /**
     * The error message for text shorter than [minLength] or longer than [maxLength], or null when
     * its length is within both. The message takes the minimum length as its argument.
     */
    fun validateLength(text: String, maxLength: Int, minLength: Int): Int? = when {
        text.length < minLength -> R.string.input_too_short
        text.length > maxLength -> R.string.input_too_long
        else -> null
    }
}
