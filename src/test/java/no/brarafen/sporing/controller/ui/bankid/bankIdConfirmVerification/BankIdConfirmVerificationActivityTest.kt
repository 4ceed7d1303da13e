/*
 * Opens the BankID confirmation screen with the confirmation view requested. It checks that the
 * screen shows its info page and starts no activity for a result. No server or tokens are set up,
 * so only the intent decides what the screen shows.
 */
package no.brarafen.sporing.controller.ui.bankid.bankIdConfirmVerification

import androidx.compose.ui.test.ComposeTree
import app.analytics.AnalyticsTracker.BankIdVerificationSource
import no.brarafen.sporing.controller.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BankIdConfirmVerificationActivityTest {

    @Test
    fun confirmationViewShowsTheInfoPageWithoutStartingBankId() {
        val context = RuntimeEnvironment.getApplication()
        // The null, false and true arguments are positional. The assertions below are what tie
        // this intent to the confirmation view case.
        val intent = BankIdConfirmVerificationActivity.createIntent(
            context, null, false, true, BankIdVerificationSource.PROFILE
        )
        val activity = Robolectric.buildActivity(BankIdConfirmVerificationActivity::class.java, intent).setup().get()

        val title = activity.getString(R.string.bank_id_confirm_verification_collapsing_ornament)
        // The tree dump is the failure message, so a missing title prints everything the screen
        // holds.
        assertTrue(ComposeTree.dump(activity), title in ComposeTree.texts(ComposeTree.of(activity)))
        // With the confirmation view asked for, BankID waits for the user's tap.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
