package validation

/**
 * Checks a tracking number as the user typed it: letters and digits only, at least one of them.
 */
object TrackingNumberValidator {

    fun isValid(trackingNumber: String): Boolean =
        trackingNumber.isNotEmpty() && trackingNumber.all { it.isLetterOrDigit() }
}
