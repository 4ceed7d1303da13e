/*
 * Drives the add-parcel screen end to end against the local server. The test builds the screen
 * with the intent the parcel list uses, types a number, fires the keyboard's search action and
 * waits for the screen to finish. It then checks both the result handed back to the caller and the
 * parcel ParcelDao stores. A pass needs the lookup, the result intent and the local save to agree
 * on the same number.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.dao.ParcelDao
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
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
import testing.freshViewModelFactory
import testing.texts
import server.Server
import testing.waitFor
import testing.goOnline

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AddParcelActivityTest {

    /**
     * Runs after each test, pass or fail, so the server started inside a test never outlives it.
     */
    @After
    fun stopServer() = Server.stop()

    @Test
    fun anEnteredParcelNumberIsFoundOnTheServerAndAdded() {
        freshViewModelFactory()
        // The base URL from Server.start is assigned before the activity is built, so the screen's
        // lookups go to this server.
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        goOnline(context)
        // The intent the parcel list builds for its add button.
        val intent = Intent(context, AddParcelActivity::class.java)
            .putExtras(Bundle().apply { putSerializable("key_parcel_list_item_add_direction", ParcelDirection.RECEIVE) })
        val activity = Robolectric.buildActivity(AddParcelActivity::class.java, intent).setup().get()

        // The scan button is labelled.
        assertEquals(listOf(activity.getString(R.string.scan_barcode)), texts(activity.findViewById(R.id.scanBarcodeButtonLayout)))
        val input = activity.findViewById<EditText>(R.id.searchview)
        input.setText("370711111111111111")
        // onEditorAction with IME_ACTION_SEARCH is the call the keyboard's search key makes, so it
        // runs the screen's editor-action listener.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { activity.isFinishing }

        // RESULT_OK and the parcelListItem extra are what the caller reads back, and the number
        // must come through unchanged from the input.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val added = shadowOf(activity).resultIntent.getParcelableExtra<ParcelListItem>("parcelListItem")!!
        assertEquals("370711111111111111", added.parcelNumber)
        assertTrue(ParcelDao.getParcels(context).any { it.parcelNumber == "370711111111111111" })
    }
}
