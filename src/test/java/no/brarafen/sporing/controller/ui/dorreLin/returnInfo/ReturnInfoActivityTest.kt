/*
 * Checks the return info screen without a server. Its texts must show no unfilled format
 * placeholder, and continuing must start the live barcode scanner with its icon button enabled.
 * Both activities are built by Robolectric, and the main looper is idled after each one so the
 * composed tree is complete before it is read.
 */
package no.brarafen.sporing.controller.ui.dorreLin.returnInfo

import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.ui.liveBarcodeScanner.LiveBarcodeScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ReturnInfoActivityTest {

    @Test
    fun continuingOpensTheScannerWithItsFlashButtonEnabled() {
        val activity = Robolectric.buildActivity(ReturnInfoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The title and the button take no arguments: no placeholder shows.
        assertTrue(ComposeTree.dump(activity), ComposeTree.texts(ComposeTree.of(activity)).none { '%' in it })

        ComposeTree.click(activity, activity.getString(R.string.return_info_string_2))
        // nextStartedActivity can be null; the safe calls let assertEquals report a missing start
        // instead of throwing.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LiveBarcodeScannerActivity::class.java.name, intent?.component?.className)

        val scanner = Robolectric.buildActivity(LiveBarcodeScannerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dump = ComposeTree.dump(scanner)
        // The dump is read line by line: at least one line must name an IconButton, and any
        // IconButton line marked disabled fails the test.
        assertTrue(dump, dump.lines().any { "IconButton" in it } && dump.lines().none { "IconButton" in it && "(disabled)" in it })
    }
}
