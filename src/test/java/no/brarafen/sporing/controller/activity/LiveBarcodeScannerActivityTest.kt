package no.brarafen.sporing.controller.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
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
class LiveBarcodeScannerActivityTest {

    @Test
    fun theScanButtonOfAddParcelOpensTheScannerWhichAsksToPointTheCamera() {
        val context = RuntimeEnvironment.getApplication()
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
    }
}
