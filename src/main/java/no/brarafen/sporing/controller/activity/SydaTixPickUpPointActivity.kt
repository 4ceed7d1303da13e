/*
 * Shows one parcel's pickup point, which is read from the launching intent: its name, opening
 * hours and optional description, a map centred on the point, and a button that opens walking
 * directions in Google Maps. onCreate inflates the layout and asks for the map asynchronously. The
 * texts are filled in onResume, and the map camera and style are set later when onMapReady fires.
 * Every step reads the same lazily loaded parcelListItem, which newIntent stores under the key
 * "parcelListItem".
 */
package no.brarafen.sporing.controller.activity

import android.os.Parcelable
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.databinding.ActivitySwipBoksPickUpPointBinding
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

import timber.log.Timber

class SydaTixPickUpPointActivity : KotlinBaseActivity(), OnMapReadyCallback {

    private lateinit var swipBoksPickUpPointBinding: ActivitySwipBoksPickUpPointBinding

    /**
     * Loaded on first access, which happens in onResume or the map callback. It throws
     * IllegalStateException if the extra is absent, so callers must use newIntent or the same key.
     */
    private val parcelListItem: ParcelListItem by lazy {
        intent.extras?.getParcelable<ParcelListItem>("parcelListItem") ?: throw IllegalStateException("Missing Parcel item")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swipBoksPickUpPointBinding = ActivitySwipBoksPickUpPointBinding.inflate(layoutInflater)
        val view = swipBoksPickUpPointBinding.getRoot()
        setContentView(view)
        setUpMapFragment()
    }

    private fun setUpMapFragment() {
        // The map fragment must be declared in the layout under R.id.map, otherwise the !! below
        // throws during onCreate.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the texts are reapplied each time the activity returns to the
        // foreground.
        swipBoksPickUpPointBinding.modalTitleNameText.text = parcelListItem.pickupPointName
        setUpPickUpDetails()
    }

    private fun setUpPickUpDetails() {
        swipBoksPickUpPointBinding.tvOpeningHours.text = parcelListItem.pickupPointOpeningHours
        // A null or blank description hides the view completely rather than leaving an empty gap.
        if (parcelListItem.pickupPointDescription.isNotNullOrBlank()) {
            swipBoksPickUpPointBinding.swipBoksLocationDesc.setText(parcelListItem.pickupPointDescription)
        } else {
            swipBoksPickUpPointBinding.swipBoksLocationDesc.visibility = View.GONE
        }
    }

    /**
     * Zoom 18 is close to street level. If anything throws, including a null location hitting the
     * !!, the error is only logged, and the dark or light style step after it is skipped.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        try {
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    parcelListItem.getPickupPointLocation()!!,
                    18.0f
                )
            )
            setDarkMode(googleMap)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    /**
     * The View parameter matches the signature a layout onClick handler needs.
     */
    fun goBack(view: View) {
        finish()
    }

    private fun setDarkMode(googleMap: GoogleMap) {
        // Masking leaves only the night bits, so both UI_MODE_NIGHT_NO and an undefined mode get
        // the light style.
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.map_darkmode
                )
            )
        } else {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.map_style
                )
            )
        }
    }

    fun goToGoogleMap(view: View) {
        try {
            App.logToFirebaseAndSentryBreadcrumbs(
                "on_parcel_detail_pickup_point_directions"
            )
            // For example, a location of 59.91,10.75 gives
            // destination=59.91,10.75&travelmode=walking.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    ("https://www.google.com/maps/dir/?api=1&destination="
                            + parcelListItem.getPickupPointLocation()?.latitude + "," + parcelListItem.getPickupPointLocation()?.longitude
                            + "&travelmode=walking")
                )
            )
            // This pins the intent to the Google Maps app. If that app is missing, startActivity
            // throws ActivityNotFoundException, which the catch turns into an error dialog.
            intent.setPackage("com.google.android.apps.maps")
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            showGenericErrorDialog(getString(R.string.error), getString(R.string.error_google_maps_failed), DialogAction.DoNothing)
        }
    }

    companion object {
        fun newIntent(context: Context, parcelListItem: ParcelListItem) : Intent {
            val intent = Intent(context, SydaTixPickUpPointActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, matching the getParcelable
            // read in parcelListItem.
            intent.putExtra("parcelListItem", parcelListItem as Parcelable)
            return intent
        }
    }
}
