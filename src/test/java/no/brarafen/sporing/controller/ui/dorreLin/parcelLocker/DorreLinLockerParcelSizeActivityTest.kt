/*
 * Checks that continuing from the parcel-size screen with height, width and length filled in
 * starts a three-screen task stack: navigation, send, and pick-up points. It then checks that the
 * pick-up points screen lists a locker from the server. A StartedStack shadow on TaskStackBuilder
 * stores the stack's intents in a companion field when startActivities is called; the test clears
 * that field first and then waits for it to fill. The private await helper polls a read until it
 * gives a value and otherwise fails with the tree dump.
 */
package no.brarafen.sporing.controller.ui.dorreLin.parcelLocker

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import app.prefs.AuthTokenStore
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.ui.dorreLin.parcelLocker.dorreLinLockerParcelSize.DorreLinLockerParcelSizeActivity
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import server.Server
import testing.freshViewModelFactory
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [DorreLinLockerParcelSizeActivityTest.StartedStack::class])
class DorreLinLockerParcelSizeActivityTest {

    /** Robolectric records no back stack started through TaskStackBuilder; this keeps its intents. */
    @Implements(TaskStackBuilder::class)
    class StartedStack {
        @RealObject lateinit var real: TaskStackBuilder

        @Implementation
        fun startActivities(options: Bundle?) { started = real.intents.toList() }

        /**
         * The field is shared across instances and tests, so each test must reset it to null
         * before waiting on it.
         */
        companion object { var started: List<Intent>? = null }
    }

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theChosenSizeOpensTheLockersOverTheSummaryAndHome() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        StartedStack.started = null

        val size = Robolectric.buildActivity(
            DorreLinLockerParcelSizeActivity::class.java,
            DorreLinLockerParcelSizeActivity.createIntent(context, "370733333333333333")
        ).setup().get()
        await(size) { ComposeTree.findOrNull(ComposeTree.of(size), context.getString(R.string.height)) }
        ComposeTree.type(size, context.getString(R.string.height), "10")
        // The width field is found by its literal label Width, while height and length use string
        // resources.
        ComposeTree.type(size, "Width", "20")
        ComposeTree.type(size, context.getString(R.string.length), "30")
        // Idling the main looper before the click lets the typed values settle on the screen.
        shadowOf(Looper.getMainLooper()).idle()
        ComposeTree.click(size, context.getString(R.string.button_continue))

        val stack = await(size) { StartedStack.started }
        // The order matters: home first, then PrireTo, then the pick-up points on top, compared by
        // class name.
        assertEquals(
            listOf(NavigationActivity::class.java, PrireToActivity::class.java, SendPickUpPointsActivity::class.java).map { it.name },
            stack.map { it.component!!.className }
        )
        // The top intent of the stack opens the pick-up points screen directly, as the test host
        // did not start it.
        val map = Robolectric.buildActivity(SendPickUpPointsActivity::class.java, stack.last()).setup().get()
        await(map) { ComposeTree.findOrNull(ComposeTree.of(map), "Pakkeboks Storo Storsenter") }
    }

    /**
     * Both waits share this helper: it returns the value, or fails with the given activity's tree
     * dump as its message.
     */
    private fun <T> await(activity: Activity, read: () -> T?): T {
        val value = waitForValue { read() }
        assertNotNull(ComposeTree.dump(activity), value)
        return value!!
    }
}
