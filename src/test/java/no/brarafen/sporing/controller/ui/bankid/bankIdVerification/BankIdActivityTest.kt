/*
 * Follows a BankID verification from the confirmation screen to the profile it returns, against
 * the local test server. Built without the confirmation view, the confirmation screen starts
 * BankIdActivity for a result. That activity launches a view intent at the server's URL. After a
 * pause and resume it finishes with a result, which is handed back to the confirmation screen. The
 * test ends when the confirmation screen's own intent holds a Profile marked as
 * BankID-authenticated.
 */
package no.brarafen.sporing.controller.ui.bankid.bankIdVerification

import android.content.Intent
import app.analytics.AnalyticsTracker.BankIdVerificationSource
import no.brarafen.sporing.controller.model.bankId.BankIdResult
import no.brarafen.sporing.controller.model.profile.Profile
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.bankid.bankIdConfirmVerification.BankIdConfirmVerificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server
import testing.freshViewModelFactory
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class BankIdActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun aBankIdSessionEndsInTheVerifiedProfile() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        // Without the confirmation view, the confirmation screen starts BankID at once.
        val confirm = Robolectric.buildActivity(
            BankIdConfirmVerificationActivity::class.java,
            BankIdConfirmVerificationActivity.createIntent(context, source = BankIdVerificationSource.PROFILE)
        ).setup().get()
        // The for-result record keeps the exact intent. That intent is reused both to build
        // BankIdActivity and to match the result delivered back later.
        val started = shadowOf(confirm).nextStartedActivityForResult
        assertEquals(BankIdActivity::class.java.name, started.intent.component?.className)
        // Empties the confirmation screen's queue of started activities, so the BankID intent is
        // no longer held there.
        shadowOf(confirm).clearNextStartedActivities()

        // Opening asks the server for a session and hands its launch URL to the BankID app.
        val controller = Robolectric.buildActivity(BankIdActivity::class.java, started.intent).setup()
        val bankId = controller.get()
        // The launch happens after the session request returns, so the test polls. peek leaves the
        // intent in place for nextStartedActivity to take on the next line.
        waitFor { shadowOf(bankId).peekNextStartedActivity() != null }
        val launch = shadowOf(bankId).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, launch?.action)
        // Passes only if the launch URL starts with the test server's base URL. dataString!!
        // throws if the launch carries no data.
        assertTrue(launch.dataString, launch.dataString!!.startsWith(NetworkClients.baseUrl))

        // Back from the BankID app, the session's result is polled and handed back.
        controller.pause().resume()
        waitFor { bankId.isFinishing }
        val result = shadowOf(bankId).resultIntent
        assertEquals(BankIdResult.SUCCESS.name, result?.getStringExtra(BankIdResult.TAG))

        // Delivers BankIdActivity's result code and result intent to the confirmation screen.
        // started.intent identifies the request they answer.
        shadowOf(confirm).receiveResult(started.intent, shadowOf(bankId).resultCode, result)
        // The confirmation screen puts the profile into its own intent, so the test polls that
        // extra rather than a result code.
        waitFor { confirm.intent.getParcelableExtra<Profile>(Profile.TAG) != null }
        assertEquals(true, confirm.intent.getParcelableExtra<Profile>(Profile.TAG)?.bankIdAuthenticated)
    }
}
