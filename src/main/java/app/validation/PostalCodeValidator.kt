package app.validation

import no.brarafen.sporing.controller.R

/** A Norwegian postal code has four digits and a city found for it. */
object PostalCodeValidator {
    fun validate(postalCode: String, city: String): Int? = when {
        postalCode.isBlank() -> R.string.error_missing_postal_code
        postalCode.length != 4 || !postalCode.all { it.isDigit() } || city.isBlank() -> R.string.error_invalid_postal_code
        else -> null
    }
}
