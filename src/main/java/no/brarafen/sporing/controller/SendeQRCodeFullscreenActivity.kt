/*
 * Shows one parcel's QR code full screen. The parcel arrives as a Parcelable in the launching
 * intent and fills the top of the layout through data binding. The view model renders the parcel's
 * consignment number into a bitmap for the image view, and the window is set to maximum
 * brightness.
 */
package no.brarafen.sporing.controller

import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.databinding.SendeQrCodeFullscreenActivityBinding
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.utils.Constant
import no.brarafen.sporing.controller.viewModel.SendeViewModel

class SendeQRCodeFullscreenActivity : BaseActivity() {

    //region Properties
    private var parcelListItem: ParcelListItem? = null

    private var sendeViewModel: SendeViewModel? = null

    var binding: SendeQrCodeFullscreenActivityBinding? = null
    //endregion

    //region OnCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.sende_qr_code_fullscreen_activity)

        sendeViewModel = ViewModelProvider(this).get(SendeViewModel::class.java)

        setScreenBrightness()
        // This must run before setQRBitmap, because it is what reads parcelListItem from the
        // intent; if the order were swapped, no QR code would be requested.
        setParcelListItemTop()

        setQRBitmap()
    }
    //endregion

    //region QRCode
    private fun setQRBitmap() {
        // Nothing is drawn if the intent carried no parcel or the parcel has no consignment
        // number, and the callback only sets the image when the result holds a bitmap.
        parcelListItem?.consignmentNumber?.let { it ->
            sendeViewModel?.getQRCode(it, Constant.ImageSize.qrCode1000x1000) {

                it.data?.let { bitmap ->
                    binding?.bitmapQrImage?.setImageBitmap(bitmap)
                }

            }

        }

    }
    //endregion

    //region Screen top
    private fun setParcelListItemTop() {
        parcelListItem = intent.extras?.getParcelable("parcelListItem")

        parcelListItem?.setParcelLogo(this.findViewById(R.id.thumbnail_logo))

        parcelListItem?.let {
            binding?.parcelListItem = it
        }

    }
    //endregion

    private fun setScreenBrightness() {
        val layoutParams = window.attributes
        // A value of 1f is the top of the 0 to 1 brightness range, and it applies to this window
        // only.
        layoutParams.screenBrightness = 1f
        window.attributes = layoutParams
    }

}
