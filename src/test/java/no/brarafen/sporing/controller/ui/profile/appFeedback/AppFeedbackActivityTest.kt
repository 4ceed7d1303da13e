/*
 * Checks that the feedback button in AppFeedbackActivity starts a chooser whose wrapped e-mail
 * intent is addressed to the app_feedback_email string. The activity is built against a started
 * test server and the main looper is drained so the Compose content exists. The button is then
 * found by its text and clicked, and the started intent is unwrapped to read the first recipient.
 */
package no.brarafen.sporing.controller.ui.profile.appFeedback

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppFeedbackActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theFeedbackButtonOpensAnEmailToTheFeedbackAddress() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AppFeedbackActivity::class.java, AppFeedbackActivity.createIntent(context)).setup().get()
        // Runs queued main-thread work so the composed tree exists before ComposeTree.click looks
        // up the button text.
        shadowOf(Looper.getMainLooper()).idle()

        ComposeTree.click(activity, context.getString(R.string.app_feedback_string_5))
        // Drains the work the click posted before the started activities are read.
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = shadowOf(activity).nextStartedActivity
        // The started intent is a chooser and the real e-mail intent sits in its EXTRA_INTENT; !!
        // fails the test if it is missing.
        val email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The tree dump is the failure message, so a mismatch shows the whole screen; only the
        // first recipient is compared.
        assertEquals(ComposeTree.dump(activity), context.getString(R.string.app_feedback_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }
}
