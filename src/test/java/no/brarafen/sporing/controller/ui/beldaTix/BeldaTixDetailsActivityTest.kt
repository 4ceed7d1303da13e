/*
 * Two tests of the customs details screen against the local test server. The first fills the local
 * parcel store through ParcelsUpdater and opens the details with one stored parcel. It waits for a
 * tax label that appears only once the profile has loaded. The second goes from the parcel page's
 * customs button to the details and pays at the card terminal twice. With the payment left unpaid
 * on the server, the status stays OPEN and a MessageDialog appears. After Server.markPaid, the
 * completed sheet shows and the status becomes PAID.
 */
package no.brarafen.sporing.controller.ui.beldaTix

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ComposeTree
import app.background.ProfileService
import app.delivery.api.ParcelActions
import app.dialog.MessageDialog
import app.parcel.ParcelRepository
import app.prefs.AuthTokenStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.beldaTix.BeldaTixStatus
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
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
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import server.Server
import testing.freshViewModelFactory
import updater.ParcelsUpdater
import testing.goOnline
import testing.waitFor
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BeldaTixDetailsActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun showsTheCustomsOfTheParcelItIsOpenedWith() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        // Saved before any request, so the updater and the profile load run with the server's
        // tokens.
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        val parcelData = runBlocking {
            withContext(Dispatchers.IO) {
                // The two empty lambdas are callbacks this test ignores. getOrThrow fails the test
                // if the update failed, before the store is read.
                ParcelsUpdater.update(context, CacheMode.FORCE_UPDATE, {}, {}).getOrThrow()
                // single() requires exactly one stored parcel with this number and throws on none
                // or on several.
                ParcelRepository.fetchParcels(context, ParcelDbQuery(parcelNumbers = listOf("370744444444444444"))).single()
            }
        }

        val activity = Robolectric.buildActivity(
            BeldaTixDetailsActivity::class.java, BeldaTixDetailsActivity.newIntent(context, parcelData)
        ).setup().get()

        // The profile arrives from a background thread; the details show once it is there.
        var texts = ""
        // The lambda records the joined texts and then reports whether they hold the tax label.
        // When the wait ends, texts therefore holds the tree that passed.
        waitFor { texts = ComposeTree.texts(ComposeTree.of(activity)).joinToString(); "Merverdiavgift" in texts }
        assertTrue(ComposeTree.dump(activity), "Headphones" in texts && "Merverdiavgift" in texts)
    }

    @Test
    fun customsOpenedFromTheParcelPageArePaidOnlyOnceTheOrderIsPaid() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        goOnline(context)
        // A local function, so every call fetches the parcel again. The status read after each
        // payment attempt is then current, not the first copy.
        fun parcel() = runBlocking { ParcelActions.fetchParcelList(context, "370744444444444444") }.first()
        val profile = runBlocking { ProfileService.getProfile(context) }.getOrThrow()
        val page = Robolectric.buildActivity(PrireToActivity::class.java,
            PrireToActivity.createIntent(context, ParcelData(parcel(), null), profile, "add_parcel")).setup().get()
        val customs = context.getString(R.string.critical_info_customs_button)
        // The customs button appears only after loading finishes, so the tree is polled before the
        // click.
        waitFor { ComposeTree.findOrNull(ComposeTree.of(page), customs) != null }
        ComposeTree.click(page, customs)
        val details = Robolectric.buildActivity(BeldaTixDetailsActivity::class.java,
            waitForValue { shadowOf(page).nextStartedActivity }).setup().get()

        // The seed's saved card is preselected; paying opens the card terminal.
        fun payAtTheTerminal(markPaid: Boolean) {
            // Each call taps confirm and takes the terminal intent. When markPaid is set, it marks
            // the payment on the server before returning RESULT_OK. RESULT_OK is sent in both
            // calls, so only the server's state decides the outcome.
            val confirm = context.getString(R.string.payment_confirm_purchase)
            waitFor { ComposeTree.findOrNull(ComposeTree.of(details), confirm) != null }
            ComposeTree.click(details, confirm)
            val terminal = waitForValue { shadowOf(details).nextStartedActivity }!!
            // The payment id is the text after the last slash of the url extra, so a url ending in
            // "/p7" marks "p7". A url with no slash passes whole.
            if (markPaid) Server.markPaid(terminal.getStringExtra("url")!!.substringAfterLast('/'))
            shadowOf(details).receiveResult(terminal, Activity.RESULT_OK, Intent())
        }

        payAtTheTerminal(markPaid = false)
        // Although the terminal returned RESULT_OK, the unpaid server makes the details screen add
        // a MessageDialog, found by its class-name tag.
        waitFor { details.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.name) != null }
        // customsTax!! throws if the refetched parcel carries no customs tax at all.
        assertEquals(BeldaTixStatus.OPEN, parcel().customsTax!!.status)

        payAtTheTerminal(markPaid = true)
        // Paid, the page shows the payment completed sheet.
        val completed = context.getString(R.string.prire_to_payment_completed_bottom_sheet_string_2)
        waitFor { ComposeTree.findOrNull(ComposeTree.of(details), completed) != null }
        // Read from a fresh fetch, so PAID comes from the server after the second payment.
        assertEquals(BeldaTixStatus.PAID, parcel().customsTax!!.status)
    }
}
