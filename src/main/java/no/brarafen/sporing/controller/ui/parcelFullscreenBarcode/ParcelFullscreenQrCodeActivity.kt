/*
 * Shows a parcel's QR code full screen. createIntent stores the Parcel under Parcel.TAG, onCreate
 * reads it back inside the Compose content, renders ParcelFullscreenQrCode with a back callback
 * that goes to the back dispatcher, and then sets the window to full brightness.
 */
package no.brarafen.sporing.controller.ui.parcelFullscreenBarcode

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.parcel.Parcel
import app.parcel4.ParcelFullscreenQrCode

class ParcelFullscreenQrCodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Throws IllegalStateException when the extra is missing or isn't a Parcel, so start
            // this activity through createIntent.
            val parcel = readParcelExtra()
            ParcelFullscreenQrCode(parcel) { onBackPressedDispatcher.onBackPressed() }
        }

        enableMaxBrightness()
    }

    private fun readParcelExtra(): Parcel {
        // API 33 and above use the typed overload. Older versions use the untyped call with a safe
        // cast, so a wrong type becomes null instead of a ClassCastException.
        val parcel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(Parcel.TAG, Parcel::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(Parcel.TAG) as? Parcel
        return parcel ?: throw IllegalStateException("Parcel needed in ParcelFullscreenBarcodeActivity")
    }

    private fun enableMaxBrightness() {
        // 1f is the top of the 0 to 1 scale that screenBrightness uses.
        window.attributes.screenBrightness = 1f
    }

    companion object {

        fun createIntent(context: Context, parcel: Parcel): Intent {
            return Intent(context, ParcelFullscreenQrCodeActivity::class.java).apply {
                putExtra(Parcel.TAG, parcel)
            }
        }
    }
}
