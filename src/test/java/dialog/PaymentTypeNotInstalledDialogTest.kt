/*
 * Renders PaymentTypeNotInstalledDialog for a PaymentVipps and clicks its store button. The button
 * is found by the go_to_xxx_app_details text, filled with the vipps name and uppercased. The click
 * must start an activity for the app's store listing and call the close lambda once.
 */
package dialog

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.payment.PaymentVipps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentTypeNotInstalledDialogTest {
    @Test
    fun goingToTheAppDetailsOpensItsStoreListingAndClosesTheDialog() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var closed = 0
        activity.setContent {
            PaymentTypeNotInstalledDialogKt.PaymentTypeNotInstalledDialog(PaymentVipps(null), { closed++ }, currentComposer, 0)
        }

        val vipps = activity.getString(R.string.vipps)
        val tree = ComposeTree.of(activity)
        // The label is searched in upper case, so the match only holds while the dialog shows it
        // in capitals.
        ComposeTree.click(ComposeTree.find(tree, activity.getString(R.string.go_to_xxx_app_details, vipps).uppercase()))

        // nextStartedActivity takes the intent the click recorded, so its data string is the
        // address the dialog opened.
        assertEquals("https://play.google.com/store/apps/details?id=no.dnb.vipps", shadowOf(activity).nextStartedActivity.dataString)
        // Exactly one call to the close lambda shows that the dialog closes itself after opening
        // the listing.
        assertEquals(1, closed)
    }
}
