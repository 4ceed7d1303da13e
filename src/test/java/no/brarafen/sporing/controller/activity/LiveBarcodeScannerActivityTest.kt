/*
 * Runs the scan path of adding a parcel. The add-parcel screen's scan button must start
 * LiveBarcodeScannerActivity, which receives a synthetic camera frame holding a CODE_128 label,
 * and the scanner's result is fed back to the add-parcel screen. The number then sits in the
 * search field, the search action adds it, and ParcelDao must hold it. Camera permission is
 * granted on the application shadow before any screen opens.
 */
package no.brarafen.sporing.controller.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.os.Looper
import android.view.SurfaceView
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.dao.ParcelDao
import no.brarafen.sporing.controller.model.barcodeScanner.CameraSource
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import server.Server
import testing.freshViewModelFactory
import testing.goOnline
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LiveBarcodeScannerActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun aParcelLabelShownToTheScannerOfAddParcelIsAddedByItsNumber() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        goOnline(context)
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val addIntent = Intent(context, AddParcelActivity::class.java)
            .putExtras(Bundle().apply { putSerializable("key_parcel_list_item_add_direction", ParcelDirection.RECEIVE) })
        val addParcel = Robolectric.buildActivity(AddParcelActivity::class.java, addIntent).setup().get()

        addParcel.findViewById<android.view.View>(R.id.scanBarcodeButtonLayout).performClick()
        val scanIntent = shadowOf(addParcel).nextStartedActivity
        assertEquals(LiveBarcodeScannerActivity::class.java.name, scanIntent.component!!.className)

        val scanner = Robolectric.buildActivity(LiveBarcodeScannerActivity::class.java, scanIntent).setup().get()
        val prompt = scanner.findViewById<TextView>(R.id.bottom_prompt_chip)
        assertEquals(scanner.getString(R.string.point_camera_at_barcode), prompt.text.toString())

        // The camera shows a CODE_128 label of a seed parcel's number: an NV21 preview frame of the
        // camera's preview size, black bars on white, grey chroma.
        // The camera opens only once the preview's surface exists.
        val cameraSource = ReflectionHelpers.getField<CameraSource>(scanner, "cameraSource")
        assertNull(ReflectionHelpers.getField<Camera?>(cameraSource, "camera"))
        // Robolectric's SurfaceView shadow exposes a fake holder, and calling surfaceCreated on
        // each registered callback plays the surface becoming ready.
        val holder = shadowOf(scanner.findViewById<ViewGroup>(R.id.camera_preview).getChildAt(0) as SurfaceView).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        val camera = ReflectionHelpers.getField<Camera>(cameraSource, "camera")
        // The frame is sized from the camera's own preview parameters, so the scanner reads it
        // with the dimensions it expects.
        val size = camera.parameters.previewSize
        // The label spans the full width and a third of the height. For a 640 by 480 preview it is
        // 640 columns wide and 160 rows tall.
        val label = Code128Writer().encode("370788888888888888", BarcodeFormat.CODE_128, size.width, size.height / 3)
        // An NV21 frame holds width times height luma bytes followed by half as many interleaved
        // chroma bytes. For 640 by 480 that is 460800 bytes, of which the first 307200 are set to
        // -1 (0xFF) and the rest to -128 (0x80).
        val frame = ByteArray(size.width * size.height * 3 / 2) { if (it < size.width * size.height) -1 else -128 }
        for (y in 0 until label.height) for (x in 0 until label.width) {
            // Black label pixels set their luma byte to 0 starting at row height/3, so the label
            // fills the middle third of the frame. With 480 rows that is rows 160 to 319.
            if (label[x, y]) frame[(size.height / 3 + y) * size.width + x] = 0
        }
        shadowOf(camera).invokePreviewCallback(frame)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(scanner.isFinishing)
        // receiveResult hands the scanner's result code and intent to the add-parcel screen as if
        // its for-result start had returned.
        shadowOf(addParcel).receiveResult(scanIntent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        val input = addParcel.findViewById<EditText>(R.id.searchview)
        assertEquals("370788888888888888", input.text.toString())
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { addParcel.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(addParcel).resultCode)
        assertTrue(ParcelDao.getParcels(context).any { it.parcelNumber == "370788888888888888" })
    }
}
