/*
 * Shows one parcel full screen: newIntent stores the parcel under a private key, onCreate reads it
 * back, renders ParcelFullscreenView with a callback that goes back, then sets the window to full
 * brightness.
 */
package no.brarafen.sporing.controller.ui.parcelFullscreenBarcode

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent

import fullscreenbarcode.ParcelFullscreenView

import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.parcel.ParcelItem

class ParcelFullscreenBarcodeActivity : BaseActivity() {
    companion object {
        fun newIntent(context: Context, parcelItem: ParcelItem) =
            Intent(context, ParcelFullscreenBarcodeActivity::class.java).apply {
                putExtra(KEY_PARCEL_ITEM, parcelItem)
            }

        private const val KEY_PARCEL_ITEM = "parcelListItem"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ParcelFullscreenView(readParcelItem()) {
                onBackPressed()
            }
        }
        setMaxBrightness()
    }

    /**
     * A missing extra throws IllegalStateException, so starting this activity without newIntent
     * fails in onCreate.
     */
    private fun readParcelItem(): ParcelItem = intent.getParcelableExtra(KEY_PARCEL_ITEM)
            ?: throw IllegalStateException("parcel needed in ParcelFullscreenBarcodeActivity")

    private fun setMaxBrightness() {
        // 1.0f is the top of the window brightness range, which runs from 0 to 1.
        window.attributes.screenBrightness = 1.0f
    }
}
