/*
 * Goes from the profile tab to payment settings, adds a card through the card terminal, then
 * renames and deletes it, checking each step against the cards that getPaymentCards2 returns from
 * the server. The first terminal round comes back without the payment marked paid, so the app
 * shows a MessageDialog and the server still holds only its one card. After a pause and resume of
 * the screen, a paid round adds a second card. That card is identified as the one whose key is not
 * card-0001, and after deletion only card-0001 may remain.
 */
package no.brarafen.sporing.controller.ui.paymentList

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.test.ComposeTree
import app.delivery.api.PaymentCardApi
import app.dialog.MessageDialog
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.ui.fenlaVan.FenlaVanActivity
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.waitFor
import testing.signedInOnline
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PaymentListSettingsActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun aCardAddedAtTheTerminalIsSavedOncePaidThenRenamedAndDeletedOnTheServer() {
        val context = signedInOnline()
        // Every call blocks on a fresh server read, so the polls below always see the current card
        // list.
        fun serverCards() = runBlocking { PaymentCardApi.getPaymentCards2(context) }
        val home = Robolectric.buildActivity(NavigationActivity::class.java,
            NavigationActivity.createIntent(context, BottomNavItem.PROFILE)).setup().get()
        val payments = context.getString(R.string.payment_list_settings_title)
        waitFor { ComposeTree.findOrNull(ComposeTree.of(home), payments) != null }
        ComposeTree.click(home, payments)
        val screen = Robolectric.buildActivity(PaymentListSettingsActivity::class.java,
            waitForValue { shadowOf(home).nextStartedActivity }).setup()
        val list = screen.get()
        assertTrue(context.getString(R.string.payment_list_settings_collapsing_ornament) in ComposeTree.texts(ComposeTree.of(list)))

        // A new card goes through the card terminal; the server saves it only once it is paid.
        val newCard = context.getString(R.string.payment_list_settings_string)
        fun addAtTheTerminal(markPaid: Boolean) {
            waitFor { ComposeTree.findOrNull(ComposeTree.of(list), newCard) != null }
            ComposeTree.click(list, newCard)
            val terminal = waitForValue { shadowOf(list).nextStartedActivity }!!
            // The terminal's url extra is cut after its last slash, and that final segment is what
            // Server.markPaid receives.
            if (markPaid) Server.markPaid(terminal.getStringExtra("url")!!.substringAfterLast('/'))
            // The terminal activity never runs; RESULT_OK is delivered straight to the list as if
            // the user had finished there.
            shadowOf(list).receiveResult(terminal, Activity.RESULT_OK, Intent())
        }
        addAtTheTerminal(markPaid = false)
        waitFor { list.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.name) != null }
        // Still one card: the unpaid card was not saved, leaving only card-0001, the same card the
        // final assertion expects.
        assertEquals(1, serverCards().size)
        // The failed confirmation leaves the list empty until the screen comes back.
        screen.pause().resume()
        addAtTheTerminal(markPaid = true)
        // Polls until exactly one card other than card-0001 exists. Its last four digits are the
        // text the list shows for it.
        val added = waitForValue { serverCards().singleOrNull { it.cardKey != "card-0001" } }!!
        val shown = added.lastFourDigitInCardNumber
        waitFor { ComposeTree.findOrNull(ComposeTree.of(list), shown) != null }
        ComposeTree.click(list, shown)
        val card = Robolectric.buildActivity(FenlaVanActivity::class.java,
            waitForValue { shadowOf(list).nextStartedActivity }).setup().get()

        // Renamed in the card's name dialog (the heading and its button read the same).
        val changeName = context.getString(R.string.fenla_van_string_4)
        var button: LayoutNode? = null
        // Keeps the first node carrying the rename text whose parent has a click action. The name
        // dialog's heading shares that text but has no clickable parent, so it is skipped.
        ComposeTree.of(card).walk { if (button == null && it.text == changeName && it.parent?.clickAction != null) button = it }
        ComposeTree.click(button!!)
        ComposeTree.type(card, context.getString(R.string.custom_field_description), "Reisekort")
        // The dialog draws its buttons in capitals, so the save label is matched uppercased.
        ComposeTree.click(card, context.getString(R.string.custom_name_save).uppercase())
        waitFor { serverCards().any { it.customName == "Reisekort" } }
        assertEquals("Reisekort", serverCards().single { it.cardKey == added.cardKey }.customName)

        // Deleted after the confirmation; the card screen closes.
        ComposeTree.click(card, context.getString(R.string.fenla_van_string_2))
        ComposeTree.click(card, context.getString(R.string.delete).uppercase())
        // The card screen closes after the delete, so isFinishing signals that the delete has gone
        // through before the server is checked.
        waitFor { card.isFinishing }
        assertEquals(listOf("card-0001"), serverCards().map { it.cardKey })
    }
}
