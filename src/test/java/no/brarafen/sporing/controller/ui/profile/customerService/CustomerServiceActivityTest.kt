/*
 * Checks that CustomerServiceActivity shows its customer_service title and that clicking the
 * website row starts an ACTION_VIEW intent whose data is the url_website string. The screen is
 * built straight from createIntent, with no test server or tokens.
 */
package no.brarafen.sporing.controller.ui.profile.customerService

import android.content.Intent
import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerServiceActivityTest {

    @Test
    fun theServiceSiteRowOpensItsPage() {
        val intent = CustomerServiceActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(CustomerServiceActivity::class.java, intent).setup().get()
        val site = activity.getString(R.string.url_website)
        // The title is checked first, so a screen that never composed fails here with the tree
        // dump as the message.
        assertTrue(ComposeTree.dump(activity), activity.getString(R.string.customer_service) in ComposeTree.texts(ComposeTree.of(activity)))

        ComposeTree.click(activity, activity.getString(R.string.website))

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        // If nothing was started, the action assertion above already fails, so dataString is only
        // read from a real intent.
        assertEquals(site, opened.dataString)
    }
}
