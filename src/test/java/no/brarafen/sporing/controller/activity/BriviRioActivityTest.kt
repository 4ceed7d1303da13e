/*
 * Fetches the send prices from the local server through SendeManager, then opens the BriviRio
 * screen with them and checks the price list it draws. The list must have one child per weight
 * price. The first child reads as up to 5 with a price from 149, built from the same string
 * resources the screen formats with.
 */
package no.brarafen.sporing.controller.activity

import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.manager.SendeManager
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Server
import testing.freshViewModelFactory

@RunWith(RobolectricTestRunner::class)
class BriviRioActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun parcelScreenListsTheServersWeightRangesWithTheirPrices() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        // runBlocking waits for the fetch and passes its own coroutine scope. data!! fails the
        // test at once if the call returned no data.
        val prices = runBlocking { SendeManager.getSendePrices(context, this) }.data!!.sendeWeightPrices

        val activity = Robolectric.buildActivity(BriviRioActivity::class.java, BriviRioActivity.newIntent(context, prices))
            .setup().get()

        val options = activity.findViewById<LinearLayout>(R.id.price_list)
        assertEquals(prices.sendeWeightPrices.size, options.childCount)
        val first = options.getChildAt(0)
        assertEquals(context.getString(R.string.up_to, "5"), first.findViewById<TextView>(R.id.sende_option_title).text)
        assertEquals(context.getString(R.string.from_sende_value, "149"), first.findViewById<TextView>(R.id.sende_option_value).text)
    }
}
