/*
 * Shows a small, non-interactive map of a parcel's pickup point once location permission and the
 * location service have both been secured. The steps run in a fixed chain: onViewCreated registers
 * the permission controller, a main-thread coroutine requests permission and then asks for the
 * location service, and only then is the child SupportMapFragment made visible and asked for its
 * map. When the map arrives, onMapReady configures it, applies a light or dark style and starts
 * one-second location updates. Each update redraws the pickup marker, and the user's marker too
 * when within 2000 metres. Any failed step hides the whole view and reports the permission state
 * through hideMapListener.
 */
package no.brarafen.sporing.controller.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.KotlinBaseActivity
import no.brarafen.sporing.controller.activity.SydaTixPickUpPointActivity
import no.brarafen.sporing.controller.controllers.FragmentBaseController
import no.brarafen.sporing.controller.controllers.fragmentController.SydaTixLocationPermissionController
import no.brarafen.sporing.controller.databinding.SydaTixMapFragmentBinding
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.utils.BitmapUtils
import timber.log.Timber

/**
 * Host activity must be a KotlinBaseActivity, because the location client and the error dialog
 * both cast to it.
 */
class SydaTixMapFragment : FragmentBaseController(), OnMapReadyCallback {

    /**
     * Stays null until onMapReady, so every map call before that is skipped by the safe calls.
     */
    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * Receives the controller's current permission state, not the step's own result, each time the
     * map is hidden or the permission step finishes.
     */
    private var hideMapListener: ((Boolean) -> Unit)? = null
    /**
     * Coroutines launched here switch to Main before touching the controller or views; onDestroy
     * cancels this scope so pending permission flows stop with the fragment.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Default)
    private lateinit var sydaTixLocationPermissionController: SydaTixLocationPermissionController

    /**
     * Read from the arguments on every access, so it is null unless the fragment was built with
     * newInstance.
     */
    private val parcelListItem: ParcelListItem?
        get() = arguments?.getParcelable(KEY_PARCEL_LIST_ITEM)

    private lateinit var sydaTixMapFragBinding: SydaTixMapFragmentBinding
    private var locationCallback: LocationCallback? = null
    /**
     * Created lazily on first use, which only happens after the map is ready or in onDestroy when
     * a callback exists.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        FusedLocationProviderClient(activity as KotlinBaseActivity)
    }

    companion object {
        /**
         * getInstance finds the fragment by this tag, so it only works if the fragment was added
         * with TAG.
         */
        const val TAG = "SydaTixMapFragment"
        const val KEY_PARCEL_LIST_ITEM = "key_parcel_list_item"
        /**
         * Used only as the provider name of the synthetic Location built for the pickup point.
         */
        const val SWIP_BOX_LOCATION = "swip_box_location"
        const val LOCATION_UPDATE_INTERVAL = 1000L
        const val LOCATION_FASTEST_INTERVAL = 1000L
        /**
         * Compared with Location.distanceTo, which returns metres: a user 1500 m away gets a
         * marker, one 2500 m away does not.
         */
        const val SWIP_BOX_DISTANCE_FROM_USER = 2000

        fun newInstance(parcelListItem: ParcelListItem): SydaTixMapFragment {
            val sydaTixMapFragment = SydaTixMapFragment()
            val args = Bundle().apply {
                putParcelable(KEY_PARCEL_LIST_ITEM, parcelListItem)
            }
            sydaTixMapFragment.arguments = args
            return sydaTixMapFragment
        }

        fun getInstance(fragmentManager: FragmentManager?): Fragment? = fragmentManager?.findFragmentByTag(TAG)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Root starts GONE and only becomes visible in setMapFragment, so nothing shows until
        // permission and location service checks pass.
        sydaTixMapFragBinding =
            DataBindingUtil.inflate(inflater, R.layout.swip_box_map_fragment, container, false)
        sydaTixMapFragBinding.root.visibility = View.GONE
        return sydaTixMapFragBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSydaTixLocationPermissionController()
    }

    /**
     * Set up the SwipeBoxLocation Permission Controller
     */
    private fun setUpSydaTixLocationPermissionController() {
        // Must be assigned before any other method uses the lateinit field, including onDestroy.
        sydaTixLocationPermissionController = SydaTixLocationPermissionController(this)
        addController(sydaTixLocationPermissionController)
        checkForSydaTixLocationPermission()
    }

    /**
     * Check for the SwipeBox Location Permission
     */
    private fun checkForSydaTixLocationPermission() {
        // Launched on Default but immediately switched to Main, so the permission request and the
        // follow-up handling run on the UI thread.
        coroutineScope.launch {
            withContext(Dispatchers.Main) {
                val isLocationPermissionGranted =
                    sydaTixLocationPermissionController.requestPermission()
                handleSydaTixLocationPermissionResult(isLocationPermissionGranted)
            }
        }
    }

    /**
     * Handle and process the result received from LocationPermissionController
     * @param isLocationPermissionGranted is Location PermissionGranted from the user
     */
    private fun handleSydaTixLocationPermissionResult(isLocationPermissionGranted: Boolean) {
        // On success the second step, asking to enable the location service, runs in a fresh
        // main-thread coroutine.
        if (isLocationPermissionGranted) {
            coroutineScope.launch {
                withContext(Dispatchers.Main) {
                    hideMapListener?.invoke(sydaTixLocationPermissionController.isPermissionGranted())
                    val isAskedToEnableLocService =
                        sydaTixLocationPermissionController.askToEnableLocationService()
                    handleSydaTixLocationServiceResult(isAskedToEnableLocService)
                }
            }
        } else {
            Timber.d("Location permissions is not granted")
            hideMapListener?.invoke(sydaTixLocationPermissionController.isPermissionGranted())
            // mapFragment is normally still null here, since it is only looked up after the
            // service check, so hiding relies on the root having started GONE.
            mapFragment?.view?.visibility = View.GONE
            // Without permission the controller is detached here, and onDestroy removes it again
            // later.
            removeController(sydaTixLocationPermissionController)
        }
    }

    /**
     * Handle and process the result received from SwipeBoxLocationPermissionController
     * @param isAskedToEnableLocService is user asked to enable the location service
     */
    private fun handleSydaTixLocationServiceResult(isAskedToEnableLocService: Boolean) {
        // True leads to setMapFragment; false leaves the root hidden and tells the listener.
        if (isAskedToEnableLocService) {
            setMapFragment()
        } else {
            Timber.d("Location service is not ON ")
            hideMapListener?.invoke(sydaTixLocationPermissionController.isPermissionGranted())
            mapFragment?.view?.visibility = View.GONE
        }
    }

    /**
     * Set up SwipeBox Map View
     */
    private fun setUpSydaTixMap() {
        // Needs both a pickup location and a found map fragment; any missing piece falls through
        // to hide everything.
        if (isSydaTixLocationAvailable() && mapFragment != null) {
            if (sydaTixLocationPermissionController.isPermissionGranted()) {
                // Setting isMyLocationEnabled can throw, for example a SecurityException if
                // permission was revoked, so failures hide the view instead of crashing.
                try {
                    setUpSydaTixMapProperties()
                } catch (exception: Exception) {
                    Timber.e(exception)
                    mapFragment?.view?.visibility = View.GONE
                    sydaTixMapFragBinding.root.visibility = View.GONE
                }
                return
            }
        }
        mapFragment?.view?.visibility = View.GONE
        sydaTixMapFragBinding.root.visibility = View.GONE
    }

    /**
     * Set up the properties and mode for sydaTix Map
     */
    private fun setUpSydaTixMapProperties() {
        setMapAndMarker()
        setDarkMode()
    }

    /**
     * Returns true if lat and lng of sydaTix location is available
     */
    private fun isSydaTixLocationAvailable(): Boolean {
        return parcelListItem?.getPickupPointLocation() != null
    }

    /**
     * Method that sets up map properties
     */
    private fun setMapAndMarker() {
        // Clears markers from any earlier setup before configuring the map again.
        googleMap?.clear()
        if (sydaTixLocationPermissionController.isPermissionGranted()) {
            setSydaTixMapUIProperties()
            setUserMapMarkerWithCurrentLocation()
        }
    }

    /**
     * Set up the MapUI properties
     */
    private fun setSydaTixMapUIProperties() {
        // All gestures and buttons are turned off, so the map is a static preview; interaction is
        // only through marker clicks and the open-map button.
        googleMap?.apply {
            isMyLocationEnabled = true
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isZoomGesturesEnabled = false
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.isScrollGesturesEnabled = false
        }
    }

    private fun setUserMapMarkerWithCurrentLocation() {
        try {
            // Builds the callback first; it stays null if there is no parcel, and then no updates
            // are requested.
            getLocationCallBackListener()
            locationCallback?.let {
                // Delivered on the main looper, so the callback can touch googleMap and views
                // directly.
                fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        it,
                        Looper.getMainLooper()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getLocationCallBackListener() {
        // With no parcel the method returns early and leaves any earlier callback in place.
        val parcelListInfo = parcelListItem ?: return
        // Unregisters the previous callback before replacing it, so repeated map setups never
        // leave two callbacks firing.
        locationCallback?.let {
            fusedLocationProviderClient.removeLocationUpdates(it)
        }
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Each location result clears the map and redraws everything, so markers never
                // pile up. Because setUpSydaTixMapMarker re-animates the camera, the view
                // re-centres on the pickup point with every update.
                googleMap?.clear()
                setUpSydaTixMapMarker()
                val sydaTixLocation = Location(SWIP_BOX_LOCATION).apply {
                    // isSydaTixLocationAvailable has checked that the pickup point has a location.
                    latitude = parcelListInfo.getPickupPointLocation()!!.latitude
                    longitude = parcelListInfo.getPickupPointLocation()!!.longitude
                }
                val userCurrentLocation = locationResult.lastLocation
                // distanceTo gives metres between the user's latest fix and the pickup point.
                val distanceFromSydaTix = userCurrentLocation.distanceTo(sydaTixLocation)
                if (distanceFromSydaTix <= SWIP_BOX_DISTANCE_FROM_USER)
                    setUpSydaTixUserMapMarker(userCurrentLocation)
            }
        }
    }

    /**
     * A new request is built on every read, asking for high-accuracy fixes about once per second.
     */
    private val locationRequest: LocationRequest
        get() = LocationRequest.create().apply {
            interval = LOCATION_UPDATE_INTERVAL
            fastestInterval = LOCATION_FASTEST_INTERVAL
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

    /**
     * Set up the MapMarker for SydaTix Map
     */
    private fun setUpSydaTixMapMarker() {
        // Either a missing parcel or a missing pickup location skips both the marker and the
        // camera move.
        val parcelListInfo = parcelListItem ?: return
        val sydaTixLocationCoordinates = parcelListInfo.getPickupPointLocation() ?: return
        // If the fragment is detached, activity is null, so the marker is skipped but the camera
        // still moves.
        activity?.let {
            BitmapUtils.getBitmapFromVectorDrawable(
                    it,
                    R.drawable.ic_swip_box_location_map_marker
            )
        }?.apply {
            val sydaTixMapMarker =
                MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(this))
                    .position(sydaTixLocationCoordinates)
            googleMap?.addMarker(sydaTixMapMarker)
        }
        // Animates to zoom 18 on the pickup point, which is why the view recentres after every
        // location update.
        setSydaTixUpCameraView(sydaTixLocationCoordinates)
    }

    /**
     * Set up the user current location map marker
     */
    private fun setUpSydaTixUserMapMarker(userCurrentLocation: Location) {
        val userCurrentLocationCoordinates =
            LatLng(userCurrentLocation.latitude, userCurrentLocation.longitude)
        activity?.let {
            BitmapUtils.getBitmapFromVectorDrawable(
                    it,
                    R.drawable.ic_swip_box_user_map_marker
            )
        }?.apply {
            // Flat markers lie on the map surface and rotate with it instead of facing the screen.
            val userCurrentLocationMapMarker = MarkerOptions()
                .position(userCurrentLocationCoordinates)
                .flat(true)
                .icon(BitmapDescriptorFactory.fromBitmap(this))
            googleMap?.addMarker(userCurrentLocationMapMarker)
        }
    }

    /**
     * Set up the Camera view for sydaTix map
     */
    private fun setSydaTixUpCameraView(locationLatLng: LatLng) {
        val cameraPosition = CameraPosition.Builder()
            .target(locationLatLng)
            .zoom(18f)
            .build()
        googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Callback for when the map is ready to use.
     */
    override fun onMapReady(map: GoogleMap) {
        // Stored before the listeners and setup run, since every following call reaches the map
        // through this field.
        googleMap = map
        // Repeats the call from setMapFragment because the marker listener can only attach now
        // that googleMap exists.
        setUpOpenMapClickListener()
        setUpSydaTixMap()
    }

    /**
     * Set Up the MapFragment to show SydaTix on Google Map
     */
    private fun setMapFragment() {
        // The map fragment is expected as a child in this fragment's layout; if it is not found,
        // every later step is skipped through the null checks.
        mapFragment = childFragmentManager.findFragmentById(R.id.swip_box_map_frag) as SupportMapFragment?
        mapFragment?.view?.visibility = View.VISIBLE
        sydaTixMapFragBinding.root.visibility = View.VISIBLE
        // This calls onMapReady asynchronously, which then runs setUpSydaTixMap.
        mapFragment?.getMapAsync(this)
        // Opening hours are filled in even before the map has loaded.
        sydaTixMapFragBinding.sydaTixOpeningHoursText.text = parcelListItem?.pickupPointOpeningHours
        // At this point googleMap is usually still null, so only the button listener is set;
        // onMapReady adds the marker listener.
        setUpOpenMapClickListener()
    }

    /**
     * Set up click listeners for the open map button and the map markers
     */
    private fun setUpOpenMapClickListener() {
        sydaTixMapFragBinding.sydaTixOpenMap.setOnClickListener { openGoogleMap() }
        // Returning true consumes the click, which suppresses the map's default camera move and
        // info window.
        googleMap?.setOnMarkerClickListener {
            openSydaTixPickUpPointActivity()
            return@setOnMarkerClickListener true
        }
    }

    /**
     * Open the Swip Box PickUpPointActivity
     */
    private fun openSydaTixPickUpPointActivity() {
        // With no parcel the click does nothing and logs no breadcrumb.
        val parcelDetail = parcelListItem ?: return
        App.logToFirebaseAndSentryBreadcrumbs("on_swip_open_pickup_point_activity")
        startActivity(SydaTixPickUpPointActivity.newIntent(requireContext(), parcelDetail))
    }

    /**
     * Set DarkMode or LightMode for GoogleMapView
     */
    private fun setDarkMode() {
        // Masks uiMode down to the night bits: UI_MODE_NIGHT_YES picks the dark style, while
        // NIGHT_NO or UNDEFINED falls back to the normal style.
        val nightModeFlags =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (Configuration.UI_MODE_NIGHT_YES == nightModeFlags) {
            googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_darkmode))
        } else {
            googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
        }
    }

    /**
     * Set the listener that receives the location permission state when the map is shown or hidden
     */
    fun setUpSydaTixMapContainerListener(hideMapListener: (isLocationPermissionGranted: Boolean) -> Unit) {
        // Must be set before the permission flow finishes, or the permission result is never
        // reported to a listener.
        this.hideMapListener = hideMapListener
    }

    /**
     * Open the GoogleMap for the sydaTix pickup point
     */
    private fun openGoogleMap() {
        try {
            App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_pickup_point_directions")
            // Builds a walking directions URL to the pickup point; for a pickup point at 60.0,
            // 10.0 the query reads destination=60.0,10.0&travelmode=walking.
            val mapIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                    "https://www.google.com/maps/dir/?api=1&destination=${parcelListItem?.getPickupPointLocation()?.latitude},${parcelListItem?.getPickupPointLocation()?.longitude}&travelmode=walking"
                )
            )
            // Restricting the intent to the Maps app makes startActivity throw
            // ActivityNotFoundException when that app is missing, which the catch turns into an
            // error dialog.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            (activity as KotlinBaseActivity).showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_google_maps_failed),
                    KotlinBaseActivity.DialogAction.DoNothing
            )
        }
    }

    /**
     * Cancel the coroutines, remove the permission controller and stop the location updates
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops any permission or service coroutine still waiting after the
        // fragment is gone.
        coroutineScope.cancel()
        removeController(sydaTixLocationPermissionController)
        // Unregistering stops the one-second updates, which would otherwise keep calling into a
        // destroyed fragment's map.
        locationCallback?.let {
            fusedLocationProviderClient.removeLocationUpdates(it)
        }
    }
}
