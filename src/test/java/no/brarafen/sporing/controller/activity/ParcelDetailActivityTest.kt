/*
 * Robolectric tests that drive ParcelDetailActivity against the local Server and then check either
 * the screen or the parcel as the server now stores it. signIn calls freshViewModelFactory, points
 * NetworkClients at a newly started Server, goes online and saves the server's token. open builds
 * the activity from the same kind of intent the parcel list sends, and returns once its event list
 * has an adapter. choose taps the options button and then the sheet entry with a given title, and
 * confirm presses the positive button of the latest dialog. The @After hook stops the server after
 * every test.
 */
package no.brarafen.sporing.controller.activity

import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.AskCancelShipmentBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.DalraBexBottomSheet
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.view.ParcelOptionView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.Server
import testing.freshViewModelFactory
import testing.goOnline
import testing.rows
import testing.texts
import testing.serverGet
import testing.serverParcel
import testing.serverToken
import testing.waitFor
import testing.waitForValue

/**
 * App is the application class here, unlike the barcode and pick-up point tests, because these
 * tests need the app's own startup and network setup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ParcelDetailActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun opensFromTheParcelListsIntentAndShowsTheParcelsEventsFromTheServer() {
        val activity = open("370712345678901234")
        val events = activity.findViewById<RecyclerView>(R.id.recyclerviewDetail)
        waitFor { events.adapter != null }
        // Measuring with unspecified specs (0, 0) and laying the list out at 1080x1920 makes the
        // RecyclerView bind its first rows as child views, which getChildAt(0) reads below;
        // without a layout pass there may be no children.
        events.measure(0, 0)
        events.layout(0, 0, 1080, 1920)

        // The server's seed gives this parcel three events, and child 0 is the newest, so its
        // title is the pick-up state.
        assertEquals(3, events.adapter!!.itemCount)
        // Newest first: the parcel can be picked up.
        assertEquals("Sendingen kan hentes", events.getChildAt(0).findViewById<TextView>(R.id.titleTextview).text.toString())
    }

    @Test
    fun aCollectableParcelTappedInTheViewsListShowsItCanBePickedUp() {
        // The seed's parcel with pick-up code 4711, from the Nettbutikken AS.
        signIn()
        // The parcel is reached through the real list here, not through open, so the intent under
        // test is the one NavigationActivity builds.
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // The receive page fills asynchronously, so the test polls until a row's texts include the
        // sender name; !! fails the test if no such row turns up.
        val row = waitForValue { rows(navigation.findViewById(R.id.receive_page)).firstOrNull { "Nettbutikken AS" in texts(it.itemView) } }!!
        row.itemView.performClick()
        // Robolectric records a started activity instead of launching it, so the test builds
        // ParcelDetailActivity itself from the intent the row click started for result.
        val activity = Robolectric.buildActivity(ParcelDetailActivity::class.java, shadowOf(navigation).nextStartedActivityForResult.intent).setup().get()
        val status = activity.bindingContent.parcelHeaderItem.subtitleTextview
        // The pick-up code is filled in only after the server answers, so waiting for it also
        // ensures the status subtitle is set before it is read.
        waitFor { activity.findViewById<TextView>(R.id.pickupcode_textview).text == "4711" }

        assertEquals(activity.getString(R.string.collectable), status.text.toString())
        assertEquals("4711", activity.findViewById<TextView>(R.id.pickupcode_textview).text.toString())
    }

    @Test
    fun renamingFromTheOptionsSheetStoresTheNameOnTheServer() {
        val activity = open("370712345678901234")
        choose(activity, R.string.rename)
        // The rename option opens an AlertDialog whose custom view holds custom_name_edit_text.
        val dialog = waitForValue { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        dialog.findViewById<EditText>(R.id.custom_name_edit_text)!!.setText("Vinterjakke")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The rename reaches the server asynchronously, so the test polls the stored parcel until
        // the name appears and then asserts exact equality.
        waitFor { serverParcel("370712345678901234").get("userChosenName").toString().contains("Vinterjakke") }

        assertEquals("Vinterjakke", serverParcel("370712345678901234").get("userChosenName").asString)
    }

    @Test
    fun archivingFromTheOptionsSheetArchivesTheParcelOnTheServer() {
        val activity = open("370712345678901234")
        choose(activity, R.string.archive)
        // Archive and delete each ask for confirmation in an AlertDialog before anything is sent
        // to the server.
        confirm()
        waitFor { serverParcel("370712345678901234").get("status").asString == "ARCHIVED_BY_USER" }

        assertEquals("ARCHIVED_BY_USER", serverParcel("370712345678901234").get("status").asString)
    }

    @Test
    fun deletingFromTheOptionsSheetStopsTheServerTrackingTheParcel() {
        val activity = open("370712345678901234")
        choose(activity, R.string.delete)
        confirm()
        // Deleting finishes the detail screen, so the test waits for that before it reads the list
        // endpoint.
        waitFor { activity.isFinishing }

        // The whole JSON text of the list is searched, so the number must appear nowhere in it, in
        // any field.
        assertFalse(serverGet("api/receive/web/mykollis.json").toString().contains("370712345678901234"))
    }

    @Test
    fun cancellingTheShipmentSendsTheParcelBackOnTheServer() {
        // The seed parcel offers early return, and the user is its recipient.
        val activity = open("370712345678901234")
        choose(activity, R.string.cancel_shipment_title)
        // Fragment transactions commit asynchronously, so the test polls for the view of the sheet
        // found under AskCancelShipmentBottomSheet.TAG.
        val ask = waitForValue { activity.supportFragmentManager.findFragmentByTag(AskCancelShipmentBottomSheet.TAG)?.view }!!
        ask.findViewById<Button>(R.id.confirm_button).performClick()
        waitFor { serverParcel("370712345678901234").get("status").asString == "RETURN_UNDERWAY" }

        assertEquals("RETURN_UNDERWAY", serverParcel("370712345678901234").get("status").asString)
    }

    /**
     * The base URL is set before the token is saved and before any screen is built, so every
     * request in the test goes to this server.
     */
    private fun signIn() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        goOnline(RuntimeEnvironment.getApplication())
        AuthTokenPrefs.saveTokens(RuntimeEnvironment.getApplication(), serverToken())
    }

    private fun open(number: String): ParcelDetailActivity {
        signIn()
        val context = RuntimeEnvironment.getApplication()
        val intent = ParcelDetailActivity.newIntent(context, ParcelDetailActivity.CalledFrom.ListView, ParcelListItem(number))
        val activity = Robolectric.buildActivity(ParcelDetailActivity::class.java, intent).setup().get()
        // Waiting for the adapter means the activity has its first data, so the callers can act on
        // it straight away.
        waitFor { activity.findViewById<RecyclerView>(R.id.recyclerviewDetail).adapter != null }
        return activity
    }

    /** Opens the parcel's options sheet and taps the option with this title. */
    private fun choose(activity: ParcelDetailActivity, title: Int) {
        activity.findViewById<Button>(R.id.options_card_btn).performClick()
        // The options sheet is found by DalraBexBottomSheet.TAG, and its root view has to be a
        // ViewGroup, because the options are read from it as direct children.
        val sheet = waitForValue { (activity.supportFragmentManager.findFragmentByTag(DalraBexBottomSheet.TAG) as? DialogFragment)?.view as? android.view.ViewGroup }!!
        // Only direct children of the sheet that are ParcelOptionView are searched, and the one
        // picked is the one whose title text equals the string resource; a nested or renamed
        // option would never be found.
        val option = waitForValue {
            (0 until sheet.childCount).map { sheet.getChildAt(it) }.filterIsInstance<ParcelOptionView>()
                .firstOrNull { it.findViewById<TextView>(R.id.parcel_option_title).text == activity.getString(title) }
        }!!
        option.performClick()
    }

    /** Confirms the dialog the option opened. */
    private fun confirm() {
        val dialog = waitForValue { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}
