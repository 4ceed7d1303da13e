/*
 * Lets the user order and pay for home delivery of one parcel. The screen shows the parcel, a
 * delivery day with its price, the address and texts for the order type. Inputs come from the
 * launching intent (parcel, order type, optional abandonment message), from MbhPrefs (delivery
 * info) and from PreferenceHelper (saved address). PaymentController drives the purchase through
 * callbacks: it asks for validation, then onInitPayment builds a HomeDeliveryOrder, keeps it in
 * homeDeliveryInitiateRB and starts it through MbhViewModel. onFinalizePayment then completes that
 * stored order with the authorization token. On success the order is recorded in MbhPrefs and the
 * receipt screen opens; an OK result from the receipt closes this screen with that result.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import io.sentry.Sentry
import java.util.Date
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.adapter.MbhAdapter
import no.brarafen.sporing.controller.controllers.activitycontrollers.PaymentController
import no.brarafen.sporing.controller.controllers.activitycontrollers.toFinalizeResult
import no.brarafen.sporing.controller.databinding.HomeDeliveryActivityBinding
import no.brarafen.sporing.controller.listener.MbhListener
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryDay
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInfo
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryAddress
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryConfirmationData
import no.brarafen.sporing.controller.model.HomeDeliveryOrder
import no.brarafen.sporing.controller.model.HomeDeliveryOrdered
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.homeDelivery.MbhOrderType
import no.brarafen.sporing.controller.model.OrderRB
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.model.sende.PaymentProvider
import no.brarafen.sporing.controller.model.payment.FinalizeOrderResponse
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.payment.PaymentType
import no.brarafen.sporing.controller.model.payment.PurchaseType
import no.brarafen.sporing.controller.preference.MbhPrefs
import no.brarafen.sporing.controller.utils.PreferenceHelper
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.viewModel.MbhViewModel
import no.brarafen.sporing.controller.viewModel.ProfileViewModel
import timber.log.Timber

/**
 * Implements MbhListener so that the delivery-day list can report a picked position through
 * indexDeliveryDayChanged.
 */
class HomeDeliveryActivity : KotlinBaseActivity(), MbhListener {

    companion object {
        /**
         * newIntent writes the order type under a literal string equal to this key, so the two
         * must stay the same for getOrderType to find the extra.
         */
        const val KEY_MBH_ORDER_TYPE = "mbh_order_type"
        const val KEY_ABANDONMENT_DESCRIPTION = "abandonment_description"

        fun newIntent(
            context: Context,
            parcelListItem: ParcelListItem,
            orderType: MbhOrderType,
            message: String?
        ): Intent {
            val hdIntent = Intent(context, HomeDeliveryActivity::class.java)
            // The cast selects the Parcelable overload of putExtra; getParcelListItem reads the
            // value back under the same key.
            hdIntent.putExtra("parcelListItem", parcelListItem as Parcelable)
            // The order type travels as a string. createHomeDeliveryInitiateRb turns it back with
            // MbhOrderType.valueOf, and setOrderTypeLayout compares it with toString() of the
            // constants, so both rely on this toString() form.
            hdIntent.putExtra("mbh_order_type", orderType.toString())
            hdIntent.putExtra(KEY_ABANDONMENT_DESCRIPTION, message)
            return hdIntent
        }
    }

    /**
     * Stays null until the asynchronous profile load delivers data; validation refuses payment
     * while it is null.
     */
    private var profile: Profile? = null

    /**
     * Holds the address currently shown. populateHomeDeliveryAddress replaces it and also persists
     * it.
     */
    private var homeDeliveryAddress: HomeDeliveryAddress? = null

    /**
     * Built by onInitPayment and reused by onFinalizePayment, which adds the transaction id. It is
     * the only state that carries the order from one payment step to the next.
     */
    private var homeDeliveryInitiateRB: HomeDeliveryOrder? = null

    private lateinit var mbhViewModel: MbhViewModel
    private lateinit var profileViewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setPaymentController and renderParcel, which read the binding and look
        // up views in this layout.
        hdaBinding = DataBindingUtil.setContentView(this, R.layout.home_delivery_activity)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val t = findViewById<TextView>(R.id.terms_link)
        // Makes links inside the terms text clickable.
        t.movementMethod = LinkMovementMethod.getInstance()

        setPaymentController()
        setViewModels()
        getProfile()
        renderParcel()
    }

    /**
     * Read from MbhPrefs on every call instead of being cached, so later calls see a newly stored
     * value. Missing info throws IllegalArgumentException.
     */
    private fun getDeliveryInfo(): DeliveryInfo {
        return MbhPrefs.getMbhDeliveryInfo(this) ?:
            throw IllegalArgumentException("HomeDeliveryActivity requires DeliveryInfo")
    }

    private var _parcelListItem: ParcelListItem? = null
    /**
     * Reads the parcel from the intent once and caches it in _parcelListItem. A missing extra is
     * not cached and throws on every call.
     */
    private fun getParcelListItem(): ParcelListItem {
        var item = _parcelListItem
        if (item == null) {
            item = intent.extras?.getParcelable("parcelListItem")
            if (item != null) _parcelListItem = item
            if (item == null)
                throw IllegalArgumentException("HomeDeliveryActivity requires parcellistitem")
        }
        return item
    }

    private fun getOrderType(): String {
        return intent.getStringExtra(KEY_MBH_ORDER_TYPE)
            ?: throw IllegalArgumentException("HomeDeliveryActivity requires ordertype")
    }

    // Reading the message also shows it in the abandonment consent text view
    private var message: String?
        get() = intent.getStringExtra(KEY_ABANDONMENT_DESCRIPTION)
            .also { findViewById<TextView>(R.id.abandonment_consent_tv).text = it }
        set(value) {
            // Stores the text in this activity's own intent. The getter, validation and the next
            // launch of the message screen all read it from there.
            intent.putExtra(KEY_ABANDONMENT_DESCRIPTION, value)
        }

    private fun updateMessageText() {
        // The message getter already writes this view as a side effect, so the view ends up
        // showing the intent's current message, which may be null.
        findViewById<TextView>(R.id.abandonment_consent_tv).text = message
    }

    private lateinit var hdaBinding: HomeDeliveryActivityBinding

    /**
     * Set by populateDateAndAmount and read by createHomeDeliveryInitiateRb. renderParcel sets it
     * from the first offered day before any payment can start.
     */
    private lateinit var chosenDeliveryDay: DeliveryDay
    private lateinit var paymentController: PaymentController

    /**
     * The launchers are registered as property initializers during construction, which meets the
     * Activity Result API rule that registration must happen before the activity is started.
     */
    private val openEditAddressLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // After an edited address is accepted, the chosen day resets to the first day of
                // the delivery info, which is read again from MbhPrefs.
                populateDateAndAmount(getDeliveryInfo().deliveryDays.first())

                homeDeliveryAddress =
                    result.data?.getParcelableExtra<HomeDeliveryAddress>(HomeDeliveryAddress.TAG)
                // Only a returned address is redrawn and persisted, through
                // populateHomeDeliveryAddress.
                homeDeliveryAddress?.let { editedAddress ->
                    populateHomeDeliveryAddress(
                        editedAddress.address,
                        editedAddress.postalCode,
                        editedAddress.postalCity
                    )
                }
            }
        }

    private val receiptResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult? ->
                if (result?.resultCode == Activity.RESULT_OK) {
                    // Passes the receipt's OK result and data back to the screen that opened this
                    // one. Any other result keeps this screen open.
                    setResult(Activity.RESULT_OK, result.data)
                    finish()
                }
            })

    private val deliveryMessageResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result: ActivityResult? ->
            if (result?.resultCode == Activity.RESULT_OK) {
                // The setter puts the new text into this activity's intent, and updateMessageText
                // then shows it.
                message = result.data?.getStringExtra(KEY_ABANDONMENT_DESCRIPTION)
                updateMessageText()
            }
        })

    private fun setPaymentController() {
        // The callbacks, in order, are: the loading-state toggle, validation, order initiation,
        // and finalization with the authorization token.
        paymentController = PaymentController(
            this,
            hdaBinding.formOfPaymentSummary,
            {
                // true hides the spinner and false shows it.
                findViewById<ProgressBar>(R.id.hd_spinner).visibility =
                    if (it) View.GONE else View.VISIBLE
            },
            {
                validateInputDisplayMessageIfInvalid()
            }, { paymentMethod, paymentListener ->
                onInitPayment(paymentMethod, paymentListener)
            }, { authorizationToken, paymentMethod, onFinalised ->
                onFinalizePayment(authorizationToken, paymentMethod, onFinalised)
            })
    }

    private fun setViewModels() {
        mbhViewModel = ViewModelProvider(this).get(MbhViewModel::class.java)
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    /**
     * The profile arrives asynchronously. Until then, or when data is missing, it stays null and
     * a purchase is refused with an error.
     */
    private fun getProfile() {
        profileViewModel.getProfile {
            if (it.data == null) {
                // Shown each time the load returns without data; profile then keeps its earlier
                // value.
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_profile_data_missing),
                    DialogAction.DoNothing
                )
            } else {
                profile = it.data
            }
        }
    }

    /**
     * chosenDeliveryDay is assigned before any parsing, so it changes even when displaying the day
     * fails. Any failure is logged to Timber and Sentry and shown as a generic error.
     */
    private fun populateDateAndAmount(deliveryDay: DeliveryDay) {
        try {
            chosenDeliveryDay = deliveryDay

            findViewById<TextView>(R.id.delivery_date_tv).text =
                Utils.formatDeliveryDateDateTimeAsString(
                    Utils.parseSortableDeliveryDateStringToDatetime(deliveryDay.day), this
                )

            // The price is the formatted øre amount followed by ",–". For example, if
            // getPriceInOereFormatted yields "149", the view shows "149,–".
            findViewById<TextView>(R.id.delivery_option_price_tv).text =
                "${deliveryDay.getPriceInOereFormatted()},–"
        } catch (e: Exception) {
            Timber.e(e)
            Sentry.capture(e)

            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_please_try_again),
                DialogAction.DoNothing
            )
        }
    }

    private fun renderParcel() {
        Timber.d("Load from list activity")

        findViewById<TextView>(R.id.delivery_time_tv).text = getDeliveryInfo().deliveryHours
        // The parcel number is added as a Sentry breadcrumb before the views are filled in.
        App.logToSentryBreadcrumbs("HomeDeliveryActivity KEY_PARCEL_LIST_ITEM packageNumber:${getParcelListItem().parcelNumber}")

        hdaBinding.parcelListItem = getParcelListItem()

        val thumbNail = findViewById<CircleImageView>(R.id.thumbnail_logo)
        getParcelListItem().setParcelLogo(thumbNail)

        // Starts with the first offered day. The list must not be empty, because get(0) runs
        // before populateDateAndAmount's try block.
        populateDateAndAmount(getDeliveryInfo().deliveryDays.get(0))
        setDeliveryAddress()
        setOrderTypeLayout()
        updateMessageText()
        // The address section is hidden when the delivery info already holds the recipient's
        // address; in that case the order carries no address.
        findViewById<LinearLayoutCompat>(R.id.delivery_location_ll).visibility =
            if (getDeliveryInfo().hasRecipientAddress) View.GONE else View.VISIBLE
    }

    private fun setOrderTypeLayout() {
        // Abandonment-consent orders show the consent section and the terms section, with
        // outside-delivery texts. Plain home delivery uses recipient-inside texts, and any other
        // type uses inside-door texts. Only this branch touches terms_ll, so the other branches
        // leave the layout's own visibility.
        if (getOrderType() == MbhOrderType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT.toString()) {
            findViewById<LinearLayoutCompat>(R.id.abandonment_consent_ll).visibility =
                View.VISIBLE

            findViewById<TextView>(R.id.delivery_option_title_tv)
                .setText(R.string.delivery_outside)

            findViewById<TextView>(R.id.delivery_option_info_tv)
                .setText(R.string.delivery_outside_info)

            findViewById<LinearLayoutCompat>(R.id.terms_ll).visibility =
                View.VISIBLE
        } else if (getOrderType() == MbhOrderType.ORDER_HOME_DELIVERY.toString()) {
            findViewById<LinearLayoutCompat>(R.id.abandonment_consent_ll).visibility =
                View.GONE

            findViewById<TextView>(R.id.delivery_option_title_tv)
                .setText(R.string.delivery_inside_recipient)

            findViewById<TextView>(R.id.delivery_option_info_tv)
                .setText(R.string.delivery_inside_recipient_info)
        } else {
            findViewById<LinearLayoutCompat>(R.id.abandonment_consent_ll).visibility =
                View.GONE

            findViewById<TextView>(R.id.delivery_option_title_tv)
                .setText(R.string.inside_door)

            findViewById<TextView>(R.id.delivery_option_info_tv)
                .setText(R.string.delivery_inside_info)
        }
    }

    private fun setDeliveryAddress() {
        val savedAddress = PreferenceHelper.getHomeDeliveryAddress(this)
        if (savedAddress == null) {
            // Without a saved address, fall back to the parcel's recipient postal code and city
            getParcelListItem().recipientAddress?.postalCode?.let { postalCode ->
                getParcelListItem().recipientAddress?.city?.let { city ->
                    populateHomeDeliveryAddress("", postalCode, city)
                }
            }
        } else {
            populateHomeDeliveryAddress(
                savedAddress.address,
                savedAddress.postalCode,
                savedAddress.postalCity
            )
        }
    }

    private fun populateHomeDeliveryAddress(
        address: String?,
        postalCodeStr: String?,
        postalCityStr: String?
    ) {
        // A blank street turns the link into "add street address" and shows a placeholder in the
        // primary color.
        if (Utils.isNullOrBlank(address)) {
            findViewById<TextView>(R.id.change_address_tv).text =
                getString(R.string.add_street_address)

            findViewById<TextView>(R.id.delivery_street_address_tv).setText(R.string.missing_street_address)
            findViewById<TextView>(R.id.delivery_street_address_tv).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.posten_primary
                )
            )
        } else {
            findViewById<TextView>(R.id.change_address_tv).text =
                getString(R.string.change)

            findViewById<TextView>(R.id.delivery_street_address_tv).text = address
            findViewById<TextView>(R.id.delivery_street_address_tv).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.font_normal
                )
            )
        }
        // Null parts become empty strings, so the stored address never holds null fields. For
        // example, the recipient fallback stores street "" with the parcel's postal code and city,
        // shown below as "<postal code> <city>".
        homeDeliveryAddress = HomeDeliveryAddress(address.orEmpty(), postalCodeStr.orEmpty(), postalCityStr.orEmpty())
        findViewById<TextView>(R.id.delivery_postalcode_city_tv).text =
                "${homeDeliveryAddress?.postalCode} ${homeDeliveryAddress?.postalCity}"

        // Saving here is what createHomeDeliveryInitiateRb later reads back from PreferenceHelper
        // when the order needs an address.
        PreferenceHelper.saveHomeDeliveryAddress(this, homeDeliveryAddress)
    }

    /**
     * Opens the address editor with the current address; openEditAddressLauncher handles the
     * result.
     */
    fun openEditAddressActivity(view: View) {
        App.logToFirebaseAndSentryBreadcrumbs("on_home_delivery_change_address")
        openEditAddressLauncher.launch(
            EditAddressActivity.newIntent(
                this,
                homeDeliveryAddress
            )
        )
    }

    /**
     * Lists the offered delivery days in a dialog. MbhAdapter receives the dialog and this
     * activity as its listener, and indexDeliveryDayChanged applies a picked position. Failures
     * are only logged.
     */
    fun showDeliveryInfoDialogPopup(view: View) {
        try {
            // This local view shadows the parameter, and the lookups below search the inflated
            // dialog layout.
            val view =
                layoutInflater.inflate(R.layout.delivery_info_dialog, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(view)
            val alert = builder.create()

            var titleTextView =
                view.findViewById<TextView>(R.id.card_dialog_title)
            titleTextView.setText(R.string.delivery_date)

            val closePopup =
                view.findViewById<View>(R.id.close_card_dialog)
            closePopup.setOnClickListener { alert.dismiss() }

            val rv =
                view.findViewById<RecyclerView>(R.id.recyclerviewCards)
            val layoutManager = LinearLayoutManager(this)
            rv.layoutManager = layoutManager

            val mAdapter = MbhAdapter(getDeliveryInfo().deliveryDays, alert, this)
            rv.adapter = mAdapter


            alert.show()
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    /**
     * The toolbar up arrow just finishes this screen, without setting a result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks run in order and stop at the first failure, showing one error. The order is: profile
     * loaded; then street, city and postal code, only when the delivery info has no recipient
     * address; then the terms switch, only when an abandonment message is present. Reading message
     * also refreshes its text view.
     */
    private fun validateInputDisplayMessageIfInvalid(): Boolean {
        if (profile == null) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_profile_data_missing),
                DialogAction.DoNothing
            )
            return false
        }

        if (!getDeliveryInfo().hasRecipientAddress) {
            if (Utils.isNullOrBlank(homeDeliveryAddress?.address)) {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_missing_street_address),
                    DialogAction.DoNothing
                )
                return false
            } else if (Utils.isNullOrBlank(homeDeliveryAddress?.postalCity)) {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_missing_city),
                    DialogAction.DoNothing
                )
                return false
            } else if (Utils.isNullOrBlank(homeDeliveryAddress?.postalCode)) {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_missing_postal_code),
                    DialogAction.DoNothing
                )
                return false
            }
        }

        if (!Utils.isNullOrBlank(message) && !findViewById<SwitchCompat>(R.id.toggle_terms_switch).isChecked) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_terms_not_accepted),
                DialogAction.DoNothing
            )
            return false
        }

        return true
    }

    private fun onInitPayment(
        formOfPayment: IFormOfPayment,
        paymentListener: (DataWrapper<InitiateOrderRB>) -> Unit
    ) {
        // A card key is passed only when the form of payment is a PaymentCard; every other form
        // sends null.
        val raisedRequest = createHomeDeliveryInitiateRb(
            (formOfPayment as? PaymentCard)?.cardKey, formOfPayment.type.provider
        ).also {
            homeDeliveryInitiateRB = it
        }

        mbhViewModel.initiateHomeDelivery(raisedRequest, paymentListener)
    }

    private fun onFinalizePayment(
        authorizationToken: String,
        formOfPayment: IFormOfPayment,
        onFinalised: (FinalizeOrderResponse) -> Unit
    ) {
        // Adds the authorization token as transactionId to the order built in onInitPayment. If no
        // order was built, nothing below runs and onFinalised is not called.
        homeDeliveryInitiateRB = homeDeliveryInitiateRB?.copy(
            transactionId = authorizationToken
        )

        homeDeliveryInitiateRB?.let {
            mbhViewModel.finishHomeDeliveryPayment(it) { res ->
                if (res.error == null) {
                    Utils.logHomeDeliverySucceeds(
                        getOrderType(),
                        true
                    )

                    // Records the completed order in MbhPrefs with the current time, the
                    // confirmation title, body and transaction id, the consignment number, order
                    // type and the returned order id.
                    MbhPrefs.saveHomeDeliveryOrdered(
                        this,
                        HomeDeliveryOrdered(
                            Date(),
                            res.data!!.let { d -> HomeDeliveryConfirmationData(d.title, d.body, d.transactionId) },
                            it.consignmentNumber,
                            it.mbhOrderType,
                            false,
                            res.data!!.innaforOrderId
                        )
                    )

                    openReceiptActivity(res.data)
                }
                // Reported for success and failure alike. The amount is the order's priceInOere
                // parsed as Int; for example, "14900" gives 14900, while null or non-numeric text
                // gives 0.
                onFinalised(
                    FinalizeOrderResponse(
                        PurchaseType.HOME_DELIVERY,
                        homeDeliveryInitiateRB?.priceInOere?.toIntOrNull() ?: 0,
                        res.toFinalizeResult()
                    )
                )
            }

        }
    }

    private fun openReceiptActivity(stringObjectMap: OrderRB?) {
        // The receipt's result arrives in receiptResultLauncher. payWithNewCard is true only when
        // the selected form of payment has type NEW_CARD.
        receiptResultLauncher.launch(
            HomeDeliveryReceiptActivity.newIntent(
                this, getParcelListItem(), stringObjectMap,
                payWithNewCard = PaymentType.NEW_CARD == hdaBinding.formOfPaymentSummary.selectedFormOfPayment?.type,
            )
        )
    }

    private fun createHomeDeliveryInitiateRb(
        cardKey: String?,
        paymentProvider: PaymentProvider
    ): HomeDeliveryOrder {
        // With a recipient address on file, the order carries a null address; otherwise it uses
        // the address last saved by populateHomeDeliveryAddress. profile!! throws if the profile
        // has not loaded, a state validation reports first. MbhOrderType.valueOf needs the
        // intent's string to name a constant.
        return if (getDeliveryInfo().hasRecipientAddress) {
            HomeDeliveryOrder.createHomeDeliveryOrderObject(
                getParcelListItem().consignmentNumber,
                chosenDeliveryDay,
                null,
                profile!!,
                cardKey,
                MbhOrderType.valueOf(getOrderType()),
                message,
                paymentProvider
            )
        } else {
            HomeDeliveryOrder.createHomeDeliveryOrderObject(
                getParcelListItem().consignmentNumber,
                chosenDeliveryDay,
                PreferenceHelper.getHomeDeliveryAddress(this),
                profile!!,
                cardKey,
                MbhOrderType.valueOf(getOrderType()),
                message,
                paymentProvider
            )
        }
    }

    /**
     * adapterPosition indexes deliveryDays directly, so it must fall within that list.
     */
    override fun indexDeliveryDayChanged(adapterPosition: Int) {
        App.logToFirebaseAndSentryBreadcrumbs("on_home_delivery_change_date")
        populateDateAndAmount(getDeliveryInfo().deliveryDays[adapterPosition])
    }

    fun openDeliveryMessageActivity(view: View) {
        // Opens the message editor with the current message and slides it up from the bottom; the
        // result arrives in deliveryMessageResultLauncher.
        deliveryMessageResultLauncher.launch(DeliveryMessageActivity.newIntent(this, message))
        overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
    }

}
