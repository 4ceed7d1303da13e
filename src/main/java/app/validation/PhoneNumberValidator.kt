package app.validation

import app.phone.input.TypedPhoneNumber
import no.brarafen.sporing.controller.R

/** A phone number must be typed and valid for the chosen country. */
object PhoneNumberValidator {
    fun validate(typedPhoneNumber: TypedPhoneNumber): Int? =
        if (typedPhoneNumber.nationalNumber == null || !typedPhoneNumber.toPhoneNumber().let { it.isValidForRegion(it.regionCode ?: "NO") }) R.string.not_valid_phone_number else null

    /** The message shown below a phone number input: the validation message, or null when valid. */
    fun calculateMaskId(typedPhoneNumber: TypedPhoneNumber): Int? = validate(typedPhoneNumber)
}
