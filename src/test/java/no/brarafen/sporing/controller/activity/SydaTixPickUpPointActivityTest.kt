/*
 * Checks that SydaTixPickUpPointActivity, opened from the intent its own newIntent builds, shows a
 * parcel's pick-up point name and opening hours. The parcel is parsed from JSON with the app's
 * shared GsonConfig instance under a plain Application with no server. It also carries
 * coordinates, but only the two texts are asserted.
 */
package no.brarafen.sporing.controller.activity

import android.widget.TextView
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.network.GsonConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SydaTixPickUpPointActivityTest {

    @Test
    fun opensFromTheIntentItsCallersBuildAndShowsTheParcelsPickUpPoint() {
        val parcel = GsonConfig.gson.fromJson(
            """{"packageNumber":"370712345678901234","status":"COLLECTABLE","direction":"receive",
               "pickupPointName":"Pakkeboks Markveien","pickupPointOpeningHours":"07-23",
               "pickupPointLatitude":59.92,"pickupPointLongitude":10.76}""",
            ParcelListItem::class.java
        )
        val intent = SydaTixPickUpPointActivity.newIntent(RuntimeEnvironment.getApplication(), parcel)
        val activity = Robolectric.buildActivity(SydaTixPickUpPointActivity::class.java, intent).setup().get()

        // Both texts are expected word for word as the parcel's fields give them, with no
        // formatting added.
        assertEquals("Pakkeboks Markveien", activity.findViewById<TextView>(R.id.modal_title_name_text).text.toString())
        assertEquals("07-23", activity.findViewById<TextView>(R.id.tv_opening_hours).text.toString())
    }
}
