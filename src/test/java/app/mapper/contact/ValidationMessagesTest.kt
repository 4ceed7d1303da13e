/*
 * Checks the account number errors of ValidationMessages under Robolectric. A valid number written
 * with dots between its groups passes, and the same digits with a wrong check digit fail. A blank
 * input gets a different message from the wrong check digit.
 */
package app.mapper.contact

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidationMessagesTest {

    @Test
    fun theAccountNumberMustCarryItsCheckDigit() {
        val context = RuntimeEnvironment.getApplication()
        val messages = ValidationMessages.instance

        assertNull(messages.accountNumberError(context, "8601.11.17947"))
        // Differs from the accepted number only in its last digit, 8 instead of 7.
        val wrongCheckDigit = messages.accountNumberError(context, "86011117948")
        assertNotNull(wrongCheckDigit)
        assertNotEquals(messages.accountNumberError(context, " "), wrongCheckDigit)
    }
}
