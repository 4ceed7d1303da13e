/*
 * Drives the discount-code consent screen opened from the home banner's yes button and checks both
 * of its effects: the consent flag is stored, and the code list then shows the server's code.
 * Before the activity exists, the test signs in with the server token and force-updates parcels on
 * the IO dispatcher, so the stored parcels carry the code the list later shows. The server is
 * stopped after the test.
 */
package no.brarafen.sporing.controller.ui.discountCode.consent

import androidx.compose.ui.test.ComposeTree
import app.prefs.AuthTokenStore
import app.prefs.DiscountCodeConsentStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.ui.discountCode.list.ListDiscountCodesActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Server
import testing.serverToken
import testing.waitFor
import updater.ParcelsUpdater

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DiscountCodeConsentActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun acceptingFromTheHomeBannerStoresTheConsentAndOpensTheServersDiscountCodes() {
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        // getOrThrow makes a failed sync fail the test here rather than later as a missing code;
        // the two empty lambdas passed to the update do nothing.
        runBlocking { withContext(Dispatchers.IO) { ParcelsUpdater.update(context, CacheMode.FORCE_UPDATE, {}, {}).getOrThrow() } }
        val intent = DiscountCodeConsentActivity.createIntent(context, DiscountCodeConsentActivity.ConsentSource.BUTTON_YES)
        val activity = Robolectric.buildActivity(DiscountCodeConsentActivity::class.java, intent).setup().get()
        // The collapsing ornament text proves the consent screen rendered before its button is
        // clicked.
        assertTrue(activity.getString(R.string.discount_code_consent_collapsing_ornament) in ComposeTree.texts(ComposeTree.of(activity)))

        ComposeTree.click(activity, activity.getString(R.string.discount_code_consent_string_4))

        assertTrue(DiscountCodeConsentStore.INSTANCE.hasDiscountCodeConsent(context))
        // The consent opens the home screen with the discount codes on top (a task stack, which
        // the test host does not record as started): the codes show the server's parcel's code.
        val list = Robolectric.buildActivity(ListDiscountCodesActivity::class.java, ListDiscountCodesActivity.createIntent(context)).setup().get()
        var texts = ""
        // waitFor repeats the block until it is true; each pass rereads the tree and keeps the
        // joined texts, so the final assertion can report them.
        waitFor { texts = ComposeTree.texts(ComposeTree.of(list)).joinToString(); "LOPE20" in texts }
        assertTrue(ComposeTree.dump(list), "LOPE20" in texts)
    }
}
