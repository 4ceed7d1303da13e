/*
 * Drives the parcel page into the AR screen under Robolectric, against a local test server. The
 * setup runs in a fixed order: a fresh view-model factory, the server's base URL, a granted camera
 * permission and saved tokens. Only then does it fetch the parcel and profile that the parcel
 * page's intent needs. Clicking the dimensions button must record a start of ViewParcelARActivity.
 * That recorded intent is then used to build the AR activity and read its Compose texts.
 */
package no.brarafen.sporing.controller.ui.ar

import android.Manifest
import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import app.background.ProfileService
import app.delivery.api.ParcelActions
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.ParcelData
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ViewParcelARActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun showInArOnTheParcelPageOpensTheArScreenWithTheParcelsDimensions() {
        freshViewModelFactory()
        // Must be set before any network call below, so that fetchParcelList and getProfile reach
        // the test server and not the default base URL.
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        // Granted on the application before the AR activity is built, so that its setup runs with
        // camera access already held.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        AuthTokenPrefs.saveTokens(context, serverToken())
        // runBlocking holds the test thread until the fetch returns. first() throws if the list
        // for this number is empty, which fails the test here rather than later on the page.
        val parcel = runBlocking { ParcelActions.fetchParcelList(context, "370712345678901234") }.first()
        // getOrThrow rethrows the failure held in the Result, so a failed profile fetch surfaces
        // at this line.
        val profile = runBlocking { ProfileService.getProfile(context) }.getOrThrow()
        val intent = PrireToActivity.createIntent(context, ParcelData(parcel, null), profile, "add_parcel")
        val page = Robolectric.buildActivity(PrireToActivity::class.java, intent).setup().get()
        // Drains the tasks that setup posted to the main looper, so the tree searched below is the
        // settled one.
        shadowOf(Looper.getMainLooper()).idle()

        ComposeTree.click(page, context.getString(R.string.parcel_dimensions_card_button_text))
        // nextStartedActivity removes the recorded intent from the queue, so it is read once and
        // kept in a local.
        val next = shadowOf(page).nextStartedActivity
        assertEquals(ViewParcelARActivity::class.java.name, next.component?.className)

        // The recorded intent is used unchanged, so the AR screen gets exactly the extras the
        // parcel page put in.
        val ar = Robolectric.buildActivity(ViewParcelARActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dump = ComposeTree.dump(ar)
        val texts = ComposeTree.texts(ComposeTree.of(ar))
        assertTrue(dump, context.getString(R.string.view_parcel_ar_heading) in texts)
        // Each check only needs some text to contain the number, so one text holding both 30 and
        // 20 satisfies both checks. The dump is the failure message, so a miss prints the whole
        // tree.
        assertTrue(dump, texts.any { "30" in it } && texts.any { "20" in it })
    }
}
