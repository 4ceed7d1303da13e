/*
 * Drives the app's Views screens under Robolectric, signed in against the test Server, and checks
 * what the parcel lists show and which screens their actions start. Each test builds every
 * activity itself from the intent the previous screen queued. It passes results back by calling
 * receiveResult on the shadows, innermost screen first. waitFor and waitForValue idle until a
 * condition holds or a value appears. The server is stopped after every test.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.ui.deliveryOptions.DeliveryOptionsActivity
import no.brarafen.sporing.controller.view.ParcelListPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.Server
import testing.rows
import testing.serverGet
import testing.signedInOnline
import testing.texts
import testing.waitFor
import testing.openDetailsFromViewsList
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ViewsParcelListsAndActionsTest {

    @After
    fun stopServer() = Server.stop()

    /**
     * Flattens the texts of every row's item view into one list, so a membership check or a count
     * covers the whole page; it is recomputed on each call, so it reflects what the page shows at
     * that moment.
     */
    private fun shownTexts(page: ParcelListPage) = rows(page).flatMap { texts(it.itemView) }

    @Test
    fun theOutgoingPageListsTheSentParcelsAndTheIncomingPageTheReceivedOnes() {
        signedInOnline()
        // setup() takes the activity through create, start and resume, so both pages exist in its
        // view tree at once.
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val received = navigation.findViewById<ParcelListPage>(R.id.receive_page)
        val sent = navigation.findViewById<ParcelListPage>(R.id.send_page)
        // Waits until both pages have loaded from the server, using one known text per page;
        // reading earlier could see empty lists.
        waitFor { "Joggesko" in shownTexts(received) && "Ola Nordmann" in shownTexts(sent) }

        // The seed's two sent parcels (from the user, named by their recipients) on the outgoing page, the received ones on the incoming page.
        assertEquals(shownTexts(sent).toString(), 2, shownTexts(sent).count { it == "Ola Nordmann" || it == "Nettbutikken AS" })
        assertFalse(shownTexts(sent).toString(), "Joggesko" in shownTexts(sent))
        assertTrue(shownTexts(received).toString(), "Nettbutikken AS" in shownTexts(received))
        assertFalse(shownTexts(received).toString(), "Ola Nordmann" in shownTexts(received))
    }

    @Test
    fun theViewsDetailsStartHomeDeliveryFromTheServersActions() {
        // The seed's parcel from Møbelhuset may be ordered home (its feature gives the older format's order actions).
        val details = openDetailsFromViewsList("Møbelhuset")
        // The link gets a click listener only once the server's actions have arrived, so a click
        // before that would do nothing.
        val order = details.bindingContent.orderHomeDeliveryLink
        waitFor { order.hasOnClickListeners() }
        order.performClick()
        // Polls until the details screen has queued an activity started for result, and takes its
        // intent.
        val intent = waitForValue { shadowOf(details).nextStartedActivityForResult?.intent }!!
        assertEquals(DeliveryOptionsActivity::class.java.name, intent.component?.className)
        // The options screen is built from that same intent, so it gets the extras the details
        // screen passed.
        val options = Robolectric.buildActivity(DeliveryOptionsActivity::class.java, intent).setup().get()
        // The inside-door option stands only with the server's inside-door action.
        assertTrue(ComposeTree.dump(options), options.getString(R.string.inside_door) in ComposeTree.texts(ComposeTree.of(options)))
    }

    @Test
    fun anInsideDoorHomeDeliverysReceiptSetsTheDoorCodeThatTheServerStores() {
        // From Møbelhuset's details: home delivery inside the door (the seed's lock profile), paid with the saved card.
        signedInOnline()
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // Opens the row by hand instead of through openDetailsFromViewsList, so the test keeps the
        // controller it needs to pause and resume the details.
        waitForValue { rows(navigation.findViewById(R.id.receive_page)).firstOrNull { "Møbelhuset" in texts(it.itemView) } }!!.itemView.performClick()
        val detailsController = Robolectric.buildActivity(ParcelDetailActivity::class.java, shadowOf(navigation).nextStartedActivityForResult.intent).setup()
        val details = detailsController.get()
        waitFor { details.bindingContent.orderHomeDeliveryLink.hasOnClickListeners() }
        details.bindingContent.orderHomeDeliveryLink.performClick()
        val toOptions = waitForValue { shadowOf(details).nextStartedActivityForResult?.intent }!!
        // The details screen stays paused while the later screens run, and is resumed only after
        // every result has been handed back.
        detailsController.pause()
        val options = Robolectric.buildActivity(DeliveryOptionsActivity::class.java, toOptions).setup().get()
        ComposeTree.click(options, options.getString(R.string.inside_door))
        ComposeTree.click(options, options.getString(R.string._continue))
        val toHome = waitForValue { shadowOf(options).nextStartedActivityForResult?.intent }!!
        val home = Robolectric.buildActivity(HomeDeliveryActivity::class.java, toHome).setup().get()
        waitFor { home.findViewById<Button>(R.id.pay_btn).hasOnClickListeners() }
        home.findViewById<Button>(R.id.pay_btn).performClick()
        // Skips started activities without a url extra; the payment intent carries one, and its
        // last path segment is the transaction id the server knows.
        val payment = waitForValue { shadowOf(home).nextStartedActivityForResult?.intent?.takeIf { it.hasExtra("url") } }!!
        // Marked paid before the OK result is delivered, so the server will accept finishing the
        // order.
        Server.markPaid(payment.getStringExtra("url")!!.substringAfterLast('/'))
        shadowOf(home).receiveResult(payment, Activity.RESULT_OK, Intent())
        val toReceipt = waitForValue { shadowOf(home).nextStartedActivityForResult?.intent }!!
        val receipt = Robolectric.buildActivity(HomeDeliveryReceiptActivity::class.java, toReceipt).setup().get()
        // The set-code button must be shown before it is clicked; the click sets the receipt's
        // result, which the next lines forward.
        receipt.findViewById<Button>(R.id.set_code_btn).apply { assertTrue(isShown) }.performClick()

        // The receipt's result goes back through home delivery and the options to the details, which open the code screen.
        shadowOf(home).receiveResult(toReceipt, shadowOf(receipt).resultCode, shadowOf(receipt).resultIntent)
        shadowOf(options).receiveResult(toHome, shadowOf(home).resultCode, shadowOf(home).resultIntent)
        shadowOf(details).receiveResult(toOptions, shadowOf(options).resultCode, shadowOf(options).resultIntent)
        // The code screen is looked for only after the resume; the class filter drops any other
        // intent queued meanwhile.
        detailsController.resume()
        val toCode = waitForValue { shadowOf(details).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == DefineAccessMethodActivity::class.java.name } }!!
        val code = Robolectric.buildActivity(DefineAccessMethodActivity::class.java, toCode).setup().get()
        // Types the digits 1 to 6 into the six fields (index 0 gets "1", index 5 gets "6"); no
        // button is pressed, so the screen must finish from the filled fields alone.
        listOf(R.id.number_one, R.id.number_two, R.id.number_three, R.id.number_four, R.id.number_five, R.id.number_six)
            .forEachIndexed { i, id -> code.findViewById<EditText>(id).setText("${i + 1}") }
        waitFor { code.isFinishing }
        // Handing the code screen's result to the details is what relabels its link to
        // change_code.
        shadowOf(details).receiveResult(toCode, shadowOf(code).resultCode, shadowOf(code).resultIntent)

        assertEquals(details.getString(R.string.change_code), details.bindingContent.orderHomeDeliveryLinkText.text.toString())
        // single() fails unless the server holds exactly one lock order for the user.
        val lockOrder = serverGet("innafor/user/v1/order").asJsonArray.single().asJsonObject
        assertEquals("70755555555555555", lockOrder["shipmentNumber"].asString)
        // The order's first lock must report that a code was stored.
        assertTrue(lockOrder.getAsJsonArray("orderLocks")[0].asJsonObject["hasCode"].asBoolean)
    }

    @Test
    fun orderingInsideTheDoorWithoutALockProfileOpensTheLockRegistration() {
        // The user has registered no lock yet: the server answers the lock profile with 404.
        signedInOnline()
        // Reads the static running server instance through reflection and clears its lockProfile,
        // so lookups of the profile find none.
        val server = Server::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null)
        Server::class.java.getDeclaredField("lockProfile").apply { isAccessible = true }.set(server, null)
        val details = openDetailsFromViewsList("Overseas Shop Ltd")
        // Polls until the link text is both shown and clickable, then clicks it.
        waitForValue { details.bindingContent.orderHomeDeliveryLinkText.takeIf { it.isShown && it.hasOnClickListeners() } }!!.performClick()
        // Waits until the latest dialog is a showing AlertDialog; its positive button leads on
        // toward lock registration.
        val dialog = waitForValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val next = waitForValue { shadowOf(details).nextStartedActivityForResult?.intent }

        assertEquals(DeliveryLockConfigurationActivity::class.java.name, next?.component?.className)
    }
}
