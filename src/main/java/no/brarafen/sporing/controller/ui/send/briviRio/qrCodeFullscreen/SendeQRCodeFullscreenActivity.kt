/*
 * Shows a full-screen QR code for one parcel's consignment number, with window brightness forced
 * to full. The bitmap lives in Compose state and starts as null. The first brightness level
 * reported by the composable starts generation through QrCodeViewModel, and the result is written
 * back into that state so the UI redraws. A generation failure shows an error dialog that finishes
 * the activity.
 */
package no.brarafen.sporing.controller.ui.send.briviRio.qrCodeFullscreen

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelProvider
import dialog.ErrorDialog
import extensions.getParcelableCompat
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.parcel.ParcelItem
import qrcode.SendeQrCodeFullscreen
import viewmodels.QrCodeViewModel

class SendeQRCodeFullscreenActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context, parcel: ParcelItem): Intent {
            val intent = Intent(context, SendeQRCodeFullscreenActivity::class.java)
            // This key must match the one read in onCreate.
            intent.putExtra("parcelListItem", parcel)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing item throws before any window or content setup.
        val parcelItem = intent.extras?.getParcelableCompat("parcelListItem") as ParcelItem?
            ?: throw IllegalStateException("Missing required ParcelItem")

        // Maximise screen brightness while the QR code is shown
        window.attributes = window.attributes.apply {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        }

        setContent {
            // remember keeps the bitmap across recompositions but not across activity recreation,
            // after which the code is generated again.
            var bitmap by remember { mutableStateOf<Bitmap?>(null) }
            SendeQrCodeFullscreen(
                parcelItem = parcelItem,
                bitmap = bitmap,
                onClose = { onBackPressedDispatcher.onBackPressed() },
                onScreenBrightnessLevelChanged = { screenBrightnessLevel ->
                    // The QR code is generated only once
                    if (bitmap == null) {
                        // toInt() drops any fractional part of the reported brightness level.
                        loadBitmap(parcelItem, screenBrightnessLevel.toInt()) {
                            bitmap = it
                        }
                    }
                },
            )
        }
    }

    private fun loadBitmap(parcelItem: ParcelItem, brightnessLevel: Int, callback: (Bitmap) -> Unit) {
        // ViewModelProvider(this) returns the same activity-scoped QrCodeViewModel on each call.
        ViewModelProvider(this).get(QrCodeViewModel::class.java).generateQrCode(parcelItem.consignmentNumber, brightnessLevel) { loadBitmap ->
            if (loadBitmap.isSuccess) {
                // The callback runs only when the result is a success holding a non-null bitmap.
                loadBitmap.getOrNull()?.let { callback(it) }
            }
            // On failure no bitmap is set, and the dialog's Finish action closes the screen.
            loadBitmap.exceptionOrNull()?.let { error ->
                ErrorDialog.create(this, error, onAction = BaseActivity.DialogAction.Finish).show(this)
            }
        }
    }
}
