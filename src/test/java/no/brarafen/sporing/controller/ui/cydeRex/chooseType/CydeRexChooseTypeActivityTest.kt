/*
 * Checks the fallback type chooser, given a mailbox delivery that offers PIB and bag-on-door
 * fallbacks. After the user picks bag on door and taps continue, it must start the bag-on-door
 * form for the same parcel number. No server is involved: the chooser's options come only from the
 * MailboxDelivery in its intent.
 */
package no.brarafen.sporing.controller.ui.cydeRex.chooseType

import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryType
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDeliveryType
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackPibDelivery
import no.brarafen.sporing.controller.ui.cydeRex.bagOnDoor.OrderFallbackBagOnDoorDeliveryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CydeRexChooseTypeActivityTest {

    @Test
    fun choosingBagOnDoorOpensItsFormForTheSameParcel() {
        // The allowed list holds PIB and BAG_ON_DOOR, so the bag-on-door option is there to click.
        // The 50, the FallbackPibDelivery and the trailing null are passed positionally and are
        // not checked.
        val mailboxDelivery = MailboxDelivery(
            DeliveryType.MAILBOX_DELIVERY, 50, FallbackPibDelivery(),
            listOf(FallbackDeliveryType.PIB, FallbackDeliveryType.BAG_ON_DOOR), null
        )
        val intent = CydeRexChooseTypeActivity.newIntent(RuntimeEnvironment.getApplication(), "370711111111111111", mailboxDelivery)
        val activity = Robolectric.buildActivity(CydeRexChooseTypeActivity::class.java, intent).setup().get()

        // The option must be selected before continue is clicked. The order of these two clicks
        // matters.
        ComposeTree.click(activity, activity.getString(R.string.bag_on_door_title))
        ComposeTree.click(activity, activity.getString(R.string.continue_PureCapitalization))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OrderFallbackBagOnDoorDeliveryActivity::class.java.name, started.component?.className)
        // The parcel number travels under the extra key "pnt" and must equal the number the
        // chooser was opened with.
        assertEquals("370711111111111111", started.getStringExtra("pnt"))
    }
}
