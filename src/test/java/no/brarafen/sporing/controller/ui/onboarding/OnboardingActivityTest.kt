/*
 * Drives the first launch from the splash screen through onboarding and sign-in against Server,
 * then checks where a later launch goes. Before each test, a fresh view-model factory is set up,
 * NetworkClients is pointed at a newly started server, and the device is marked online.
 * onboardingFromSplash asserts that the splash routes to onboarding. deliverRedirect feeds the
 * browser's login redirect back into the running onboarding through newIntent. A successful
 * sign-in must store a refresh token and the onboarding-seen flag. A refused code must leave both
 * unset and keep the activity open.
 */
package no.brarafen.sporing.controller.ui.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.SplashActivity
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import no.brarafen.sporing.controller.utils.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory
import testing.goOnline
import testing.signInRedirect
import testing.waitFor
import testing.waitForValue
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OnboardingActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() {
        freshViewModelFactory()
        // The base URL is set before any activity starts, so every client in the test talks to
        // this server.
        NetworkClients.baseUrl = Server.start()
        goOnline(context)
    }

    @After
    fun stopServer() = Server.stop()

    @Test
    fun aFreshStartSignsInThroughTheOnboardingAndTheNextStartGoesHome() {
        val onboarding = onboardingFromSplash()
        val activity = onboarding.get()
        // Index 0's title must be shown as soon as the screen opens. For indexes 1 and 2,
        // ComposeTree.type is called with the labels "page i/3" and "page i+1/3" before that
        // page's title is looked up.
        listOf(R.string.onboarding_track_title, R.string.onboarding_pick_up_title, R.string.onboarding_send_title).forEachIndexed { i, title ->
            if (i > 0) ComposeTree.type(activity, "page $i/3", "page ${i + 1}/3")
            assertNotNull(ComposeTree.dump(activity), ComposeTree.findOrNull(ComposeTree.of(activity), context.getString(title)))
        }

        ComposeTree.click(activity, context.getString(R.string.onboarding_label_resource))
        // waitForValue polls until onboarding has started something, and the !! fails the test if
        // it gives up with null.
        val signInPage = waitForValue { shadowOf(activity).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW, signInPage.action)
        // signInRedirect takes the sign-in page URL and returns a redirect, which must use the
        // app's tracking-app login scheme and carry a code.
        val redirect = signInRedirect(signInPage.dataString!!)
        assertTrue(redirect, redirect.startsWith("tracking-app://login?code="))
        deliverRedirect(onboarding, redirect)

        val home = waitForValue { shadowOf(activity).nextStartedActivity }
        assertEquals(NavigationActivity::class.java.name, home?.component?.className)
        assertTrue(AuthTokenPrefs.hasRefreshToken(context))
        assertTrue(PreferenceHelper.getHasSeenOnboarding(context))
        // A second splash launch must route to the NavigationActivity in the activity package,
        // which is a different class from the ui.navigation one checked above.
        assertEquals(no.brarafen.sporing.controller.activity.NavigationActivity::class.java.name, nextScreenFromSplash())
    }

    @Test
    fun aCodeTheServerRefusesShowsTheErrorAndStaysOnTheOnboarding() {
        val onboarding = onboardingFromSplash()
        val activity = onboarding.get()

        // This code was never issued by the server, so the server refuses the sign-in.
        deliverRedirect(onboarding, "tracking-app://login?code=not-issued&state=s")

        // The refused code brings up the no-internet/outdated-data message, and the test waits for
        // it before asserting that nothing started and nothing was stored.
        val error = context.getString(R.string.error_no_internet_data_outdated_message)
        waitFor { ComposeTree.findOrNull(ComposeTree.of(activity), error) != null }
        assertNotNull(ComposeTree.dump(activity), ComposeTree.findOrNull(ComposeTree.of(activity), error))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertFalse(AuthTokenPrefs.hasRefreshToken(context))
        assertFalse(PreferenceHelper.getHasSeenOnboarding(context))
    }

    private fun onboardingFromSplash(): ActivityController<OnboardingActivity> {
        val next = nextIntentFromSplash()
        assertEquals(OnboardingActivity::class.java.name, next?.component?.className)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup()
        // Idling the main looper runs the work posted during setup, so the first page is composed
        // before the test reads the tree.
        shadowOf(Looper.getMainLooper()).idle()
        return onboarding
    }

    /** The browser hands the sign-in page's redirect to the app that claims it: the running onboarding. */
    private fun deliverRedirect(onboarding: ActivityController<OnboardingActivity>, redirect: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Checks that the manifest resolves this browsable VIEW intent to OnboardingActivity, so
        // that a real browser would hand the redirect back to the same screen.
        assertEquals(OnboardingActivity::class.java.name, context.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        onboarding.newIntent(intent)
    }

    private fun nextScreenFromSplash(): String? = nextIntentFromSplash()?.component?.className

    private fun nextIntentFromSplash(): Intent? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Polls for up to 10 seconds. Each round advances the main looper by 100 ms so delayed
        // splash work can run, then checks for a started activity, then sleeps 20 ms so background
        // threads can progress. It returns null if nothing starts in time.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}
