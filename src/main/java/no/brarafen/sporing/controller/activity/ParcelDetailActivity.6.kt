package no.brarafen.sporing.controller.activity

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.OnMapReadyCallback
import de.hdodenhof.circleimageview.CircleImageView
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.controllers.ActivityBaseController
import no.brarafen.sporing.controller.controllers.activitycontrollers.SydaTixActivityController
import no.brarafen.sporing.controller.databinding.ParcelDetailActivityBinding
import no.brarafen.sporing.controller.databinding.ParcelDetailContentBinding
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.AskCancelShipmentBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.GlowOrderFlexBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.DalraBexBottomSheet
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.fragments.SydaTixMapFragment
import no.brarafen.sporing.controller.model.ParcelDirection
import no.brarafen.sporing.controller.model.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.AdditionalServiceType
import no.brarafen.sporing.controller.model.parcel.AdditionalServices
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.model.parcel.SupportedByParcel
import timber.log.Timber
import java.util.Locale

class ParcelDetailActivity : ActivityBaseController(), OnMapReadyCallback,
        GlowOrderFlexBottomSheet.EditNameDialogListener, DalraBexBottomSheet.Callback,
        AskCancelShipmentBottomSheet.Callback {

    var bindingContent: ParcelDetailContentBinding? = null
    var parcelListItem: ParcelListItem? = null
    private var pdaBinding: ParcelDetailActivityBinding? = null
    private var sydaTixActivityController: SydaTixActivityController? = null

    private fun goToInnaforOnboarding(showTerms: Boolean) {
        val intent = Intent(this, DeliveryLockConfigurationActivity::class.java).apply {
            putExtra("is_from_parcel_detail", true)
            putExtra("show_terms", showTerms)
        }
        startActivityForResult(intent, 1600)
    }

    fun renderParcel() {
        // Check that we have that data to render the views
        val parcel = parcelListItem
        // Without a parcel nothing can be rendered, so an error is shown and the dialog action
        // leaves the screen.
        if (parcel == null) {
            showGenericErrorDialog(getString(R.string.error), getString(R.string.error_please_try_again), KotlinBaseActivity.DialogAction.GoBack)
            return
        }

        if (parcel.hasDimensions()) {
            if (!parcel.isPreNotified(this)) {
                // The AR label appears only if the device-support check invokes this callback.
                ViewParcelARActivity.onDeviceSupported(this) {
                    Timber.i("Setting arTextView to VISIBLE")
                    val arTextView: TextView? = findViewById(R.id.ar_textview)
                    arTextView?.visibility = View.VISIBLE
                }
            }
        }

        // Render views with data
        invalidateOptionsMenu()
        // bindingContent must be set before renderParcel runs, or this throws
        // NullPointerException.
        bindingContent!!.parcelListItem = parcel

        val logo: CircleImageView? = findViewById(R.id.package_image)
        logo?.let {
            parcel.setPackageLogo(it)
        }

        bindingContent?.optionsCardBtn?.setOnClickListener { onClickShowDalraBex() }

        if (ParcelStatus.COLLECTABLE == parcel.status) {
            setCollectableParcel()
        } else {
            setNonCollectableParcels()
        }
        setCashOnDelivery()

        // The "too big for mailbox" notice applies only to incoming parcels still underway or of
        // unknown status that have both the mailbox product code and a failed mailbox delivery
        // attempt.
        if (ParcelDirection.RECEIVE == parcel.direction
            && (ParcelStatus.UNDERWAY == parcel.status || ParcelStatus.UNKNOWN == parcel.status)
            && parcel.hasProductCodeParcelInMailbox()
            && parcel.hasEventAttemptedDeliveryButToBigForMailbox()) {
            bindingContent!!.parcelToBigMailbox.visibility = View.VISIBLE
        }

        if (parcel.weightInKg.isNotNullOrBlank()) {
            val weight: Double = parcel.weightInKg.replace(",", ".").toDouble()
            if (weight > 10) {
                bindingContent!!.orderHomeDeliveryLargeText.text = getString(R.string.order_home_delivery_heavy_large_text)
                bindingContent!!.orderHomeDeliverySmallText.text = getString(R.string.order_home_delivery_heavy_small_text)
            }
        }
        if (parcel.isSupporting(SupportedByParcel.SENDE_QR_CODE)) {
            showQRCode()
        }

        if (parcel.direction == ParcelDirection.SENT && parcel.hasProductCodeNorgespakkeLiten()) {
            showNorgespakkeLitenCode()
        }

        // Dimensions count as known only when their text differs from the "not available" string.
        // Pre-notified parcels hide the AR, weight and dimension rows even when dimensions are
        // known.
        if (parcel.getDimensionsText(this) != getString(R.string.dimensions_na) && !parcel.isPreNotified(this)) {
            bindingContent!!.extraDimensionsTextview.text = parcel.getDimensionsText(this)
        } else {
            bindingContent!!.arLinearlayout.visibility = View.GONE
            bindingContent!!.extraWeightLayout.visibility = View.GONE
            bindingContent!!.extraDimensionsLayout.visibility = View.GONE
        }

        if (parcel.sendersName.isNotNullOrBlank()) {
            bindingContent!!.extraSenderLayoutTextview.text = parcel.sendersName
        } else {
            bindingContent!!.extraSenderLayoutTextview.text = "-"
        }

        val postalCode = parcel.recipientAddress?.postalCode ?: ""
        val city = parcel.recipientAddress?.city ?: ""
        if (postalCode.isNotBlank()) {
            if (city.isNotBlank()) {
                // Turns "OSLO" or "oslo" into "Oslo". isNotBlank guarantees at least one
                // character, so city[0] and substring(1) are in range.
                val capitalizedCity = city[0].uppercaseChar() + city.lowercase(Locale.getDefault()).substring(1)
                bindingContent!!.extraReceiverLayoutTextview.text = "$postalCode $capitalizedCity"
            } else {
                bindingContent!!.extraReceiverLayoutTextview.text = postalCode
            }
        } else
            bindingContent!!.extraReceiverLayoutTextview.text = "-"

        checkLocalHomeDelivery()


        // Set up image
        setPackageSizeIllustrationView()
        getGlowInfo()
        setEvents()
        checkAndsetUpSydaTixPrireTo()

        setStatusImage()
        setAlcoholLayoutWarning()

        // The content is revealed only after every section above has been filled in.
        bindingContent!!.scrollView.visibility = View.VISIBLE

        // Does nothing when the parcel has no theme, leaving the default colours.
        setSenderTheme()
    }


    private fun setSenderTheme() {
        parcelListItem?.themes?.getTheme(this)?.let { theme ->

            /* Sets the status bar background of the detail activity */
            window?.let {
                // statusBarColor takes effect only while the window draws the system bar
                // backgrounds.
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.statusBarColor = theme.primaryColor
            }

            /* Sets the background of the toolbar of the detail activity */
            getPdaBinding()?.parcelDetailAppBar?.toolbar?.setBackgroundColor(theme.primaryColor)

            bindingContent?.btnOpenSydaTix?.setBackgroundColor(theme.primaryColor)

            bindingContent?.tvSydaTixMoreInfoLabel?.setTextColor(theme.primaryDarkColor)
            bindingContent?.tvSydaTixMoreInfoLabel?.compoundDrawables?.forEach {
                // SRC_IN keeps each icon's shape and alpha and replaces its colour with the theme
                // colour.
                it?.colorFilter = PorterDuffColorFilter(theme.primaryColor, PorterDuff.Mode.SRC_IN)
            }

            val circle = ContextCompat.getDrawable(this, R.drawable.circle_grey_lighter) as? LayerDrawable
            circle?.findDrawableByLayerId(R.id.oval_shape_layer)?.let { backgroundDrawable ->
                (backgroundDrawable as? GradientDrawable)?.setColor(theme.primaryLightColor)
            }

            val redCircle = ContextCompat.getDrawable(this, R.drawable.circle_red) as? LayerDrawable
            redCircle?.findDrawableByLayerId(R.id.oval_shape_layer)?.let { backgroundDrawable ->
                (backgroundDrawable as? GradientDrawable)?.setColor(theme.primaryColor)
            }
        }

    }

    private fun setAlcoholLayoutWarning() {
        val additionalService: AdditionalServices? = parcelListItem?.getAdditionalService(AdditionalServiceType.CONTAINS_ALCOHOL)

        additionalService?.let { service ->
            findViewById<LinearLayout>(R.id.alcohol_warning_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.alcohol_warning_title).text = service.description
            findViewById<TextView>(R.id.alcohol_warning_desc).text = service.longDescription
        }
    }

    private fun showNorgespakkeLitenCode() {
        // substring throws when the parcel number is shorter than two characters. For
        // "ABCD1234EFGH56" the last two characters are dropped, leaving "ABCD1234EFGH", which is
        // shown as "ABCD", "1234" and "EFGH" on separate lines.
        parcelListItem?.parcelNumber?.let { number ->
            val textView = findViewById<TextView>(R.id.norgespakke_liten_code)

            // Drops the last two characters and shows the rest in groups of four, one group per line
            var formattedGroupedText = number.substring(0, number.length - 2)
                .chunked(4)
                .joinToString("\n")
            textView.text = formattedGroupedText
        }

        // The code layout is made visible even when the parcel number is null, in which case the
        // text view keeps its previous text.
        findViewById<ConstraintLayout>(R.id.norgespakke_liten_code_layout).visibility = View.VISIBLE
    }

    private fun checkAndsetUpSydaTixPrireTo() {
        parcelListItem?.let {
            // Only parcels with the parcel-box service get the map and controller; all others just
            // log.
            if (it.haveAdditionalService(AdditionalServiceType.PAKKEBOKS_ID)) {
                setUpSydaTixMapFragment()
                return
            }
        }

        Timber.d("Parcel is not collectable or This is not a swip box parcel")
    }

    private fun setUpSydaTixActivityController(parcelListItem: ParcelListItem) {
        val controller = SydaTixActivityController(parcelListItem,
            bindingContent!!, this)
        sydaTixActivityController = controller
        addController(controller)
    }

    private fun setUpSydaTixMapFragment() {
        val parcel = parcelListItem
        if (parcel == null) {
            Timber.d("Could not display SydaTix layout as parcelListItem is null")
            return
        }

        val mapFragment = SydaTixMapFragment.getInstance(supportFragmentManager)
        // Controller and fragment are created only when no map fragment is present yet, so
        // rendering again does not add a second controller or fragment.
        if (mapFragment == null) {
            // The controller must exist before the fragment's listener fires, because the listener
            // calls setup() on it through a safe call and would otherwise do nothing.
            setUpSydaTixActivityController(parcel)

            val newMapFragment = SydaTixMapFragment.newInstance(parcel).apply {
                setUpSydaTixMapContainerListener { isMapFragmentCreated ->
                    sydaTixActivityController?.setup()

                    // Hide the map layout when the map fragment was not created
                    if (!isMapFragmentCreated) {
                        bindingContent?.sydaTixMapFragmentContainer?.visibility = View.GONE
                        bindingContent?.sydaTixParcelDetailPoint?.visibility = View.GONE
                        bindingContent?.mapSpacing?.visibility = View.GONE
                        bindingContent?.mapLayout?.visibility = View.GONE
                    }
                }
            }

            // This commit can run after the activity state has been saved. Allowing state loss
            // avoids IllegalStateException, but the fragment may be missing after a restore.
            supportFragmentManager.beginTransaction()
                .replace(R.id.swip_box_map_fragment_container, newMapFragment, "SydaTixMapFragment")
                .commitAllowingStateLoss()
        }
    }

}
