/*
 * Drives the delivery-instructions screen against the local test server. Server.start() brings the
 * server up, and its base URL is given to NetworkClients before the activity is built. One case
 * types instructions and presses the edit button, then expects RESULT_OK and the text kept in
 * DeliveryStore. The other uses a parcel number the server refuses. After the first error dialog
 * is dismissed, a second press must send again and show the refusal again.
 */
package no.brarafen.sporing.controller.ui.homeDelivery.provideDeliveryInstructions

import android.app.Activity
import androidx.compose.ui.test.ComposeTree
import app.dialog.MessageDialog
import app.prefs.DeliveryStore
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory
import testing.goOnline
import testing.waitFor
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProvideDeliveryInstructionsActivityTest {

    /**
     * Runs after every case, so a server started by one case is down before the next begins.
     */
    @After
    fun stopServer() = Server.stop()

    @Test
    fun typedInstructionsAreSentToTheServerAndKeptForTheNextVisit() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val intent = ProvideDeliveryInstructionsActivity.createIntent(RuntimeEnvironment.getApplication(), "370712345678901234")
        val activity = Robolectric.buildActivity(ProvideDeliveryInstructionsActivity::class.java, intent).setup().get()

        ComposeTree.type(activity, activity.getString(R.string.choose_parcel_locker_other_label), "Behind the shed")
        ComposeTree.click(activity, activity.getString(R.string.button_edit))
        // The instructions go to the server off the main thread; the screen closes once it accepts them.
        waitFor { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Behind the shed", DeliveryStore.getDeliveryInstructions(activity).description)
    }

    @Test
    fun afterAFailedSaveEditSendsTheInstructionsAgain() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        goOnline(RuntimeEnvironment.getApplication())
        // A parcel number the server doesn't know: it refuses every save of the instructions.
        val intent = ProvideDeliveryInstructionsActivity.createIntent(RuntimeEnvironment.getApplication(), "370700000000000000")
        val activity = Robolectric.buildActivity(ProvideDeliveryInstructionsActivity::class.java, intent).setup().get()
        // Finds the error dialog under the tag it is shown with, the MessageDialog class name, and
        // yields its view, or null while no such dialog is attached.
        fun errorDialog() = (activity.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.name) as? MessageDialog)?.view

        ComposeTree.type(activity, activity.getString(R.string.choose_parcel_locker_other_label), "Behind the shed")
        ComposeTree.click(activity, activity.getString(R.string.button_edit))
        // The dialog exists only once the refused request has come back, so the click waits for
        // its view and then presses its OK button.
        ComposeTree.click(ComposeTree.find(ComposeTree.of(waitForValue { errorDialog() }!!), activity.getString(R.string.ok)))
        // Waiting until the first dialog is gone keeps the second lookup below from finding it
        // again.
        waitFor { errorDialog() == null }

        // The user tries again: the save goes to the server once more, and its refusal is shown again.
        ComposeTree.click(activity, activity.getString(R.string.button_edit))
        // If no dialog appears after the second press, the wait yields null and the test fails
        // with a message naming the missing second save.
        val shown = ComposeTree.texts(ComposeTree.of(waitForValue { errorDialog() } ?: throw AssertionError("no second save after Edit")))
        assertTrue(shown.toString(), activity.getString(R.string.error_title) in shown && "no parcel 370700000000000000" in shown)
        assertFalse(activity.isFinishing)
    }
}
