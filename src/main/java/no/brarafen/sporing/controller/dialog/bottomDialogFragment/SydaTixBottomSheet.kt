/*
 * Shows a bottom sheet that first checks Bluetooth permission and the location service, then
 * connects to a parcel locker through BLELockerWrapper and moves the user between three content
 * groups: locker handling, compartment closed, and feedback. The locker SDK reports back through
 * the BLELockerCallback methods at the bottom of the class. Each report is turned into a broadcast
 * limited to this app's package. SydaTixCallBackBroadcastReceiverLiveData observes those
 * broadcasts and passes each one, by its action, to the locker-state view, the compartment handler
 * or the token upload. The call order is onViewCreated, then the permission result, then the
 * location result, then setUpBottomSheetDialog and connectWithSydaTix, with the actual connection
 * deferred through mainHandler. The layoutChange field of the locker-state view is shared state:
 * while it is DOORISOPEN, every dismissal path shows an error instead of closing.
 */
package no.brarafen.sporing.controller.dialog.bottomDialogFragment

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sydatix.infinity.ble.sdk.BLELockerCallback
import com.sydatix.infinity.ble.sdk.BLELockerWrapper

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.KotlinBaseActivity
import no.brarafen.sporing.controller.controllers.BottomSheetDialogFragmentBaseController
import no.brarafen.sporing.controller.controllers.fragmentController.SydaTixBluetoothPermissionController
import no.brarafen.sporing.controller.databinding.SydatixBottomSheetFragmentBinding
import app.exception.ApiMessageException
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.model.SydaTixParcelInfo
import no.brarafen.sporing.controller.receiver.SydaTixCallBackBroadcastReceiverLiveData
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.view.sydaTix.SydaTixCompartmentCloseView
import no.brarafen.sporing.controller.view.sydaTix.SydaTixFeedbackView
import no.brarafen.sporing.controller.view.sydaTix.SydaTixHandleLockerStateView
import no.brarafen.sporing.controller.viewModel.SydaTixParcelViewModel
import no.brarafen.sporing.controller.viewModel.ViewModelFactory

import org.joda.time.Instant
import org.json.JSONObject

import timber.log.Timber

/**
 * Implements BLELockerCallback itself, so the wrapper obtained in onViewCreated reports straight
 * to this fragment. Those callbacks only send broadcasts and never touch views directly.
 */
class SydaTixBottomSheet : BottomSheetDialogFragmentBaseController(), BLELockerCallback {

    /**
     * Owned by the fragment and cancelled in onDestroy. Each launch switches to Main before it
     * calls the permission controller or the dialog, so the Default dispatcher only hosts the
     * outer coroutine.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Default)
    private lateinit var sydaTixBottomSheetLayoutBinding: SydatixBottomSheetFragmentBinding
    /**
     * Assigned in onCreateDialog. Every dismissal and every SDK callback (through its context)
     * depends on it, so touching it before onCreateDialog throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sydaTixBottomSheetDialog: BottomSheetDialog
    /**
     * Stays null when no activity was attached in onViewCreated. All uses are safe calls, so in
     * that case no locker updates are observed.
     */
    private var sydaTixCallBackBroadcastReceiverLiveData: SydaTixCallBackBroadcastReceiverLiveData? = null
    /**
     * One wrapper instance serves connecting (through the locker-state view), opening the
     * compartment again, and every disconnect.
     */
    private lateinit var swipLockerWrapper: BLELockerWrapper
    lateinit var sydaTixParcelViewModel: SydaTixParcelViewModel
    lateinit var sydaTixBluetoothPermissionController: SydaTixBluetoothPermissionController
    /**
     * These three views are created only when their step is reached. Until then they are null and
     * the safe calls on them do nothing.
     */
    private var sydaTixHandleLockerStateView: SydaTixHandleLockerStateView? = null
    private var sydaTixCompartmentCloseView: SydaTixCompartmentCloseView? = null
    private var sydaTixFeedbackView: SydaTixFeedbackView? = null
    /**
     * Registered on the host activity in setUpBottomSheetDialog and removed in onDestroy, so it
     * lives only as long as this fragment.
     */
    private var activityLifecycleObserver: ActivityLifecycleObserver? = null
    /**
     * Kept as a single Runnable instance so dismissBottomSheet can cancel the pending delayed
     * connection with removeCallbacks. A fresh lambda each time could not be removed that way.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val connectionSetUpRunnable = Runnable { swipBoksConnectionSetUp() }

    companion object {

        /**
         * Bundle keys written by newInstance and read back by the two property getters below.
         */
        private const val KEY_SWIP_BOX_PARCEL_INFO = "key_swip_box_parcel_info"
        private const val KEY_SWIP_BOX_PARCEL_READY_FOR_PICK_UP_DATE =
            "key_swip_box_parcel_ready_for_pick_up_date"

        /**
         * Delay in milliseconds. It is used both to hold the connecting animation before
         * connecting and to delay showing the compartment-closed group.
         */
        private val SWIP_BOX_LOTTIE_ANIMATION_DISPLAY_DURATION: Long = 1000
        const val TAG = "SydaTixBottomSheet"

        /**
         * Puts both values into the fragment arguments, so they are available again after the
         * system recreates the fragment. A null date makes the 24-hour check return false.
         */
        fun newInstance(
            sydaTixParcelInfo: SydaTixParcelInfo,
            sydaTixParcelReadyForPickUpDate: String?
        ): SydaTixBottomSheet {
            val sydaTixBottomSheet = SydaTixBottomSheet()
            val args: Bundle = Bundle()
            args.putParcelable(KEY_SWIP_BOX_PARCEL_INFO, sydaTixParcelInfo)
            args.putString(KEY_SWIP_BOX_PARCEL_READY_FOR_PICK_UP_DATE, sydaTixParcelReadyForPickUpDate)
            sydaTixBottomSheet.arguments = args
            return sydaTixBottomSheet
        }
    }

    /**
     * Read from the arguments on every access. It is null if the arguments or the key are missing,
     * and callers that need it stop early with return.
     */
    private val sydaTixParcelInfo: SydaTixParcelInfo?
        get() = arguments?.getParcelable(KEY_SWIP_BOX_PARCEL_INFO)

    private val sydaTixParcelReadyForPickUpDate: String?
        get() = arguments?.getString(KEY_SWIP_BOX_PARCEL_READY_FOR_PICK_UP_DATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is STYLE_NORMAL; only the theme resource changes here.
        setStyle(0, R.style.BottomSheetDialogThemeRoundedCorner)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        DataBindingUtil.inflate<SydatixBottomSheetFragmentBinding>(
            inflater,
            R.layout.sydatix_bottom_sheet_fragment,
            container,
            false,
        ).also {
            // The binding is kept because setVisibleView and the group-swapping methods reach the
            // three content groups through it.
            sydaTixBottomSheetLayoutBinding = it

            // Hidden until Bluetooth permission and location service checks have passed
            it.root.visibility = View.GONE
        }.root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Relies on the base class returning a BottomSheetDialog; any other dialog type makes this
        // cast throw.
        sydaTixBottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        sydaTixBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        sydaTixBottomSheetDialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            // Any drag while the door is open is routed to dismissBottomSheet. That method shows
            // the "hatch needs to be closed" dialog instead of closing, so the sheet cannot be
            // swiped away with the compartment open.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (sydaTixHandleLockerStateView?.layoutChange == LayoutChange.DOORISOPEN) {
                    dismissBottomSheet()
                }
            }
        })
        return sydaTixBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered through the base class's addController. It is removed again only on the
        // denial path in handleSydaTixBluetoothPermissionResult.
        sydaTixBluetoothPermissionController =
            addController(SydaTixBluetoothPermissionController(this))

        // Passes this fragment as the BLELockerCallback and the class name as the last argument.
        swipLockerWrapper = BLELockerWrapper.getInstance(
            activity,
            this, SydaTixBottomSheet::class.java.name
        )

        activity?.let {
            sydaTixCallBackBroadcastReceiverLiveData = SydaTixCallBackBroadcastReceiverLiveData(it)
        }
        // Throws if the fragment has no activity, since the view model factory needs the
        // application.
        val application =
            activity?.application ?: throw IllegalArgumentException()
        // Scoped to this fragment. The later lookup in setUpSydaTixBottomSheet uses the same owner
        // and class, so ViewModelProvider hands back this same instance.
        sydaTixParcelViewModel = ViewModelProvider(
            this,
            ViewModelFactory(application, SydaTixParcelViewModel::class.java)
        ).get(SydaTixParcelViewModel::class.java)
        // Starts the chain: permission, then location, then showing the sheet and connecting. The
        // sheet stays hidden until the chain succeeds.
        checkForSydaTixBluetoothPermission()
    }


    /**
     * Runs the request on Main so the result handler can show or dismiss the dialog directly.
     */
    private fun checkForSydaTixBluetoothPermission() {
        coroutineScope.launch {
            withContext(Dispatchers.Main) {
                handleSydaTixBluetoothPermissionResult(sydaTixBluetoothPermissionController.requestPermission())
            }
        }
    }

    /**
     * Called only after both checks pass. It reveals the root view, dims the activity behind by
     * half, shows the dialog, then installs the activity observer and the back-key handling.
     */
    private fun setUpBottomSheetDialog() {
        sydaTixBottomSheetLayoutBinding.root.visibility = View.VISIBLE
        sydaTixBottomSheetDialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.5f)
        }

        sydaTixBottomSheetDialog.show()
        // When the host activity is destroyed, the observer calls dismissBottomSheet, so that path
        // also respects the door-open guard.
        activityLifecycleObserver = ActivityLifecycleObserver(sydaTixBottomSheetDialog).also {
            activity?.lifecycle?.addObserver(it)
        }
        handleBackKeyPressDismissalOfBottomSheet()
    }

    private fun handleBackKeyPressDismissalOfBottomSheet() {
        // Returning true consumes the back key, so the dialog's default cancel never runs and back
        // presses always go through dismissBottomSheet.
        sydaTixBottomSheetDialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissBottomSheet()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * With the door open, this only shows an error dialog and leaves everything connected.
     */
    private fun dismissBottomSheet() {
        if (sydaTixHandleLockerStateView?.layoutChange == LayoutChange.DOORISOPEN) {
            App.logToFirebaseAndSentryBreadcrumbs("on_swip_locker_need_to_be_closed_dialog_displayed")
            (activity as? KotlinBaseActivity)?.showGenericErrorDialog(activity?.getString(R.string.hatch_needs_to_be_closed),
                activity?.getString(R.string.hatch_needs_to_be_closed_desc),
                KotlinBaseActivity.DialogAction.DoNothing)
        } else {
            // Otherwise it first removes the pending connection runnable, so a connect scheduled
            // within the last second cannot start after the disconnect. It then stops observing
            // broadcasts and closes the dialog.
            mainHandler.removeCallbacks(connectionSetUpRunnable)
            swipLockerWrapper.disconnect()
            sydaTixCallBackBroadcastReceiverLiveData?.removeObservers(this)
            sydaTixBottomSheetDialog.dismiss()
        }
    }


    /**
     * A null result counts as a denial. Denial removes the controller and dismisses the dialog
     * directly, skipping the cleanup in dismissBottomSheet; nothing is connected yet at that
     * point.
     */
    fun handleSydaTixBluetoothPermissionResult(isBluetoothPermissionGranted: Boolean?) {
        if (isBluetoothPermissionGranted == true) {
            coroutineScope.launch {
                withContext(Dispatchers.Main) {
                    handleSydaTixLocationServiceResult(sydaTixBluetoothPermissionController.askToEnableLocationService())
                }
            }
        } else {
            Timber.d("Bluetooth permissions to open Swip Box is not granted")
            removeController(sydaTixBluetoothPermissionController)
            sydaTixBottomSheetDialog.dismiss()
        }
    }

    fun handleSydaTixLocationServiceResult(isAskedToEnableLocService: Boolean?) {
        // Only an explicit true continues. The sheet is shown with the locker-handling group
        // visible before connectWithSydaTix builds the locker view that goes into that group.
        if (isAskedToEnableLocService == true) {
            setUpBottomSheetDialog()
            setVisibleView(sydaTixBottomSheetLayoutBinding.sydaTixHandleLockerGroup)
            connectWithSydaTix()
        } else {
            sydaTixBottomSheetDialog.dismiss()
            Timber.d("Location service is not ON to open Swip Box ")
        }
    }

    private fun connectWithSydaTix() {
        enableBluetoothIfDisabled()
        setUpSydaTixBottomSheet()
    }

    /**
     * Returns null when the device has no Bluetooth adapter and Unit otherwise. The caller ignores
     * the result, so setup continues either way. BluetoothAdapter.enable() returns before the
     * radio is actually on.
     */
    private fun enableBluetoothIfDisabled() : Unit? {
        val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return null
        if (!bluetoothAdapter.isEnabled) {
            bluetoothAdapter.enable()
            Timber.d("Bluetooth is enabled now.")
        } else {
            Timber.d("Bluetooth is already enable.")
        }
        return Unit
    }

    /**
     * Builds the locker-state view and schedules the connection through showSydaTixSheet, then
     * starts listening for the SDK's broadcasts.
     */
    private fun setUpSydaTixBottomSheet() {
        val application =
            activity?.application ?: throw IllegalArgumentException()
        sydaTixParcelViewModel = ViewModelProvider(
            this,
            ViewModelFactory(application, SydaTixParcelViewModel::class.java)
        ).get(SydaTixParcelViewModel::class.java)

        showSydaTixSheet()
        this.getSydaTixStatusUpdatesFromLiveData()
    }

    private fun displayLockerInitializationLottieAnimation() {
        // The title uses the locker name, or falls back to parcelInCompartmentId when the name is
        // null. A missing description string becomes a single space.
        sydaTixHandleLockerStateView?.setSydaTixStateText(activity?.getString(R.string.connecting_to_swip,
                                                                                      sydaTixParcelInfo?.locker?.lockerName
                                                                                          ?: sydaTixParcelInfo?.locker?.parcelInCompartmentId),
                                                          activity?.getString(R.string.connecting_to_swip_desc)
                                                              ?: " ")

        sydaTixHandleLockerStateView?.showSydaTixConnectingScreen()
        // The connect step runs one delay later, on the main thread, after the connecting screen
        // has been shown.
        mainHandler.postDelayed(connectionSetUpRunnable, SWIP_BOX_LOTTIE_ANIMATION_DISPLAY_DURATION)
    }

    /**
     * Only exceptions thrown synchronously by the view's connect call land in the catch. They are
     * shown as a failed connection with the no_bluetooth text. Errors the SDK reports later arrive
     * through onError and the broadcast path instead.
     */
    private fun swipBoksConnectionSetUp() {
        try {
            sydaTixHandleLockerStateView?.showHideSydatixLayoutChanges(LayoutChange.CONNECTING)
            sydaTixHandleLockerStateView?.connectToSydaTix()

        } catch (e: Exception) {
            Timber.d(activity?.getString(R.string.no_bluetooth))
            sydaTixHandleLockerStateView?.setUpConnectionFailedState(activity?.getString(R.string.no_bluetooth)
                                                                         ?: " ")
        }
    }


    private fun showSydaTixSheet() {
        Timber.d("Inside method-showSydaTixSheet")
        initialiseSydaTixSheetProperties()
        showSydaTixSheetLayout()
    }

    private fun initialiseSydaTixSheetProperties() {
        // Stays null if the fragment has no context.
        sydaTixHandleLockerStateView = context?.let { SydaTixHandleLockerStateView(it) };
    }


    private fun getSydaTixStatusUpdatesFromLiveData() {
        // The hasObservers check keeps a second call from registering a duplicate observer. The
        // fragment itself is the lifecycle owner, and observers are removed explicitly in
        // dismissBottomSheet.
        if (sydaTixCallBackBroadcastReceiverLiveData?.hasObservers() != true) {
            sydaTixCallBackBroadcastReceiverLiveData?.observe(this) {
                var code: Int
                // Each branch reads the extra written by the matching callback below. A missing
                // int extra reads as 0.
                when (it.action) {
                    "swipboks_connection_status_intent_action_key" -> {
                        code = it.getIntExtra("swipboks_connection_status_code_intent_action_key", 0)
                        sydaTixHandleLockerStateView?.onConnectionStatusChangedFromLiveData(code)
                    }
                    "swipboks_connection_error_intent_action_key" -> {
                        code = it.getIntExtra("swipboks_connection_error_code_intent_action_key", 0)
                        val isHardwareError: Boolean =
                            it.getBooleanExtra("swipboks_connection_hardware_error_key",
                                               false)
                        sydaTixHandleLockerStateView?.onErrorFromLiveData(code, isHardwareError)
                    }
                    "swipboks_compartment_status_intent_action_key" -> {
                        code = it.getIntExtra("swipboks_compartment_status_code_intent_action_key", 0)
                        onSydaTixCompartmentStatusChanged(code)
                    }
                    "swipboks_firmware_status_intent_action_key" -> {
                        code = it.getIntExtra("swipboks_firmware_status_code_intent_action_key", 0)
                        sydaTixHandleLockerStateView?.onFirmwareUpdateStatusFromLiveData(code)
                    }
                    "swipboks_post_token_intent_action_key" -> {
                        val swipBoksToken =
                            it.getStringExtra("swipboks_post_token_code_intent_action_key") ?: " "
                        postSwipBoksStatus(swipBoksToken)
                    }
                }
            }
        }
    }

    private fun onSydaTixCompartmentStatusChanged(code: Int) {
        // Code 0 makes the sheet cancelable and moves to the compartment-closed view. Code 1
        // blocks cancelling and hands the status to the locker view. Any other code only restores
        // cancelability and logs.
        when (code) {
            0 -> {
                setCancelable(true)
                setUpSydaTixCloseView(code)
            }
            1 -> {
                setCancelable(false)
                sydaTixHandleLockerStateView?.onCompartmentStatusChangedFromLiveData(code)
            }
            else -> {
                setCancelable(true)
                Timber.d("Compartment status changed to :$code in onSydaTixCompartmentStatusChanged method")
            }
        }
    }

    /**
     * Setting DOORCLOSED lifts the door-open guard, so dismissals and swipes close the sheet
     * again. The view then runs its animation over the 270 to 360 range, ending in EXITANIMATION.
     */
    private fun setUpSydaTixCloseView(code: Int) {
        Timber.d("Compartment status changed to :$code")
        sydaTixHandleLockerStateView?.layoutChange = LayoutChange.DOORCLOSED
        sydaTixHandleLockerStateView?.startLottieAnimationFromTo(270, 360, LayoutChange.EXITANIMATION)
        sydaTixCompartmentCloseView = context?.let { SydaTixCompartmentCloseView(it) }

        sydaTixCompartmentCloseView?.apply {
            // Exit disconnects before switching to feedback. Re-open switches back to the locker
            // group, marks OPENDOOR and asks the wrapper to open the compartment with the parcel
            // payload, which is null if the parcel info is missing.
            this.setOnExitButtonClickListener {
                swipLockerWrapper.disconnect()
                setUpFeedBackView()
            }

            this.setOnReOpenButtonClickListener {
                setVisibleView(sydaTixBottomSheetLayoutBinding.sydaTixHandleLockerGroup)
                sydaTixHandleLockerStateView?.showHideSydatixLayoutChanges(LayoutChange.OPENDOOR)
                swipLockerWrapper.openCompartment(sydaTixParcelInfo?.payload)
            }
            // Hands the close view a lambda, so the 24-hour check is evaluated when the view asks
            // for it.
            isSydaTixParcelPickedUpWithin24Hours {
                isSwipParcelPickedUpWithin24Hours()
            }
        }
        sydaTixCompartmentCloseView?.run {
            // Removes earlier children, so a repeated close status does not stack close views.
            sydaTixBottomSheetLayoutBinding.sydaTixCompartmentCloseGroup.removeAllViews()
            sydaTixBottomSheetLayoutBinding.sydaTixCompartmentCloseGroup.addView(this)

        }
        // Waits one delay before showing the close group so the exit animation in the locker view
        // can play first. This handler is separate from mainHandler and is not cancelled on
        // dismissal.
        Handler(Looper.getMainLooper()).postDelayed({
                                                        setVisibleView(sydaTixBottomSheetLayoutBinding.sydaTixCompartmentCloseGroup)
                                                    }, SWIP_BOX_LOTTIE_ANIMATION_DISPLAY_DURATION)
    }

    /**
     * True only when the stored date is non-blank, lies in the past, and is at most 24 hours old.
     * For example, ready 10 hours ago gives 10h ≤ 24h, so true. Ready 30 hours ago gives false. A
     * future date fails isBeforeNow, so false. A null or blank date gives false.
     */
    private fun isSwipParcelPickedUpWithin24Hours(): Boolean {
        return if (sydaTixParcelReadyForPickUpDate.isNotNullOrBlank()) {
            val swipParcelReadyForPickUpDate =
                Utils.parseSortableDateStringToDateTime(sydaTixParcelReadyForPickUpDate).toInstant()

            val currentDate = Instant.now()
            swipParcelReadyForPickUpDate.isBeforeNow && (currentDate.millis - swipParcelReadyForPickUpDate.toInstant().millis <= TimeUnit.HOURS.toMillis(
                24
            ))
        } else {
            false
        }

    }

    private fun setUpFeedBackView() {
        // Without parcel info this returns before building anything, so the close group stays on
        // screen.
        val currentSydaTixParcelInfo = sydaTixParcelInfo ?: return
        App.logToFirebaseAndSentryBreadcrumbs("on_swip_success_feedback")
        sydaTixFeedbackView = context?.let { SydaTixFeedbackView(it) }

        sydaTixFeedbackView?.apply {
            // Closing disconnects, dismisses the sheet and also finishes the host activity.
            this.setOnCloseClickListener {
                swipLockerWrapper.disconnect()
                sydaTixBottomSheetDialog.dismiss()
                activity?.finish()
            }
            // Submitting uses this fragment's view model and the parcel's package number.
            this.setOnFeedBackSumbitClickListener {
                this.postSydaTixFeedback(
                    sydaTixParcelViewModel, currentSydaTixParcelInfo.packageNumber
                )
            }
        }
        sydaTixBottomSheetLayoutBinding.sydaTixFeedbackGroup.removeAllViews()
        sydaTixBottomSheetLayoutBinding.sydaTixFeedbackGroup.addView(sydaTixFeedbackView)
        setVisibleView(sydaTixBottomSheetLayoutBinding.sydaTixFeedbackGroup)
    }

    private fun showSydaTixSheetLayout() {
        // The locker view is attached before the parcel check. With no parcel info, neither
        // createLockerUI nor the connection animation runs, so no connection is ever scheduled.
        sydaTixBottomSheetLayoutBinding.sydaTixHandleLockerGroup.removeAllViews()
        sydaTixBottomSheetLayoutBinding.sydaTixHandleLockerGroup.addView(sydaTixHandleLockerStateView)
        val currentSydaTixParcelInfo = sydaTixParcelInfo ?: return
        sydaTixHandleLockerStateView?.createLockerUI(
            currentSydaTixParcelInfo, swipLockerWrapper
        )
        displayLockerInitializationLottieAnimation()
    }

    private fun postSwipBoksStatus(token: String) {
        // Only a non-blank token is uploaded. The single-space fallback from the broadcast handler
        // is skipped here.
        if (token.isBlank() == false) {
            val currentSydaTixParcelInfo = sydaTixParcelInfo ?: return
            sydaTixParcelViewModel.postSydaTixStatus(currentSydaTixParcelInfo.packageNumber,
                                                     token) { it ->
                when (it?.data) {
                    true -> {
                        App.logToFirebaseAndSentryBreadcrumbs("on_swip_api_marked_parcel_collected")
                    }
                    else -> {
                        App.logToFirebaseAndSentryBreadcrumbs("on_swip_api_failed_mark_parcel_collected:${it?.error}")
                        val errorMessage = (it?.error as? ApiMessageException)?.message
                            ?: activity?.getString(R.string.error_please_try_again)
                        Timber.d("Swip boks API failed to mark parcel as collected==${errorMessage} ")
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        // Only request code 2021 is handled. The result is forwarded to the controller, and the
        // dialog is dismissed when the controller then reports no permission.
        when (requestCode) {
            2021 -> {
                sydaTixBluetoothPermissionController.onRequestPermissionsResult(requestCode,
                                                                                permissions,
                                                                                grantResults)
                if (sydaTixBluetoothPermissionController.isPermissionGranted() == false) {
                    sydaTixBottomSheetDialog.dismiss()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results with the same request code go to the controller, the counterpart of
        // onRequestPermissionsResult.
        when (requestCode) {
            2021 -> {
                sydaTixBluetoothPermissionController.onActivityResult(requestCode,
                                                                      resultCode,
                                                                      data)
            }
        }
    }

    /**
     * Hides all three content groups, then shows the requested one, so exactly one group is
     * visible afterwards.
     */
    private fun setVisibleView(viewOfInterest: View) {
        sydaTixBottomSheetLayoutBinding.sydaTixHandleLockerGroup.visibility = View.GONE
        sydaTixBottomSheetLayoutBinding.sydaTixCompartmentCloseGroup.visibility = View.GONE
        sydaTixBottomSheetLayoutBinding.sydaTixFeedbackGroup.visibility = View.GONE
        viewOfInterest.visibility = View.VISIBLE
    }

    /**
     * This and the following SDK callbacks do the same thing: they pack their values into an
     * Intent whose action matches a branch in getSydaTixStatusUpdatesFromLiveData. setPackage
     * keeps the broadcast inside this app. LiveData then delivers it to the observer on the main
     * thread. Each one uses the dialog's context, so it needs onCreateDialog to have run.
     */
    override fun onConnectionStatusChanged(uid: String, status: Int) {
        val intent = Intent()
        intent.putExtra("swipboks_connection_status_code_intent_action_key",
                        status).also { intent.action =
            "swipboks_connection_status_intent_action_key" }
        intent.setPackage(sydaTixBottomSheetDialog.context.packageName)
        intent.also { sydaTixBottomSheetDialog.context.sendBroadcast(it) }
    }

    /**
     * uid and compartmentId are dropped; only state is forwarded, as the compartment code.
     */
    override fun onCompartmentStatusChanged(
        uid: String?,
        compartmentId: Int,
        state: Int,
    ) {
        val intent = Intent()
        intent.putExtra("swipboks_compartment_status_code_intent_action_key",
                        state).also { intent.action =
            "swipboks_compartment_status_intent_action_key" }
        intent.setPackage(sydaTixBottomSheetDialog.context.packageName)
        intent.also { sydaTixBottomSheetDialog.context.sendBroadcast(it) }
    }

    /**
     * The token is sent as JSON text and read back as a string for postSwipBoksStatus.
     */
    override fun onDataAvailable(token: JSONObject?) {
        val intent = Intent()
        intent.putExtra("swipboks_post_token_code_intent_action_key", token.toString()).also {
            intent.action = "swipboks_post_token_intent_action_key"
        }
        intent.setPackage(sydaTixBottomSheetDialog.context.packageName)
        intent.also { sydaTixBottomSheetDialog.context.sendBroadcast(it) }
    }

    /**
     * Only logs the reported ids, separated by two spaces. Nothing is broadcast and the UI does
     * not change.
     */
    override fun onOpenCompartmentDetected(ids: IntArray) {
        val message = StringBuilder()
        ids.forEach {
            message.append(it).append("  ")
        }
        Timber.d("onOpenCompartmentDetected: $message")
    }

    override fun onFirmwareUpdateInProgress(percentage: Int) {
        val intent = Intent()
        intent.putExtra("swipboks_firmware_status_code_intent_action_key", percentage).also {
            intent.action = "swipboks_firmware_status_intent_action_key"
        }
        intent.setPackage(sydaTixBottomSheetDialog.context.packageName)
        intent.also { sydaTixBottomSheetDialog.context.sendBroadcast(it) }
    }

    /**
     * Both the error code and the hardware flag go into one Intent, matching the two extras read
     * in the error branch.
     */
    override fun onError(isHardwareError: Boolean, errorCode: Int) {
        val intent = Intent()
        intent.putExtra("swipboks_connection_error_code_intent_action_key", errorCode)
        intent.putExtra("swipboks_connection_hardware_error_key", isHardwareError).also {
            intent.action = "swipboks_connection_error_intent_action_key"
        }
        intent.setPackage(sydaTixBottomSheetDialog.context.packageName)
        intent.also { sydaTixBottomSheetDialog.context.sendBroadcast(it) }

    }

    /**
     * Cancels the coroutines, disconnects and unregisters the activity observer. This also covers
     * teardown paths that never went through dismissBottomSheet.
     */
    override fun onDestroy() {
        coroutineScope.cancel()
        swipLockerWrapper.disconnect()
        activityLifecycleObserver?.let { activity?.lifecycle?.removeObserver(it) }
        activityLifecycleObserver = null
        super.onDestroy()
    }

    /**
     * Declared inner so its ON_DESTROY handler can reach dismissBottomSheet.
     */
    inner class ActivityLifecycleObserver(val dialog: BottomSheetDialog) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        private fun onActivityDestroy() {
            dismissBottomSheet()
        }
    }

    /**
     * The steps the locker UI moves through. In this file, DOORISOPEN blocks dismissal, DOORCLOSED
     * lifts that block, and CONNECTING, OPENDOOR and EXITANIMATION are passed to the locker-state
     * view.
     */
    enum class LayoutChange {
        NONE,
        INITIALIZATION,
        CONNECTING,
        CONNECTED,
        OPENDOOR,
        DOORISOPEN,
        CONNECTIONFAILED,
        DOORCLOSED,
        FEEDBACK,
        EXITANIMATION
    }

    /**
     * Callback shape for reporting a LayoutChange value.
     */
    interface SydaTixPassConnectionStateInterface {
        fun passConnectionStateInCallback(connectionState: LayoutChange)
    }
}
