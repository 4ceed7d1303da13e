/*
 * Drives the Bluetooth connect-and-open screen for one locker. createLockerUI stores the parcel
 * info and the BLE wrapper, then picks the Lottie animation or the compartment-grid fallback.
 * Callers feed SDK results into the on...FromLiveData methods, which turn raw status and error
 * codes into a LayoutChange or a failure description. Each state handler plays a frame range
 * through startLottieAnimationFromTo, or passes the state to the grid adapter when the fallback is
 * showing. It also sets the title and description and swaps the spinner, the open or retry button
 * and the help button. Calls made before createLockerUI see a null parcel info and wrapper, so
 * connect and open requests are skipped.
 */
package no.brarafen.sporing.controller.view.sydaTix

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.TextDelegate
import com.sydatix.infinity.ble.sdk.BLELockerWrapper
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.adapter.SydaTixLockerAdapter
import no.brarafen.sporing.controller.databinding.SydatixHandleLockerViewBinding
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.SydaTixBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.SydaTixBottomSheet.LayoutChange
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.SydaTixHelpBottomSheet
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.model.SydaTixParcelInfo
import no.brarafen.sporing.controller.utils.HapticFeedback
import timber.log.Timber

/**
 * Shows one SydaTix locker's connect and open flow, either as a Lottie animation or as a fallback
 * compartment grid. Every UI change runs on the main looper, and the two delayed posts keep a
 * reference to this view.
 */
class SydaTixHandleLockerStateView : LinearLayout {
    /**
     * Each constructor assigns this in inflateContent, so it is set before any other method can
     * run.
     */
    private lateinit var sydatixHandleLockerViewBinding: SydatixHandleLockerViewBinding
    /**
     * Created only when the fallback grid is shown; until then showFallBackUiAnimation does
     * nothing.
     */
    private var sydaTixLockerAdapter: SydaTixLockerAdapter? = null
    private var sydaTixParcelInfo: SydaTixParcelInfo? = null
    /**
     * Supplied by createLockerUI and used for connect and openCompartment; the null-safe calls
     * skip both while it is unset.
     */
    private var swipLockerWrapper: BLELockerWrapper? = null
    private var connectionretry = 0
    /**
     * Milliseconds between logging the connecting event and showing the connecting animation and
     * text.
     */
    private val SYDATIX_CONNECTING_STATE_DELAY: Long = 1000

    /**
     * Keys of the Bundle that setUpConnectionFailedState attaches to its logged event.
     */
    companion object {
        private const val KEY_SWIP_BOX_ERROR_CODE = "key_swip_box_error_code"
        private const val KEY_SWIP_BOX_DEVICE_NAME = "key_swip_box_device_name"
        private const val KEY_SWIP_BOX_ANDROID_OS_VERSION = "key_swip_box_android_os_version"
        private const val KEY_SWIP_BOX_ANDROID_APP_VERSION = "key_swip_box_android_app_version"
        private const val KEY_SWIP_BOX_ANDROID_DEVICE_MANUFACTURER = "key_swip_box_android_device_manufacturer"
    }

    /**
     * Holds the last state given to showHideSydatixLayoutChanges, including states that have no UI
     * branch; it stays NONE until the first call.
     */
    var layoutChange: LayoutChange = SydaTixBottomSheet.LayoutChange.NONE

    /**
     * All three constructors inflate right after the superclass call, so the binding exists once
     * construction ends.
     */
    constructor(context: Context) : super(context) {
        inflateContent()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateContent()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateContent()
    }

    /**
     * Inflating with attachToRoot set to true adds the layout's root as a child of this
     * LinearLayout and returns its binding.
     */
    private fun inflateContent() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        sydatixHandleLockerViewBinding =
            DataBindingUtil.inflate(inflater, R.layout.sydatix_handle_locker_view, this, true)
    }

    /**
     * May be called again for another locker: it replaces the stored info and wrapper and resets
     * the retry counter, so earlier reconnect attempts do not count against the new locker.
     */
    fun createLockerUI(sydaTixParcelInfo: SydaTixParcelInfo, swipLockerWrapperObj: BLELockerWrapper) {
        this.sydaTixParcelInfo = sydaTixParcelInfo
        this.swipLockerWrapper = swipLockerWrapperObj
        connectionretry = 0
        // Falls back to the compartment id as text, e.g. a null lockerName with
        // parcelInCompartmentId 4 shows "4".
        sydatixHandleLockerViewBinding.swipBoksName.text =
            if (sydaTixParcelInfo.locker.lockerName == null) {
                sydaTixParcelInfo.locker.parcelInCompartmentId.toString()
            } else {
                sydaTixParcelInfo.locker.lockerName
            }

        // The URL is checked with isNotNullOrBlank; when the check fails the grid is built and the
        // animation is never loaded.
        if (sydaTixParcelInfo.animationUrl.isNotNullOrBlank())
            setUpLottieAnimationView()
        else
            showFallbackLayout()
    }

    /**
     * Hides the grid first so that llFallBackUi is GONE when startLottieAnimationFromTo runs at
     * the end, which sends the first range to the animation rather than to the adapter.
     */
    private fun setUpLottieAnimationView() {
        setUpViewsVisibilityForLottieAnimation()
        sydatixHandleLockerViewBinding.lottieAnimationView.setAnimationFromUrl(sydaTixParcelInfo?.animationUrl)
        // The delegate replaces any text layer whose text equals the first argument with the
        // second argument.
        val textDelegate = TextDelegate(findViewById<LottieAnimationView>(R.id.lottieAnimationView))
        textDelegate.setText(
            "ABCDEFGHIJKLMNOPQRSTUVWXYZÆØÅ\rabcdefghijklmnopqrstuvwxyzæøåa\r0123456789",
            "",
        )
        sydatixHandleLockerViewBinding.lottieAnimationView.setTextDelegate(textDelegate)
        // If loading from the URL fails, the view switches to the grid. From then on llFallBackUi
        // is VISIBLE, so every later startLottieAnimationFromTo call goes to the adapter.
        sydatixHandleLockerViewBinding.lottieAnimationView.setFailureListener {
            showFallbackLayout()
        }
        // INITIALIZATION is neither CONNECTING nor OPENDOOR, so frames 60 to 90 play once.
        startLottieAnimationFromTo(
            60,
            90,
            SydaTixBottomSheet.LayoutChange.INITIALIZATION,
        )
    }

    private fun setUpViewsVisibilityForLottieAnimation() {
        sydatixHandleLockerViewBinding.lockerGridView.visibility = View.GONE
        sydatixHandleLockerViewBinding.swipBoksLineView.visibility = View.GONE
        sydatixHandleLockerViewBinding.llFallBackUi.visibility = View.GONE
        sydatixHandleLockerViewBinding.lottieAnimationView.visibility = View.VISIBLE
    }

    /**
     * The visibility of llFallBackUi set here is the flag that startLottieAnimationFromTo reads.
     * Every call builds a new adapter, dropping the state the previous one had received.
     */
    private fun showFallbackLayout() {
        sydatixHandleLockerViewBinding.llFallBackUi.visibility = View.VISIBLE
        sydatixHandleLockerViewBinding.lockerGridView.visibility = View.VISIBLE
        sydatixHandleLockerViewBinding.swipBoksLineView.visibility = View.VISIBLE
        sydatixHandleLockerViewBinding.lottieAnimationView.visibility = View.GONE
        toggleFallbackNightColor()
        createLockerFallbackUI()
    }

    /**
     * Only the night-yes branch sets a background; other ui modes keep the background from the
     * layout.
     */
    private fun toggleFallbackNightColor() {
        when (
            context.resources
                .configuration
                .uiMode and Configuration.UI_MODE_NIGHT_MASK
        ) {
            Configuration.UI_MODE_NIGHT_YES -> {
                sydatixHandleLockerViewBinding.lockerGridView.background = ContextCompat.getDrawable(
                    context,
                    R.color.posten_gray_most_dark,
                )
            }
        }
    }

    /**
     * Two-column vertical staggered grid. With no locker, the adapter gets an empty compartment
     * list and a highlighted id of 0.
     */
    private fun createLockerFallbackUI() {
        val rvLockerGridView: RecyclerView = findViewById(R.id.rvLockerGridView)
        val locker = sydaTixParcelInfo?.locker
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        rvLockerGridView.layoutManager = layoutManager
        sydaTixLockerAdapter = SydaTixLockerAdapter(context, locker?.compartments ?: emptyList(), locker?.parcelInCompartmentId ?: 0)
        rvLockerGridView.adapter = sydaTixLockerAdapter
    }

    /**
     * The route depends on the current fallback visibility, not on the argument. In fallback mode,
     * from and to are ignored and only the state reaches the adapter.
     */
    fun startLottieAnimationFromTo(from: Int, to: Int, connectionState: LayoutChange) {
        Timber.d("Inside method-startLottieAnimationFromTo")
        if (sydatixHandleLockerViewBinding.llFallBackUi.visibility == View.VISIBLE) {
            showFallBackUiAnimation(connectionState)
        } else {
            setUpPropertiesInLottieAnimationView(connectionState, from, to)
        }
    }

    /**
     * Sets the frame window and then plays it. The guard skips playback and the haptic pulse when
     * the view's min frame ends up above its max frame.
     */
    private fun setUpPropertiesInLottieAnimationView(
        layoutChangeVal: LayoutChange,
        startFrame: Int,
        endFrame: Int,
    ) {
        sydatixHandleLockerViewBinding.lottieAnimationView.setMinAndMaxFrame(
            startFrame,
            endFrame,
        )
        if (sydatixHandleLockerViewBinding.lottieAnimationView.minFrame <=
            sydatixHandleLockerViewBinding.lottieAnimationView.maxFrame
        ) {
            // CONNECTING and OPENDOOR loop until the next range replaces them, because they wait
            // on the locker. Every other state plays its range once and stops on its last frame.
            when (layoutChangeVal) {
                LayoutChange.CONNECTING,
                LayoutChange.OPENDOOR,
                -> {
                    sydatixHandleLockerViewBinding.lottieAnimationView.repeatCount = LottieDrawable.INFINITE
                }
                else -> sydatixHandleLockerViewBinding.lottieAnimationView.repeatCount = 0
            }
            sydatixHandleLockerViewBinding.lottieAnimationView.playAnimation()
            HapticFeedback.performHFBasic(context)
        }
    }

    /**
     * Does nothing when the grid has not been built, because the adapter is null then.
     */
    private fun showFallBackUiAnimation(layoutChangeVal: LayoutChange) {
        sydaTixLockerAdapter?.passConnectionStateInCallback(layoutChangeVal)
    }

    /**
     * Accepts null strings; the callers pass context?.getString results straight through.
     */
    fun setSydaTixStateText(
        title: String?,
        desc: String?,
    ) {
        sydatixHandleLockerViewBinding.swipBoksLoadingText.text = title
        sydatixHandleLockerViewBinding.swipBoksLoadingTextDesc.text = desc
    }

    /**
     * The state is stored before dispatch, so layoutChange already holds the new value while the
     * handler runs. Any value without a branch, such as DOORCLOSED, only logs.
     */
    fun showHideSydatixLayoutChanges(layoutChange: LayoutChange) {
        this.layoutChange = layoutChange
        when (layoutChange) {
            LayoutChange.CONNECTED -> setUpSydaTixConnectedState()
            LayoutChange.CONNECTING -> {
                setUpSydaTixConnectingState()
            }
            LayoutChange.OPENDOOR -> {
                setUpSydaTixOpenDoorState()
            }
            LayoutChange.DOORISOPEN -> {
                setUpSydaTixDoorIsOpenState()
            }
            LayoutChange.CONNECTIONFAILED -> {
                setUpConnectionFailedState(context.getString(R.string.connection_failed_swip_desc))
            }

            else -> {
                Timber.d("showHideSydatixLayoutChanges method else branch")
            }
        }
    }

    /**
     * The event is logged at once, but the animation, spinner and text change after
     * SYDATIX_CONNECTING_STATE_DELAY on the main looper. The post is not cancelled, so a state set
     * within that second is followed by the connecting screen.
     */
    private fun setUpSydaTixConnectingState() {
        App.logToFirebaseAndSentryBreadcrumbs("on_swip_connecting")
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            {
                startLottieAnimationFromTo(
                    90,
                    120,
                    LayoutChange.CONNECTING,
                )
                showSydaTixConnectingScreen()
                setSydaTixStateText(
                    context?.getString(
                        R.string.connecting_to_swip,
                        sydaTixParcelInfo?.locker?.lockerName ?: sydaTixParcelInfo?.locker?.parcelInCompartmentId,
                    ),
                    context?.getString(R.string.connecting_to_swip_desc),
                )
            },
            SYDATIX_CONNECTING_STATE_DELAY,
        )
    }

    /**
     * Runs when connection status 2 arrives. It hides the spinner, plays frames 120 to 150 once
     * and turns the main button into the open-hatch action.
     */
    private fun setUpSydaTixConnectedState() {
        App.logToFirebaseAndSentryBreadcrumbs("on_swip_connected")
        sydatixHandleLockerViewBinding.sydaTixBottomLayout?.swipBoksModalspinner?.visibility = View.GONE
        startLottieAnimationFromTo(
            120,
            150,
            LayoutChange.CONNECTED,
        )

        // A null name is replaced by the compartment id rendered as a string, e.g. 4 becomes "4".
        val connectionStateDesc =
            context.getString(
                R.string.connection_success_swip_desc,
                if (sydaTixParcelInfo?.locker?.lockerName == null) {
                    "${sydaTixParcelInfo?.locker?.parcelInCompartmentId}"
                } else {
                    sydaTixParcelInfo?.locker?.lockerName
                },
            )

        setSydaTixStateText(
            context?.getString(R.string.connection_success_swip),
            connectionStateDesc,
        )

        sydatixHandleLockerViewBinding.sydaTixBottomLayout?.btnOpenSydaTixAndSendFeedback?.apply {
            text = context?.getString(R.string.swip_box_open_hatch)
            visibility = View.VISIBLE
            // The UI moves to OPENDOOR before the open request is sent, so the spinner and looping
            // animation are already up while the wrapper works.
            setOnClickListener {
                showHideSydatixLayoutChanges(SydaTixBottomSheet.LayoutChange.OPENDOOR)
                swipLockerWrapper?.openCompartment(sydaTixParcelInfo?.payload)
            }
        }
    }

    /**
     * Frames 220 to 238 loop until compartment status 1 leads to DOORISOPEN. INVISIBLE hides the
     * button but keeps its space.
     */
    private fun setUpSydaTixOpenDoorState() {
        sydatixHandleLockerViewBinding.sydaTixBottomLayout?.swipBoksModalspinner?.visibility = View.VISIBLE
        sydatixHandleLockerViewBinding.sydaTixBottomLayout?.btnOpenSydaTixAndSendFeedback?.visibility = View.INVISIBLE
        startLottieAnimationFromTo(
            220,
            238,
            LayoutChange.OPENDOOR,
        )
        setSydaTixStateText(
            context?.getString(R.string.swip_open_compartment),
            context?.getString(R.string.connecting_to_swip_desc),
        )
    }

    /**
     * Reached from compartment status 1. Its range starts at 238, the frame where the open-door
     * loop ends, and plays once to 270.
     */
    private fun setUpSydaTixDoorIsOpenState() {
        App.logToFirebaseAndSentryBreadcrumbs("on_swip_open")
        sydatixHandleLockerViewBinding.sydaTixBottomLayout?.btnOpenSydaTixAndSendFeedback?.visibility = INVISIBLE
        HapticFeedback.performHFOk(context)
        startLottieAnimationFromTo(
            238,
            270,
            LayoutChange.DOORISOPEN,
        )
        showSydaTixStatus()
        setSydaTixStateText(
            context?.getString(R.string.compartment_open_swip),
            context?.getString(R.string.compartment_open_swip_desc),
        )
    }

    /**
     * Public entry for the connecting screen: spinner on, main button hidden, help button shown.
     */
    fun showSydaTixConnectingScreen() {
        sydatixHandleLockerViewBinding.sydaTixBottomLayout?.swipBoksModalspinner?.visibility = View.VISIBLE
        sydatixHandleLockerViewBinding.sydaTixBottomLayout?.btnOpenSydaTixAndSendFeedback?.visibility = INVISIBLE
        setUpHelpButton()
    }

    private fun setUpHelpButton() {
        sydatixHandleLockerViewBinding.sydaTixBottomLayout?.btnHelpAndSkipFeedback?.apply {
            text = context?.getString(R.string.help_text)
            visibility = View.VISIBLE
            // Clicking casts the view's context to AppCompatActivity, so this view must be hosted
            // directly in one or the click throws ClassCastException.
            setOnClickListener {
                App.logToFirebaseAndSentryBreadcrumbs("on_swip_help_clicked")
                val sydaTixHelpBottomSheet = SydaTixHelpBottomSheet.newInstance(sydaTixParcelInfo)
                sydaTixHelpBottomSheet.show((context as AppCompatActivity).supportFragmentManager, "SydaTixHelpBottomSheet")
            }
        }
    }

    /**
     * Shared by the door-open and failure states: the spinner goes away and help stays available.
     */
    private fun showSydaTixStatus() {
        sydatixHandleLockerViewBinding.sydaTixBottomLayout?.swipBoksModalspinner?.visibility = View.GONE
        setUpHelpButton()
    }

    /**
     * If the device reports no default Bluetooth adapter, the let block is skipped and no failure
     * state is shown. If Bluetooth is off, the failure state is shown instead of connecting.
     */
    internal fun connectToSydaTix() {
        val mBluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        mBluetoothAdapter?.let {
            if (!mBluetoothAdapter.isEnabled) {
                Timber.d(context.getString(R.string.no_bluetooth))
                setUpConnectionFailedState(context.getString(R.string.no_bluetooth))
            } else {
                swipLockerWrapper?.connect(
                    sydaTixParcelInfo?.locker?.uid,
                    sydaTixParcelInfo?.spId ?: "",
                )
            }
        }
    }

    /**
     * Logs the failure with its error code (200 when the caller passes none) and device details
     * straight away, then changes the UI after 2000 ms on the main looper. Several failures within
     * that window each post their own update, and the last one posted decides the final text.
     */
    fun setUpConnectionFailedState(desc: String, errorCode: Int = 200) {
        val logBundle = Bundle()
        logBundle.putInt(KEY_SWIP_BOX_ERROR_CODE, errorCode)
        logBundle.putString(KEY_SWIP_BOX_DEVICE_NAME, Build.MODEL)
        logBundle.putString(KEY_SWIP_BOX_ANDROID_OS_VERSION, Build.VERSION.RELEASE)
        logBundle.putString(KEY_SWIP_BOX_ANDROID_APP_VERSION, "55051-5.14")
        logBundle.putString(KEY_SWIP_BOX_ANDROID_DEVICE_MANUFACTURER, Build.MANUFACTURER)
        App.logToFirebaseAndSentryBreadcrumbs("on_swip_connection_failed", logBundle)

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            {
                Timber.d("Connection state changed-LayoutChange.ConnectionFailed")
                HapticFeedback.performHFWarning(context)
                // Frames 190 to 210 play once because CONNECTIONFAILED does not loop.
                startLottieAnimationFromTo(
                    190,
                    210,
                    LayoutChange.CONNECTIONFAILED,
                )
                showSydaTixStatus()
                setSydaTixStateText(
                    context?.getString(R.string.connection_failed_swip),
                    desc,
                )
                setUpRetry()
            },
            2000,
        )
    }

    /**
     * Turns the main button into a retry action. The click resets the retry budget, shows the
     * delayed connecting state, and then asks the wrapper to connect.
     */
    private fun setUpRetry() {
        sydatixHandleLockerViewBinding.sydaTixBottomLayout?.btnOpenSydaTixAndSendFeedback?.apply {
            text = context?.getString(R.string.retry)
            visibility = View.VISIBLE
            setOnClickListener {
                try {
                    connectionretry = 0
                    showHideSydatixLayoutChanges(SydaTixBottomSheet.LayoutChange.CONNECTING)
                    connectToSydaTix()
                } catch (exception: Exception) {
                    Timber.d(context.getString(R.string.no_bluetooth))
                    setUpConnectionFailedState(context.getString(R.string.no_bluetooth))
                }
            }
        }
    }

    /**
     * Every status is logged first with its code in the event name. Statuses 2 and 19 or 133 have
     * their own handling, -8, -5 and -7 only log, and -10 or -9 go to the limited reconnect. Any
     * other code, e.g. 5, reaches CONNECTIONFAILED and so setUpConnectionFailedState with the
     * generic text and error code 200.
     */
    fun onConnectionStatusChangedFromLiveData(status: Int) {
        App.logToFirebaseAndSentryBreadcrumbs("swip_status_code_$status")
        // Raw connection status codes reported by the SydaTix BLE SDK
        when (status) {
            2 -> showHideSydatixLayoutChanges(
                SydaTixBottomSheet.LayoutChange.CONNECTED,
            )
            -8 -> Timber.d(context.getString(R.string.swip_box_device_not_connected_yet))
            -5 -> Timber.d("Connection in progress")
            -7 -> {
                Timber.d("Device disconnected")
            }
            19,
            133,
            -> setUpConnectionFailedState(context.getString(R.string.connection_failed_swip_desc))
            -10,
            -9,
            -> retryConnection()
            else -> {
                Timber.d("Connection state changed:$status")
                showHideSydatixLayoutChanges(SydaTixBottomSheet.LayoutChange.CONNECTIONFAILED)
            }
        }
    }

    fun onCompartmentStatusChangedFromLiveData(status: Int) {
        // Status 0 only records DOORCLOSED in layoutChange, because showHideSydatixLayoutChanges
        // has no UI branch for it. Values other than 0 and 1 are ignored.
        when (status) {
            0 -> {
                showHideSydatixLayoutChanges(SydaTixBottomSheet.LayoutChange.DOORCLOSED)
                Timber.d("Compartment status changed in status closed- LockerConstants.STATUS_COMPARTMENT_CLOSE:$status")
            }
            1 -> {
                Timber.d("Compartment status changed in status Open- LockerConstants.STATUS_COMPARTMENT_OPEN:$status")
                showHideSydatixLayoutChanges(SydaTixBottomSheet.LayoutChange.DOORISOPEN)
            }
        }
    }

    /**
     * The first report while swipLayout is visible swaps it for the progress text, e.g. 42 shows
     * "42 %". Only exactly 100 swaps back, so a run that stops earlier leaves the progress text
     * showing.
     */
    fun onFirmwareUpdateStatusFromLiveData(percentage: Int) {
        if (sydatixHandleLockerViewBinding.swipLayout.visibility == View.VISIBLE) {
            sydatixHandleLockerViewBinding.textViewFirmwareUpdateProgress.visibility = View.VISIBLE
            sydatixHandleLockerViewBinding.swipLayout.visibility = View.GONE
        }
        sydatixHandleLockerViewBinding.textViewFirmwareUpdateProgress.text = "$percentage %"
        if (percentage == 100) {
            sydatixHandleLockerViewBinding.textViewFirmwareUpdateProgress.visibility = View.GONE
            sydatixHandleLockerViewBinding.swipLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike the connection-status path, each failing code here is passed on as the logged error
     * code. -8 and -5 only log, and any unlisted code gets the generic failure text.
     */
    fun onErrorFromLiveData(errorCode: Int, booleanExtra: Boolean) {
        // Raw error codes reported by the SydaTix BLE SDK
        when (errorCode) {
            -4 -> {
                setUpConnectionFailedState(
                    context.getString(R.string.no_bluetooth),
                    errorCode,
                )
            }
            2 -> {
                setUpConnectionFailedState(context.getString(R.string.access_expired), errorCode)
            }
            -2 -> {
                setUpConnectionFailedState(context.getString(R.string.access_denied), errorCode)
            }
            -3 -> {
                setUpConnectionFailedState(
                    context.getString(R.string.connection_failed_swip_desc),
                    errorCode,
                )
            }
            -8 -> {
                Timber.d(context?.getString(R.string.swip_box_device_not_connected_yet))
            }
            -5 -> {
                Timber.d(context?.getString(R.string.swip_box_connection_in_progress))
            }
            -6 -> {
                setUpConnectionFailedState(
                    context.getString(R.string.swip_box_request_already_in_progress),
                    errorCode,
                )
            }
            else -> setUpConnectionFailedState(
                context.getString(R.string.connection_failed_swip_desc),
                errorCode,
            )
        }

        // Runs after the branch for every code, including the ones that only log.
        Timber.d(" onError callback method==%s", errorCode)
    }

    /**
     * Allows at most three reconnect attempts: with connectionretry at 0, 1 and 2 it connects; a
     * fourth -10 or -9 status shows the failure state instead. The counter grows even when
     * connectToSydaTix throws, and only createLockerUI and the retry button reset it.
     */
    private fun retryConnection() {
        if (connectionretry < 3) {
            try {
                connectToSydaTix()
            } catch (exception: Exception) {
                Timber.d(context?.getString(R.string.no_bluetooth))
                setUpConnectionFailedState(context.getString(R.string.no_bluetooth))
            }
            ++connectionretry
        } else {
            Timber.d(context?.getString(R.string.no_bluetooth))
            setUpConnectionFailedState(context.getString(R.string.no_bluetooth))
        }
    }
}
