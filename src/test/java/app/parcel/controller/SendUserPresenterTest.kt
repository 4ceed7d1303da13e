/*
 * Prices a send order through SendUserPresenter, against the test server. A plain BaseActivity
 * hosts the presenter, with an empty ErrorState and callbacks that do nothing. The order goes from
 * Oslo 0555 to Bergen 5003 in the 0-5 weight range, and await turns the submit callback into the
 * returned price.
 */
package app.parcel.controller

import app.ui.parcel.ErrorState
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.send.SendOrder
import no.brarafen.sporing.controller.model.send.SendUser
import no.brarafen.sporing.controller.model.send.SendWeightRange
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.Server
import testing.freshViewModelFactory
import testing.await

@RunWith(RobolectricTestRunner::class)
class SendUserPresenterTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theSenderScreensOrderIsPricedByTheServer() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val presenter = SendUserPresenter(activity, ErrorState(), {}, {})
        // 14900 is the 0-5 range's price that the expected total starts from.
        val order = SendOrder(
            sender = SendUser(name = "Kari Nordmann", postalCode = "0555", city = "OSLO"),
            receiver = SendUser(name = "Ola Nordmann", postalCode = "5003", city = "BERGEN"),
            sendWeightPrice = SendWeightRange(5, 14900, "0-5", "PARCEL", listOf("Opptil 5 kg"), emptyList(), "Inntil 5 kg")
        )

        // it!! fails the test if the callback hands back null instead of a price.
        val price = await { done -> presenter.submitSendOrder(order) { done(it!!) } }

        // 0-5 kg 14900, small size -4000, Oslo to Bergen +3000
        assertEquals(13900, price.totalPrice.priceInOre)
    }
}
