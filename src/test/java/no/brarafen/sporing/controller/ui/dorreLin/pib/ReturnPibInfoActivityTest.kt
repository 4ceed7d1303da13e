/*
 * Checks that choosing a post office on the return PIB info screen starts the pick-up points
 * screen, and that this screen lists a post-in-shop point from the server. The test signs in with
 * the server token and waits for the description text before clicking. It takes the started intent
 * from the activity's shadow and builds the map activity from it. await polls a read until it
 * yields a value and otherwise fails with the given activity's tree dump.
 */
package no.brarafen.sporing.controller.ui.dorreLin.pib

import android.app.Activity
import androidx.compose.ui.test.ComposeTree
import app.prefs.AuthTokenStore
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.ui.dorreLin.pib.returnPibInfo.ReturnPibInfoActivity
import no.brarafen.sporing.controller.ui.prireTo.sendMap.SendPickUpPointsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ReturnPibInfoActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun choosingAPostOfficeOpensThePickUpPointsWhereTheParcelCanBeHandedIn() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())

        val info = Robolectric.buildActivity(
            ReturnPibInfoActivity::class.java, ReturnPibInfoActivity.createIntent(context, "370733333333333333")
        ).setup().get()
        // Waiting on the description makes sure the screen has composed before the post office
        // button is clicked.
        await(info) { ComposeTree.findOrNull(ComposeTree.of(info), context.getString(R.string.pib_desc)) }

        ComposeTree.click(info, context.getString(R.string.title_select_post_office))
        val mapIntent = await(info) { shadowOf(info).nextStartedActivity }
        // The class name check proves the click led to the pick-up points screen before that same
        // intent is used to open it.
        assertEquals(SendPickUpPointsActivity::class.java.name, mapIntent.component!!.className)

        val map = Robolectric.buildActivity(SendPickUpPointsActivity::class.java, mapIntent).setup().get()
        await(map) { ComposeTree.findOrNull(ComposeTree.of(map), "Post i Butikk Kiwi Grünerløkka") }
    }

    private fun <T> await(activity: Activity, read: () -> T?): T {
        val value = waitForValue { read() }
        assertNotNull(ComposeTree.dump(activity), value)
        return value!!
    }
}
