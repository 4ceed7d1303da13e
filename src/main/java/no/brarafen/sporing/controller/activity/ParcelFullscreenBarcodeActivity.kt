/*
 * Shows one parcel full screen with the window at maximum brightness: its logo, a pickup or door
 * code, and a barcode of its parcel number rotated 90 degrees. newIntent puts the ParcelListItem
 * into the Intent under a private key. onResume reads it back on every resume and renders it. A
 * missing item or any exception leads to an error dialog with GoBack. onCreate must run first
 * because it sets contentBinding, which renderParcel uses.
 */
package no.brarafen.sporing.controller.activity

import android.os.Parcelable
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil

import de.hdodenhof.circleimageview.CircleImageView

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.databinding.ParcelFullscreenBarcodeActivityBinding
import no.brarafen.sporing.controller.databinding.ParcelFullscreenBarcodeContentBinding
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.utils.BitmapUtils

import timber.log.Timber

class ParcelFullscreenBarcodeActivity : KotlinBaseActivity() {
    private lateinit var contentBinding: ParcelFullscreenBarcodeContentBinding

    private fun setBrightness() {
        val layout: WindowManager.LayoutParams = window.attributes
        // 1F is the top of the 0..1 brightness range, and it applies only to this window.
        layout.screenBrightness = 1F
        window.attributes = layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ParcelFullscreenBarcodeActivityBinding>(this, R.layout.parcel_fullscreen_barcode_activity)
        contentBinding = binding.parcelFullscreenBarcodeContent
        setBrightness()
    }

    override fun onResume() {
        super.onResume()

        try {
            // The extra is read here rather than in onCreate, so the parcel is rendered again each
            // time the activity comes back to the front.
            val parcelListItem = intent.getParcelableExtra<ParcelListItem>(PARCEL_LIST_ITEM)
            if (parcelListItem == null) {
                showGenericErrorDialog(
                        getString(R.string.error),
                        getString(R.string.error_please_try_again),
                        DialogAction.GoBack
                )
            } else {
                renderParcel(parcelListItem)
            }
        } catch (e: Exception) {
            Timber.e(e)
            showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_please_try_again),
                    DialogAction.GoBack
            )
        }
    }

    private fun renderParcel(parcelListItem: ParcelListItem) {
        contentBinding.parcelListItem = parcelListItem
        // The logo is set only if a view with id package_logo is found.
        findViewById<CircleImageView>(R.id.package_logo)?.let { parcelListItem.setParcelLogo(it) }

        when {
            parcelListItem.collectCode.isNotBlank() -> {
                contentBinding.collectcodeLabel.text = getString(R.string.pickup_code)
                contentBinding.collectcode.text = parcelListItem.collectCode
                contentBinding.collectcodeLayout.visibility = View.VISIBLE
            }

            parcelListItem.doorCode.isNotNullOrBlank() -> {
                contentBinding.collectcodeLabel.text = getString(R.string.door_code)
                contentBinding.collectcode.text = parcelListItem.doorCode
                contentBinding.collectcodeLayout.visibility = View.VISIBLE
            }
        }

        // If creating or rotating the barcode throws, the barcode view is not made visible and the
        // error dialog with GoBack is shown.
        try {
            val tempBitmap = BitmapUtils.createBarcodeWithParcelNumber(parcelListItem.parcelNumber)
            val bitmap = BitmapUtils.rotate(tempBitmap, 90.0f)
            contentBinding.barcode.setImageBitmap(bitmap)
            contentBinding.barcode.visibility = View.VISIBLE
        } catch (e: Exception) {
            Timber.e(e)

            showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_please_try_again),
                    DialogAction.GoBack
            )
        }
    }

    companion object {
        fun newIntent(context: Context, parcelListItem: ParcelListItem): Intent {
            val intent = Intent(context, ParcelFullscreenBarcodeActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, which matches
            // getParcelableExtra in onResume.
            intent.putExtra(PARCEL_LIST_ITEM, parcelListItem as Parcelable)
            return intent
        }

        private const val PARCEL_LIST_ITEM = "parcelListItem"
    }
}
