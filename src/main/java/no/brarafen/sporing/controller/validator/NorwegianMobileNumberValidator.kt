/*
 * Accepts a number that matches an optional +47, 0047 or "00 47" prefix, then 4 or 9 followed by
 * digits or spaces, and has 8 to 12 digits in total.
 */
package no.brarafen.sporing.controller.validator

object NorwegianMobileNumberValidator {
    private val NORWEGIAN_MOBILE_NUMBER_REGEX_DEFAULT =
        """(\+47|0047|00 47)? ?[49][0-9\s\p{Z}]+""".toRegex()

    /**
     * Prefix digits count toward the total: "+47 912 34 567" keeps 4791234567, which is 10 digits
     * and passes.
     */
    fun isPhoneNumberValid(phoneNumber: String) =
        phoneNumber.matches(NORWEGIAN_MOBILE_NUMBER_REGEX_DEFAULT) && phoneNumber.replace(
            "\\D".toRegex(),
            ""
        ).length.let { it >= 8 && it <= 12 }
}
