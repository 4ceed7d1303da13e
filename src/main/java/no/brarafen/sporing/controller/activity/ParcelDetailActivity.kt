/*
 * Shows one tracked parcel in detail and lets the user act on it. onResume calls loadParcel, which
 * takes the parcel from the intent extras, a notification parcel number or a clicked link, shows
 * any stored copy at once and then refreshes it from the network. Every successful change (rename,
 * archive, cancel, direction change) replaces parcelListItem and calls renderParcel again, which
 * sets the views in bindingContent, the pickup-point map, the popular-hours chart and the
 * home-delivery and inside-door cards. Results from other screens come back through
 * onActivityResult request codes, and bottom-sheet choices arrive through the callback methods.
 */
package no.brarafen.sporing.controller.activity

import no.brarafen.sporing.controller.fragments.SydaTixMapFragment
import no.brarafen.sporing.controller.notification.NotificationScheduler
import no.brarafen.sporing.controller.receiver.AlarmReceiver
import android.os.Bundle
import android.os.Parcelable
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
import no.brarafen.sporing.controller.SendeQRCodeFullscreenActivity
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
import no.brarafen.sporing.controller.ui.deliveryOptions.DeliveryOptionsActivity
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
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.sentry.Sentry
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.BuildConfig
import no.brarafen.sporing.controller.adapter.BaseRecyclerViewAdapter
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.model.BaseListItems
import no.brarafen.sporing.controller.model.parcel.ParcelEventListItem
import android.text.Html
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelActionType
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import no.brarafen.sporing.controller.model.parcel.ParcelAction
import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.InnaforProfileModel
import no.brarafen.sporing.controller.model.OrderInnaforRequest
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import de.hdodenhof.circleimageview.CircleImageView
import no.brarafen.sporing.controller.model.parcel.AdditionalServices
import no.brarafen.sporing.controller.model.parcel.AdditionalService
import no.brarafen.sporing.controller.model.parcel.ProductCode
import controller.extensions.isToday
import controller.extensions.formatDate
import app.format.DateFormatter
import android.app.Activity
import android.view.Menu
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import no.brarafen.sporing.controller.paintcode.PackageSizeIllustrationView
import no.brarafen.sporing.controller.preference.ProfilePrefs
import no.brarafen.sporing.controller.utils.Constant
import android.content.DialogInterface
import android.widget.Toast
import no.brarafen.sporing.controller.dialog.CustomParcelNameDialog
import no.brarafen.sporing.controller.dialog.MessageDialog
import app.exception.ApiMessageException
import android.widget.ProgressBar
import java.lang.ref.WeakReference
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.ShipmentCancelledMessageBottomSheet
import no.brarafen.sporing.controller.extensions.openUrl
import no.brarafen.sporing.controller.preference.MbhPrefs
import android.graphics.Color
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import no.brarafen.sporing.controller.model.CreateUpdateFlexDeliveryPayload
import no.brarafen.sporing.controller.model.PickupDay
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption as ParcelOption
import no.brarafen.sporing.controller.utils.PopularHoursBarChart
import no.brarafen.sporing.controller.ui.onboarding.OnboardingActivity

/**
 * This screen shows one parcel's details, built from parcelListItem into the views of
 * bindingContent.
 *
 * Detail screen for one parcel. It shows the delivery actions the parcel offers and receives
 * results from the bottom sheets it implements callbacks for.
 *
 * Shows one parcel's details and the pickup point's popular-hours chart. It receives results from
 * the flex-order, options and cancel-shipment sheets.
 */
class ParcelDetailActivity : ActivityBaseController(), OnMapReadyCallback, GlowOrderFlexBottomSheet.EditNameDialogListener,
    DalraBexBottomSheet.Callback, AskCancelShipmentBottomSheet.Callback {

    /**
     * Root binding. Its app bar holds the toolbar and the content binding that every view helper
     * writes to.
     */
    var pdaBinding: ParcelDetailActivityBinding? = null
    /**
     * Feature flags read once in onCreate. They gate the Glow and Innafor handling, while setGraph
     * reads the popular-time flag fresh each time.
     */
    private lateinit var appConfig: AppConfig
    private var parcelViewModel: ParcelViewModel? = null
    lateinit var insidedoorViewModel: InsidedoorViewModel
    private var sendeViewModel: SendeViewModel? = null
    private lateinit var mbhViewModel: MbhViewModel
    /**
     * Set only by onMapReady. loadMap returns early while it is null, so drawing waits for the
     * map.
     */
    private var mMap: GoogleMap? = null
    private lateinit var appConfigViewModel: AppConfigViewModel
    private var mapFragment: SupportMapFragment? = null

    /**
     * Largest hourly activity value seen across the week's pickup days. getMaxValueOfWeek only
     * ever raises it, and getStringTrafficInfoValue divides by it to get percentages.
     */
    private var maxAvailableValue: Double = 0.toDouble()
    /**
     * Dialog for an inside-door order. setInnaforDialog creates it with a spinner, and the success
     * or failure handlers fill it with the result.
     */
    private var insideDoorOrderedMessage: Dialog? = null

    /**
     * Becomes true once fresh Glow delivery info arrives. From then on loadMap hands the map to
     * glowLayout instead of drawing the pickup point.
     */
    private var showGlowLayout: Boolean = false
    /**
     * Guard for getGlowInfo. The first call only sets it, so Glow info is requested from the
     * second renderParcel call on, for example the network render that follows the stored-copy
     * render.
     */
    private var isShown: Boolean = false
    lateinit var bindingContent: ParcelDetailContentBinding
    /**
     * Created by showGlowLayout and null until Glow info is available, so the map hand-off and
     * onFinishEditDialog only reach it after that.
     */
    private var glowLayout: GlowLayout? = null

    /**
     * The parcel being shown. Each successful load or update replaces it before renderParcel runs,
     * and most helpers read it rather than taking a parameter.
     */
    var parcelListItem: ParcelListItem? = null
    /**
     * The link the screen was opened with. forwardToBrowser reopens it outside the app.
     */
    private var urlClicked: String? = null
    /**
     * Set when request 1400 returns, so the onResume that follows skips one reload. onResume
     * clears it again.
     */
    private var skipLoadParcels: Boolean = false
    /**
     * Filled from the "set_code" extra of a home-delivery result (request 500). On the next load,
     * checkLocalHomeDelivery passes it to getInnaforOrder, and goToSetCode clears it once the code
     * screen opens.
     */
    var goToSetCode: Boolean = false
    /**
     * True after an inside-door order is cancelled here and false again after a new one succeeds.
     * While true, setHomeDeliveryActions offers ordering again for parcels underway or in
     * transport.
     */
    var canceledInnafor: Boolean = false
    /**
     * True when a lock code is known to be set, either from the stored delivery holder or a
     * request 1800 result. setChangeCode then shows the change-code label.
     */
    private var codeSetOK: Boolean = false
    /**
     * The open inside-door order for this parcel, taken from local storage, the server or a newly
     * placed order. It is null when there is none, and cancelInnaforOrder and goToSetCode do
     * nothing then.
     */
    private var innaforResponse: OrderInnaforResponse? = null
    /**
     * Set after addParcelRequest succeeds. goBack reports it to the parent as "key_parcel_added".
     */
    private var packageAdded: Boolean = false
    /**
     * Created only for pakkeboks parcels. optionShare asks it for a share link.
     */
    private var sydaTixActivityController: SydaTixActivityController? = null
    /**
     * Indicates whether the users direction on the parcel has changed.
     */
    private var updateParcel: Boolean = false
    /**
     * Name of the CalledFrom value that opened the screen. loadParcel overwrites this default, and
     * it is logged and compared in addParcelRequest to pick analytics events and failure handling.
     */
    private var activityCalledFrom: String = CalledFrom.ListView.toString()


    /**
     * ViewModelProvider(this) scopes every view model to this activity, so they outlive
     * configuration changes along with it.
     */
    private fun setViewModels() {
        parcelViewModel = ViewModelProvider(this).get(ParcelViewModel::class.java)
        insidedoorViewModel = ViewModelProvider(this).get(InsidedoorViewModel::class.java)
        sendeViewModel = ViewModelProvider(this).get(SendeViewModel::class.java)
        appConfigViewModel = ViewModelProvider(this).get(AppConfigViewModel::class.java)
        mbhViewModel = ViewModelProvider(this).get(MbhViewModel::class.java)
    }

    /**
     * The map loads asynchronously: getMapAsync later calls onMapReady, which draws through
     * loadMap.
     */
    private fun setMapFragment() {
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        // Taps are handled by the map's own click and marker listeners, so the fragment view
        // itself is made non-clickable.
        mapFragment?.view?.isClickable = false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pdaBinding = DataBindingUtil.setContentView(this, R.layout.parcel_detail_activity)
        // bindingContent must be assigned here, before any render helper runs in onResume.
        bindingContent = pdaBinding!!.parcelDetailAppBar.parcelDetailContent
        setSupportActionBar(pdaBinding!!.parcelDetailAppBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Read before the first load, because loadMap, getGlowInfo and setHomeDeliveryActions all
        // check these flags.
        appConfig = AppConfigPrefs.getFeatureConfig(this)
        setMapFragment()
        setViewModels()
        // A signed-out user is sent to onboarding with a fresh start and this screen closes.
        if (!Utils.isLoggedIn(this@ParcelDetailActivity)) {
            Utils.startFresh(OnboardingActivity::class.java, this)
            finish()
        }
    }


    public override fun onResume() {
        super.onResume()
        // Each resume reloads the parcel so that changes made on other screens show up. Only the
        // resume right after a request 1400 result is skipped.
        if (!skipLoadParcels) {
            loadParcel()
        } else {
            skipLoadParcels = false
        }
    }


    /**
     * Stores the map and tries to draw. If the parcel has not loaded yet, loadMap returns and the
     * later render draws it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        loadMap()
    }

    private fun setGlowMapValues() {
        // The Glow layout draws on the same map, so it needs both the map and its fragment. mMap
        // may still be null here when the map is not ready.
        glowLayout!!.map = mMap
        glowLayout!!.mapFragment = mapFragment
    }

    /**
     * Map and parcel can arrive in either order. This is called both from onMapReady and from
     * setCollectableParcel, returns quietly until both are present, and so whichever comes last
     * draws the map.
     */
    private fun loadMap() {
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
        // Only collectable parcels with a known pickup-point location get a map. Every other
        // parcel hides the map layout.
        if (ParcelStatus.COLLECTABLE == parcelListItem!!.status && parcelListItem!!.getPickupPointLocation() != null) {
            // Pakkeboks parcels return without changing the map here. Their map comes from the
            // SydaTix fragment that renderParcel sets up.
            if (null != parcelListItem && parcelListItem!!.haveAdditionalService(AdditionalServiceType.PAKKEBOKS_ID)) {
                return
            } else {
                try {
                    // The map is a static preview: all gestures are turned off and a tap opens the
                    // pickup-point screen instead.
                    mMap!!.uiSettings.isRotateGesturesEnabled = false
                    mMap!!.uiSettings.isZoomGesturesEnabled = false
                    mMap!!.uiSettings.isTiltGesturesEnabled = false
                    mMap!!.uiSettings.isScrollGesturesEnabled = false
                    // The style resource follows the dark-mode setting, so the preview matches the
                    // app theme.
                    if (isDarkMode()) {
                        mMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_darkmode))
                    } else {
                        mMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
                    }
                    setMapMarkers()
                    mMap!!.setOnMapClickListener { openParcelPickupPointActivity(null) }
                } catch (e: Exception) {
                    // Any failure while styling or drawing hides the map rather than leaving an
                    // empty frame.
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
        // The first call only flips the guard and returns. From the second render on, each render
        // runs the check below.
        if (!isShown) {
            isShown = true
            return
        }

        // Needs both the Glow feature flag and GLOW in the parcel's supported list.
        if (appConfig.isGlow) {
            val supported = parcelListItem?.supported
            if (null != parcelListItem && supported != null && supported.contains(SupportedByParcel.GLOW)) {
                val glowViewModel: GlowViewModel = ViewModelProvider(this).get(GlowViewModel::class.java)
                val glowDeliveryInfo = glowViewModel.getGlowDeliveryInfo(parcelListItem!!.consignmentNumber)
                // Observing only when nobody observes yet keeps repeated renders from stacking
                // observers. The observer removes itself on its first result, so each fetch is
                // handled once.
                if (!glowDeliveryInfo.hasObservers()) {
                    glowDeliveryInfo.observe(this, { result ->
                        glowDeliveryInfo.removeObservers(this)
                        // Fresh info is cached in preferences and switches loadMap to the Glow
                        // map. Without fresh info, a cached copy for the same consignment is
                        // shown, but the showGlowLayout field is left as it was.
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
        // Builds a new GlowLayout on every call and hands it the current map before showing it.
        glowLayout = GlowLayout(bindingContent!!, this, glowDeliveryInfo)
        setGlowMapValues()
        glowLayout!!.showGlowLayout()
    }

    private fun setMapMarkers() {
        // Joda-Time numbers the days 1 for Monday to 7 for Sunday. After the decrement, Monday
        // reads index 0 and Sunday index 6 of the opening-hours array.
        var weekDay = DateTime().dayOfWeek
        if (weekDay != 0) {
            weekDay--
        }
        val icon = BitmapUtils.getBitmapFromVectorDrawable(this, R.drawable.ic_pickup_marker)
        val latLngPickupPoint = parcelListItem!!.getPickupPointLocation()!!
        var hoursText: String
        // The marker label carries today's opening and closing times, for example "08:00" and
        // "17:00" formatted into the opens_time string.
        hoursText = getString(
            R.string.opens_time,
            parcelListItem!!.pickupPointOpeningHoursArray!![weekDay].opensAt,
            parcelListItem!!.pickupPointOpeningHoursArray!![weekDay].closesAt
        )
        // If the parcel has any temporary-hours text, the label points to the details instead of
        // the regular hours.
        if (parcelListItem!!.getTemporaryOpeningHoursText().isNotEmpty()) {
            hoursText = getString(R.string.parcel_see_temporary_details_hours_text)
        }
        // Clearing first keeps repeated renders from stacking markers on the map.
        mMap!!.clear()
        val mapMarker = mMap!!.addMarker(
            MarkerOptions().position(latLngPickupPoint).title("Pickup Point").icon(BitmapDescriptorFactory.fromBitmap(icon))
        )

        // The plain icon added above is replaced by one with the pickup-point name, cut to 20
        // characters, and the hours text drawn onto it.
        val markerIcon = Utils.writeOnDrawable(
            this,
            R.drawable.ic_pickup_marker,
            ellipsizeString(parcelListItem!!.pickupPointName, 20),
            hoursText
        )
        mapMarker.setIcon(BitmapDescriptorFactory.fromBitmap(markerIcon.bitmap))

        // Centres the camera on the pickup point at zoom level 16.
        mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngPickupPoint, 16f))
        setMapVisibility(true)

        // Returning true consumes the click, so the map skips its default marker handling
        // (centering and info window) and only the pickup-point screen opens.
        mMap!!.setOnMarkerClickListener {
            openParcelPickupPointActivity(null)
            true
        }
    }

    /**
     * Cuts the string at limit characters and appends "...". For example, a 25-character name with
     * limit 20 becomes its first 20 characters plus "...", 23 characters in all. Strings at or
     * under the limit come back unchanged.
     */
    private fun ellipsizeString(uncutString: String, limit: Int): String {
        var mutableUncuttedString = uncutString
        if (mutableUncuttedString.length > limit) {
            mutableUncuttedString = mutableUncuttedString.substring(0, limit)
            mutableUncuttedString += "..."
        }


        return mutableUncuttedString
    }


    /**
     * Passes the current parcel to the full-screen QR activity under the "parcelListItem" key.
     */
    fun goToQRFullscreen(view: View?) {
        val intent = Intent(this, SendeQRCodeFullscreenActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("parcelListItem", parcelListItem)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Chooses where the parcel comes from and starts loading it. It runs on every resume except
     * the one skipped after request 1400.
     */
    private fun loadParcel() {
        // Local helper. It shows the stored copy first, or keeps the current parcel if nothing is
        // stored, then refreshes from the network through getParcel, which renders again.
        fun loadParcel(packageNumber: String) {
            parcelViewModel?.getStoredParcels(packageNumber) {
                parcelListItem = it.data?.firstOrNull() ?: parcelListItem
                renderParcel()
                getParcel(packageNumber)
            }
        }

        // Checks the remote app config before loading. A required upgrade opens the version screen
        // but the parcel still loads, and a null config skips the check.
        fun validateAppVersionAndLoadParcel(packageNumber: String) {
            appConfigViewModel.fetchAppConfig { appConfigRemote ->
                if (appConfigRemote != null) {
                    Timber.d("AppConfigRemote.requiredVersion : %s", appConfigRemote.requiredVersion)
                    if (appConfigRemote.isUpgradeRequired(this)) {
                        startActivity(VersionNotificationActivity.createIntent(this, appConfigRemote.requiredVersion))
                    }
                }
                loadParcel(packageNumber)
            }
        }

        App.logToSentryBreadcrumbs("ParcelDetailActivity loadParcel")
        try {
            // The calledFrom extra is read first for every path. When it is absent, the text
            // "null" is stored rather than keeping the ListView default.
            activityCalledFrom = intent.getSerializableExtra("calledFrom")?.toString() ?: "null"
            // The extras decide the source: a full parcel wins over a bare parcel number, and
            // neither of them means the intent data is a link. newIntent always adds a number, so
            // the link branch runs only for intents not made by newIntent.
            when {
                intent.hasExtra("parcelListItem") -> {
                    parcelListItem =
                        intent.extras?.getParcelable("parcelListItem")
                    App.logToSentryBreadcrumbs("ParcelDetailActivity KEY_PARCEL_LIST_ITEM packageNumber:" + parcelListItem?.parcelNumber)

                    // Shows the passed-in parcel at once, then refreshes it by its number.
                    renderParcel()
                    parcelListItem?.parcelNumber?.let { getParcel(it) }
                }
                intent.hasExtra("parcelNumber") -> {
                    // hasExtra guarantees the key exists. A null value still throws here, and the
                    // outer catch shows the error dialog.
                    val packageNumber = intent.getStringExtra("parcelNumber") ?: throw IllegalStateException()
                    App.logToSentryBreadcrumbs("ParcelDetailActivity NOTIFICATION_PACKAGE_NUMBER packageNumber:$packageNumber")

                    Timber.d("Notification Load from list notifications packageNumber:%s", packageNumber)
                    validateAppVersionAndLoadParcel(packageNumber)
                }
                else -> {
                    try {
                        val data = intent.data
                        Timber.d("Load from list UrlClicked")
                        // Replaces the calledFrom value read above, so logging and
                        // addParcelRequest treat the screen as opened from a link.
                        activityCalledFrom = CalledFrom.UrlClicked.toString()
                        urlClicked = data.toString()
                        App.logToSentryBreadcrumbs("ParcelDetailActivity urlClicked url:$urlClicked")
                        val packageNumber = Utils.findParcelNumberInUrl(data)

                        // A number that is missing or shorter than 10 characters means the link is
                        // not a parcel link. The screen then closes and the app restarts from the
                        // splash screen.
                        if (packageNumber == null || packageNumber.length < 10) {
                            finish()
                            Utils.startFresh(SplashActivity::class.java, this)
                            return
                        }
                        App.logToSentryBreadcrumbs("ParcelDetailActivity urlClicked packageNumber:$packageNumber")
                        validateAppVersionAndLoadParcel(packageNumber)

                    } catch (e: Exception) {
                        // Any failure while reading the link falls back to opening it in a
                        // browser, which also closes this screen.
                        Sentry.capture(e)
                        Timber.e(e, "forwardToBrowser")
                        forwardToBrowser()
                    }

                }
            }
        } catch (e: Exception) {
            // Any other failure leaves the screen open with an error dialog that does nothing
            // further.
            Timber.e(e)
            Sentry.capture(e)
            showGenericErrorDialog(getString(R.string.error), getString(R.string.error_please_try_again), KotlinBaseActivity.DialogAction.DoNothing)
        }

    }


    /**
     * Hands urlClicked back to an outside app and closes this screen.
     */
    private fun forwardToBrowser() {
        var intent: Intent? = null
        try {
            App.logToSentryBreadcrumbs("forwardToBrowser")
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlClicked))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // First tries one named browser package. If that app is missing, the
            // ActivityNotFoundException branch clears the package so any app able to view the link
            // can take it.
            intent.setPackage("com.android.chrome")
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            intent!!.setPackage(null)
            startActivity(intent)
        } catch (ex: Exception) {
            Timber.e(ex)
        }

        // Runs on every path, including when no browser could be started.
        finish()

        // closes the activity.
    }

    /**
     * Each event copy carries the parcel's status plus flags for first and last position. With
     * three events, index 0 is first and index 2 is last; a single event is both.
     */
    private fun setEvents() {
        parcelListItem?.let { parcelListItem ->

            val parcelEventListItems =
                (parcelListItem.events?.mapIndexed { index, parcelEventListItem ->
                    parcelEventListItem.copy(
                        parcelStatus = parcelListItem.status,
                        isFirstItem = index == 0,
                        isLastItem = index == parcelListItem.events.size - 1
                    )
                }) ?: listOf()

            // With no events, the card is shown without the list.
            if (parcelEventListItems.isEmpty()) {
                bindingContent!!.eventsCard.visibility = View.VISIBLE

            } else {
                bindingContent!!.eventsCard.visibility = View.VISIBLE
                bindingContent!!.recyclerviewDetail.visibility = View.VISIBLE

                val baseListItems = BaseListItems<ParcelEventListItem>()
                baseListItems.addAll(parcelEventListItems)
                // A new adapter is built on every render rather than updating the old one.
                val adapter = BaseRecyclerViewAdapter(baseListItems, applicationContext, null)

                bindingContent!!.recyclerviewDetail.adapter = adapter
                bindingContent!!.recyclerviewDetail.layoutManager = LinearLayoutManager(this)

                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Fills the collectable layout: barcode, return-date reminder, map, popular-hours chart, the
     * code to show, and the ID notice.
     */
    private fun setCollectableParcel() {
        parcelListItem?.let { parcelListItem ->
            try {
                // Barcode failures are reported and skipped, so the rest of the layout still
                // renders.
                val barcodeImage : Bitmap = BitmapUtils.createBarcodeWithParcelNumber(parcelListItem.parcelNumber)


                bindingContent!!.barcode.setImageBitmap(barcodeImage)
                bindingContent!!.barcode.setOnClickListener { openFullscreenBarcodeActivity(it) }

                bindingContent!!.barcodeFullscreen.setOnClickListener { openFullscreenBarcodeActivity(it) }

            } catch (e: Exception) {
                Sentry.capture(e)
                Timber.e(e)
            }

            try {
                // Hides the map when no location is known, and also when the lookup throws.
                if (parcelListItem.getPickupPointLocation() == null) {
                    setMapVisibility(false)
                }
            } catch (e: Exception) {
                setMapVisibility(false)
            }

            // Shows the collect-before date and schedules a local reminder for that same return
            // date.
            if (parcelListItem.returnDateString.isNotNullOrBlank()) {
                bindingContent!!.collectBeforeTextview.text = getString(R.string.collect_before, parcelListItem.returnDateString)
                NotificationScheduler.setReminder(this, AlarmReceiver::class.java, parcelListItem.returnDateString, parcelListItem.parcelNumber, parcelListItem.sendersName)
            }
            // Draws the map if onMapReady already ran; otherwise onMapReady draws it later.
            loadMap()
            setGraph()

            // Code priority: the collect code first, then the door code, and the parcel number as
            // the last fallback.
            if (parcelListItem.collectCode.isNotBlank()) {
                bindingContent!!.pickupcodeLabelTextview.text = getString(R.string.pickup_code)
                bindingContent!!.pickupcodeTextview.text = parcelListItem.collectCode
                bindingContent!!.pickupcodeTextview.visibility = View.VISIBLE
                bindingContent!!.packageNumberTextview.visibility = View.GONE
            } else if (parcelListItem.doorCode.isNotNullOrBlank()) {
                bindingContent!!.pickupcodeLabelTextview.text = getString(R.string.door_code)
                bindingContent!!.pickupcodeTextview.text = parcelListItem.doorCode
                bindingContent!!.pickupcodeTextview.visibility = View.VISIBLE
                bindingContent!!.packageNumberTextview.visibility = View.GONE
            } else {
                bindingContent!!.pickupcodeLabelTextview.text = getString(R.string.package_number)
                bindingContent!!.packageNumberTextview.text = parcelListItem.parcelNumber
                bindingContent!!.packageNumberTextview.visibility = View.VISIBLE
                bindingContent!!.pickupcodeTextview.visibility = View.GONE
                bindingContent!!.mustShowIdLayout.visibility = View.GONE
            }

            // Runs after the code block, so this alone sets the final ID-notice visibility: shown
            // for registered letters or the must-show-ID service.
            if (parcelListItem.registeredLetter || parcelListItem.haveAdditionalService(AdditionalServiceType.USER_MUST_SHOW_ID)) {
                bindingContent!!.mustShowIdLayout.visibility = View.VISIBLE
            } else {
                bindingContent!!.mustShowIdLayout.visibility = View.GONE
            }
            showCollectableLayout()
        }
    }

    /**
     * Pakkeboks parcels hide the counter code and barcode. The status card is hidden for every
     * collectable parcel.
     */
    private fun showCollectableLayout() {
        if (parcelListItem != null && parcelListItem!!.haveAdditionalService(AdditionalServiceType.PAKKEBOKS_ID)) {
            bindingContent!!.collectableLayout.visibility = View.GONE
            bindingContent!!.barcodeLayout.visibility = View.GONE
        } else {
            bindingContent!!.collectableLayout.visibility = View.VISIBLE
            bindingContent!!.barcodeLayout.visibility = View.VISIBLE
        }
        bindingContent!!.statusCard.visibility = View.GONE
    }

    /**
     * Sets the delivery part of the screen for parcels underway, from the home-delivery state and
     * the known pickup point and date.
     */
    private fun setParcelsUnderway() {
        parcelListItem?.let {
            // Only parcels with home delivery ordered show the expected-delivery line here.
            if (it.homedeliveryOrdered) {
                when {
                    (it.sortableDeliveryDate?.isToday() == true) -> bindingContent!!.expectedDeliveryTextview.text =
                        getString(R.string.today)
                    it.sortableDeliveryDateString.isNotNullOrBlank() -> {
                        // A date before the start of today, or one with no relative text, hides
                        // the line. Otherwise the relative text is shown with its first letter
                        // upper-cased, for example "tomorrow" becomes "Tomorrow".
                        val sortableDateTime = Utils.parseSortableDeliveryDateStringToDatetime(it.sortableDeliveryDateString)
                        val relativeTimeString =
                            Utils.formatSortableDeliveryDateAsRelativeTimeString(sortableDateTime, this)
                        // If date is previous day(s) or relative time string is empty, hide view
                        if (sortableDateTime.isBefore(DateTime.now().withTimeAtStartOfDay()) || relativeTimeString.isNullOrBlank()) {
                            bindingContent!!.expectedDeliveryLayout.visibility = View.GONE
                        } else {
                            // Capitalise the first letter
                            bindingContent!!.expectedDeliveryTextview.text =
                                relativeTimeString.substring(0, 1).uppercase(Locale.getDefault()) +
                                    relativeTimeString.substring(1)
                        }
                    }
                    else -> bindingContent!!.expectedDeliveryLayout.visibility = View.GONE
                }
            }

            // Status card when neither pickup point nor delivery date is known
            if (Utils.isNullOrBlank(it.pickupPointName) && it.sortableDeliveryDateString.isBlank()) {
                // Pre-notified parcels read as pre-notified instead of showing their status name.
                bindingContent?.statusCardTitle?.text = getString(R.string.parcel_is,
                    if (it.isPreNotified()){
                        getString(R.string.pre_notified)
                    } else {
                        getString(it.status.stringRes)
                    })
                bindingContent!!.statusCardText.text = Html.fromHtml(getParcelDetailMainText())
                bindingContent!!.statusCard.visibility = View.VISIBLE
            } else {
                bindingContent!!.deliveryLayout.visibility = View.VISIBLE // Vis parceldetaljer
                // When a date string exists, this localized date replaces any relative text set
                // above.
                if (it.sortableDeliveryDateString.isNotNullOrBlank()) {
                    bindingContent!!.expectedDeliveryTextview.text =
                        Utils.getDeliveryDateIntoLocalisedFormat(this, it.sortableDeliveryDateString)
                }
                bindingContent!!.deliveryLocationPickupPoint.visibility = View.GONE
            }
        }
    }

    /**
     * The map layout is looked up by id while its spacer comes from the binding; the two always
     * change together.
     */
    private fun setMapVisibility(isMapVisible: Boolean) {
        if (isMapVisible) {
            findViewById<ConstraintLayout>(R.id.map_layout).visibility = View.VISIBLE
            bindingContent?.mapSpacing?.visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.map_layout).visibility = View.GONE
            bindingContent?.mapSpacing?.visibility = View.GONE
        }
    }

    /**
     * Fills the screen for every status except collectable, starting by hiding the collect code
     * and barcode.
     */
    private fun setNonCollectableParcels() {
        val parcel = parcelListItem ?: return
        // A parcel that stopped being collectable (e.g. sent back after cancelling) no longer shows its pick-up code and barcode
        bindingContent!!.collectableLayout.visibility = View.GONE
        bindingContent!!.barcodeLayout.visibility = View.GONE
        // Fills in the pickup-point name only when one is known; otherwise the view keeps its
        // previous text.
        if (parcel.pickupPointName.isNotNullOrBlank()) {
            bindingContent!!.deliveryLocationPickupPointTextview.text = parcel.pickupPointName
        }
        // In transport means delivery today. Underway parcels go through setParcelsUnderway, and
        // every other status gets the status card with the composed text.
        when (parcel.status) {
            ParcelStatus.TRANSPORT_TO_RECIPIENT -> {
                bindingContent!!.expectedDeliveryTextview.text = getString(R.string.today)
                bindingContent!!.deliveryLocationPickupPoint.visibility = View.GONE
                bindingContent!!.deliveryLayout.visibility = View.VISIBLE
            }
            ParcelStatus.UNDERWAY -> {
                setParcelsUnderway()
            }
            else -> {
                bindingContent?.statusCardTitle?.text = getString(R.string.parcel_is, getString(parcel.status.stringRes))
                bindingContent!!.statusCardText.text = Html.fromHtml(getParcelDetailMainText())
                bindingContent!!.statusCard.visibility = View.VISIBLE
            }
        }
        // Ingen hentekode/dørkode
        if (parcel.collectCode.isBlank() &&
            parcel.doorCode.isBlank()
        ) {
            // With neither code set, the package number is the identifier shown and the ID notice
            // is hidden.
            bindingContent!!.pickupcodeLabelTextview.text = getString(R.string.package_number)
            bindingContent!!.packageNumberTextview.text = parcel.parcelNumber
            bindingContent!!.packageNumberTextview.visibility = View.VISIBLE
            bindingContent!!.pickupcodeTextview.visibility = View.GONE
            bindingContent!!.mustShowIdLayout.visibility = View.GONE
        }
    }

    /**
     * Parcels delivered by electric car show a car icon in the status card; all others show the
     * package icon.
     */
    private fun setStatusImage() {
        val imageResource =
            if (parcelListItem != null && parcelListItem!!.isSupporting(SupportedByParcel.ELECTRIC)) {
                R.drawable.electric_car
            } else {
                R.drawable.icon_package
            }
        findViewById<ImageView>(R.id.status_card_icon).setImageResource(imageResource)
    }

    /**
     * Builds the HTML status sentence that callers pass to Html.fromHtml. It is empty when there
     * is no parcel or context.
     */
    private fun getParcelDetailMainText(): String {
        if (parcelListItem == null) {
            return ""
        }
        val context = this.applicationContext ?: return ""

        var message = ""

        // A readable name gets an upper-case first letter, for example "shoes" becomes "Shoes". An
        // unreadable name falls back to the generic a_parcel string.
        val displayName = if (parcelListItem!!.isDisplayNameReadable()) {
            String.format(
                "%s",
                parcelListItem!!.displayName.substring(0, 1).uppercase(Locale.getDefault()) +
                    parcelListItem!!.displayName.substring(1)
            )
        } else {
            getString(R.string.a_parcel)
        }
        // Both sender phrases start with a space so they can be appended directly, and both are
        // empty when no sender name is known.
        val fromSender = if (parcelListItem!!.sendersName.isNotBlank()) " " + getString(R.string.from_sender, parcelListItem!!.sendersName) else ""
        val toSender = if (parcelListItem!!.sendersName.isNotBlank()) " " + getString(R.string.to_sender, parcelListItem!!.sendersName) else ""

        // Received parcels name the sender; sent parcels always read as going to the recipient.
        val senderString = if (parcelListItem!!.direction == ParcelDirection.RECEIVE) {
            fromSender
        } else {
            " " + getString(R.string.to_sender, getString(R.string.recipient_non_caps))
        }

        val customsDocumentsAction =
            parcelListItem!!.getAction(ParcelActionType.SEND_CUSTOMS_DOCUMENTS_REQUIRED)
        // A customs-documents requirement overrides every other message.
        if (customsDocumentsAction != null) {
            message += getString(R.string.send_customs_documents_required, displayName)
            return message
        }

        when {
            // With home delivery ordered, delivery today or the archived state returns early with
            // its own sentence. Any other home-delivery case falls through to the status texts
            // below.
            parcelListItem!!.homedeliveryOrdered -> {
                when {
                    (parcelListItem!!.homedeliveryOrdered && parcelListItem!!.sortableDeliveryDate?.isToday() == true) -> {
                        return displayName + getString(R.string.home_delivery_today__, senderString)
                    }
                    parcelListItem!!.status === ParcelStatus.ARCHIVED -> {
                        return displayName + getString(
                            R.string.archived__parcel_was_delivered,
                            senderString,
                            if (!Utils.isNullOrBlank(parcelListItem!!.sortableDeliveryDateString))
                                "" + getString(
                                    R.string.on_the_,
                                    Utils.getDeliveryDateIntoLocalisedFormat(
                                        context,
                                        parcelListItem!!.sortableDeliveryDateString
                                    )
                                )
                            else ""
                        )
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }

        // The status picks the sentence template. Each template gets the display name in front and
        // the sender phrase as an argument.
        when (parcelListItem!!.status) {
            ParcelStatus.COLLECTABLE -> {
                message += displayName + getString(
                    R.string.collectable__parcel_is_ready_for_pickup,
                    senderString
                )
            }
            ParcelStatus.TRANSPORT_TO_RECIPIENT -> {
                message += displayName + getString(
                    R.string.transport_to_recipient__parcel_will_be_delivered_today,
                    senderString
                )
            }
            ParcelStatus.UNDERWAY -> {
                when{
                    // Pre-notified parcels get their own sentence; the extra status, electric and
                    // date parts below apply only to other parcels underway.
                    parcelListItem!!.isPreNotified()->{
                        message += displayName + getString(R.string.underway__parcel_pre_notified, senderString)
                    }
                    else ->{
                        message += displayName + getString(R.string.underway__parcel_is_on_its_way, senderString)
                        if (!Utils.isNullOrBlank(parcelListItem!!.frontpageStatus)) {
                            message += String.format(" %s.", parcelListItem!!.frontpageStatus)
                        }
                        // Electric delivery replaces the whole message built so far, keeping only
                        // the sender phrase. The expected date is still appended after it.
                        if (parcelListItem!!.isSupporting(SupportedByParcel.ELECTRIC)) {
                            message = getString(R.string.delivered_with_electric_car, fromSender)
                        }
                        if (!Utils.isNullOrBlank(parcelListItem!!.sortableDeliveryDateString)) {
                            message += " " + getString(
                                R.string.expected_,
                                Utils.getDeliveryDateIntoLocalisedFormat(
                                    context,
                                    parcelListItem!!.sortableDeliveryDateString
                                )
                            )
                        }
                    }
                }


            }
            ParcelStatus.UNKNOWN -> {
                message += displayName + " " + getString(R.string.unknown__parcel_is_currently_unknown_when_its_scanned_it_will_be_shown_here)
            }
            ParcelStatus.RETURNED -> {
                message += displayName + " " + getString(
                    R.string.returned__parcel_is_being_returned_to,
                    toSender
                )
            }
            ParcelStatus.ARCHIVED -> {
                var archivedDate = ""
                // The archived date comes from the last recipient action, formatted as a normal
                // date with a leading space.
                if (parcelListItem!!.lastRecipientActionDate != null) {
                    archivedDate += String.format(
                        " %s",
                        parcelListItem!!.lastRecipientActionDate!!.formatDate(DateFormatter.DateFormatPattern.NORMAL_DATE)
                    )
                }
                // Without that date, the message is just the generic delivered text, with no
                // parcel name.
                message += if (!Utils.isNullOrBlank(archivedDate)) {
                    displayName + if (parcelListItem!!.hasProductCodeParcelInMailbox()) {
                        getString(R.string.archived__parcel_was_delivered_to_mailbox, senderString, archivedDate)
                    } else {
                        getString(R.string.archived__parcel_was_delivered, senderString, archivedDate)
                    }
                } else {
                    getString(R.string.delivered)
                }
                // The electric suffix is added whether or not a date was found.
                if (parcelListItem!!.isSupporting(SupportedByParcel.ELECTRIC)) {
                    message += " " + getString(R.string.with_electric_car)
                }
            }
            else -> {
                // Other statuses show only the parcel name
                message += displayName
            }
        }
        return message
    }

    /**
     * Fills the amount row: the cash-on-delivery amount if set, otherwise the customs amount.
     */
    private fun setCashOnDelivery() {
        val cashOnDelivery = parcelListItem!!.cashOnDeliveryAmount
        var cashOnDeliveryString = ""
        if (cashOnDelivery != null) {
            // Only a non-blank cash-on-delivery value is used; anything else leaves the string
            // empty for the customs fallback.
            if (cashOnDelivery.value.isNotNullOrBlank()) {
                cashOnDeliveryString = cashOnDelivery.value
            }
        }

        if (cashOnDeliveryString.isEmpty()) {
            if (parcelListItem!!.getCustomsAmount() != null) {
                if (parcelListItem!!.getCustomsAmount()!!.value.isNotNullOrBlank()) {
                    cashOnDeliveryString = parcelListItem!!.getCustomsAmount()!!.value
                }
            }
            // The label switches even when the customs amount is missing too; the row is then
            // hidden below anyway.
            bindingContent!!.cashOnDeliveryLabel.text = getString(R.string.customs_amount)
        }

        if (cashOnDeliveryString.isNotNullOrBlank()) {
            bindingContent!!.cashOnDeliveryTextview.text = cashOnDeliveryString
            bindingContent!!.cashOnDeliveryLayout.visibility = View.VISIBLE
        } else {
            bindingContent!!.cashOnDeliveryLayout.visibility = View.GONE
        }
    }

    /**
     * Decides which delivery actions to offer and how. It also sets the inside-door card and the
     * customs card.
     */
    private fun setHomeDeliveryActions() {
        val orderHomeDelivery: ParcelAction? = parcelListItem?.getAction(ParcelActionType.DELIVER_INSIDE_HOME)
        val getDeliveryDays = parcelListItem?.getAction(ParcelActionType.ORDER_HOME_DELIVERY)
        val orderHomeDeliveryWithConsent = parcelListItem?.getAction(ParcelActionType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT)
        val orderModInsideHomeDelivery = parcelListItem?.getAction(ParcelActionType.DELIVER_INSIDE_HOME)

        // Counts the action kinds that have their own link. DELIVER_INSIDE_HOME and the consent
        // variant of ordering are not counted; the latter only changes what getDeliveryDays is
        // told.
        var nbrOfActions = 0
        if (getDeliveryDays != null) {
            nbrOfActions++
        }
        val changeHomeDeliveryDate: ParcelAction? = parcelListItem?.getAction(ParcelActionType.CHANGE_DATE_ORDER_HOME_DELIVERY)
        if (changeHomeDeliveryDate != null) {
            nbrOfActions++
        }
        val cancelHomeDelivery: ParcelAction? = parcelListItem?.getAction(ParcelActionType.CANCEL_ORDER_HOME_DELIVERY)
        if (cancelHomeDelivery != null) {
            nbrOfActions++
        }
        val abandonmentConsent: ParcelAction? = parcelListItem?.getAction(ParcelActionType.ABANDONMENT_CONSENT)
        if (abandonmentConsent != null) {
            nbrOfActions++
        }
        val sendCustomsDocument: ParcelAction? = parcelListItem?.getAction(ParcelActionType.SEND_CUSTOMS_DOCUMENTS_REQUIRED)
        if (sendCustomsDocument != null) {
            nbrOfActions++
        }

        val redirectToPib: ParcelAction? = parcelListItem?.getAction(ParcelActionType.REDIRECT_TO_PIB)
        if (redirectToPib != null) {
            nbrOfActions++
        }

        val redirectToPib2: ParcelAction? = parcelListItem?.getAction(ParcelActionType.GLS_REDIRECT_TO_PIB)
        if (redirectToPib2 != null) {
            nbrOfActions++
        }

        // Several actions are offered through a popup menu instead of single links
        if (nbrOfActions > 1) {
            // The single links give way to one options link. For example, change-date plus cancel
            // gives a count of 2, and both appear in the popup. The customs action raises the
            // count but has its own card below, not a menu entry.
            bindingContent!!.changeDateHomeDeliveryLink.visibility = View.GONE
            bindingContent!!.cancelDateHomeDeliveryLink.visibility = View.GONE
            bindingContent!!.abandonmentConsentLink.visibility = View.GONE
            bindingContent!!.deliveryOptionsLink.setOnClickListener { view ->
                showDeliveryActionsMenu(this,
                        getDeliveryDays, changeHomeDeliveryDate, cancelHomeDelivery, abandonmentConsent, redirectToPib, redirectToPib2, orderHomeDeliveryWithConsent, view)
            }
            bindingContent!!.deliveryOptionsLink.visibility = View.VISIBLE
            bindingContent!!.deliveryInfoCard.visibility = View.VISIBLE

        } else if (getDeliveryDays != null) {
            // With one action, only its own link is shown. The branches are checked in this order,
            // so the first action found wins.
            bindingContent!!.orderHomeDeliveryLink.setOnClickListener {
                this.getDeliveryDays(orderHomeDeliveryWithConsent != null)
            }
            bindingContent!!.orderHomeDeliveryLink.visibility = View.VISIBLE
            bindingContent!!.deliveryInfoCard.visibility = View.VISIBLE
        } else if (changeHomeDeliveryDate != null) {
            bindingContent!!.changeDateHomeDeliveryLink.setOnClickListener { this.onClickChangeDateHomeDeliveryLink(changeHomeDeliveryDate) }
            bindingContent!!.changeDateHomeDeliveryLink.visibility = View.VISIBLE
            bindingContent!!.deliveryInfoCard.visibility = View.VISIBLE
        } else if (cancelHomeDelivery != null) {
            bindingContent!!.cancelDateHomeDeliveryLink.setOnClickListener { this.onClickCancelHomeDeliveryLink(cancelHomeDelivery) }
            bindingContent!!.cancelDateHomeDeliveryLink.visibility = View.VISIBLE
            bindingContent!!.deliveryInfoCard.visibility = View.VISIBLE
        } else if (abandonmentConsent != null) {
            bindingContent!!.abandonmentConsentLink.setOnClickListener { this.onClickAbandonmentConsentLink(abandonmentConsent) }
            bindingContent!!.abandonmentConsentLink.visibility = View.VISIBLE
            bindingContent!!.deliveryInfoCard.visibility = View.VISIBLE
        } else if (redirectToPib != null) {
            bindingContent!!.redirectToPibLink.setOnClickListener { this.onClickRedirectToPibLink(redirectToPib) }
            bindingContent!!.redirectToPibLink.visibility = View.VISIBLE
            bindingContent!!.deliveryInfoCard.visibility = View.VISIBLE
        } else if (redirectToPib2 != null) {
            bindingContent!!.redirectToGlsPibLink.setOnClickListener { this.onClickRedirectToGlsPibLink(redirectToPib2) }
            bindingContent!!.redirectToGlsPibLink.visibility = View.VISIBLE
            bindingContent!!.deliveryInfoCard.visibility = View.VISIBLE
        }

        //Show info card outside delivery action feed if it's order
        if (getDeliveryDays != null) {
            // The order card's link does the same as the order link above, so ordering is
            // reachable from both places.
            bindingContent!!.orderHomeDeliveryLinkText.setOnClickListener {
                App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_order_home_delivery")
                this.getDeliveryDays(orderHomeDeliveryWithConsent != null)
            }
            bindingContent!!.orderHomeDeliveryCard.visibility = View.VISIBLE
        }

        // Inside-door handling needs the Innafor flag. Ordering is offered for parcels underway or
        // in transport when an inside-door action exists or an earlier order was cancelled here.
        if (appConfig.isInnafor) {
            if(canceledInnafor || orderModInsideHomeDelivery != null) {
                if(ParcelStatus.UNDERWAY == parcelListItem!!.status || ParcelStatus.TRANSPORT_TO_RECIPIENT == parcelListItem!!.status) {
                    setHomeDeliveryOrderedMessage()
                }
            }

            // An open stored order then switches the card to the ordered state, replacing the
            // offer set just above.
            innaforResponse = isInsideDoorParcelOrdered()
            if (innaforResponse != null) {
                setInnaforDeliveryOrderedMessage()
                setChangeCode()
            }
        }

        // A customs requirement takes over the pickup-code area and the status card with a card
        // that opens the action URL in a browser.
        if (sendCustomsDocument != null) {
            bindingContent!!.pickupcodeLayout.visibility = View.GONE
            bindingContent!!.statusCard.visibility = View.GONE
            bindingContent!!.customsActionCard.visibility = View.VISIBLE
            bindingContent!!.customsActionCard.setOnClickListener {
                App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_customs_documents")
                Utils.openInBrowser(this, sendCustomsDocument.url)
            }
        } else {
            bindingContent!!.pickupcodeLayout.visibility = View.VISIBLE
            bindingContent!!.customsActionCard.visibility = View.GONE
        }
    }

    /**
     * Shows the action popup, anchored to the delivery info card. An item is made visible only for
     * an action that exists, and orderHomeDeliveryWithConsent only tells getDeliveryDays whether
     * consent applies.
     */
    internal fun showDeliveryActionsMenu(activity: ParcelDetailActivity, orderHomeDelivery: ParcelAction?, changeHomeDeliveryDate: ParcelAction?, cancelHomeDelivery: ParcelAction?, abandonmentConsent: ParcelAction?, redirectToPib: ParcelAction?, redirectToPib2: ParcelAction?, orderHomeDeliveryWithConsent: ParcelAction?, anchor: View) {
        val deliveryOptionsMenu = PopupMenu(activity, activity.bindingContent!!.deliveryInfoCard)
        deliveryOptionsMenu.menuInflater.inflate(R.menu.parcel_actions_popup_menu, deliveryOptionsMenu.menu)

        deliveryOptionsMenu.setOnMenuItemClickListener { item: MenuItem ->

            when (item.itemId) {
                R.id.order_home_delivery_menu_item -> {
                    activity.getDeliveryDays(orderHomeDeliveryWithConsent != null)
                }
                R.id.change_date_home_delivery_menu_item -> {
                    activity.onClickChangeDateHomeDeliveryLink(changeHomeDeliveryDate)
                }
                R.id.cancel_date_home_delivery_menu_item -> {
                    activity.onClickCancelHomeDeliveryLink(cancelHomeDelivery)
                }
                R.id.abandonment_consent_menu_item -> {
                    activity.onClickAbandonmentConsentLink(abandonmentConsent)
                }
                R.id.redirect_menu_item -> {
                    activity.onClickRedirectToPibLink(redirectToPib)
                }
                R.id.redirect_gls_menu_item -> {
                    // This handler takes a non-null action, so the value is unwrapped here; the
                    // other handlers get the nullable value and rely on their item being shown
                    // only when it exists.
                    redirectToPib2?.let { activity.onClickRedirectToGlsPibLink(it) }
                }
            }
            // Returning true marks every click as handled.
            true
        }

        if (orderHomeDelivery != null) {
            deliveryOptionsMenu.menu.findItem(R.id.order_home_delivery_menu_item).isVisible = true
        }
        if (changeHomeDeliveryDate != null) {
            deliveryOptionsMenu.menu.findItem(R.id.change_date_home_delivery_menu_item).isVisible = true
        }
        if (cancelHomeDelivery != null) {
            deliveryOptionsMenu.menu.findItem(R.id.cancel_date_home_delivery_menu_item).isVisible = true
        }
        if (abandonmentConsent != null) {
            deliveryOptionsMenu.menu.findItem(R.id.abandonment_consent_menu_item).isVisible = true
        }
        if (redirectToPib != null) {
            deliveryOptionsMenu.menu.findItem(R.id.redirect_menu_item).isVisible = true
        }
        if (redirectToPib2 != null) {
            deliveryOptionsMenu.menu.findItem(R.id.redirect_gls_menu_item).isVisible = true
        }
        deliveryOptionsMenu.show()
    }

    /**
     * Ordered state of the card: title, description and a set-code link leading to goToSetCode,
     * plus the cancel button.
     */
    private fun setInnaforDeliveryOrderedMessage() {
        bindingContent!!.orderHomeDeliveryLargeText.setText(R.string.inside_door_message_title)
        bindingContent!!.orderHomeDeliverySmallText.text = getString(R.string.inside_door_message_desc)

        bindingContent!!.orderHomeDeliveryLinkText.text = getString(R.string.set_code)
        // Runs after the set-code label, so an already known code turns the link into change-code.
        setChangeCode()

        bindingContent!!.orderHomeDeliveryImage.setImageResource(R.drawable.ic_innafor_icon)
        // Layout params take raw pixels, so the icon is 100 px high whatever the screen density.
        bindingContent!!.orderHomeDeliveryImage.layoutParams.height = 100

        bindingContent!!.orderHomeDeliveryLinkText.setOnClickListener {
            App.logToFirebaseAndSentryBreadcrumbs("on_delivery_inside_goto_set_code")
            goToSetCode()
        }

        bindingContent!!.cancelInnaforButton.visibility = View.VISIBLE
        bindingContent!!.orderHomeDeliveryCard.visibility = View.VISIBLE
    }


    /**
     * Offer state of the card. It invites ordering inside-door delivery, its link starts
     * getProfile, and the cancel button is hidden because nothing is ordered yet.
     */
    private fun setHomeDeliveryOrderedMessage() {

        bindingContent.cancelInnaforButton.visibility = View.GONE
        bindingContent.orderHomeDeliveryLargeText.text = getString(R.string.order_innafor_title)
        bindingContent.orderHomeDeliverySmallText.setText(R.string.order_innafor_desc)
        bindingContent.orderHomeDeliveryLinkText.setText(R.string.order_innafor)
        bindingContent.orderHomeDeliveryImage.setImageResource(R.drawable.ic_innafor_icon)
        bindingContent.orderHomeDeliveryImage.layoutParams.height = 100
        bindingContent.orderHomeDeliveryLinkText.setOnClickListener { getProfile() }
        bindingContent.orderHomeDeliveryCard.visibility = View.VISIBLE
    }

    private fun setChangeCode() {
        // Only the first lock of the order is looked at. The label becomes change-code when a code
        // is known locally (codeSetOK) or the lock reports one; otherwise the caller's label
        // stays.
        innaforResponse?.orderLocks?.first()?.let {
            if (codeSetOK || innaforResponse?.orderLocks?.first()?.hasCode == true)
                bindingContent.orderHomeDeliveryLinkText.text = getString(R.string.change_code)
        }

    }

    fun cancelInnaforOrderDialog(view: View?) {
        // Only the positive button cancels the order; the close button just dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.cancel_innafor_dialog_title)
            .setMessage(R.string.cancel_innafor_dialog_desc)
            .setPositiveButton(getString(R.string.cancel_innafor_action)) { _, _ ->
                cancelInnaforOrder()
            }
            .setNegativeButton(
                getString(R.string.close),
                null
            )
            .show()
    }

    private fun cancelInnaforOrder() {
        // Needs an open order and does nothing without one. On success it sets the flag, removes
        // the order locally and reloads, so the card switches back to the offer state.
        if (innaforResponse != null) {
            insidedoorViewModel.deleteInsideDoorOrder(innaforResponse!!.id.toString()) { result: DataWrapper<OrderInnaforResponse?> ->
                if (result.data != null) {
                    canceledInnafor = true
                    removeInnaforOrderLocally()
                    loadParcel()
                } else {
                    showGenericErrorDialog(
                        getString(R.string.error),
                        getString(R.string.error_please_try_again),
                        KotlinBaseActivity.DialogAction.DoNothing
                    )
                }
            }
        }
    }

    /**
     * Local cleanup: removes innaforResponse from the stored list and marks the single stored
     * order closed, so isInsideDoorParcelOrdered stops returning them.
     */
    fun removeInnaforOrderLocally() {
        val context: Context = this@ParcelDetailActivity
        val order = PreferenceHelper.getInnaforOrder(context)
        val list = PreferenceHelper.getInsideDoorParcelsOrdered(context)
        list.remove(innaforResponse)
        PreferenceHelper.saveInsideDoorParcelsOrdered(context, list)
        if (order != null) {
            order.closed = true
            PreferenceHelper.saveInnaforOrder(context, order)
        }
    }

    fun setInnaforDialog() {
        // Opens straight into the waiting state: spinner shown, result icon hidden, until
        // orderInsideDoor's callback fills it in.
        insideDoorOrderedMessage = Dialog(this)
        insideDoorOrderedMessage?.let {
            it.setContentView(R.layout.inside_door_success_message)
            it.show()
            it.findViewById<View>(R.id.inside_door_image_ok).visibility = View.GONE
            it.findViewById<View>(R.id.inside_door_spinner).visibility = View.VISIBLE
        }
    }

    fun goToSetCode() {
        // Only acts when an order is known. It passes the order serialized under "innafor_lock"
        // and waits for request 1800, then clears the flag so a later reload does not open the
        // screen again.
        innaforResponse?.let {
            val intent = Intent(this, DefineAccessMethodActivity::class.java)
            val bundle = Bundle()
            bundle.putString("innafor_lock", it.gsonSerialize())
            intent.putExtras(bundle)
            startActivityForResult(intent, 1800)
            goToSetCode = false
        }
    }

    private fun orderInsideDoor(shipmentNumber: String) {
        // The dialog must exist before the request, because both result handlers write into it.
        setInnaforDialog()
        insidedoorViewModel.orderInsideDoor(OrderInnaforRequest(shipmentNumber)) { result: DataWrapper<OrderInnaforResponse> ->
            when {
                result.error != null -> {
                    updateUIAfterInnaforOrderedFailed()
                }
                else -> {
                    // On success the dialog switches from the spinner to the result icon, and the
                    // new order becomes the current one.
                    insideDoorOrderedMessage?.let {
                        val textView = it.findViewById<TextView>(R.id.message_title)
                        textView.setText(R.string.inside_door_message_title)
                        it.findViewById<View>(R.id.inside_door_image_ok).visibility = View.VISIBLE
                        it.findViewById<View>(R.id.inside_door_spinner).visibility = View.GONE
                    }
                    innaforResponse = result.data
                    // A new order clears the cancelled flag, so setHomeDeliveryActions stops
                    // offering another order.
                    canceledInnafor = false
                    updateUIAfterInnaforOrderedSuccess()
                }
            }
        }
    }

    /**
     * Expects the dialog made by setInnaforDialog. Both the card link and the dialog's set-code
     * button lead to goToSetCode, and the dialog's buttons also close it.
     */
    fun updateUIAfterInnaforOrderedSuccess() {
        bindingContent.orderHomeDeliveryLargeText.setText(R.string.inside_door_message_title)
        bindingContent.orderHomeDeliverySmallText.text = getString(R.string.inside_door_message_desc)
        bindingContent.orderHomeDeliveryLinkText.text = getString(R.string.set_code)
        bindingContent.cancelInnaforButton.visibility = View.VISIBLE
        setChangeCode()
        bindingContent.orderHomeDeliveryLinkText.setOnClickListener { goToSetCode() }
        insideDoorOrderedMessage!!.findViewById<View>(R.id.set_code_button).setOnClickListener {
            goToSetCode()
            insideDoorOrderedMessage!!.dismiss()
        }
        insideDoorOrderedMessage!!.findViewById<View>(R.id.skip_and_close_button)
            .setOnClickListener { insideDoorOrderedMessage!!.dismiss() }
    }

    fun updateUIAfterInnaforOrderedFailed() {
        // Turns the waiting dialog into an error state: error title and icon, the try-again text,
        // and only the close button left.
        val textView = insideDoorOrderedMessage!!.findViewById<TextView>(R.id.message_title)
        textView.text = getString(R.string.error)
        val imageView = insideDoorOrderedMessage!!.findViewById<ImageView>(R.id.inside_door_image_ok)
        imageView.setImageResource(R.drawable.icon_close_rounded)
        insideDoorOrderedMessage!!.findViewById<View>(R.id.inside_door_image_ok).visibility = View.VISIBLE
        insideDoorOrderedMessage!!.findViewById<View>(R.id.inside_door_spinner).visibility = View.GONE
        val message = insideDoorOrderedMessage!!.findViewById<TextView>(R.id.inside_door_dialog_desc)
        message.text = getString(R.string.error_please_try_again)
        insideDoorOrderedMessage!!.findViewById<View>(R.id.set_code_button).visibility = View.GONE
        insideDoorOrderedMessage!!
            .findViewById<View>(R.id.skip_and_close_button)
            .setOnClickListener { insideDoorOrderedMessage!!.dismiss() }
    }

    private fun getProfile() {
        // Without a network nothing happens and no dialog appears.
        if (!Utils.isNetworkAvailable(this))
            return
        insidedoorViewModel.getLockProfile { result: DataWrapper<InnaforProfileModel> ->
            val dialogTitle: String
            val dialogMessage: String
            // The lock-profile result only chooses the dialog text here; the actual decision is
            // made when the user confirms.
            if (result.error == null) {
                dialogTitle = getString(R.string.order_innafor_dialog_title)
                dialogMessage = getString(R.string.order_home_delivery_confirm)
            } else {
                dialogTitle = getString(R.string.delivery_inside_recipient_dialog_title)
                dialogMessage = getString(R.string.delivery_inside_recipient_dialog_desc)
            }
            showInnaforProfileDialog(result, dialogTitle, dialogMessage)
        }
    }

    private fun showInnaforProfileDialog(
        result: DataWrapper<InnaforProfileModel>,
        infoTextTitle: String,
        infoTextDesc: String

    ) {
        // On yes: an error whose message contains "404" opens onboarding with terms, and other
        // errors show the generic error. A profile with homeType 0 opens onboarding without terms,
        // and any other profile orders inside-door delivery for the consignment.
        AlertDialog.Builder(this)
            .setTitle(infoTextTitle)
            .setMessage(infoTextDesc)
            .setPositiveButton(getString(R.string.action_yes)) { _, _ ->
                result.error?.let {
                    if (it.message?.contains("404") == true) {
                        goToInnaforOnboarding(true)
                    } else {
                        Timber.e(it, "error")
                        showGenericErrorDialog(
                            getString(R.string.error),
                            getString(R.string.error_please_try_again),
                            KotlinBaseActivity.DialogAction.DoNothing
                        )
                    }
                } ?: kotlin.run {
                    if (result.data?.homeType == 0) {
                        goToInnaforOnboarding(false)
                    } else {
                        App.logToFirebaseAndSentryBreadcrumbs("on_delivery_inside_door_inititate")
                        parcelListItem?.let { parcel ->
                            parcel.consignmentNumber?.let { orderInsideDoor(it) }
                        }
                    }
                }
            }
            .setNegativeButton(getString(R.string.action_cancel), null)
            .show()
    }

    private fun goToInnaforOnboarding(showTerms: Boolean) {
        // Opened with request 1600; an OK result orders inside-door delivery in onActivityResult.
        val intent = Intent(this, DeliveryLockConfigurationActivity::class.java).apply {
            putExtra("is_from_parcel_detail", true)
            putExtra("show_terms", showTerms)
        }
        startActivityForResult(intent, 1600)
    }

    /**
     * Main render, called after every load or change. Each call rebuilds the views from
     * parcelListItem rather than from earlier view state.
     */
    fun renderParcel() {
        // Check that we have that data to render the views
        val parcel = parcelListItem
        if (parcel == null) {
            // Without a parcel, the error dialog's GoBack action leaves the screen.
            showGenericErrorDialog(getString(R.string.error), getString(R.string.error_please_try_again), KotlinBaseActivity.DialogAction.GoBack)
            return
        }

        // The AR link appears only for parcels that have dimensions, are not pre-notified, and are
        // on a supported device. The device check finishes through a callback.
        if (parcel.hasDimensions()) {
            if (!parcel.isPreNotified()) {
                ViewParcelARActivity.onDeviceSupported(this) {
                    Timber.i("Setting arTextView to VISIBLE")
                    val arTextView: TextView? = findViewById(R.id.ar_textview)
                    arTextView?.visibility = View.VISIBLE
                }
            }
        }

        // Render views with data
        invalidateOptionsMenu()
        // Data binding expressions in the layout read the parcel from here.
        bindingContent!!.parcelListItem = parcel

        val logo: CircleImageView? = findViewById(R.id.package_image)
        logo?.let {
            parcel.setParcelLogo(it)
        }

        bindingContent?.optionsCardBtn?.setOnClickListener { onClickShowDalraBex() }

        // Collectable parcels and all other statuses fill different parts of the layout.
        if (ParcelStatus.COLLECTABLE == parcel.status) {
            setCollectableParcel()
        } else {
            setNonCollectableParcels()
        }
        setCashOnDelivery()

        // The too-big-for-mailbox note is for received parcels underway or unknown, with a mailbox
        // product code and an attempted-delivery event saying the parcel did not fit.
        if (ParcelDirection.RECEIVE == parcel.direction
            && (ParcelStatus.UNDERWAY == parcel.status || ParcelStatus.UNKNOWN == parcel.status)
            && parcel.hasProductCodeParcelInMailbox()
            && parcel.hasEventAttemptedDeliveryButToBigForMailbox()) {
            bindingContent!!.parcelToBigMailbox.visibility = View.VISIBLE
        }

        if (parcel.weightInKg.isNotNullOrBlank()) {
            // The weight may use a decimal comma: "12,5" becomes 12.5, which is over 10 and swaps
            // in the heavy-parcel order texts.
            val weight: Double = parcel.weightInKg.replace(",", ".").toDouble()
            if (weight > 10) {
                bindingContent!!.orderHomeDeliveryLargeText.text = getString(R.string.order_home_delivery_heavy_large_text)
                bindingContent!!.orderHomeDeliverySmallText.text = getString(R.string.order_home_delivery_heavy_small_text)
            }
        }
        if (parcel.isSupporting(SupportedByParcel.SENDE_QR_CODE)) {
            // The QR code is fetched from the network and shown only if it arrives.
            showQRCode()
        }

        // Sent parcels with the NORGESPAKKE_SMALL product code show their grouped number code.
        if (parcel.direction == ParcelDirection.SENT && parcel.productCode == ProductCode.NORGESPAKKE_SMALL) {
            showNorgespakkeLitenCode()
        }

        // Comparing with the dimensions_na string tells whether dimensions are known. Unknown
        // dimensions, or a pre-notified parcel, hide the AR, weight and dimension rows.
        if (parcel.getDimensionsText(this) != getString(R.string.dimensions_na) && !parcel.isPreNotified()) {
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
                // Only the city's first letter stays upper-case, so "5003" with "BERGEN" reads
                // "5003 Bergen". A missing city leaves just the postal code, and a missing postal
                // code shows "-".
                val capitalizedCity = city[0].uppercaseChar() + city.lowercase(Locale.getDefault()).substring(1)
                bindingContent!!.extraReceiverLayoutTextview.text = "$postalCode $capitalizedCity"
            } else {
                bindingContent!!.extraReceiverLayoutTextview.text = postalCode
            }
        } else
            bindingContent!!.extraReceiverLayoutTextview.text = "-"

        // Sets the home-delivery and inside-door state, then hides empty groups. It also fills the
        // illustration and events, which run again below.
        checkLocalHomeDelivery()


        // Set up image
        setPackageSizeIllustrationView()
        // Only requests Glow info from the second render on, because of the isShown guard.
        getGlowInfo()
        setEvents()
        checkAndsetUpSydaTixPrireTo()

        setStatusImage()
        setAlcoholLayoutWarning()

        // The scroll view stays hidden until the views are filled; checkLocalHomeDelivery also
        // shows it.
        bindingContent!!.scrollView.visibility = View.VISIBLE

        // Applied last so that the sender colours override those set while rendering.
        setSenderTheme()
    }


    private fun setSenderTheme() {
        // Only runs when the parcel has a theme for this context; nothing is reset when it has
        // none.
        parcelListItem?.themes?.getTheme(this)?.let { theme ->

            /* Sets the status bar background of the detail activity */
            window?.let {
                // System bar backgrounds must be drawn by the window for statusBarColor to take
                // effect.
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.statusBarColor = theme.primaryColor
            }

            /* Sets the background of the toolbar of the detail activity */
            pdaBinding?.parcelDetailAppBar?.toolbar?.setBackgroundColor(theme.primaryColor)

            bindingContent?.btnOpenSydaTix?.setBackgroundColor(theme.primaryColor)

            bindingContent?.tvSydaTixMoreInfoLabel?.setTextColor(theme.primaryDarkColor)
            // Tints each compound drawable of the label with the primary colour; empty drawable
            // slots are skipped.
            bindingContent?.tvSydaTixMoreInfoLabel?.compoundDrawables?.forEach {
                it?.colorFilter = PorterDuffColorFilter(theme.primaryColor, PorterDuff.Mode.SRC_IN)
            }

            // Loads the circle drawables and recolours their oval layer. The safe casts skip the
            // change if the resource is not that layer or shape type.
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
        // The warning is shown with the service's own texts when the alcohol service exists; this
        // method never hides it.
        val additionalService: AdditionalService? = parcelListItem?.getAdditionalService(AdditionalServiceType.CONTAINS_ALCOHOL)

        additionalService?.let { service ->
            findViewById<LinearLayout>(R.id.alcohol_warning_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.alcohol_warning_title).text = service.description
            findViewById<TextView>(R.id.alcohol_warning_desc).text = service.longDescription
        }
    }

    private fun showNorgespakkeLitenCode() {
        // For example, a 14-character number drops to 12 characters and shows as three lines of
        // four.
        parcelListItem?.parcelNumber?.let { number ->
            val textView = findViewById<TextView>(R.id.norgespakke_liten_code)

            // Drops the last two characters and shows the rest in groups of four, one group per line
            var formattedGroupedText = number.substring(0, number.length - 2)
                .chunked(4)
                .joinToString("\n")
            textView.text = formattedGroupedText
        }

        // The layout is shown even when the parcel number is null, leaving the text as it was.
        findViewById<ConstraintLayout>(R.id.norgespakke_liten_code_layout).visibility = View.VISIBLE
    }

    private fun checkAndsetUpSydaTixPrireTo() {
        parcelListItem?.let {
            // Only pakkeboks parcels get the SydaTix map and controller; the others only log.
            if (it.haveAdditionalService(AdditionalServiceType.PAKKEBOKS_ID)) {
                setUpSydaTixMapFragment()
                return
            }
        }

        Timber.d("Parcel is not collectable or This is not a swip box parcel")
    }

    private fun setUpSydaTixActivityController(parcelListItem: ParcelListItem) {
        // Kept in the field for optionShare and registered through addController.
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

        // An existing fragment means an earlier render already did the setup, so the controller
        // and fragment are not created twice.
        val mapFragment = SydaTixMapFragment.getInstance(supportFragmentManager)
        if (mapFragment == null) {
            setUpSydaTixActivityController(parcel)

            val newMapFragment = SydaTixMapFragment.newInstance(parcel).apply {
                // Once the fragment reports back, the controller is set up. A false flag means no
                // map was created, and all map views are hidden.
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

            // commitAllowingStateLoss lets the transaction run even after state was saved, but the
            // change may be lost if the activity is restored.
            supportFragmentManager.beginTransaction()
                .replace(R.id.swip_box_map_fragment_container, newMapFragment, "SydaTixMapFragment")
                .commitAllowingStateLoss()
        }
    }

    /**
     * Picks home-delivery handling for received parcels that are not archived; every other parcel
     * hides the order card.
     */
    private fun checkLocalHomeDelivery() {
        if (ParcelDirection.RECEIVE == parcelListItem!!.direction) {
            if (ParcelStatus.ARCHIVED != parcelListItem!!.status) {
                // A non-null holder means an order was already placed for this consignment, so the
                // parcel's own actions are not shown.
                val holder = Utils.hideActions(parcelListItem!!.consignmentNumber,  this)
                if (holder == null) {
                    setHomeDeliveryActions()
                } else {
                    codeSetOK = holder.codeSet
                    // A regular home-delivery order just hides the order card. An Innafor order
                    // loads its current state from the server and may open the set-code screen.
                    if ((holder.orderType.name == ParcelActionType.ORDER_HOME_DELIVERY.name)
                        || (holder.orderType.name == ParcelActionType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT.name)
                    ) {
                        bindingContent!!.orderHomeDeliveryCard.visibility = View.GONE
                    } else if (appConfig.isInnafor
                        && (holder.orderType.name == ParcelActionType.ORDER_HOME_DELIVERY_WITH_INNAFOR.name)
                    ) {
                        getInnaforOrder(holder.innaforOrderId.toString(), goToSetCode)
                    }
                }
            } else {
                bindingContent!!.orderHomeDeliveryCard.visibility = View.GONE
            }
        } else {
            bindingContent!!.orderHomeDeliveryCard.visibility = View.GONE
        }

        // Runs after the visibility changes above, so groups that ended up with no visible
        // children are hidden.
        hideUselessElements()
        setPackageSizeIllustrationView()
        setEvents()

        bindingContent!!.scrollView.visibility = View.VISIBLE
    }

    private fun showQRCode() {
        val consignmentNumber = parcelListItem?.consignmentNumber ?: return
        // Asks for the QR code at 1000x1000. A missing image hides the QR layout.
        sendeViewModel?.getQRCode(consignmentNumber, Constant.ImageSize.qrCode1000x1000) { responseData ->
            if (responseData.data != null) {
                bindingContent!!.qrImageViewSende.setImageBitmap(responseData.data)
                bindingContent!!.showQrLayout.visibility = View.VISIBLE
            } else {
                bindingContent!!.showQrLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Queries for elements that might need to be hidden.
     */
    private fun hideUselessElements() {
        // Only these two groups are checked for being empty.
        hideElementIfChildisGone(bindingContent!!.dimensionsWeightLayout)
        hideElementIfChildisGone(bindingContent!!.deliveryLayout)
    }

    /**
     * Creates and sets the PackageIllustrationView. If the parcel has
     * no dimensions the illustration should not be showing.
     */
    private fun setPackageSizeIllustrationView() {
        val parcel = parcelListItem ?: return
        val packageSizeIllustrationView =
            findViewById<PackageSizeIllustrationView>(R.id.package_illustration_view) ?: return

        // Needs known dimensions, a non-empty weight and a parcel that is not pre-notified;
        // otherwise the illustration is hidden.
        if (parcel.hasDimensions() && parcel.weightInKg != "" && !parcel.isPreNotified()) {
            packageSizeIllustrationView.setPackageHeight(parcel.heightInCm.toFloat())
            packageSizeIllustrationView.setPackageWidth(parcel.widthInCm.toFloat())
            packageSizeIllustrationView.setPackageLength(parcel.lengthInCm.toFloat())
            packageSizeIllustrationView.setPackageWeight(parcel.weightInKg)
        } else {
            packageSizeIllustrationView.visibility = View.GONE
        }
    }

    /**
     * Hides the view if all its children are hidden.
     *
     * @param linearLayout LinearLayout to check
     */
    private fun hideElementIfChildisGone(linearLayout: LinearLayout) {
        // Counts GONE children. With three children all gone the layout is hidden, with two gone
        // it stays. INVISIBLE children count as shown, and a layout with no children also matches
        // (0 == 0) and is hidden.
        var hiddenViews = 0
        val childCount = linearLayout.childCount
        if (childCount > 0) {
            var i = 0
            // i is compared before it increments, so i - 1 walks indexes 0 to childCount - 1.
            while (i++ < childCount) {
                if (linearLayout.getChildAt(i - 1).visibility == View.GONE) {
                    hiddenViews++
                }
            }
        }
        if (hiddenViews == linearLayout.childCount) {
            linearLayout.visibility = View.GONE
        }
    }

    /**
     * Expects a non-null action; the link and menu item are offered only when the action exists.
     * The same holds for the link handlers below.
     */
    private fun onClickChangeDateHomeDeliveryLink(changeHomeDeliveryDateAction: ParcelAction?) {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_change_date_delivery")
        Utils.openInBrowser( this, changeHomeDeliveryDateAction!!.url)
    }

    private fun onClickCancelHomeDeliveryLink(cancelHomeDeliveryAction: ParcelAction?) {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_cancel_home_delivery")
        Utils.openInBrowser( this, cancelHomeDeliveryAction!!.url)
    }

    private fun onClickAbandonmentConsentLink(abandonmentConsentAction: ParcelAction?) {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_abandonment_consent")
        Utils.openInBrowser( this, abandonmentConsentAction!!.url)
    }

    private fun onClickRedirectToPibLink(redirectToPibAction: ParcelAction?) {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_redirect_to_pib")
        Utils.openInBrowser( this, redirectToPibAction!!.url)
    }

    private fun onClickRedirectToGlsPibLink(redirectToPibAction: ParcelAction) {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_redirect_to_gls_pib")
        Utils.openInBrowser( this, redirectToPibAction.url)
    }

    /**
     * Inflates the toolbar menu; of its items, only the up arrow is handled here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.parcel_detail_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow goes through goBack so the parent receives the result bundle.
            android.R.id.home -> {
                goBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds the result bundle for the parent, then closes the screen whatever happens.
     */
    private fun goBack() {
        try {
            val upIntent = NavUtils.getParentActivityIntent(this)

            val bundle = Bundle()
            parcelListItem?.let {
                // Result extras: the direction, whether the parcel was added here, and the parcel
                // itself. Without a parcel or direction, RECEIVE is reported.
                if (parcelListItem!!.direction != null) {
                    bundle.putString("key_parcel_list_item_add_direction", parcelListItem!!.direction.toString())
                    bundle.putBoolean("key_parcel_added", packageAdded)
                    bundle.putParcelable("parcelListItem", parcelListItem)
                } else {
                    bundle.putString("key_parcel_list_item_add_direction", ParcelDirection.RECEIVE.toString())
                }
            } ?: run {
                bundle.putString("key_parcel_list_item_add_direction", ParcelDirection.RECEIVE.toString())
            }
            // change_direction is true after a direction change succeeded on this screen.
            bundle.putBoolean("change_direction", updateParcel)
            upIntent!!.putExtras(bundle)

            setResult(Activity.RESULT_OK, upIntent)

            // Archived parcels just close. Others navigate up, building a back stack when this
            // screen runs in its own task or is the task root, for example when opened from a
            // notification or link.
            if (ParcelStatus.ARCHIVED == parcelListItem!!.status) {
                finish()
            } else {
                if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot) {
                    // This activity is not part of the application's task, so create a new topTask
                    //  with a synthesized back stack.
                    TaskStackBuilder.create( this).addNextIntentWithParentStack(upIntent)
                        .startActivities()
                } else {
                    // This activity is part of the application's topTask, so simply
                    // navigate up to the hierarchical parent activity.
                    NavUtils.navigateUpTo(this, upIntent)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            finish()
        }
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // System back also runs goBack after the default handling.
        goBack()
    }

    private fun optionChangeDirection() {
        if (!Utils.isNetworkAvailable( this)) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_no_internet),
                KotlinBaseActivity.DialogAction.DoNothing
            )
            return
        }

        // Pakkeboks parcels cannot change direction, and the same dialog covers a missing parcel.
        if (parcelListItem == null || parcelListItem!!.haveAdditionalService(AdditionalServiceType.PAKKEBOKS_ID)) {
            showGenericErrorDialog(
                getString(R.string.not_available_text),
                getString(R.string.parcel_direction_can_not_changed_text),
                KotlinBaseActivity.DialogAction.DoNothing
            )
            return
        }

        val parcel = parcelListItem ?: return
        val pb = bindingContent?.progressBarDetailView
        pb?.visibility = View.VISIBLE

        // Toggles between the two directions: RECEIVE becomes SENT and anything else becomes
        // RECEIVE.
        val direction = if (parcel.direction == ParcelDirection.RECEIVE) {
            ParcelDirection.SENT
        } else {
            ParcelDirection.RECEIVE
        }

        parcelViewModel?.setDirectionOnConsignment(
            parcel.consignmentNumber,
            direction
        ) { responseData ->
            bindingContent?.progressBarDetailView?.visibility = View.GONE

            // A missing or empty result shows an error. Otherwise the matching parcel is taken, or
            // the old one kept; only the binding is updated, without a full render, and goBack
            // reports the change.
            if (responseData.data.isNullOrEmpty()) {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_please_try_again),
                    KotlinBaseActivity.DialogAction.DoNothing
                )
            } else {
                parcelListItem = responseData.data.firstOrNull { it.parcelNumber == parcel.parcelNumber }
                    ?: parcel
                bindingContent?.parcelListItem = parcelListItem
                updateParcel = true
            }
        }
    }

    private fun optionShare() {
        // The SydaTix share link is used only for pakkeboks parcels owned by the signed-in user.
        // Everything else gets a plain text link.
        if (parcelListItem != null && parcelListItem!!.haveAdditionalService(
                AdditionalServiceType.PAKKEBOKS_ID
            ) && isSignedInUserOwnerOfSwipParcel) {
            sydaTixActivityController?.getSydaTixShareLink()
        } else {
            // Create the text message with a string.
            val sendIntent = Intent()
            // Plain-text share through a chooser: the share message plus a tracking link ending in
            // the parcel number.
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT, (getString(R.string.shared_package_with_you)
                        + " https://tracking.example/sporing.html?q="
                        + parcelListItem!!.parcelNumber)
            )
            sendIntent.type = "text/plain"

            // Try to invoke the intent.
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_package)))
        }
    }

    /**
     * Compares the signed-in profile's phone with the parcel's recipient mobile, both in
     * asInternational form with whitespace removed, so spacing differences do not matter. Both
     * numbers must be present and non-blank.
     */
    private val isSignedInUserOwnerOfSwipParcel: Boolean
        get() {
            val profile = ProfilePrefs.readFromPreferences( this)
            var phoneNumber: String? = null
            if (profile != null) {
                val phone = profile.phone
                if (phone != null) {
                    phoneNumber = phone.asInternational()
                    phoneNumber = phoneNumber?.filterNot { it.isWhitespace() }
                }
            }
            val parcelListItemPhone = parcelListItem?.recipientMobileNumber?.asInternational()?.filterNot { it.isWhitespace() }
            return (parcelListItemPhone.isNotNullOrBlank()
                    && phoneNumber.isNotNullOrBlank()
                    && parcelListItemPhone == phoneNumber)
        }

    /**
     * Add parcel request
     *
     * @param trackingNumber ID of the parcel to add
     */
    internal fun addParcelRequest(trackingNumber: String) {
        // Without a network it shows the error and renders whatever parcel is already present.
        if (!Utils.isNetworkAvailable(this)) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_no_internet),
                DialogAction.DoNothing
            )
            renderParcel()
            return
        }
        // Adds the parcel as received. On success it marks packageAdded, logs the source and
        // renders the first returned parcel. On failure a link opens in the browser; otherwise an
        // error dialog takes the user back.
        parcelViewModel?.addParcels(trackingNumber, ParcelDirection.RECEIVE) { response: DataWrapper<List<ParcelListItem>> ->
            if (response.data != null && !response.data.isNullOrEmpty()) {
                packageAdded = true
                if (activityCalledFrom == CalledFrom.Notification.toString()) {
                    App.logToFirebaseAndSentryBreadcrumbs("on_add_parcel_submitted_from_notification")
                }
                if (activityCalledFrom == CalledFrom.UrlClicked.toString()) {
                    App.logToFirebaseAndSentryBreadcrumbs("on_add_parcel_submitted_from_url")
                }
                parcelListItem = response.data!!.first()
                logParcelDetailOpen(response.data!!.first())
                renderParcel()
            } else if (activityCalledFrom == CalledFrom.UrlClicked.toString()) {
                forwardToBrowser()
            } else {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_please_try_again),
                    DialogAction.GoBack
                )
            }
        }
    }

    /**
     * Opens the rename dialog. It needs a parcel and a network connection.
     */
    private fun displayCustomParcelNameDialog() {
        val parcelListItem = this.parcelListItem ?: return

        if (!Utils.isNetworkAvailable(this)) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_no_internet),
                DialogAction.DoNothing
            )
            return
        }
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_edit_clicked")
        // The getInstance check keeps a second dialog from opening on top of the first.
        if (CustomParcelNameDialog.getInstance(supportFragmentManager) == null) {
            val customParcelNameDialog = CustomParcelNameDialog.newInstance(parcelListItem)
            customParcelNameDialog.show(supportFragmentManager)
        }
    }

    fun saveNewCustomParcelName(customName: String) {
        val parcel = this.parcelListItem ?: return

        // Nothing to change.
        if (customName == parcel.getResolvedName()) return

        // The progress bar is shown until the server answers; handleUpdatedParcelItem then renders
        // or shows the error.
        bindingContent?.progressBarDetailView?.visibility = View.VISIBLE
        parcelViewModel?.setCustomParcelName(parcel.parcelNumber, customName) { wrappedParcelListItem: DataWrapper<ParcelListItem> ->
            handleUpdatedParcelItem(wrappedParcelListItem)
            bindingContent?.progressBarDetailView?.visibility = View.GONE
        }
    }

    fun removeCustomParcelName() {
        val parcel = this.parcelListItem ?: return
        // The progress bar is shown and hidden inside the same callback, after the server has
        // answered.
        parcelViewModel?.removeCustomParcelName(parcel.parcelNumber) { wrappedParcelListItem: DataWrapper<ParcelListItem> ->
            bindingContent?.progressBarDetailView?.visibility = View.VISIBLE
            handleUpdatedParcelItem(wrappedParcelListItem)
            bindingContent?.progressBarDetailView?.visibility = View.GONE
        }
    }

    /**
     * Handle updated ParcelListItem
     *
     * @param wrappedParcelListItem Wrapped ParcelListItem
     */
    private fun handleUpdatedParcelItem(wrappedParcelListItem: DataWrapper<ParcelListItem>) {
        // Success renders the new parcel. An ApiMessageException shows the server's own message;
        // other failures show a no-network or try-again error depending on the connection.
        if (wrappedParcelListItem.data != null) {
            parcelListItem = wrappedParcelListItem.data
            renderParcel()
        } else {
            if (wrappedParcelListItem.error is ApiMessageException) {
                showGenericErrorDialog(
                    getString(R.string.error),
                    wrappedParcelListItem.error.message,
                    DialogAction.DoNothing
                )
                return
            }
            if (!Utils.isNetworkAvailable(this)) {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_no_internet),
                    DialogAction.DoNothing
                )
            } else {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_please_try_again),
                    DialogAction.DoNothing
                )
            }
        }
    }

    private fun optionDelete() {
        val context = this

        // Deleting needs a network and a confirmation dialog.
        if (!Utils.isNetworkAvailable(context)) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_no_internet),
                DialogAction.DoNothing
            )
            return
        }

        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_delete_clicked")
        val dialog = AlertDialog.Builder(context)
            .setMessage(R.string.delete_confirmation)
            .setPositiveButton(R.string.action_delete) { di: DialogInterface, _: Int ->
                App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_delete_dialog_yes")
                bindingContent!!.progressBarDetailView.visibility = View.VISIBLE
                parcelListItem?.parcelNumber?.let { parcelNumber: String ->
                    parcelViewModel?.deleteParcel(parcelNumber) { result ->
                        if (result.data == true) {
                            Timber.d("ParcelDetailActivity Repository optionDelete OK")
                            Toast.makeText(this, R.string.parcel_deleted, Toast.LENGTH_SHORT).show()
                            // Ends the screen with a result telling the parent the parcel was
                            // deleted.
                            dorreLinDeleted()
                        } else {
                            showGenericErrorDialog(
                                getString(R.string.error),
                                getString(R.string.error_please_try_again),
                                DialogAction.DoNothing
                            )
                        }
                        bindingContent!!.progressBarDetailView.visibility = View.GONE
                    }
                }
                di.dismiss()
            }.setNegativeButton(R.string.action_cancel) { di: DialogInterface, _: Int ->
                App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_delete_dialog_no")
                di.cancel()
            }
            .create()
        // Touches outside the dialog do not close it, so the user must choose a button.
        dialog.setCanceledOnTouchOutside(false)
        if (!isFinishing) {
            // The dialog is not shown while the activity is finishing.
            dialog.show()
        }
    }

    private fun archiveParcel() {
        val context = this

        // Archiving needs a network and a confirmation; the parcel and view model are captured
        // before the dialog opens.
        if (!Utils.isNetworkAvailable(context)) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_no_internet),
                DialogAction.DoNothing
            )
            return
        }

        val parcel = this.parcelListItem ?: return
        val parcelNumber = parcel.parcelNumber
        val viewModel = this.parcelViewModel ?: return

        val dialog = AlertDialog.Builder(context)
            .setMessage(R.string.archive_confirmation)
            .setPositiveButton(R.string.archive) { _: DialogInterface?, _: Int ->
                bindingContent?.progressBarDetailView?.visibility = View.VISIBLE
                viewModel.archiveParcel(parcelNumber) { result ->
                    if (result.data == true) {
                        Timber.d("ParcelDetailActivity Repository archiveParcel OK")
                        // The archived state is set locally on a copy, without fetching the parcel
                        // again, and the menu is rebuilt for it.
                        parcelListItem = parcel.copy(
                            status = ParcelStatus.ARCHIVED,
                            isArchivedByUser = true
                        )
                        invalidateOptionsMenu()
                        renderParcel()
                    } else {
                        showGenericErrorDialog(
                            getString(R.string.error),
                            getString(R.string.error_please_try_again),
                            DialogAction.DoNothing
                        )
                    }
                    bindingContent?.progressBarDetailView?.visibility = View.GONE
                }
            }.setNegativeButton(getString(R.string.cancel), null)
            .create()
        dialog.show()
    }

    private fun undoArchive() {
        if (!Utils.isNetworkAvailable(this)) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_no_internet),
                DialogAction.DoNothing
            )
            return
        }
        val parcel = this.parcelListItem ?: return
        bindingContent?.progressBarDetailView?.visibility = View.VISIBLE

        // Undoing the archive returns the updated parcel from the server; a failure shows a dialog
        // built from the server error.
        parcelViewModel?.undoArchiveParcel(parcel.parcelNumber) { response: DataWrapper<ParcelListItem> ->
            bindingContent?.progressBarDetailView?.visibility = View.GONE
            if (response.data == null) {
                val dialogUndo = MessageDialog.newInstanceOnAppServerException(this, response.error)
                dialogUndo.show(supportFragmentManager)
            } else {
                parcelListItem = response.data
                invalidateOptionsMenu()
                renderParcel()
            }
        }
    }

    /**
     * Runs when the user confirms in the cancel-shipment sheet.
     */
    override fun onConfirmCancelShipment() {
        if (!Utils.isNetworkAvailable(this)) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_no_internet),
                KotlinBaseActivity.DialogAction.DoNothing
            )
            return
        }
        val parcelListItem = parcelListItem ?: return
        bindingContent?.progressBarDetailView?.visibility = View.VISIBLE
        parcelViewModel?.cancelShipment(parcelListItem) { response ->
            bindingContent?.progressBarDetailView?.visibility = View.GONE

            // A missing parcel shows a dialog built from the server error. Otherwise the new
            // parcel is rendered and the shipment-cancelled sheet is shown.
            if (response.data == null) {
                val dialog = MessageDialog.newInstanceOnAppServerException(this, response.error)
                dialog.show(supportFragmentManager)
            } else {
                this.parcelListItem = response.data
                invalidateOptionsMenu()
                renderParcel()

                ShipmentCancelledMessageBottomSheet.newInstant().show(
                    supportFragmentManager,
                    ShipmentCancelledMessageBottomSheet.TAG
                )
            }
        }
    }

    internal fun getParcel(parcelNumber: String) {
        // Without a network it returns quietly, leaving the stored or passed-in parcel on screen.
        if (!Utils.isNetworkAvailable(this)) {
            return
        }

        bindingContent?.progressBarDetailView?.visibility = View.VISIBLE
        parcelViewModel?.fetchAndUpdateSavedParcels(parcelNumber) { arrayListDataWrapper ->
            bindingContent?.progressBarDetailView?.visibility = View.GONE

            if (arrayListDataWrapper.error == null) {
                Timber.d("ParcelDetailActivity Repository getParcel OK")
                // Takes the parcel whose number matches. It renders even without a match, so the
                // current parcel is redrawn.
                val parcel = arrayListDataWrapper.data?.firstOrNull { it.parcelNumber == parcelNumber }
                parcel?.let {
                    this.parcelListItem = it
                    logParcelDetailOpen(it)
                }
                renderParcel()
            } else {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_please_try_again),
                    KotlinBaseActivity.DialogAction.DoNothing
                )
            }
        }
    }

    /**
     * Logs two open events: one generic, and one named from the direction and the first part of
     * the status.
     */
    private fun logParcelDetailOpen(parcel: ParcelListItem) {
        val bundle = Bundle()
        bundle.putString("packageNumber", parcel.parcelNumber)
        bundle.putString("status", parcel.status.toString())
        bundle.putString("direction", parcel.direction.toString())
        bundle.putString("activityCalledFrom", activityCalledFrom)
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_opened", bundle)

        val direction = if (ParcelDirection.SENT == parcel.direction) "sent_" else ""
        // For example, a sent parcel whose status prints as TRANSPORT_TO_RECIPIENT gives
        // "on_parcel_detail_opened_sent_TRANSPORT"; a received one gives
        // "on_parcel_detail_opened_TRANSPORT".
        val status = parcel.status.toString().split("_")[0]
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_opened_$direction$status", bundle)
    }

    /**
     * Checks that delivery days can be fetched before opening the delivery options screen; no days
     * gives the order-denied message.
     */
    private fun getDeliveryDays(abandonmentConsentAction: Boolean) {
        if (!Utils.isNetworkAvailable(this)) {
            showGenericErrorDialog(
                message = getString(R.string.error_no_internet),
                dialogAction = KotlinBaseActivity.DialogAction.DoNothing
            )
            return
        }
        findViewById<ProgressBar>(R.id.progress_bar_detail_view).visibility = View.VISIBLE
        parcelListItem?.parcelNumber?.let { parcelNumber ->
            mbhViewModel.getMbhDeliveryDays(parcelNumber) {
                if (it.data != null) {
                    openHomeDeliveryActivity()
                } else {
                    showGenericErrorDialog(
                        getString(R.string.error),
                        getString(R.string.order_home_delivery_denied),
                        KotlinBaseActivity.DialogAction.DoNothing
                    )
                }
                bindingContent!!.progressBarDetailView.visibility = View.GONE
            }
        }
    }


    /**
     * Opens the pickup-point screen with the current parcel; the view argument is not read.
     */
    private fun openParcelPickupPointActivity(view: View?) {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_pickup_point_clicked")
        App.logToFirebaseAndSentryBreadcrumbs("Open ParcelDetailActivity parcel:${parcelListItem!!.parcelNumber}")
        val bundle = Bundle()
        bundle.putParcelable("parcelListItem", parcelListItem)
        val intent = Intent(this, ParcelPickupPointActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    private fun openHomeDeliveryActivity() {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_order_home_delivery")
        val item = parcelListItem ?: return
        // Opened with request 500; an OK result is handled in onActivityResult.
        startActivityForResult(DeliveryOptionsActivity.newIntent(this, item), 500)
    }

    /**
     * Handles results by request code. Results arrive before onResume, so the flags set here
     * affect the reload that follows.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("OnActivityResult in ParcelDetailActivity. requestCode: $requestCode. resultCode: $resultCode")
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            Utils.showAppRatingDialog(this, WeakReference(this))
            // An OK result must carry data. The flag is read by the next load, where
            // checkLocalHomeDelivery and getInnaforOrder open the set-code screen.
            goToSetCode = data!!.getBooleanExtra("set_code", false)
        }

        if (requestCode == 1400) {
            // Any result for request 1400, whatever its result code, skips the next reload.
            skipLoadParcels = true
        }

        if (requestCode == 1600 && resultCode == Activity.RESULT_OK) {
            // Onboarding finished, so the inside-door order is placed for the consignment.
            orderInsideDoor(parcelListItem!!.consignmentNumber)
        }

        if (requestCode == 1800 && resultCode == Activity.RESULT_OK) {
            Timber.d("Code satt")
            // Records the code locally and in the stored home-delivery holder, so later loads see
            // codeSet through checkLocalHomeDelivery, then updates the label.
            codeSetOK = true
            val homeDeliveryOrdered =
                MbhPrefs.getHomeDeliveryOrdered(this)
            if (homeDeliveryOrdered != null) {
                homeDeliveryOrdered.codeSet = true
                MbhPrefs.saveHomeDeliveryOrdered(
                    this,
                    homeDeliveryOrdered
                )
            }
            setChangeCode()
        }
    }

    fun pickupPointNameClicked(view: View) {
        openParcelPickupPointActivity(view)
    }

    /**
     * Opens the full-screen barcode; it needs a parcel.
     */
    private fun openFullscreenBarcodeActivity(view: View) {
        val parcelListItem = parcelListItem ?: return
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_barcode_clicked")
        startActivity(ParcelFullscreenBarcodeActivity.newIntent(this, parcelListItem))
    }

    /**
     * Returns the parcel with parcel_deleted set to true and closes the screen.
     */
    internal fun dorreLinDeleted() {
        val bundle = Bundle()
        bundle.putParcelable("parcelListItem", parcelListItem)
        bundle.putBoolean("parcel_deleted", true)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(android.app.Activity.RESULT_OK, intent)
        finish()
    }

    fun openAR(view: View) {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_ar_barcode_clicked")
        // The AR screen opens only when a parcel is present.
        parcelListItem?.let {
            startActivity(ViewParcelARActivity.newIntent(this, it))
        }
    }

    fun openParcelDeliverHomeLink(view: View) {
        // Opens a fixed information page about home delivery.
        openUrl("https://www.delivery-service.example/motta/hjemlevering/fast-leveringssted?ref=app")
    }

    /**
     * Searches the stored order list first, then the single stored order, and returns the first
     * open order for this consignment. It returns null when there is none.
     */
    private fun isInsideDoorParcelOrdered(): OrderInnaforResponse? {

        for (item in PreferenceHelper.getInsideDoorParcelsOrdered(this)) {
            if (item.shipmentNumber == parcelListItem!!.consignmentNumber && !item.closed) {
                return item
            }
        }

        val innafor = PreferenceHelper.getInnaforOrder(this)
        innafor?.let {
            if (it.shipmentNumber == parcelListItem!!.consignmentNumber && !it.closed) {
                return it
            }
        }

        return null
    }

    /**
     * Without a network it does nothing. A closed or missing order shows the offer card, and an
     * open one shows the ordered card; with goToSetCode set, the code screen then opens.
     */
    private fun getInnaforOrder(orderId: String, goToSetCode: Boolean) {

        if (!Utils.isNetworkAvailable(this)) {
            return
        }

        insidedoorViewModel.getInnaforOrder(orderId) {
            if (it.error == null) {
                innaforResponse = it.data
                if (innaforResponse != null && !innaforResponse!!.closed) {
                    setInnaforDeliveryOrderedMessage()
                } else {
                    setHomeDeliveryOrderedMessage()
                }

                if (goToSetCode) {
                    goToSetCode()
                }
            } else {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_please_try_again),
                    KotlinBaseActivity.DialogAction.DoNothing
                )
            }
        }
    }

    /**
     * Uses the cached traffic data when it belongs to this parcel's pickup point, and otherwise
     * fetches it. Missing days from the fetch hide the graph.
     */
    private fun getPopularPickUpTimes(pibId: String) {
        // Use the cached traffic data when it belongs to this parcel's pickup point
        PreferenceHelper.getTrafficActivity(this)?.let { activity ->
            if (activity.pib == parcelListItem!!.pickupPointUnitNumber) {
                setGraphWeekdayList(activity.days)
                findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.VISIBLE
                return
            }
        }

        parcelViewModel?.getParcelPibTraffic(pibId) { result ->
            if (result.data?.days != null) {
                setGraphWeekdayList(result.data.days)
                findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.GONE
            }
        }
    }

    /**
     * Labels "1" to "24", where index k holds k + 1. Slicing 8 to 17 gives "9" to "17", nine
     * labels, so activity slot k is labelled k + 1.
     */
    private fun getOpeningHours(openingTime: Int, closingTime: Int): Array<String> {
        return arrayOf(
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12",
            "13",
            "14",
            "15",
            "16",
            "17",
            "18",
            "19",
            "20",
            "21",
            "22",
            "23",
            "24"
        ).copyOfRange(openingTime, closingTime)
    }

    private fun getActivityByTheOpeningHour(
        openingTime: Int,
        closingTime: Int,
        allActivity: Array<Double>?

    ): Array<Double> {
        // The same slice of the hourly activity. copyOfRange throws when closingTime exceeds the
        // array size.
        return allActivity!!.copyOfRange(openingTime, closingTime)
    }

    internal fun setPopularHoursDetails(activityByTheHour: List<Double>?, day: Int) {
        // With no opening hours the graph is hidden.
        if (parcelListItem?.pickupPointOpeningHoursArray.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.GONE
            return
        }
        // A day index past the end of the opening-hours array shows the not-open-on-Sundays text
        // instead of bars.
        if (day >= parcelListItem!!.pickupPointOpeningHoursArray!!.size) {
            findViewById<TextView>(R.id.not_open_sundays_text).visibility = View.VISIBLE
            findViewById<PopularHoursBarChart>(R.id.barChartPopularHours).visibility = View.GONE
            return
        }
        // The hours are the first two characters of each time: "08:00" to "17:00" give 8 and 17,
        // which makes nine bars.
        val openingTime = parcelListItem!!.pickupPointOpeningHoursArray?.get(day)?.opensAt?.substring(0, 2)?.toInt()!!
        val closingTime = parcelListItem!!.pickupPointOpeningHoursArray?.get(day)?.closesAt?.substring(0, 2)?.toInt()!!
        val hoursArray = getOpeningHours(openingTime, closingTime)
        val activityByTheOpeningHour = getActivityByTheOpeningHour(openingTime, closingTime, activityByTheHour!!.toTypedArray())
        val barEntries = ArrayList<BarEntry>()
        for (i in activityByTheOpeningHour.indices) {
            barEntries.add(BarEntry(i.toFloat(), activityByTheOpeningHour[i].toFloat()))
        }
        setUpPopularHoursGraph(hoursArray, barEntries, activityByTheOpeningHour, openingTime)
    }

    /**
     * Builds the bar data and highlights the current hour. Any failure hides the whole graph
     * layout.
     */
    private fun setUpPopularHoursGraph(popularHours: Array<String>, barEntries: List<BarEntry>, activityByTheOpeningHour: Array<Double>, openingTime: Int) {
        try {

            val popularHoursBarChart = findViewById<View>(R.id.barChartPopularHours) as PopularHoursBarChart

            val barDataSet = BarDataSet(barEntries, "")
            barDataSet.setColor(ContextCompat.getColor(this, R.color.posten_gray_dark))

            barDataSet.setHighLightColor(Color.RED)
            barDataSet.setHighlightEnabled(true)

            val data = BarData(barDataSet)
            data.setBarWidth(0.7f)
            data.setDrawValues(false)

            setUpPopularHoursChartProperties(popularHoursBarChart, popularHours, activityByTheOpeningHour)

            // Highlight the bar of the current hour
            val currentHour = SimpleDateFormat("HH", Locale.getDefault()).format(Date())
            // With opening at 8 and the time at 14:xx this gives 6, which highlights bar x 5:
            // activity slot 13, labelled "14". Before opening no bar matches, single throws, and
            // the catch hides the graph.
            val currentHourInt = currentHour.toInt() - openingTime
            val currentEntry = barEntries.single { currentHourInt - 1 == it.x.toInt() }
            val highlightValue = Highlight(currentEntry.x, currentEntry.y, 0)
            highlightValue.dataIndex = 0

            popularHoursBarChart.data = data
            popularHoursBarChart.highlightValue(highlightValue)
            popularHoursBarChart.invalidate()

            findViewById<TextView>(R.id.not_open_sundays_text).visibility = View.GONE
            findViewById<PopularHoursBarChart>(R.id.barChartPopularHours).visibility = View.VISIBLE


        } catch (e: Exception) {
            findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.GONE
        }
    }

    /**
     * The chart is display-only: touch, zoom and scrolling are off, and the legend and description
     * are removed.
     */
    private fun setUpPopularHoursChartProperties(popularHoursChart: PopularHoursBarChart, popularHours: Array<String>, activityByTheOpeningHour: Array<Double>) {

        setXAxisProperties(popularHoursChart, popularHours, activityByTheOpeningHour)
        setYAxisProperties(popularHoursChart)

        popularHoursChart.legend.isEnabled = false
        popularHoursChart.description = null
        // The visible range is at least the bar count, so every opening hour fits without
        // scrolling.
        popularHoursChart.setVisibleXRangeMinimum(activityByTheOpeningHour.size.toFloat())
        popularHoursChart.setDrawGridBackground(false)
        popularHoursChart.setDrawValueAboveBar(false)
        popularHoursChart.isDoubleTapToZoomEnabled = false
        popularHoursChart.setTouchEnabled(false)
        popularHoursChart.setPinchZoom(false)
        popularHoursChart.isScrollContainer = false
        popularHoursChart.axisLeft.setDrawGridLines(false)
        // Both axes start at 0.5.
        popularHoursChart.axisLeft.axisMinimum = 0.5f
        popularHoursChart.axisRight.axisMinimum = 0.5f
        popularHoursChart.isSelected = false

        // Scrolls to x 8, then animates the bars upward over 2000 ms.
        popularHoursChart.moveViewToX(8f)
        popularHoursChart.animateY(2000)
    }

    private fun setYAxisProperties(popularHoursChart: PopularHoursBarChart) {
        // The y axis has no labels and no axis line, and the right axis is turned off.
        val yAxis = popularHoursChart.axisLeft
        yAxis.granularity = 1f
        yAxis.disableGridDashedLine()
        yAxis.setDrawAxisLine(false)
        popularHoursChart.axisRight.isEnabled = false
        yAxis.setDrawLabels(false)
    }

    private fun setXAxisProperties(popularHoursChart: PopularHoursBarChart, popularHours: Array<String>, activityByTheOpeningHour: Array<Double>) {
        // X-axis labels sit at the bottom and come from popularHours through the formatter, one
        // label per bar.
        val xAxis = popularHoursChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        val formatter = PopularHoursBarChart.popularHoursChartXAxisValueFormatter(popularHours)
        xAxis.granularity = 1f
        xAxis.valueFormatter = formatter
        xAxis.disableGridDashedLine()
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.labelCount = activityByTheOpeningHour.size
        xAxis.spaceMax = 0f
    }

    private fun setGraph() {
        // Needs the opening hours, the popular-time flag (read fresh here) and a known
        // non-pakkeboks parcel. The != false test also hides the graph when the parcel is null.
        if (parcelListItem?.pickupPointOpeningHoursArray == null || !AppConfigPrefs.getFeatureConfig(this).isPopularTime || parcelListItem?.haveAdditionalService(AdditionalServiceType.PAKKEBOKS_ID) != false) {
            findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.GONE
            return
        }
        getPopularPickUpTimes(parcelListItem!!.pickupPointUnitNumber)
    }

    private fun getStringTrafficInfoValue(date: Date, activityByTheHour: List<Double>?): String {
        // Empty hourly data hides the graph and returns empty text.
        if (activityByTheHour.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.GONE
            return ""
        }

        var currentTrafficValue: Double
        val currentHour = SimpleDateFormat("HH", Locale.getDefault()).format(date)
        val currentHourInt = currentHour.toInt()

        val percentageActivity = activityByTheHour?.map { it / maxAvailableValue * 100 }

        // Reads the slot for the current hour minus one, so at 14:xx it reads slot 13, the bar
        // labelled "14". At hour 0 it reads slot 0.
        currentTrafficValue = if (currentHourInt > 0) percentageActivity!![currentHourInt - 1] else percentageActivity!![0]

        // Values under 10 percent are raised to 10, which still counts as small traffic.
        if (currentTrafficValue < 10) {
            currentTrafficValue = 10.0
        }

        // With a weekly maximum of 20, a slot value of 4 gives 20 (small), 9 gives 45 (medium) and
        // 16 gives 80 (big).
        return when {
            currentTrafficValue <= 35 -> getString(R.string.small_traffic)
            currentTrafficValue > 35 && currentTrafficValue < 75 -> getString(R.string.medium_traffic)
            else -> getString(R.string.big_traffic)
        }

    }

    internal fun setTrafficInfoText(activityByTheHour: List<Double>?) {
        // Shows the current time, such as "14:05", followed by the traffic label. With no data
        // only the time is shown, and the graph is hidden.
        val sdfHour = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = Date()
        val timeStampString = sdfHour.format(date).toString()
        val infoText = timeStampString + " " + getStringTrafficInfoValue(date, activityByTheHour)
        findViewById<TextView>(R.id.traffic_text_info).text = infoText
    }

    private fun setGraphWeekdayList(pickupDays: List<PickupDay>?) {
        // Sets the initial day and the weekly maximum before attaching the listener, so
        // percentages use the whole week's maximum.
        val arrayAdapter = ArrayAdapter(this, R.layout.spinner_pink, resources.getStringArray(R.array.weekdays))
        findViewById<Spinner>(R.id.weekday_spinner).adapter = arrayAdapter
        setWeekDayOnSpinner()
        getMaxValueOfWeek(pickupDays)
        setOnSpinnerItemSelectedListener(pickupDays)
    }

    private fun getMaxValueOfWeek(pickupDays: List<PickupDay>?) {
        pickupDays?.forEach {
            // Each day must have non-empty hourly data; the !! operators throw otherwise.
            val dayMaxValue = it.activityByTheHour!!.maxOrNull()!!
            if (dayMaxValue > maxAvailableValue) {
                maxAvailableValue = dayMaxValue
            }
        }
    }

    private fun setWeekDayOnSpinner() {
        val c = Calendar.getInstance()
        c.time = Date()
        val dayOfWeek = c.get(Calendar.DAY_OF_WEEK)
        // Calendar numbers Sunday 1 to Saturday 7, so Monday (2) selects position 0 and Saturday
        // (7) selects position 5.
        findViewById<Spinner>(R.id.weekday_spinner).setSelection(dayOfWeek - 2)
    }

    private fun setOnSpinnerItemSelectedListener(pickupDays: List<PickupDay>?) {

        findViewById<Spinner>(R.id.weekday_spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes both pickupDays and the opening-hours array. A day missing
                // from the list gives null activity.
                val activityByTheHour = pickupDays?.getOrNull(position)?.activityByTheHour
                setPopularHoursDetails(activityByTheHour, position)
                setTrafficInfoText(activityByTheHour)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    }

    override fun onFinishEditDialog(createUpdateFlexDeliveryPayload: CreateUpdateFlexDeliveryPayload?) {
        // Passes the flex-delivery result on to the Glow layout; nothing happens before one
        // exists.
        glowLayout?.setFlexOrderedValues(createUpdateFlexDeliveryPayload)
    }

    private fun onClickShowDalraBex() {
        // Opens the options sheet; its choice comes back through onSelected.
        val item = parcelListItem ?: return
        val dialog = DalraBexBottomSheet.newInstant(item)
        dialog.show(supportFragmentManager, DalraBexBottomSheet.TAG)
    }

    override fun onSelected(selectedOption: ParcelOption) {
        // Both direction options use the same toggle, which flips whatever the current direction
        // is.
        when (selectedOption) {
            ParcelOption.ACTION_SHARE -> optionShare()
            ParcelOption.ACTION_RENAME -> displayCustomParcelNameDialog()
            ParcelOption.ACTION_SET_DIRECTION_SENT -> optionChangeDirection()
            ParcelOption.ACTION_SET_DIRECTION_RECEIVE -> optionChangeDirection()
            ParcelOption.ACTION_ARCHIVE -> archiveParcel()
            ParcelOption.ACTION_UNDO_ARCHIVE -> undoArchive()
            ParcelOption.ACTION_CANCEL_SHIPMENT -> AskCancelShipmentBottomSheet.newInstant().show(supportFragmentManager, AskCancelShipmentBottomSheet.TAG)
            ParcelOption.ACTION_DELETE -> optionDelete()
        }
    }

    companion object {
        private const val KEY_CALLED_FROM = "calledFrom"
        private const val KEY_PARCEL_LIST_ITEM = "parcelListItem"
        private const val KEY_PARCEL_NUMBER = "parcelNumber"

        /**
         * Adds the parcel number from the item along with the item itself, so loadParcel renders
         * at once.
         */
        fun newIntent(context: Context, calledFrom: CalledFrom, item: ParcelListItem): Intent {
            return newIntent(context, calledFrom, item.parcelNumber, item)
        }

        /**
         * Number only, so loadParcel checks the app version and loads the stored copy first.
         */
        fun newIntent(context: Context, calledFrom: CalledFrom, parcelNumber: String): Intent {
            return newIntent(context, calledFrom, parcelNumber, null)
        }

        private fun newIntent(context: Context, calledFrom: CalledFrom, parcelNumber: String, item: ParcelListItem?): Intent {
            val intent = Intent(context, ParcelDetailActivity::class.java)
            // The enum is stored as Serializable; loadParcel reads its name back through toString.
            intent.putExtra(KEY_CALLED_FROM, calledFrom)
            intent.putExtra(KEY_PARCEL_NUMBER, parcelNumber)
            if (item != null) {
                // The cast selects the Parcelable overload of putExtra.
                intent.putExtra(KEY_PARCEL_LIST_ITEM, item as Parcelable)
            }
            return intent
        }
    }

    /**
     * Called from and where enums
     */
    enum class CalledFrom {
        /**
         * The constant names double as the strings kept in activityCalledFrom and sent in
         * analytics. Renaming one changes those values and the comparisons in addParcelRequest.
         */
        ListView,
        ArchiveView,
        Notification,
        UrlClicked,
        AddParcelActivity,
        CustomsView;

        companion object {
            /**
             * Same text as the enum's class name.
             */
            const val TAG = "CalledFrom"
        }
    }
}
