package no.brarafen.sporing.controller.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory
import testing.waitFor
import testing.goOnline

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ParcelDetailActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun opensFromTheParcelListsIntentAndShowsTheParcelsEventsFromTheServer() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        goOnline(context)
        val intent = ParcelDetailActivity.newIntent(
            context, ParcelDetailActivity.CalledFrom.ListView, ParcelListItem("370712345678901234")
        )
        val activity = Robolectric.buildActivity(ParcelDetailActivity::class.java, intent).setup().get()
        val events = activity.findViewById<RecyclerView>(R.id.recyclerviewDetail)
        waitFor { events.adapter != null }
        events.measure(0, 0)
        events.layout(0, 0, 1080, 1920)

        assertEquals(3, events.adapter!!.itemCount)
        // Newest first: the parcel can be picked up.
        assertEquals("Sendingen kan hentes", events.getChildAt(0).findViewById<TextView>(R.id.titleTextview).text.toString())
    }
}
