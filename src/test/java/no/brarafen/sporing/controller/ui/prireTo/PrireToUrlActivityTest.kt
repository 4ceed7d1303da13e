/*
 * Robolectric tests for PrireToUrlActivity. The first test writes the app's stored state, builds
 * the activity from a parcel-number intent, waits until it starts another activity and checks that
 * this activity is PrireToActivity. The second test asks the package manager which activities
 * accept browsable VIEW links. It checks that a tracking-host link resolves only to
 * PrireToUrlActivity and that the same path on another host resolves to nothing.
 */
package no.brarafen.sporing.controller.ui.prireTo

import android.content.Intent
import android.net.Uri

import no.brarafen.sporing.controller.model.configuration.AppConfig
import no.brarafen.sporing.controller.model.configuration.RecommendedVersion
import no.brarafen.sporing.controller.model.configuration.RequiredVersion
import no.brarafen.sporing.controller.preference.AppConfigPrefs
import app.prefs.AuthTokenStore
import app.prefs.PushPreferences
import no.brarafen.sporing.controller.App
import testing.serverToken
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
import testing.waitFor
import testing.goOnline

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PrireToUrlActivityTest {

    /**
     * Stops the server a test started, after every test in the class.
     */
    @After
    fun stopServer() = Server.stop()

    @Test
    fun theNotificationIntentLooksTheParcelUpAndOpensTheParcelPage() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        PushPreferences.instance.setPushInfoShown(context)
        // Stored before buildActivity, because setup() runs the activity's create, start and
        // resume in one go; both the recommended and the required version are "1".
        AppConfigPrefs.writeToPreferences(context, AppConfig(RecommendedVersion("1", ""), RequiredVersion("1", "")))
        goOnline(context)

        val intent = PrireToUrlActivity.createIntent(context, "370755555555555555")
        val activity = Robolectric.buildActivity(PrireToUrlActivity::class.java, intent).setup().get()
        // The lookup finishes after setup returns, so the test polls. peekNextStartedActivity
        // leaves the intent queued for the read below.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        val next = shadowOf(activity).nextStartedActivity
        // The safe calls turn a missing intent into a null class name, so the assertion fails
        // instead of throwing.
        assertEquals(PrireToActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun theLinkFilterTakesATrackingLinkAndNotAnotherSites() {
        val packageManager = RuntimeEnvironment.getApplication().packageManager
        // Resolves a browsable ACTION_VIEW intent for the link against the manifest's intent
        // filters and returns the matching activity names; flag 0 adds no match options.
        fun handlers(link: String) = packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE), 0
        ).map { it.activityInfo.name }

        assertEquals(listOf(PrireToUrlActivity::class.java.name), handlers("https://tracking.example/sporing.html?q=370755555555555555"))
        // Same path and query as the line above, on a different host: the filter must also match
        // on host, not only on path.
        assertEquals(emptyList<String>(), handlers("https://shop.example/sporing.html?q=370755555555555555"))
    }
}
