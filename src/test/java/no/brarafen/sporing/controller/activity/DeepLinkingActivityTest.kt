/*
 * Opens DeepLinkingActivity with a view intent for a link path that no screen handles. The
 * activity is expected to be finishing right after setup, rather than left open without content.
 */
package no.brarafen.sporing.controller.activity

import android.content.Intent
import android.net.Uri
import no.brarafen.sporing.controller.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DeepLinkingActivityTest {

    @Test
    fun aLinkWithNoScreenBelowClosesInsteadOfStayingBlank() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://tracking.example/app/return"))
        val activity = Robolectric.buildActivity(DeepLinkingActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
    }
}
