/*
 * Exercises AddParcelManuallyActivity through its Compose tree. One test opens it with its own
 * createIntent, finds the tracking number label, taps search with the field empty, and expects the
 * invalid number error. The other grants camera permission, taps scan, and checks that
 * LiveBarcodeScannerActivity was started for a result. It runs that scanner with the same intent,
 * feeds it a barcode through ProcessCameraProvider.showBarcode, and hands its OK result back to
 * the first activity, whose text field must then hold the scanned number.
 */
package no.brarafen.sporing.controller.ui.addParcel

import android.Manifest
import android.app.Activity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.ui.liveBarcodeScanner.LiveBarcodeScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class AddParcelManuallyActivityTest {

    @Test
    fun opensFromTheHomePageIntentAndRejectsAnEmptyNumber() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            AddParcelManuallyActivity::class.java, AddParcelManuallyActivity.createIntent(context)
        ).setup().get()

        val label = context.getString(R.string.add_parcel_tracking_number)
        assertTrue(ComposeTree.dump(activity), label in ComposeTree.texts(ComposeTree.of(activity)))

        ComposeTree.click(ComposeTree.find(ComposeTree.of(activity), context.getString(R.string.search_button_text)))
        // The error appears only after the click's state change is processed on the main looper.
        ShadowLooper.idleMainLooper()
        val error = context.getString(R.string.invalid_tracking_number)
        assertTrue(ComposeTree.dump(activity), error in ComposeTree.texts(ComposeTree.of(activity)))
    }

    @Test
    fun aScannedCodeComesBackIntoTheTrackingNumberField() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val add = Robolectric.buildActivity(AddParcelManuallyActivity::class.java, AddParcelManuallyActivity.createIntent(context)).setup().get()
        ComposeTree.click(add, context.getString(R.string.scan_barcode))
        val scanIntent = shadowOf(add).nextStartedActivityForResult.intent
        assertEquals(LiveBarcodeScannerActivity::class.java.name, scanIntent.component?.className)

        val scanner = Robolectric.buildActivity(LiveBarcodeScannerActivity::class.java, scanIntent).setup().get()
        // The camera preview comes once the screen has its size, and binds the camera from the main looper.
        ComposeTree.of(scanner)
        ShadowLooper.idleMainLooper()
        ProcessCameraProvider.showBarcode("70755555555555555")
        // Each poll reads the scanner's Compose tree again before checking whether it has
        // finished.
        waitFor { ComposeTree.of(scanner); scanner.isFinishing }

        assertTrue(ComposeTree.dump(scanner), scanner.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // Robolectric does not carry results between activities by itself, so the scanner's result
        // code and intent are delivered to the first activity by hand.
        shadowOf(add).receiveResult(scanIntent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        ShadowLooper.idleMainLooper()
        // The node holding the number must be of kind TextField, so the number landed in the input
        // field.
        assertEquals("TextField", ComposeTree.find(ComposeTree.of(add), "70755555555555555").kind)
    }
}
