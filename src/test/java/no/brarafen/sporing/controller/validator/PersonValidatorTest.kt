/*
 * Checks the phone-number rule: an eight-digit mobile number adds no error, while a three-digit
 * number adds one.
 */
package no.brarafen.sporing.controller.validator

import no.brarafen.sporing.controller.model.ErrorResponse
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PersonValidatorTest {

    @Test
    fun aNorwegianMobileNumberPassesThePhoneCheckAndAShortOneDoesNot() {
        val validator = PersonValidator(RuntimeEnvironment.getApplication())
        // One error response is shared by both checks, so errors accumulate in it.
        val errors = ErrorResponse()
        validator.verifyValidPhoneNumber(errors, PhoneNumber("91234567"))
        assertEquals(errors.errors.toString(), 0, errors.errorCount)
        validator.verifyValidPhoneNumber(errors, PhoneNumber("912"))
        // The count is 1 because the first check added nothing and the short number added exactly
        // one error.
        assertEquals(1, errors.errorCount)
    }
}
