/*
 * Shows the details page for one parcel and routes every tap on it to the matching screen or
 * network action. The parcel and profile come from the view model's latest state, or from the
 * intent extras until that state exists. onCreate builds the Compose content: it creates the
 * bottom-sheet states and the option controller during composition, then draws PrireToPage. The
 * click handlers read those sheet states, so they must run after the first composition. onResume
 * refreshes the parcel from cache and then from the network. Most failures show an error dialog
 * when online or a retry snackbar when offline.
 */
package no.brarafen.sporing.controller.ui.prireTo

import actions.ParcelActionViewModel
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.bottomsheet.BottomSheetState
import app.bottomsheet.rememberBottomSheetState
import app.parcel.ui.PrireToEventHandler as ParcelDetailsCallbacks
import app.controller.ControllerActivity
import app.discountcard.CardCallbacks as DiscountCodeCallbacks
import dialog.ErrorDialog
import app.ui.parcel.ErrorState
import app.parcel.justadded.ParcelsJustAddedManually
import app.parcel.justadded.ParcelsJustAddedManuallyHandler
import kotlinx.coroutines.launch
import app.format.AppLogger
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.glow.EstimatedDeliveryTimeWindow
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryOrderedData
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelOption
import no.brarafen.sporing.controller.model.parcel.ServerLink
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOptionPriority
import no.brarafen.sporing.controller.model.parcel.elements.DiscountCode
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ProductName
import no.brarafen.sporing.controller.model.parcel.elements.Sender
import no.brarafen.sporing.controller.model.parcel.elements.UrlFeature
import no.brarafen.sporing.controller.model.parcel.paging.ParcelUpdateStatus
import no.brarafen.sporing.controller.model.parcel.paging.ParcelsUpdateCallback
import no.brarafen.sporing.controller.model.prireTo.CriticalInfo
import no.brarafen.sporing.controller.model.prireTo.StatusCardInfo
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.send.ParcelJustPurchased
import no.brarafen.sporing.controller.model.sendFromParcelLocker.SendMapType
import no.brarafen.sporing.controller.ui.ar.ViewParcelARActivity
import no.brarafen.sporing.controller.ui.sellaTro.SellaTroActivity
import no.brarafen.sporing.controller.ui.bankid.bankIdConfirmVerification.BankIdConfirmVerificationActivity
import no.brarafen.sporing.controller.ui.beldaTix.BeldaTixDetailsActivity
import no.brarafen.sporing.controller.ui.glowDaltaVan.GlowDaltaVanActivity
import no.brarafen.sporing.controller.ui.liveBarcodeScanner.LiveBarcodeScannerActivity
import no.brarafen.sporing.controller.ui.liveBarcodeScanner.ScanMode
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import no.brarafen.sporing.controller.ui.onboarding.OnboardingActivity
import no.brarafen.sporing.controller.ui.cydeRex.chooseType.CydeRexChooseTypeActivity
import no.brarafen.sporing.controller.ui.prireTo.sendMap.SendPickUpPointsActivity
import no.brarafen.sporing.controller.ui.parcelFullscreenBarcode.ParcelFullscreenQrCodeActivity
import no.brarafen.sporing.controller.ui.evveTo.EvveToActivity
import no.brarafen.sporing.controller.ui.profile.customerService.CustomerServiceActivity
import no.brarafen.sporing.controller.ui.profile.edit.requireMiddleCompartment.RequireMiddleCompartmentActivity
import no.brarafen.sporing.controller.ui.dorreLin.returnFrom.ReturnFromActivity
import no.brarafen.sporing.controller.ui.sendFromParcelLocker.attachAddressLabel.AttachAddressLabelActivity
import no.brarafen.sporing.controller.ui.sendFromParcelLocker.size.SendFromParcelLockerSizeActivity
import app.parcel.controller.HomeDeliveryActions
import app.parcel.controller.ParcelActionsController
import app.parcel.controller.UserCustomizableDalraBexController
import app.parcel.ui.PrireToKt
import app.parcel.ui.PrireToData
import app.entry.OpenParcelLockerActivityController
import app.payment.ui.PaymentCompletedEventHandler as PaymentCompletedCallbacks
import app.prefs.ReturnReservations
import utils.isLoggedOut
import utils.isOffline
import utils.isOnline
import utils.openLink
import utils.openPdf
import utils.openUrlInBrowser
import utils.startActivityNewTask
import app.quabera.ParcelViewModel
import app.quabera.PaymentViewModel

class PrireToActivity : ControllerActivity() {

    /**
     * Set during composition in onCreate. PrireToPage throws if it is still null, and the option
     * handlers use it through safe calls, so taps before composition do nothing.
     */
    private var parcelPresenter: UserCustomizableDalraBexController? = null
    /**
     * These four lateinit sheet states are created by rememberBottomSheetState inside composition.
     * Any lambda that calls show() on one fails if it runs before setContent has composed.
     */
    private lateinit var paymentCompletedBottomSheetState: BottomSheetState
    private lateinit var deliveryInstructionsProvidedBottomSheetState: BottomSheetState
    private lateinit var shipmentCancelledMessageBottomSheetState: BottomSheetState
    private lateinit var glowChangeDeliveryDateBottomSheetState: BottomSheetState
    /**
     * Assigned first thing in onCreate. onResume reads isBusy and PrireToPage draws its UI, so
     * neither can run before onCreate.
     */
    private lateinit var openParcelLockerActivityController: OpenParcelLockerActivityController

    /**
     * This lambda reads progressState when it is called, not when it is created. That is why it
     * can appear above the progressState field and be passed to the action controllers during
     * field setup.
     */
    private val loadingSetter: (Boolean) -> Unit = { loading ->
        progressState.value = loading
    }

    /**
     * Writes whatever state homeDeliveryOrderState points to at call time. After setContent swaps
     * in the remembered state, the write reaches the same state that PrireToPage reads.
     */
    private val homeDeliveryOrderSetter: (HomeDeliveryOrderedData) -> Unit = { homeDeliveryOrderedData ->
        homeDeliveryOrderState.value = homeDeliveryOrderedData
    }

    /**
     * Called by HomeDeliveryActions after delivery instructions succeed. The sheet state it shows
     * exists only after composition.
     */
    private val onDeliveryInstructionsProvided: () -> Unit = {
        deliveryInstructionsProvidedBottomSheetState.show()
    }

    /**
     * Holds the page's parcel state. prireToData reads it first and uses the intent only while it
     * has no state.
     */
    private val prireToViewModel: ParcelViewModel by viewModels()

    /**
     * Plain mutableStateOf, not remembered. It belongs to the activity, so recomposition keeps it
     * but activity recreation starts it at false.
     */
    private val progressState = mutableStateOf(false)

    // The page's message is the view model's snackbar. Dismissing the "just added" message drops
    // the extra so it is not shown again
    private val messageController: ParcelViewModel
        get() = prireToViewModel.apply { onDismissed = { intent.removeExtra(ParcelsJustAddedManually.tag()) } }

    /**
     * Runs the parcel's primary action for performParcelAction.
     */
    private val parcelActionViewModel: ParcelActionViewModel by viewModels()
    /**
     * Used only to save a card from a finished payment transaction.
     */
    private val sharingViewModel: PaymentViewModel by viewModels()

    /**
     * Built during field setup with this activity and the shared loading setter. It handles Glow
     * delivery changes and notifications.
     */
    private val glowDeliveryActions: ParcelActionsController = ParcelActionsController(this, loadingSetter)
    /**
     * Gets the loading setter, the order setter and the instructions callback, so its results
     * drive progressState, the payment sheet and the instructions sheet.
     */
    private val homeDeliveryActions: HomeDeliveryActions =
        HomeDeliveryActions(this, loadingSetter, homeDeliveryOrderSetter, onDeliveryInstructionsProvided)

    /**
     * Shared offline-error snackbar. Each failing call passes it a retry lambda that repeats the
     * same call.
     */
    private val snackbarController = ErrorState()

    /**
     * A var because setContent replaces it with a rememberSaveable copy, which lets the ordered
     * data survive recreation.
     */
    private var homeDeliveryOrderState: MutableState<HomeDeliveryOrderedData?> = mutableStateOf(null)

    /**
     * Only ACTION_DELETE leaves the page. The parcel is passed in so navigateBackOrHome can check
     * its archive state. Any other option, or null, does nothing here.
     */
    private val parcelOptionHandler: (UserCustomizableParcelOption?, Parcel) -> Unit = { parcelOption, parcel ->
        if (parcelOption == UserCustomizableParcelOption.ACTION_DELETE) {
            navigateBackOrHome(parcel)
        }
    }

    /**
     * Maps each critical-info banner to a screen. A value that is not listed is logged as an error
     * and the tap is otherwise ignored, with nothing thrown.
     */
    private val criticalInfoClickHandler: ((CriticalInfo) -> Unit) = { info ->
        when (info) {
            CriticalInfo.MISSING_ACCESS -> {
                startActivity(CustomerServiceActivity.createIntent(this))
            }

            CriticalInfo.USER_CAN_AUTHENTICATE_WITH_BANK_ID_TO_COLLECT_WITHOUT_ID -> {
                openBankIdConfirmation()
            }

            CriticalInfo.SEND_CUSTOMS_DOCUMENTS_REQUIRED -> {
                // The customs banner only works if the parcel has a UrlFeature with the customs
                // id. If none matches, feature is null and nothing is tracked or opened.
                val feature = prireToData().parcelData.parcel.features
                    .filterIsInstance<UrlFeature>()
                    .firstOrNull { it.id == FeatureId.SEND_CUSTOMS_DOCUMENTS_REQUIRED }

                feature?.let {
                    AnalyticsTracker.instance.trackEvent("on_parcel_detail_customs_documents")
                    openUrlInBrowser(it.url)
                }
            }

            CriticalInfo.CUSTOMS_TAX_PAYMENT -> {
                // The tax payment screen receives the whole ParcelData, not just the Parcel.
                startActivity(BeldaTixDetailsActivity.newIntent(this, prireToData().parcelData))
            }

            else -> AppLogger.logError(
                "CriticalInfo click action not implemented",
                NotImplementedError("Click action for $info is not implemented")
            )
        }
    }

    /**
     * Maps status-card taps to booking again. As in the critical-info handler, unknown values are
     * only logged.
     */
    private val statusCardClickHandler: ((StatusCardInfo) -> Unit) = { info ->
        when (info) {
            StatusCardInfo.EXPIRED_SEND_PARCEL_LOCKER_RESERVATION -> {
                makeNewParcelLockerReservation()
            }

            // All three mailbox pickup failures lead to the same mailbox booking path.
            StatusCardInfo.MAILBOX_PICKUP_LOCKED_MAILBOX,
            StatusCardInfo.MAILBOX_PICKUP_RUTEBOK_FAILED,
            StatusCardInfo.MAILBOX_PICKUP_LETTERS_NOT_FOUND -> {
                makeNewMailboxReservation()
            }

            StatusCardInfo.MAILBOX_PICKUP_MAILBOX_TOO_SMALL -> {
                // Same destination and map type as the FIND_SERVICED_SERVICE_POINT option below.
                startActivity(SendPickUpPointsActivity.newIntent(this, prireToData().parcelData.parcel, SendMapType.SEND_WITHOUT_RESERVATION))
            }

            else -> AppLogger.logError(
                "StatusCard click action not implemented",
                NotImplementedError("Click action for $info is not implemented")
            )
        }
    }

    /**
     * Every option is tracked before the switch, including the ones that fall into the ignored
     * else branch.
     */
    private val parcelOptionClickHandler: (ParcelOption) -> Unit = { parcelOption ->
        AnalyticsTracker.instance.trackParcelOption(parcelOption)

        when (parcelOption) {
            ParcelOption.MOVE_TO_ARCHIVE -> {
                // Archiving goes through the controller with the details page as its source. If
                // the presenter is not created yet, the safe call skips it.
                parcelPresenter?.onOptionSelected(UserCustomizableParcelOption.ACTION_ARCHIVE, AnalyticsTracker.ParcelActionSource.PARCEL_DETAILS)
            }

            ParcelOption.FIND_SERVICED_SERVICE_POINT -> {
                startActivity(SendPickUpPointsActivity.newIntent(this, prireToData().parcelData.parcel, SendMapType.SEND_WITHOUT_RESERVATION))
            }

            ParcelOption.SEND_FROM_PARCEL_BOX -> {
                sendFromParcelBox(prireToData().parcelData.parcel)
            }

            ParcelOption.RETURN_PARCEL -> {
                openDorreLin(prireToData().parcelData.parcel)
            }

            ParcelOption.PRINT_ADDRESS_LABEL -> {
                // senderDelivery and labelUri may each be null. In either case the tap does
                // nothing.
                val labelUri = prireToData().parcelData.parcel.senderDelivery?.labelUri

                if (labelUri != null) {
                    openPdf(labelUri, getString(R.string.address_label_shipping_label_cd_description))
                }
            }
            ParcelOption.CHANGE_DELIVERY_WINDOW_HOMEDELIVERY -> {
                homeDeliveryActions.openChangeDeliveryWindow(prireToData())
            }

            ParcelOption.PROVIDE_DELIVERY_INSTRUCTIONS_ON_HOME_DELIVERY -> {
                homeDeliveryActions.provideDeliveryInstructions(prireToData())
            }

            ParcelOption.CHANGE_DELIVERY_WINDOW_GLOW -> {
                // Unlike the home-delivery options, this only opens a sheet. The date change
                // itself runs from the sheet's callback in PrireToPage.
                glowChangeDeliveryDateBottomSheetState.show()
            }

            ParcelOption.ORDER_HOMEDELIVERY -> {
                homeDeliveryActions.orderHomeDelivery(prireToData())
            }

            ParcelOption.EXTEND_PICK_UP_DEADLINE -> {
                extendPickUpDeadline(prireToData().parcelData.parcel)
            }

            ParcelOption.DELIVER_OUTSIDE_DOOR_HOMEDELIVERY -> {
                homeDeliveryActions.openDaltaVan(prireToData())
            }

            ParcelOption.DELIVER_OUTSIDE_DOOR_GLOW -> {
                // Opens only when the parcel carries Glow delivery info. Otherwise the tap is
                // silently dropped.
                prireToData().parcelData.glowDeliveryInfo?.let { glowDeliveryInfo ->
                    startActivity(GlowDaltaVanActivity.createIntent(this, glowDeliveryInfo))
                }
            }

            ParcelOption.CANCEL_SHIPMENT -> {
                cancelShipment(prireToData().parcelData.parcel)
            }

            ParcelOption.PARCEL_BOX_MIDDLE_COMPARTMENT -> {
                startActivity(RequireMiddleCompartmentActivity.createIntent(this))
            }

            ParcelOption.DELIVER_TO_PICK_UP_POINT -> {
                homeDeliveryActions.redirectToPib(prireToData())
            }

            else -> {
                // ignore
            }
        }
    }

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. The result copies the returned profile into the intent.
     */
    private val bankIdLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        copyProfileFromResult(result)
    }

    /**
     * Returns the view model's latest successful state. Before that state exists it builds a
     * PrireToData from the intent's ParcelData and Profile, with both other fields null. Example:
     * on the first composition the view model has no state yet, so the intent copy is returned;
     * after a load, the view model's copy is returned.
     */
    private fun prireToData(): PrireToData {
        return prireToViewModel.getLatestState().getOrNull() ?: run {
            // Both extras are required. createIntent always puts them, so a missing one means the
            // activity was started some other way.
            val previousState = intent.getParcelableExtraCompat<ParcelData>(ParcelData.TAG)
                ?: throw IllegalStateException("Missing ParcelData on intent")
            val profile = intent.getParcelableExtraCompat<Profile>(Profile.TAG)
                ?: throw IllegalStateException("Missing Profile from intent")

            // Built fresh on every call, so each fallback read gives a new object.
            return PrireToData(previousState, profile, null, null)
        }
    }

    @Composable
    private fun getParcelsJustAddedManuallyHandlerIfRelevant(): ParcelsJustAddedManuallyHandler? {
        // Read from the intent on each call. Once messageController's dismiss callback removes the
        // extra, later calls return null.
        val parcelsJustAddedManually =
            intent.getParcelableExtraCompat<ParcelsJustAddedManually>(ParcelsJustAddedManually.tag())

        return if (parcelsJustAddedManually != null) {
            // The handler is given a lambda that asks the presenter to handle the added parcels,
            // and the same snackbar data as the page message.
            ParcelsJustAddedManuallyHandler.Companion(null).newInstance(
                parcelsJustAddedManually,
                { parcelPresenter?.handleParcelsJustAddedManually(parcelsJustAddedManually) },
                messageController.snackbarData,
                currentComposer, 0,
            )
        } else {
            null
        }
    }

    /**
     * A mailbox can be booked again only through the return flow, and only when the parcel has
     * RETURN_FROM_MAILBOX. Any other parcel just logs a warning with its number.
     */
    private fun makeNewMailboxReservation() {
        AnalyticsTracker.instance.trackEvent("mailbox_book_again")

        val parcel = prireToData().parcelData.parcel
        if (parcel.hasFeature(FeatureId.RETURN_FROM_MAILBOX)) {
            openDorreLin(parcel)
            return
        }
        AppLogger.logWarning(
            "Illegal parcel for makeNewMailboxReservation",
            IllegalStateException("Can't create new reservation for parcel ${parcel.parcelNumber}"),
        )
    }

    /**
     * Checks are ordered. A parcel with both features goes to sending from a parcel box, and the
     * return flow is used only if sending is not available.
     */
    private fun makeNewParcelLockerReservation() {
        AnalyticsTracker.instance.trackEvent("parcel_box_book_again")

        val parcel = prireToData().parcelData.parcel
        if (parcel.hasFeature(FeatureId.SEND_FROM_PARCEL_BOX)) {
            sendFromParcelBox(parcel)
            return
        }
        if (parcel.hasFeature(FeatureId.RETURN_FROM_PARCEL_BOX)) {
            openDorreLin(parcel)
            return
        }
        AppLogger.logWarning(
            "Illegal parcel for makeNewParcelLockerReservation",
            IllegalStateException("Can't create new reservation for parcel ${parcel.parcelNumber}"),
        )
    }

    private fun navigateBackOrHome(parcel: Parcel) {
        // Coming from parcel search, it goes back to the search results. Otherwise it replaces
        // this page with the archive list or the home tab and finishes, so Back does not return to
        // this parcel.
        if (intent.getStringExtra("page_name_tag") == "parcel_search") {
            onBackPressedDispatcher.onBackPressed()
        } else if (parcel.isInArchiveState()) {
            startActivity(SellaTroActivity.createIntent(this))
            finish()
        } else {
            startActivity(NavigationActivity.createIntent(this, BottomNavItem.HOME))
            finish()
        }
    }

    private fun openEvveTo(pickUpPoint: PickUpPoint) {
        AnalyticsTracker.instance.trackEvent("on_parcel_detail_pickup_point_clicked")

        val context = this
        // The pickup point screen also gets the parcel's direction.
        startActivity(EvveToActivity.createIntent(context, pickUpPoint, prireToData().parcelData.parcel.direction))
    }

    /**
     * The complete callback receives isSuccess in both cases. A success also shows a pending
     * toast, and a failure shows an error dialog before complete runs.
     */
    private fun checkPaymentTransaction(transactionId: String, complete: (isSuccess: Boolean) -> Unit) {
        sharingViewModel.saveCardFromTransaction(transactionId) { result ->
            if (result.isSuccess) {
                Toast.makeText(this, getString(R.string.process_payment_transaction_pending), Toast.LENGTH_LONG).show()
            }
            result.exceptionOrNull()?.let { throwable ->
                ErrorDialog.showError(this, throwable).show(this)
            }

            complete(result.isSuccess)
        }
    }

    /**
     * Re-saves the current ParcelData using FORCE_CACHE.
     */
    private fun refreshParcelFromCache() {
        prireToViewModel.saveParcelData(
            prireToData().parcelData,
            CacheMode.FORCE_CACHE,
        ) { result ->
            if (result.isSuccess) {
                // prireToData is read again inside the callback so the latest state's Glow info is
                // sent, not the one captured before the save.
                prireToData().parcelData.glowDeliveryInfo?.let { glowDeliveryInfo ->
                    glowDeliveryActions.notifyGlowInfo(glowDeliveryInfo)
                }
            }

            result.exceptionOrNull()?.let { throwable ->
                if (isOnline()) {
                    ErrorDialog.showError(this, throwable).show(this)
                } else {
                    snackbarController.showError { refreshParcelFromCache() }
                }
            }
        }
    }

    private fun openCydeRex(mailboxDelivery: MailboxDelivery) {
        startActivity(CydeRexChooseTypeActivity.newIntent(this, prireToData().parcelData.parcel.parcelNumber, mailboxDelivery))
    }

    /**
     * If a return is already reserved for this parcel number, the reservation screen opens with
     * the parcel's features. Otherwise the barcode scanner opens in return mode.
     */
    private fun openDorreLin(parcel: Parcel) {
        startActivity(
            if (ReturnReservations.isReturnReserved(this, parcel.parcelNumber)) {
                ReturnFromActivity.createIntent(this, parcel.parcelNumber, parcel.features)
            } else {
                LiveBarcodeScannerActivity.createIntent(this, ScanMode.RETURN)
            }
        )
    }

    /**
     * The first match wins. Example: a NORWAY_PARCEL_SMALL with dimensions goes straight to the
     * pickup-point map. The same product without dimensions goes to size selection first. Any
     * other product goes to attaching an address label.
     */
    private fun sendFromParcelBox(parcel: Parcel) {
        startActivity(when {
            parcel.productName == ProductName.NORWAY_PARCEL_SMALL && parcel.dimensions != null -> SendPickUpPointsActivity.newIntent(this, parcel, SendMapType.SEND_FROM_PARCEL_BOX)
            parcel.productName == ProductName.NORWAY_PARCEL_SMALL -> SendFromParcelLockerSizeActivity.createIntent(this, parcel, prireToData().parcelLockerGeneralData)
            else -> AttachAddressLabelActivity.createIntent(this, parcel, prireToData().parcelLockerGeneralData)
        })
    }

    /**
     * The progress bar follows the update. It turns on at start, tracks whether this particular
     * parcel is still in progress on each status, and turns off at the end.
     */
    private fun loadParcelUpdates(cacheMode: CacheMode) {
        prireToViewModel.updateParcels(
            parcelsUpdateCallback = ParcelsUpdateCallback(
                {
                    progressState.value = true
                },
                { status ->
                    progressState.value = (status as ParcelUpdateStatus).isShowInProgressForParcel(prireToData().parcelData.parcel)
                },
                { error ->
                    if (isOffline()) {
                        // The offline retry repeats the same cacheMode.
                        snackbarController.showError { loadParcelUpdates(cacheMode) }
                    } else {
                        ErrorDialog.showError(this, error as Throwable?).show(this)
                    }
                },
                {
                    progressState.value = false
                },
            ),
            cacheMode = cacheMode,
        )
    }

    /**
     * loadingSetter(true) here is turned off by the callback on success or failure, so a failed
     * action does not leave the spinner running.
     */
    private fun performParcelAction() {
        loadingSetter(true)
        parcelActionViewModel.performAction(prireToData().parcelData.parcel) { result ->
            loadingSetter(false)

            result.exceptionOrNull()?.let { throwable ->
                if (isOffline()) {
                    snackbarController.showError { performParcelAction() }
                } else {
                    ErrorDialog.showError(this, throwable).show(this)
                }
            }
        }
    }

    /**
     * Success shows nothing extra. On failure, online gets a dialog whose dismiss does nothing,
     * and offline gets a retrying snackbar.
     */
    private fun extendPickUpDeadline(parcel: Parcel) {
        progressState.value = true
        prireToViewModel.requestParcelEvents(parcel) { result ->
            progressState.value = false

            result.exceptionOrNull()?.let { throwable ->
                if (isOnline()) {
                    ErrorDialog.showError(this, throwable, dismissAction = BaseActivity.DialogAction.DoNothing).show(this)
                } else {
                    snackbarController.showError { extendPickUpDeadline(parcel) }
                }
            }
        }
    }

    /**
     * The confirmation sheet appears only on success. Failures use the usual online dialog or
     * offline retry snackbar.
     */
    private fun cancelShipment(parcel: Parcel) {
        loadingSetter(true)
        prireToViewModel.requestParcelHistory(parcel) { result ->
            loadingSetter(false)

            if (result.isSuccess) {
                shipmentCancelledMessageBottomSheetState.show()
            }

            result.exceptionOrNull()?.let { throwable ->
                if (isOffline()) {
                    snackbarController.showError { cancelShipment(parcel) }
                } else {
                    ErrorDialog.showError(this, throwable).show(this)
                }
            }
        }
    }

    /**
     * Failures here are always logged and shown in a dialog, with no offline snackbar or retry.
     */
    private fun removePickUpAccess() {

        AnalyticsTracker.instance.trackEvent("removed_pick_up_access_from_shared_parcel")

        loadingSetter(true)

        prireToViewModel.requestParcelByNumber(prireToData().parcelData.parcel) { result ->
            loadingSetter(false)

            if (result.isSuccess) {
                parcelOptionHandler(null, prireToData().parcelData.parcel)
            }

            result.exceptionOrNull()?.let { throwable ->
                AppLogger.logError("Removing parcel sharing failed", throwable)
                ErrorDialog.showError(this, throwable).show(this)
            }
        }
    }

    private fun openBankIdConfirmation() {
        // The analytics source is derived from the parcel before the confirmation screen opens.
        val source = AnalyticsTracker.BankIdVerificationSource.Companion.fromParcel(prireToData().parcelData.parcel)

        bankIdLauncher.launch(
            BankIdConfirmVerificationActivity.IntentBuilder.createIntent(
                context = this,
                source = source
            )
        )
    }

    /**
     * Only RESULT_OK changes anything. If the result has no data or no Profile, the extra is
     * overwritten with null, and prireToData's fallback would then throw.
     */
    private fun copyProfileFromResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                intent.putExtra(Profile.TAG, result.data?.getParcelableExtraCompat<Profile>(Profile.TAG))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate.
        openParcelLockerActivityController = addController(OpenParcelLockerActivityController(this))
        super.onCreate(savedInstanceState)

        AppLogger.logInfo("onCreate with savedInstanceState: ${savedInstanceState != null}")

        // Read for logging only; navigation and tracking read the same extra again later.
        val from = intent.getStringExtra("page_name_tag")
        val parcel = intent.getParcelableExtraCompat<ParcelData>(ParcelData.TAG)

        AppLogger.logInfo("onCreate from source $from with parcel: ${parcel != null}")

        // On the logged-out path, onboarding starts in a new task and setContent never runs.
        if (isLoggedOut()) {
            AppLogger.logInfo("User is logged out. Starting OnboardingActivity")
            startActivityNewTask(OnboardingActivity.newIntent(this))
        } else {
            setContent {
                // On the first composition this returns the field's own state and remembers it.
                // After recreation it restores the saved value instead, and reassigning the field
                // keeps the setter lambdas and the UI on one state.
                homeDeliveryOrderState = rememberSaveable { homeDeliveryOrderState }
                getParcelsJustAddedManuallyHandlerIfRelevant()
                // These sheet states are assigned during composition, before PrireToPage and
                // the click handlers read them. On the logged-out path they are never assigned.
                shipmentCancelledMessageBottomSheetState = rememberBottomSheetState(true)
                glowChangeDeliveryDateBottomSheetState = rememberBottomSheetState(true)
                deliveryInstructionsProvidedBottomSheetState = rememberBottomSheetState(true)
                // Not remembered, so a new derived state is made on each composition. It reads
                // through prireToData, so it falls back to the intent parcel until the view model
                // has state.
                val parcelState = derivedStateOf { prireToData().parcelData.parcel }
                // Must be assigned before PrireToPage runs, which throws when
                // parcelPresenter has no dalraBexUi.
                parcelPresenter = UserCustomizableDalraBexController.rememberController(
                    this,
                    prireToViewModel,
                    snackbarController,
                    messageController.snackbarData,
                    parcelState,
                    mutableStateOf(UserCustomizableParcelOption.getOptions(prireToData().parcelData.parcel, *UserCustomizableParcelOptionPriority.entries.toTypedArray())),
                    loadingSetter,
                    parcelOptionHandler,
                )
                // Drawn last, once the sheets and presenter it reads have been assigned above.
                PrireToPage()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While the parcel locker open flow is busy, the cache refresh, the network update
        // and the open tracking are all skipped on resume.
        if (openParcelLockerActivityController.isBusy) {
            return
        }
        // Cache first, then a network update. The cached parcel can show while the update runs.
        refreshParcelFromCache()
        loadParcelUpdates(CacheMode.NORMAL_UPDATED)
        val pageNameTag = intent.getStringExtra("page_name_tag")
        // createIntent always sets this tag, so tracking is skipped only for intents built
        // elsewhere.
        if (pageNameTag != null) {
            AnalyticsTracker.instance.trackParcelDetailOpened(prireToData().parcelData.parcel, pageNameTag)
        }
    }

    @Composable
    fun PrireToPage() {
        val coroutineScope = rememberCoroutineScope()
        // Restored across recreation. Clearing it through the payment close callback stops the
        // payment sheet from opening again.
        var justPurchased by rememberSaveable {
            mutableStateOf(intent.getParcelableExtraCompat<ParcelJustPurchased>(ParcelJustPurchased.TAG))
        }

        // Re-keyed on both values. When either becomes non-null the payment sheet is shown. When
        // both are cleared, the effect restarts but shows nothing.
        LaunchedEffect(homeDeliveryOrderState.value, justPurchased) {
            if (homeDeliveryOrderState.value != null || justPurchased != null) {
                coroutineScope.launch {
                    // The sheet state is assigned further down in this composition. Effects run
                    // after composition, so it is set by the time this line runs.
                    paymentCompletedBottomSheetState.show()
                }
            }
        }

        // The first lambda checks the transaction. The second hides the sheet and clears both
        // triggers, so the effect above does not reopen it.
        val paymentCallbacks = PaymentCompletedCallbacks(
            { transactionId: String, onFinished: (Boolean) -> Unit ->
                checkPaymentTransaction(transactionId, onFinished)
            },
            {
                paymentCompletedBottomSheetState.animateHide(coroutineScope)
                justPurchased = null
                homeDeliveryOrderState.value = null
            },
        )
        // The sheet calls onClose when it closes. Closing it by gesture therefore clears the state
        // the same way the close button does.
        paymentCompletedBottomSheetState = rememberBottomSheetState(true, onClosed = { paymentCallbacks.onClose() })

        // When the parcel locker flow finishes, updates load with FORCE_UPDATE, not the
        // NORMAL_UPDATED used on resume.
        openParcelLockerActivityController.OpenParcelLockerUI {
            loadParcelUpdates(CacheMode.FORCE_UPDATE)
        }

        // Read once per composition and passed down, so the page draws one consistent snapshot.
        val data = prireToData()
        val isLoading = progressState.value
        // The existing comment in onCreate covers the ordering. This is where a missing presenter
        // or UI throws.
        val dalraBexUi = parcelPresenter?.dalraBexUi
            ?: throw IllegalStateException("Missing DalraBexUI")

        // The first lambda tracks impressions. A tap tracks the website visit and then opens the
        // discount code's URL.
        val discountCodeCallbacks = DiscountCodeCallbacks(
            { sender: Sender -> AnalyticsTracker.instance.trackDiscountCodePrireToImpressions(sender) },
            { discountCode: DiscountCode, sender: Sender ->
                AnalyticsTracker.instance.trackDiscountCodePrireToWebsite(sender)
                openLink(discountCode.url)
            },
        )

        // Arguments are positional. Each lambda calls back into this activity, and the option
        // handler is the same one passed to PrireTo below.
        val callbacks = ParcelDetailsCallbacks(
            { pickUpPoint: PickUpPoint -> openEvveTo(pickUpPoint) },
            { openParcelLockerActivityController.onParcelReceived(prireToData().parcelData.parcel) },
            { openBankIdConfirmation() },
            {
                AppLogger.logInfo("On parcel detail barcode fullscreen clicked")
                startActivity(ParcelFullscreenQrCodeActivity.createIntent(this, prireToData().parcelData.parcel))
            },
            { performParcelAction() },
            parcelOptionClickHandler,
            { mailboxDelivery: MailboxDelivery -> openCydeRex(mailboxDelivery) },
        )

        // Arguments are positional, ending with the current composer and three zero flags. The
        // sheet states here are the ones assigned earlier in this composition and in onCreate.
        PrireToKt.PrireTo(
            data,
            isLoading,
            messageController,
            paymentCompletedBottomSheetState,
            homeDeliveryOrderState.value,
            deliveryInstructionsProvidedBottomSheetState,
            paymentCallbacks,
            { removePickUpAccess() },
            glowChangeDeliveryDateBottomSheetState,
            { deliveryDate: EstimatedDeliveryTimeWindow, onSuccess: () -> Unit ->
                glowDeliveryActions.changeDeliveryWindow(prireToData().parcelData.parcel, deliveryDate, onSuccess)
            },
            { doorBellInfo: String ->
                if (prireToData().parcelData.glowDeliveryInfo != null) {
                    glowDeliveryActions.changeDoorbellName(prireToData().parcelData.parcel, doorBellInfo)
                }
            },
            {
                AppLogger.logInfo("On parcel AR clicked")
                startActivity(ViewParcelARActivity.createIntent(this, prireToData().parcelData.parcel))
            },
            callbacks,
            { navigateBackOrHome(prireToData().parcelData.parcel) },
            snackbarController,
            dalraBexUi,
            statusCardClickHandler,
            justPurchased,
            discountCodeCallbacks,
            shipmentCancelledMessageBottomSheetState,
            parcelOptionClickHandler,
            criticalInfoClickHandler,
            { link: ServerLink -> openLink(link.url) },
            currentComposer, 0, 0, 0,
        )
    }

    companion object {

        /**
         * Every extra is always put, even a null justAddedManually or justPurchased. Readers then
         * get null, which they treat as absent.
         */
        fun createIntent(
            context: Context,
            parcelData: ParcelData,
            profile: Profile,
            source: String,
            justAddedManually: ParcelsJustAddedManually? = null,
            justPurchased: ParcelJustPurchased? = null,
        ): Intent {
            // Logs the source and parcel number whenever an intent is built.
            AppLogger.logInfo("newIntent from $source with parcel number ${parcelData.parcel.parcelNumber}")
            val intent = Intent(context, PrireToActivity::class.java)

            intent.putExtra(ParcelData.TAG, parcelData)
            intent.putExtra(Profile.TAG, profile)
            intent.putExtra("page_name_tag", source)
            intent.putExtra(ParcelsJustAddedManually.tag(), justAddedManually)
            intent.putExtra(ParcelJustPurchased.TAG, justPurchased)

            return intent
        }
    }
}

// Reads a typed parcelable extra on API 33+ and falls back to an unchecked read with a type check below it
@Suppress("DEPRECATION")
private inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        // The typed overload checks the class itself on API 33 and above.
        getParcelableExtra(key, T::class.java)
    } else {
        // Older APIs read an untyped Parcelable, and a value of another type becomes null.
        getParcelableExtra<Parcelable>(key) as? T
    }
