/*
 * Shows the tracking-screen section for a delivery whose state, courier position, stops left and
 * outside-door options come from GlowDeliveryInfo. It hides the ordinary parcel views, shows one
 * of three layouts by delivery state, and wires buttons for ordering or cancelling outside-door
 * delivery and for saving a doorbell name. The current info lives in the glowDeliveryInfo
 * property. Each time it is replaced, by a periodic fetch from GlowViewModel, by a copy saved in
 * preferences, or by a flex order result, the layout is rendered again. showGlowLayout must run
 * first: it creates the view model that later calls dereference with !!, and it registers the
 * lifecycle observer that starts and stops fetching. The class is its own coroutine scope on the
 * main dispatcher, and its job is cancelled on pause and destroy and replaced on resume.
 */
package no.brarafen.sporing.controller.activity

import android.animation.LayoutTransition
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.databinding.ParcelDetailContentBinding
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.GlowOrderFlexBottomSheet
import no.brarafen.sporing.controller.extensions.isDarkMode
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.model.CreateUpdateFlexDeliveryPayload
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.glow.Flex
import no.brarafen.sporing.controller.model.FuelCategory
import no.brarafen.sporing.controller.model.FuelType
import no.brarafen.sporing.controller.model.GlowDeliveryInfo
import no.brarafen.sporing.controller.model.glow.GlowState
import no.brarafen.sporing.controller.model.glow.LockNumberNamePayload
import no.brarafen.sporing.controller.utils.BitmapUtils
import no.brarafen.sporing.controller.utils.PreferenceHelper
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.viewModel.GlowViewModel
import timber.log.Timber

/**
 * Renders and updates the delivery section inside an existing parcel-detail binding;
 * glowDeliveryInfo is replaced in place whenever newer or cached data arrives, and every layout
 * method reads that property.
 */
class GlowLayout constructor(
    var binding: ParcelDetailContentBinding,
    var activity: KotlinBaseActivity,
    var glowDeliveryInfo: GlowDeliveryInfo,
) : CoroutineScope {

    /**
     * Replaced with a new Job on resume when it is no longer active; cancelling coroutineContext
     * cancels this job, because it is the Job element of that context.
     */
    private var job = Job()
    /**
     * Rebuilt on each access, so once job has been replaced, later reads carry the new job. The
     * periodic fetch is handed this context and stops when it is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Stays null until showGlowLayout runs; the fetch, doorbell-save and cancel paths use it with
     * !!, so they depend on that call having happened.
     */
    private var glowViewModel: GlowViewModel? = null
    /**
     * Assigned from outside this class; while either field is null, the map stays hidden and
     * setMapView draws nothing.
     */
    var map: GoogleMap? = null
    var mapFragment: SupportMapFragment? = null

    /**
     * Renders the current info once before any fetch, so the screen is filled immediately from the
     * constructor data.
     */
    fun showGlowLayout() {
        setLayout()
        // Assumes glowOutsideDoor already has a LayoutTransition, for instance from
        // animateLayoutChanges in its XML, because the getter returns null otherwise;
        // CHANGE_APPEARING animates siblings when that view becomes visible.
        binding.glowOutsideDoor.layoutTransition.enableTransitionType(LayoutTransition.CHANGE_APPEARING)

        // The provider is scoped to the activity, so repeated calls return the same GlowViewModel
        // for as long as the activity lives.
        glowViewModel = ViewModelProvider(activity).get(GlowViewModel::class.java)
        // If the activity is already resumed, the new observer still receives the missed events up
        // to ON_RESUME, so fetching starts right away.
        activity.lifecycle.addObserver(ActivityLifecycleObserver(glowDeliveryInfo.consignmentNumber))
        hideParcelLayoutShowGlowLayout()
    }

    private fun showNoInternetSnackbar() {
        // A long snackbar with an OK action that only dismisses it; the colors are set by hand on
        // its view and on its inner text view.
        val snackbar = Snackbar.make(
            binding.parcelContentLayout,
            activity.getString(R.string.error_no_internet_data_outdated_message),
            Snackbar.LENGTH_LONG
        )
        snackbar.setAction(activity.getString(R.string.action_ok)) {
            snackbar.dismiss()
        }
        snackbar.setActionTextColor(activity.resources.getColor(R.color.posten_gray_darkest))
        val sbView = snackbar.view
        sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.posten_secondary))
        val textView =
            sbView.findViewById(com.google.android.material.R.id.snackbar_text) as TextView
        textView.setTextColor(activity.resources.getColor(R.color.posten_gray_darkest))
        snackbar.show()
    }

    /**
     * check if user has internet so use cache data instead for viewing data
     */
    private fun hasInternetshowLayout(consignmentNumber: String): Boolean {
        // When offline, shows the outdated-data snackbar and renders the copy saved in preferences
        // for this consignment. If no copy is saved, the current info stays on screen. Returning
        // false tells the caller to skip the network fetch.
        if (!Utils.isNetworkAvailable(activity)) {
            showNoInternetSnackbar()
            val savedGlow =
                PreferenceHelper.getGlowDeliveryInfo(activity, consignmentNumber)
            if (savedGlow != null) {
                glowDeliveryInfo = savedGlow
                setLayout()
            }
            return false
        }
        return true
    }

    private fun getGlowDeliveryInfo(consignmentNumber: String) {
        if (!hasInternetshowLayout(consignmentNumber)) {
            return
        }
        // The local val shadows the class property here, so this name means the LiveData and not
        // the delivery info.
        val glowDeliveryInfo = glowViewModel!!.getGlowDeliveryInfoPeriodically(coroutineContext, consignmentNumber)
        // An observer is added only when this LiveData has none, so if the view model returns the
        // same instance on a later resume, it is not observed twice.
        if (!glowDeliveryInfo.hasObservers()) {
            glowDeliveryInfo.observe(
                activity,
                object : Observer<DataWrapper<GlowDeliveryInfo>> {
                    override fun onChanged(result: DataWrapper<GlowDeliveryInfo>) {
                        // Fresh data replaces the info and renders it again. Without data, the
                        // saved preferences copy is used instead; only when both are missing is an
                        // error shown whose action goes back.
                        if (result.data != null) {
                            this@GlowLayout.glowDeliveryInfo = result.data as GlowDeliveryInfo
                            setLayout()
                        } else {
                            val savedGlow = PreferenceHelper.getGlowDeliveryInfo(activity, consignmentNumber)

                            if (savedGlow != null) {
                                this@GlowLayout.glowDeliveryInfo = savedGlow
                                setLayout()
                            } else {
                                activity.showGenericErrorDialog(
                                    activity.getString(R.string.error),
                                    activity.getString(R.string.error_message_http_500),
                                    KotlinBaseActivity.DialogAction.GoBack
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Hide normal delivery view and show glow delivery view
     */
    private fun hideParcelLayoutShowGlowLayout() {
        // Makes the estimate area visible and hides every ordinary parcel card, so only this
        // section's views are left in the detail content.
        binding.glowEstimateDeliveryTime.visibility = View.VISIBLE
        binding.collectableLayout.visibility = View.GONE
        binding.barcodeLayout.visibility = View.GONE
        binding.customsActionCard.visibility = View.GONE
        binding.deliveryLayout.visibility = View.GONE
        binding.statusCard.visibility = View.GONE
        binding.orderHomeDeliveryCard.visibility = View.GONE
        binding.parcelToBigMailbox.visibility = View.GONE
    }

    private fun setLayout() {
        // DELIVERED and DEVIATED have their own layouts; any other state value falls to the
        // not-delivered layout.
        when (glowDeliveryInfo.state) {
            GlowState.DELIVERED -> {
                setDeliveredLayout()
            }
            GlowState.DEVIATED -> {
                setDeviatedLayout()
            }
            else -> {
                setNotDeliveredLayout()
            }
        }
        // Runs after every state layout, so the fuel line and click listeners are refreshed on
        // each update. setOnClickListener replaces the previous listener, so repeated calls do not
        // stack handlers.
        setFossilFreeLayout()
        setOnclickListeners()
    }

    private fun setFossilFreeLayout() {

        val fuelText = getFossilFreeText()

        // An empty result hides the whole fuel row instead of showing a blank label.
        if (fuelText.isNotNullOrBlank()) {
            binding.deliveryFossilFreeText.text = fuelText
            binding.glowFossilFree.visibility = View.VISIBLE
        } else {
            binding.glowFossilFree.visibility = View.GONE
        }
    }

    private fun getFossilFreeText(): String {
        // zero_emissions shows the concrete fuel type, fossil_free shows a generic string, and any
        // other category gives "". For example, zero_emissions combined with a fuel type outside
        // the three known ones also ends as "" and hides the row.
        return when (glowDeliveryInfo.fuelCategory) {
            FuelCategory.zero_emissions -> {
                getFuelTypeText()
            }
            FuelCategory.fossil_free -> {
                activity.getString(R.string.is_fossil_free)
            }
            else -> {
                ""
            }
        }
    }

    private fun getFuelTypeText(): String {
        return when (glowDeliveryInfo.fuelType) {
            FuelType.electric -> {
                activity.getString(R.string.electric)
            }
            FuelType.hydrogen -> {
                activity.getString(R.string.hydrogen)
            }
            FuelType.bicycle -> {
                activity.getString(R.string.bicycle)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Reuses the delivered card for deviations: the title becomes the deviation heading and the
     * description goes where the delivery time would be shown.
     */
    private fun setDeviatedLayout() {
        binding.glowPackageUnderwayLayout.visibility = View.GONE
        binding.glowPackageDeliveredLayout.visibility = View.VISIBLE
        binding.glowOutsideDoor.visibility = View.GONE
        binding.doorbellGlowLayout.visibility = View.GONE
        binding.outsideDoorOrderedLayout.visibility = View.GONE
        hideMap()

        binding.shipmentDeliveredTitle.text = activity.getString(R.string.delivery_deviation)

        // Requires deviation to be present whenever the state is DEVIATED; a null here throws out
        // of setLayout.
        binding.deliveredShipmentTime.text = glowDeliveryInfo.deviation!!.description
    }

    private fun setNotDeliveredLayout() {
        // For an undelivered parcel, the estimate is written into the from/to estimate field.
        val deliveredTime = binding.toFromEstimatedDeliveryTime
        setEstimatedDeliveryTime(deliveredTime)
        setNumberOfStopsLeft()

        binding.glowPackageUnderwayLayout.visibility = View.VISIBLE
        binding.glowPackageDeliveredLayout.visibility = View.GONE
        onAllowFlexOnDelivery()
        setDoorBellLayout()
        // The map is drawn here only if it has already been assigned; otherwise it waits for an
        // outside call to setMapView.
        if (map != null && locationsNotNull()) {
            setMapView()
        }
    }

    private fun setDoorBellLayout() {
        binding.doorbellGlowLayout.visibility = View.VISIBLE
        // A null or empty lock code shows the input for entering a doorbell name; any other value
        // is shown as the saved name.
        if (glowDeliveryInfo.lockCode == null || glowDeliveryInfo.lockCode == "") {
            binding.doorbellSet.visibility = View.GONE
            binding.doorbellNotSet.visibility = View.VISIBLE
        } else {
            binding.doorbellSet.visibility = View.VISIBLE
            binding.doorbellNotSet.visibility = View.GONE
            binding.doorbellName.text = glowDeliveryInfo.lockCode
        }
    }

    /**
     * Only switches back to the input view; the text field keeps whatever it last held.
     */
    private fun changeDoorBellNameLayout() {
        binding.doorbellSet.visibility = View.GONE
        binding.doorbellNotSet.visibility = View.VISIBLE
    }

    private fun saveDoorBellName() {
        // Sends the text typed into the doorbell field. On success, that same text is copied into
        // the displayed name without waiting for the next fetch.
        val response = glowViewModel!!.updateDoorBellName(
            glowDeliveryInfo.consignmentNumber,
            LockNumberNamePayload(binding.doorbellEdtitext.text.toString())
        )
        // As with the fetch, an observer is attached only if the returned LiveData has none yet.
        if (!response.hasObservers()) {
            response.observe(
                activity,
                Observer<Boolean> { result ->
                    if (result == true) {
                        binding.doorbellSet.visibility = View.VISIBLE
                        binding.doorbellNotSet.visibility = View.GONE
                        binding.doorbellName.text = binding.doorbellEdtitext.text.toString()
                    } else {
                        activity.showGenericErrorDialog(
                            activity.getString(R.string.error),
                            activity.getString(R.string.error_please_try_again),
                            KotlinBaseActivity.DialogAction.DoNothing
                        )
                    }
                }
            )
        }
    }

    private fun onAllowFlexOnDelivery() {
        // The order button appears only when flex is allowed, not yet ordered, and locations
        // exist. An existing order shows the ordered card instead. When neither holds, for example
        // flex not allowed and nothing ordered, both views keep whatever visibility they already
        // had.
        if (glowDeliveryInfo.allowFlexDelivery &&
            !glowDeliveryInfo.flexDeliveryOrdered &&
            glowDeliveryInfo.flexDeliveryLocations != null
        ) {
            binding.glowOutsideDoor.visibility = View.VISIBLE
            binding.outsideDoorOrderedLayout.visibility = View.GONE
        } else if (glowDeliveryInfo.flexDeliveryOrdered) {
            binding.glowOutsideDoor.visibility = View.GONE
            setOutsideDoorOrderedLayout()

            if (glowDeliveryInfo.flex != null) {
                // The chosen location's text is lowercased so that it reads naturally inside the
                // info sentence.
                val text = glowDeliveryInfo.flex?.text?.lowercase()
                binding.outsideDoorOrderedLocationText.text =
                    activity.getString(R.string.outside_door_delivery_info, text)
            }
        }
    }

    /**
     * Delivered hides the underway, outside-door, doorbell and ordered views and the map.
     */
    private fun setDeliveredLayout() {
        binding.glowPackageUnderwayLayout.visibility = View.GONE
        binding.glowPackageDeliveredLayout.visibility = View.VISIBLE
        binding.glowOutsideDoor.visibility = View.GONE
        binding.doorbellGlowLayout.visibility = View.GONE
        binding.outsideDoorOrderedLayout.visibility = View.GONE

        val deliveredTime = binding.deliveredShipmentTime
        // The delivered-time field is filled by the same logic used for estimates, from
        // estimatedDeliveryTime or the time window.
        setEstimatedDeliveryTime(deliveredTime)
        hideMap()
    }

    /**
     * Formats a date as year, month and day digits in the default time zone, so two dates compare
     * equal only when they fall on the same local calendar day.
     */
    private fun dayKey(date: Date): String =
        SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)

    private fun dateFormatterOne(time: String): String {
        try {
            // The XXX pattern reads the offset written in the string, which then governs the
            // parsed instant; the output is formatted in the device's default zone.
            val inputFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:SSXXX",
                Locale.getDefault()
            )
            inputFormat.timeZone = TimeZone.getDefault()
            val outputFormat = SimpleDateFormat(
                "HH:mm", Locale.getDefault()
            )
            val date = inputFormat.parse(time)!!
            val todaysDate = dayKey(Date())
            // When the parsed date falls on today's calendar date, only the hour and minute are
            // shown inside the estimate sentence. Otherwise day and month are shown as well.
            if (todaysDate == dayKey(date)) {
                return activity.getString(R.string.estimated_delivery_time_one, outputFormat.format(date))
            } else {
                return SimpleDateFormat(
                    "dd MMM HH:mm", Locale.getDefault()
                ).format(date)
            }
        } catch (e: Exception) {
            // Any parse or format failure, including a string that does not match the pattern,
            // gives the estimate sentence with an empty time.
            return activity.getString(R.string.estimated_delivery_time_one, "")
        }
    }

    /**
     * Formats an earliest–latest window. Only the earliest time decides whether it counts as
     * today. For example, a window from 10:00 to 12:00 today gives the two-time sentence with
     * "10:00" and "12:00". On another day it gives day, month and 10:00, followed by " - 12:00".
     */
    private fun dateFormatterTwo(timeOne: String, timeTwo: String): String {
        try {
            val inputFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:SSXXX",
                Locale.getDefault()
            )
            inputFormat.timeZone = TimeZone.getDefault()
            val outputDateFormat = SimpleDateFormat(
                "HH:mm", Locale.getDefault()
            )
            val dateOne = inputFormat.parse(timeOne)!!
            val dateTwo = inputFormat.parse(timeTwo)
            val todaysDate = dayKey(Date())
            if (todaysDate == dayKey(dateOne)) {
                return activity.getString(
                    R.string.estimated_delivery_time_two,
                    outputDateFormat.format(dateOne),
                    outputDateFormat.format(dateTwo!!)
                )
            } else {
                val monthDateTime = SimpleDateFormat(
                    "dd MMM HH:mm", Locale.getDefault()
                ).format(dateOne)
                return "$monthDateTime - ${outputDateFormat.format(dateTwo!!)}"
            }
        } catch (e: Exception) {
            // Failures fall back to the single-time sentence with an empty time, the same as
            // dateFormatterOne.
            return activity.getString(R.string.estimated_delivery_time_one, "")
        }
    }

    private fun hideMap() {
        // The spacer is removed but the map view is only made invisible, so it still takes up its
        // layout space.
        binding.mapSpacing.visibility = View.GONE
        mapFragment?.view?.visibility = View.INVISIBLE
    }

    private fun setEstimatedDeliveryTime(text: TextView) {
        // An exact estimate wins over a window, and a window wins over the generic on-its-way
        // text. The hint about a more exact time is shown only for a window and is left unchanged
        // in the fallback case.
        if (glowDeliveryInfo.estimatedDeliveryTime != null) {
            text.text = glowDeliveryInfo.estimatedDeliveryTime?.let { dateFormatterOne(it.toString()) }
            binding.getMoreExactTimeDesc.visibility = View.GONE
        } else if (glowDeliveryInfo.estimatedDeliveryTimeWindow != null) {
            text.text = dateFormatterTwo(
                glowDeliveryInfo.estimatedDeliveryTimeWindow?.earliest?.toString()
                    ?: throw Exception("estimatedDeliveryTimeWindow earliest needed"),
                glowDeliveryInfo.estimatedDeliveryTimeWindow?.latest?.toString()
                    ?: throw Exception("estimatedDeliveryTimeWindow latest needed")
            )
            binding.getMoreExactTimeDesc.visibility = View.VISIBLE
        } else {
            text.text = activity.getString(R.string.on_its_way)
        }
    }

    private fun setNumberOfStopsLeft() {
        // Returns early when the stop count cannot be shown; that check also sets the progress
        // views' visibility.
        if (isNumberOfStopsNull()) return

        // Any count of 1 or less, including 0, shows the next-stop message instead of a number.
        if (glowDeliveryInfo.numberOfStopsLeft!! > 1) {
            binding.numberOfStopsLeft.text = activity.getString(
                R.string.stops_before_you,
                glowDeliveryInfo.numberOfStopsLeft.toString()
            )
        } else {
            binding.numberOfStopsLeft.text = activity.getString(R.string.you_are_next_stop)
        }
        setProgressbarValue()
    }

    private fun isNumberOfStopsNull(): Boolean {
        // Both the stop count and an exact estimated time are needed; if either is missing, the
        // progress bar and the stop box are hidden even when the count exists.
        if (glowDeliveryInfo.numberOfStopsLeft != null &&
            glowDeliveryInfo.estimatedDeliveryTime != null
        ) {
            binding.glowProgressbarStops.visibility = View.VISIBLE
            binding.numberOfStopsLeftBox.visibility = View.VISIBLE
            return false
        }
        binding.glowProgressbarStops.visibility = View.GONE
        binding.numberOfStopsLeftBox.visibility = View.GONE
        return true
    }

    private fun setProgressbarValue() {
        // The starting stop count is read from preferences for this consignment. Progress is the
        // share of stops already passed: a start of 10 with 4 left gives (10 - 4) / 10 * 100 = 60.
        val startStops =
            PreferenceHelper.getGlowNumberOfStops(activity, glowDeliveryInfo.consignmentNumber)
        val currentStopsLeft = glowDeliveryInfo.numberOfStopsLeft!!
        val progressStopsLeft = ((startStops - currentStopsLeft).toDouble() / startStops * 100)
        binding.glowProgressbarStops.progress = progressStopsLeft.toInt()
    }

    private fun setOnclickListeners() {
        binding.orderOutsieDoorButton.setOnClickListener {
            orderChangeFlexDialogShow()
        }
        binding.changeOrderOutsideButton.setOnClickListener {
            orderChangeFlexDialogShow()
        }
        binding.cancelFlexDeliveryButton.setOnClickListener {
            cancelFlexDialog()
        }
        binding.saveDoorbellButton.setOnClickListener {
            saveDoorBellName()
        }
        binding.changeDoorNameText.setOnClickListener {
            changeDoorBellNameLayout()
        }
    }

    private fun orderChangeFlexDialogShow() {
        // The bottom sheet gets the current info; its result comes back through
        // setFlexOrderedValues.
        val bottomSheet = GlowOrderFlexBottomSheet.newInstance(glowDeliveryInfo)
        bottomSheet.show(activity.supportFragmentManager, "SydaTixHelpBottomSheet")
    }

    private fun setOutsideDoorOrderedLayout() {
        binding.outsideDoorOrderedLayout.visibility = View.VISIBLE
        // The change button is offered only while selectable locations exist.
        if (glowDeliveryInfo.flexDeliveryLocations == null) {
            binding.changeOrderOutsideButton.visibility = View.GONE
        } else {
            binding.changeOrderOutsideButton.visibility = View.VISIBLE
        }
    }

    private fun cancelFlexDialog() {
        // Cancellation happens only after the user confirms; the negative button just closes the
        // dialog.
        AlertDialog.Builder(activity)
            .setTitle(R.string.flex_cancel)
            .setMessage(R.string.flex_cancel_dialog_desc)
            .setPositiveButton(R.string.flex_cancel) { dialog, which -> cancelFlex() }
            .setNegativeButton(R.string.close) { dialog, which -> dialog.cancel() }
            .create()
            .show()
    }

    private fun cancelFlex() {
        // The progress spinner stays visible until a result arrives, whether the call succeeded or
        // failed.
        binding.progressBarDetailView.visibility = View.VISIBLE
        val response = glowViewModel!!.cancelFlexDelivery(glowDeliveryInfo.consignmentNumber)
        if (!response.hasObservers()) {
            response.observe(
                activity,
                Observer<Boolean> { result ->
                    if (result == true) {
                        App.logToFirebaseAndSentryBreadcrumbs("on_glow_order_flex_cancel_success")
                        // On success, the order button comes back and the ordered card is hidden;
                        // glowDeliveryInfo itself is left as it was until the next fetch.
                        binding.glowOutsideDoor.visibility = View.VISIBLE
                        binding.outsideDoorOrderedLayout.visibility = View.GONE
                    } else {
                        App.logToFirebaseAndSentryBreadcrumbs("on_glow_order_flex_cancel_failed")
                        activity.showGenericErrorDialog(
                            activity.getString(R.string.error),
                            activity.getString(R.string.error_please_try_again),
                            KotlinBaseActivity.DialogAction.DoNothing
                        )
                    }
                    binding.progressBarDetailView.visibility = View.GONE
                }
            )
        }
    }

    private fun locationsNotNull(): Boolean {
        // Both points are needed before the map is drawn, because it is framed around the delivery
        // point and the courier together.
        return glowDeliveryInfo.deliveryLocation != null &&
            glowDeliveryInfo.courierLocation != null
    }

    /**
     * Public so that the owner can draw the map once map and mapFragment are assigned.
     */
    fun setMapView() {
        if (glowDeliveryInfo == null || !locationsNotNull()) {
            hideMap()
            return
        }
        if (map != null && mapFragment != null) {
            try {
                // All gestures are turned off, so the map acts as a static picture framed by the
                // code.
                map!!.uiSettings.isRotateGesturesEnabled = false
                map!!.uiSettings.isZoomGesturesEnabled = false
                map!!.uiSettings.isTiltGesturesEnabled = false
                map!!.uiSettings.isScrollGesturesEnabled = false
                // The raw style resource is chosen to match the current dark-mode setting.
                if (activity.isDarkMode()) {
                    map!!.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            activity,
                            R.raw.map_darkmode
                        )
                    )
                } else {
                    map!!.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            activity,
                            R.raw.map_style
                        )
                    )
                }
                setMapIconsAndZoom(map!!)
                mapFragment?.view?.visibility = View.VISIBLE
                binding.mapSpacing.visibility = View.VISIBLE
            } catch (e: Exception) {
                // Any failure while styling or drawing is logged and the map is hidden rather than
                // shown half-drawn.
                Timber.e(e)
                hideMap()
            }
        } else {
            hideMap()
        }
    }

    private fun setMapIconsAndZoom(map: GoogleMap) {
        // Removes earlier markers so that periodic updates do not pile them up.
        map.clear()
        val builder = LatLngBounds.Builder()
        if (glowDeliveryInfo.deliveryLocation != null) {
            val homeIcon = BitmapUtils.getBitmapFromVectorDrawable(
                activity,
                R.drawable.ic_glow_home
            )
            val courierMarker = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(homeIcon))
                .position(
                    com.google.android.gms.maps.model.LatLng(
                        glowDeliveryInfo.deliveryLocation!!.latitude.toDouble(),
                        glowDeliveryInfo.deliveryLocation!!.longitude.toDouble()
                    )
                )
                .title(activity.getString(R.string.delivery_point))
            val latLng = courierMarker.position
            map.addMarker(courierMarker)
            builder.include(latLng)
        }
        if (glowDeliveryInfo.courierLocation != null) {
            val homeIcon = BitmapUtils.getBitmapFromVectorDrawable(
                activity,
                R.drawable.ic_truck
            )
            val courierMarker = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(homeIcon))
                .position(
                    com.google.android.gms.maps.model.LatLng(
                        glowDeliveryInfo.courierLocation!!.latitude.toDouble(),
                        glowDeliveryInfo.courierLocation!!.longitude.toDouble()
                    )
                )
                .title(activity.getString(R.string.driver))
            val latLng = courierMarker.position
            map.addMarker(courierMarker)
            builder.include(latLng)
        }
        // LatLngBounds.Builder.build throws when no point was added; callers reach this only after
        // both locations were checked as non-null.
        val bounds = builder.build()
        // Frames both markers with 50 pixels of padding. When that animation finishes, it zooms
        // out two more levels; if the animation is cancelled, the zoom-out is skipped.
        map.animateCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, 50),
            object : GoogleMap.CancelableCallback {
                override fun onCancel() {
                }

                override fun onFinish() {
                    val cameraZoomBy = CameraUpdateFactory.zoomBy(-2f)
                    map.animateCamera(cameraZoomBy)
                }
            }
        )
    }

    /**
     * Takes the result of the flex bottom sheet; null means the order failed and shows a retry
     * error.
     */
    fun setFlexOrderedValues(createUpdateFlexDeliveryPayload: CreateUpdateFlexDeliveryPayload?) {
        if (createUpdateFlexDeliveryPayload != null) {
            // The display text is looked up from textId, so a payload without textId leaves the
            // location text null.
            val text = createUpdateFlexDeliveryPayload.textId?.let { id ->
                glowDeliveryInfo.getFlexOrderedLocationText(id)
            }
            // update the locally saved Flex object to response values
            val flexData = Flex(
                createUpdateFlexDeliveryPayload.textId,
                createUpdateFlexDeliveryPayload.messageText,
                text
            )
            // copy changes only flex; every other field of the current info stays as it was.
            glowDeliveryInfo = glowDeliveryInfo.copy(flex = flexData)
            binding.outsideDoorOrderedLocationText.text =
                activity.getString(R.string.outside_door_delivery_info, text?.lowercase())
            // Swaps the order button for the ordered card right away, without waiting for the next
            // fetch.
            binding.glowOutsideDoor.visibility = View.GONE
            setOutsideDoorOrderedLayout()
        } else {
            activity.showGenericErrorDialog(
                activity.getString(R.string.error),
                activity.getString(R.string.error_please_try_again),
                KotlinBaseActivity.DialogAction.DoNothing
            )
        }
    }

    /**
     * Ties fetching to the activity lifecycle for one consignment: resume starts it, and pause and
     * destroy cancel it.
     */
    inner class ActivityLifecycleObserver(consignmentNumber: String) : LifecycleObserver {

        private val consignmentNumberString: String = consignmentNumber

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onActivityResume() {
            // The job is cancelled on every pause, so the fetch restarts with a new one.
            if (!job.isActive) job = Job()
            // Checks connectivity first, then starts or resumes observing the periodic fetch.
            getGlowDeliveryInfo(consignmentNumberString)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onActivityToPause() {
            // This cancels the shared job, which stops the periodic fetch started with this
            // context. The next resume starts it again with a new job.
            coroutineContext.cancel()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onActivityDestroy() {
            // The shared job is cancelled for the last time here; a cancelled Job cannot be
            // restarted, and no new one is created after destroy.
            coroutineContext.cancel()
        }
    }
}
