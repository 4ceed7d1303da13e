package no.brarafen.sporing.controller.activity

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.GlowOrderFlexBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.GlowOrderFlexTermsBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.Server
import testing.serverGet
import testing.waitFor
import testing.openDetailsFromViewsList
import testing.waitForValue

/** The Views parcel details opened from the parcel list: the Glow flex, the pick-up reminder notice and the pick-up point map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ViewsParcelDetailsTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theGlowParcelsDetailsStoreAndRemoveTheFlexOnTheServer() {
        val details = openDetailsFromViewsList("Møbelhuset")
        waitForValue { details.findViewById<TextView>(R.id.order_outsie_door_button)?.takeIf { it.isShown } }!!.performClick()
        val sheet = waitForValue { details.supportFragmentManager.findFragmentByTag(GlowOrderFlexBottomSheet.TAG)?.view }!!
        sheet.findViewById<TextView>(R.id.glow_terms_and_services_text).performClick()
        waitForValue { (details.supportFragmentManager.findFragmentByTag(GlowOrderFlexTermsBottomSheet.TAG) as? DialogFragment)?.view }!!
        sheet.findViewById<ListView>(R.id.option_listview).performItemClick(null, 1, 1)
        sheet.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        sheet.findViewById<TextView>(R.id.order_outside_door_button_order).performClick()
        waitFor { glow().get("flexDeliveryOrdered").asBoolean }

        assertEquals("I garasjen", glow().getAsJsonObject("flex").get("text").asString)

        waitForValue { details.findViewById<TextView>(R.id.cancel_flex_delivery_button)?.takeIf { it.isShown } }!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { !glow().get("flexDeliveryOrdered").asBoolean }

        assertTrue(glow().get("flex").isJsonNull)
    }

    @Test
    fun thePickUpRemindersNoticeOpensTheParcelsDetails() {
        val context = openDetailsFromViewsList("Nettbutikken AS").application
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val alarm = waitForValue { alarms.scheduledAlarms.firstOrNull() }!!
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val notice = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        notice.contentIntent.send()
        val details = Robolectric.buildActivity(ParcelDetailActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        waitFor { details.findViewById<TextView>(R.id.pickupcode_textview).text == "4711" }

        assertEquals(details.getString(R.string.collectable), details.bindingContent.parcelHeaderItem.subtitleTextview.text.toString())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun thePickUpPointOpensFromTheMapMarker() {
        val details = openDetailsFromViewsList("Nettbutikken AS")
        var map: GoogleMap? = null
        (details.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        val marker = waitForValue { map?.markers?.lastOrNull() }!!
        map!!.clickMarker(marker)
        val point = Robolectric.buildActivity(ParcelPickupPointActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()

        assertEquals("Post i Butikk Kiwi Grünerløkka", point.findViewById<TextView>(R.id.pickup_point_title_textview).text.toString())
    }

    @Test
    fun aHomeDeliveryParcelsDetailsShowOnlyItsChangeOfDateWhichOpensItsLink() {
        val details = openDetailsFromViewsList("Hagesenteret")
        val link = waitForValue { details.findViewById<TextView>(R.id.change_date_home_delivery_link).takeIf { it.isShown } }!!

        assertEquals(details.getString(R.string.parcel_detail_content_change_date_home_delivery_link), link.text.toString())
        assertFalse(details.findViewById<TextView>(R.id.order_home_delivery_link).isShown || details.bindingContent.orderHomeDeliveryCard.isShown)
        assertTrue(details.bindingContent.expectedDeliveryTextview.let { it.isShown && it.text.isNotBlank() })
        link.performClick()
        assertEquals("https://delivery.example/endre/70777777777777777", shadowOf(details).nextStartedActivity.dataString)
    }

    /** Signs in, opens the Views parcel list and taps the row of the parcel from this sender. */
    private fun glow() = serverGet("glow-delivery/consignment/70755555555555555").asJsonObject
}
