package no.brarafen.sporing.controller.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.controllers.ActivityBaseController
import no.brarafen.sporing.controller.controllers.activitycontrollers.SydaTixActivityController
import no.brarafen.sporing.controller.databinding.ParcelDetailActivityBinding
import no.brarafen.sporing.controller.databinding.ParcelDetailContentBinding
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.AskCancelShipmentBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.GlowOrderFlexBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.DalraBexBottomSheet
import no.brarafen.sporing.controller.extensions.isDarkMode
import no.brarafen.sporing.controller.model.GlowDeliveryInfo
import no.brarafen.sporing.controller.model.OrderInnaforResponse
import no.brarafen.sporing.controller.model.ParcelStatus
import no.brarafen.sporing.controller.model.configuration.AppConfig
import no.brarafen.sporing.controller.model.parcel.AdditionalServiceType
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.model.parcel.SupportedByParcel
import no.brarafen.sporing.controller.preference.AppConfigPrefs
import no.brarafen.sporing.controller.utils.BitmapUtils
import no.brarafen.sporing.controller.utils.PreferenceHelper
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.viewModel.AppConfigViewModel
import no.brarafen.sporing.controller.viewModel.GlowViewModel
import no.brarafen.sporing.controller.viewModel.InsidedoorViewModel
import no.brarafen.sporing.controller.viewModel.MbhViewModel
import no.brarafen.sporing.controller.viewModel.ParcelViewModel
import no.brarafen.sporing.controller.viewModel.SendeViewModel
import org.joda.time.DateTime
import timber.log.Timber
import android.app.Dialog

class ParcelDetailActivity : ActivityBaseController(), OnMapReadyCallback, GlowOrderFlexBottomSheet.EditNameDialogListener,
    DalraBexBottomSheet.Callback, AskCancelShipmentBottomSheet.Callback {

    var pdaBinding: ParcelDetailActivityBinding? = null
    private lateinit var appConfig: AppConfig
    private var parcelViewModel: ParcelViewModel? = null
    lateinit var insidedoorViewModel: InsidedoorViewModel
    private var sendeViewModel: SendeViewModel? = null
    private lateinit var mbhViewModel: MbhViewModel
    private var mMap: GoogleMap? = null
    private lateinit var appConfigViewModel: AppConfigViewModel
    private var mapFragment: SupportMapFragment? = null

    private var maxAvailableValue: Double = 0.toDouble()
    private var insideDoorOrderedMessage: Dialog? = null

    private var showGlowLayout: Boolean = false
    private var isShown: Boolean = false
    var bindingContent: ParcelDetailContentBinding? = null
    private var glowLayout: GlowLayout? = null

    var parcelListItem: ParcelListItem? = null
    private var urlClicked: String? = null
    private var skipLoadParcels: Boolean = false
    var goToSetCode: Boolean = false
    var canceledInnafor: Boolean = false
    private var codeSetOK: Boolean = false
    private var innaforResponse: OrderInnaforResponse? = null
    private var packageAdded: Boolean = false
    private var sydaTixActivityController: SydaTixActivityController? = null
    private var updateParcel: Boolean = false
    private var activityCalledFrom: String = CalledFrom.ListView.toString()


    private fun setViewModels() {
        parcelViewModel = ViewModelProvider(this).get(ParcelViewModel::class.java)
        insidedoorViewModel = ViewModelProvider(this).get(InsidedoorViewModel::class.java)
        sendeViewModel = ViewModelProvider(this).get(SendeViewModel::class.java)
        appConfigViewModel = ViewModelProvider(this).get(AppConfigViewModel::class.java)
        mbhViewModel = ViewModelProvider(this).get(MbhViewModel::class.java)
    }

    private fun setMapFragment() {
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        mapFragment?.view?.isClickable = false
    }

    /**
     * Redirects to onboarding and finishes when not logged in; the map and view models are still
     * set up first.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pdaBinding = DataBindingUtil.setContentView(this, R.layout.parcel_detail_activity)
        bindingContent = pdaBinding!!.parcelDetailAppBar.parcelDetailContent
        setSupportActionBar(pdaBinding!!.parcelDetailAppBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appConfig = AppConfigPrefs.getFeatureConfig(this)
        setMapFragment()
        setViewModels()
        if (!Utils.isLoggedIn(this@ParcelDetailActivity)) {
            Utils.startFresh(OnboardingActivity::class.java, this)
            finish()
        }
    }


    /**
     * A set skipLoadParcels suppresses exactly one reload, then is cleared so the next resume
     * loads again.
     */
    public override fun onResume() {
        super.onResume()
        if (!skipLoadParcels) {
            loadParcel()
        } else {
            skipLoadParcels = false
        }
    }


    /**
     * Runs once the async map from setMapFragment is ready; loadMap is then repeated with a
     * non-null map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        loadMap()
    }

    /**
     * Requires glowLayout to exist. mMap may still be null here if the map is not ready;
     * onMapReady passes it on later through loadMap.
     */
    private fun setGlowMapValues() {
        glowLayout!!.setMap(mMap)
        glowLayout!!.setMapFragment(mapFragment)
    }

    private fun loadMap() {
        // The Glow layout takes over the map, so the pickup point logic below is skipped.
        if (showGlowLayout) {
            setGlowMapValues()
            glowLayout!!.setMapView()
            return
        }
        if (null == mMap) {
            return
        }
        if (null == parcelListItem) {
            return
        }
        // The map is shown only for collectable parcels with both coordinates present; every other
        // case hides it.
        if (ParcelStatus.COLLECTABLE == parcelListItem!!.status && !parcelListItem!!.pickupPointLatitude.isBlank() && !parcelListItem!!.pickupPointLongitude.isBlank()) {
            // Pakkeboks parcels return without touching the map's visibility.
            if (null != parcelListItem && parcelListItem!!.haveAdditionalService(AdditionalServiceType.PAKKEBOKS_ID)) {
                return
            } else {
                try {
                    // Gestures are off so the map acts as a fixed preview; a tap opens the pickup
                    // point screen instead.
                    mMap!!.uiSettings.isRotateGesturesEnabled = false
                    mMap!!.uiSettings.isZoomGesturesEnabled = false
                    mMap!!.uiSettings.isTiltGesturesEnabled = false
                    mMap!!.uiSettings.isScrollGesturesEnabled = false
                    if (isDarkMode()) {
                        mMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_darkmode))
                    } else {
                        mMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
                    }
                    setMapMarkers()
                    mMap!!.setOnMapClickListener { openParcelPickupPointActivity(null) }
                } catch (e: Exception) {
                    Timber.e(e)
                    setMapVisibility(false)
                }

                return
            }
        } else {
            setMapVisibility(false)
            return
        }
    }

    private fun getGlowInfo() {
        // The first call only arms the flag; Glow info is fetched from the second call on.
        if (!isShown) {
            isShown = true
            return
        }

        if (appConfig.isGlow) {
            val supported = parcelListItem?.supported
            if (null != parcelListItem && supported != null && supported.contains(SupportedByParcel.GLOW)) {
                val glowViewModel: GlowViewModel = ViewModelProvider(this).get(GlowViewModel::class.java)
                val glowDeliveryInfo = glowViewModel.getGlowDeliveryInfo(parcelListItem!!.consignmentNumber)
                // Guards against stacking observers when this runs again while a request is
                // pending.
                if (!glowDeliveryInfo.hasObservers()) {
                    glowDeliveryInfo.observe(this, { result ->
                        glowDeliveryInfo.removeObservers(this)
                        if (result.data != null) {
                            PreferenceHelper.saveGlowDeliveryInfo(this, result.data as GlowDeliveryInfo)
                            showGlowLayout = true
                            showGlowLayout(result.data as GlowDeliveryInfo)
                        } else if (PreferenceHelper.getGlowDeliveryInfo(this, parcelListItem!!.consignmentNumber) != null) {
                            showGlowLayout(
                                PreferenceHelper.getGlowDeliveryInfo(
                                    this,
                                    parcelListItem!!.consignmentNumber
                                )!!
                            )
                        }
                    })
                }
            }
        }
    }

    private fun showGlowLayout(glowDeliveryInfo: GlowDeliveryInfo) {
        glowLayout = GlowLayout(bindingContent!!, this, glowDeliveryInfo)
        setGlowMapValues()
        glowLayout!!.showGlowLayout()
    }

    private fun setMapMarkers() {
        // Joda's dayOfWeek runs from 1 (Monday) to 7 (Sunday), so the decrement maps it to indexes
        // 0 to 6 of the opening hours array, e.g. Sunday 7 becomes 6.
        var weekDay = DateTime().dayOfWeek
        if (weekDay != 0) {
            weekDay--
        }
        val icon = BitmapUtils.getBitmapFromVectorDrawable(this, R.drawable.ic_pickup_marker)
        val latLngPickupPoint = LatLng(
            parcelListItem!!.pickupPointLatitude.toDouble(), parcelListItem!!.pickupPointLongitude.toDouble()
        )
        var hoursText: String
        hoursText = getString(
            R.string.opens_time,
            parcelListItem!!.pickupPointOpeningHoursArray!![weekDay].opensAt,
            parcelListItem!!.pickupPointOpeningHoursArray!![weekDay].closesAt
        )
        // Temporary hours, when present, replace the weekly hours in the marker text.
        if (parcelListItem!!.temporaryOpeningHoursText.isNotEmpty()) {
            hoursText = getString(R.string.parcel_see_temporary_details_hours_text)
        }
        mMap!!.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(icon)).position(latLngPickupPoint).title("Pickup Point"))
        val mapMarker = mMap!!.addMarker(
            MarkerOptions().position(latLngPickupPoint).title("Pickup Point").icon(BitmapDescriptorFactory.fromBitmap(icon))
        )

        // The marker icon is redrawn with the pickup point name, cut to 20 characters, and the
        // hours text.
        val markerIcon = Utils.writeOnDrawable(
            this,
            R.drawable.ic_pickup_marker,
            ellipsizeString(parcelListItem!!.pickupPointName, 20),
            hoursText
        )
        mapMarker.setIcon(BitmapDescriptorFactory.fromBitmap(markerIcon.bitmap))

        mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngPickupPoint, 16f))
        setMapVisibility(true)

        // Returning true consumes the click, so the map's default marker handling does not run.
        mMap!!.setOnMarkerClickListener {
            openParcelPickupPointActivity(null)
            true
        }
    }

    /**
     * Strings of at most limit characters are returned unchanged; longer ones keep the first limit
     * characters plus "...", e.g. a 25-character name with limit 20 becomes 23 characters.
     */
    private fun ellipsizeString(uncutString: String, limit: Int): String {
        var mutableUncuttedString = uncutString
        if (mutableUncuttedString.length > limit) {
            mutableUncuttedString = mutableUncuttedString.substring(0, limit)
            mutableUncuttedString += "..."
        }


        return mutableUncuttedString
    }

    enum class CalledFrom {
        ListView,
        ArchiveView,
        Notification,
        UrlClicked,
        AddParcelActivity,
        CustomsView;

        companion object {
            const val TAG = "CalledFrom"
        }
    }

}
