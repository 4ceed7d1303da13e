/*
 * Checks that ParcelFullscreenBarcodeActivity, opened from the intent its own newIntent builds,
 * shows a parcel's pick-up code and a visible barcode image. The parcel is parsed from JSON with
 * the app's shared GsonConfig instance, and the test runs under a plain Application with no
 * server.
 */
package no.brarafen.sporing.controller.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.network.GsonConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParcelFullscreenBarcodeActivityTest {

    @Test
    fun opensFromTheIntentItsCallerBuildsAndShowsTheBarcodeAndPickUpCode() {
        val parcel = GsonConfig.gson.fromJson(
            """{"packageNumber":"370712345678901234","status":"COLLECTABLE","direction":"receive",
               "collectCode":"4711","sendersBrand":""}""",
            ParcelListItem::class.java
        )
        val intent = ParcelFullscreenBarcodeActivity.newIntent(RuntimeEnvironment.getApplication(), parcel)
        val activity = Robolectric.buildActivity(ParcelFullscreenBarcodeActivity::class.java, intent).setup().get()

        assertEquals("4711", activity.findViewById<TextView>(R.id.collectcode).text.toString())
        val barcode = activity.findViewById<ImageView>(R.id.barcode)
        // The drawable check matters: a visible but empty ImageView would pass the visibility
        // assertion alone.
        assertEquals(View.VISIBLE, barcode.visibility)
        assertNotNull(barcode.drawable)
    }
}
