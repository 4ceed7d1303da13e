/*
 * Checks that EnterProfilePhoneNumberActivity in CHANGE_PRIMARY_PHONE_NUMBER mode turns a typed
 * number into a PhoneNumber. It hands that number to
 * EnterProfilePhoneNumberVerificationCodeActivity and then finishes. No server is started, so only
 * the hand-over at the screen boundary is checked.
 */
package no.brarafen.sporing.controller.ui.profile.edit.phone

import androidx.compose.ui.test.ComposeTree
import controller.extensions.getParcelableValue
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnterProfilePhoneNumberActivityTest {

    @Test
    fun aTypedNumberOpensItsVerificationAndClosesTheEntryScreen() {
        val context = RuntimeEnvironment.getApplication()
        val mode = PhoneNumberEditMode.CHANGE_PRIMARY_PHONE_NUMBER
        val activity = Robolectric.buildActivity(
            EnterProfilePhoneNumberActivity::class.java, EnterProfilePhoneNumberActivity.createIntent(context, mode)
        ).setup().get()

        // The field is found by its phone_number label, and the number is typed without a country
        // code.
        ComposeTree.type(activity, activity.getString(R.string.phone_number), "98765432")
        ComposeTree.click(activity, activity.getString(mode.buttonResId))

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ComposeTree.dump(activity), EnterProfilePhoneNumberVerificationCodeActivity::class.java.name, next?.component?.className)
        // The eight typed digits "98765432" must arrive as "+4798765432" under PhoneNumber.TAG, so
        // the screen adds the +47 prefix before passing the number on.
        assertEquals("+4798765432", next.extras?.getParcelableValue<PhoneNumber>(PhoneNumber.TAG)?.phoneNumberE164)
        assertTrue(activity.isFinishing)
    }
}
