/*
 * Shows a home-delivery order summary screen and carries the order through payment. The launch
 * intent from createIntent supplies the parcel, delivery info and profile. Compose UI state holds
 * the chosen delivery day, order type, abandonment description and address. A
 * PaymentActivityController receives validateInput, placeOrder and updateOrderTransaction as
 * callbacks. placeOrder builds the order, stores it and sends it through the view model;
 * updateOrderTransaction then adds the transaction id, submits the order and, on success, returns
 * confirmation data and the payment method to the caller before finishing.
 */
package no.brarafen.sporing.controller.ui.homeDelivery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.controller.ControllerActivity
import app.quabera.HomeDeliveryViewModel
import app.entry.PaymentActivityController
import app.entry.SavedStateArgsHolder
import app.prefs.DeliveryStore
import app.dialog.MessageDialog
import app.ui.parcel.ErrorState
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import meltaVan.homeDeliveryOrderSummary
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryDay
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInfo
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryAddress
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryConfirmationData
import no.brarafen.sporing.controller.model.HomeDeliveryOrder
import no.brarafen.sporing.controller.model.homeDelivery.MbhOrderType
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId
import no.brarafen.sporing.controller.model.payment.FinalizeOrderResponse
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.payment.PurchaseType
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.ui.homeDelivery.editHomeDeliveryAddress.EditHomeDeliveryAddressActivity

class HomeDeliveryOrderSummaryActivity : ControllerActivity() {

    /**
     * Both placeOrder and updateOrderTransaction send their requests through this view model.
     */
    private val viewModel by viewModels<HomeDeliveryViewModel>()

    /**
     * Assigned at the start of onCreate, before super.onCreate runs.
     */
    private lateinit var paymentController: PaymentActivityController

    /**
     * These three states are assigned only inside setContent, so buildOrder and validateInput
     * throw UninitializedPropertyAccessException if called before the first composition.
     */
    private lateinit var selectedDeliveryDay: MutableState<DeliveryDay?>

    private lateinit var abandonmentDescription: MutableState<String>

    private lateinit var mbhOrderType: MutableState<MbhOrderType>

    /**
     * Null until placeOrder runs; updateOrderTransaction does nothing while it is still null, and
     * its callback is then never called.
     */
    private var order: HomeDeliveryOrder? = null

    private val addressStore = addController(SavedStateArgsHolder(this))

    /**
     * The lambda passed to the store builds the default address with buildRecipientAddress; the
     * edit launcher and the UI both use this state.
     */
    private val addressState: MutableState<HomeDeliveryAddress> by addressStore.remember(HomeDeliveryAddress.TAG) { buildRecipientAddress() }

    /**
     * The same ErrorState goes to the payment controller and to the screen as failedTask.
     */
    private val scrollState = ErrorState()

    /**
     * Set to the negation of the flag the payment controller reports, and read by the screen as
     * isAbandonmentVisible.
     */
    private val buttonEnabledState = mutableStateOf(false)

    /**
     * Throws if no delivery day is selected, which happens when deliveryDays was empty. The
     * address is left out when the delivery info already has a recipient address. A card key is
     * sent only for a PaymentCard. The description is sent only for the consent order type, so
     * text typed while ORDER_HOME_DELIVERY is selected is dropped.
     */
    private fun buildOrder(paymentMethod: IFormOfPayment, profile: Profile): HomeDeliveryOrder {
        return HomeDeliveryOrder.createHomeDeliveryOrderObject(
            consignmentNumber = readParcel().consignmentNumber,
            deliveryDate = selectedDeliveryDay.value!!,
            homeDeliveryAddress = if (readDeliveryInfo().hasRecipientAddress) null else addressState.value,
            profile = profile,
            cardKey = (paymentMethod as? PaymentCard)?.cardKey,
            orderType = mbhOrderType.value,
            abandonmentDescription = if (mbhOrderType.value == MbhOrderType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT) abandonmentDescription.value else null,
            paymentProvider = paymentMethod.type.provider,
        )
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private val editAddressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val address = if (result.resultCode == Activity.RESULT_OK) {
                // The address is replaced only when the result is RESULT_OK and carries a
                // HomeDeliveryAddress; a cancel or a missing extra keeps the current one.
                result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        data.getParcelableExtra(HomeDeliveryAddress.TAG, HomeDeliveryAddress::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<Parcelable>(HomeDeliveryAddress.TAG) as? HomeDeliveryAddress
                    }
                }
            } else {
                null
            }
            if (address != null) {
                addressState.value = address
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Callback order: payment-selection listener, validation, error state, order placement,
        // transaction update.
        paymentController = addController(PaymentActivityController(
            this,
            { isPaymentMethodSelected: Boolean ->
                buttonEnabledState.value = !isPaymentMethodSelected
            },
            { validateInput() },
            scrollState,
            ::placeOrder,
            ::updateOrderTransaction
        ))
        super.onCreate(savedInstanceState)
        setContent {
            // Starts on the first offered day, or null if there are none. Each recomposition
            // reassigns these fields, but rememberSaveable hands back the same state object, so
            // the activity and the UI share it across configuration changes.
            selectedDeliveryDay = rememberSaveable { mutableStateOf(readDeliveryInfo().deliveryDays.firstOrNull()) }
            abandonmentDescription = rememberSaveable { mutableStateOf("") }
            mbhOrderType = rememberSaveable { mutableStateOf(MbhOrderType.ORDER_HOME_DELIVERY) }
            homeDeliveryOrderSummary(
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                isAbandonmentVisible = buttonEnabledState.value,
                paymentController = paymentController,
                isHomeDeliveryVisible = readParcel().isUserTheRecipient(readProfile()),
                isMbhVisible = readParcel().hasFeature(FeatureId.ORDER_HOMEDELIVERY_WITH_ABANDONMENT_CONSENT),
                homeDeliveryAddress = addressState.value,
                mbhOrderType = mbhOrderType.value,
                deliveryInfo = readDeliveryInfo(),
                selectedDeliveryDay = selectedDeliveryDay.value,
                abandonmentDescription = abandonmentDescription.value,
                failedTask = scrollState,
                onDeliveryDayChanged = { selectedDeliveryDay.value = it },
                onChangeHomeDeliveryAddressClicked = { editAddressLauncher.launch(EditHomeDeliveryAddressActivity.createIntent(this, addressState.value)) },
                onMbhOrderTypeChanged = { mbhOrderType.value = it },
                onAbandonmentDescriptionChanged = { abandonmentDescription.value = it }
            )
        }
    }

    /**
     * Saves the shown address even when the delivery info has a recipient address and the address
     * was not sent; buildRecipientAddress later uses it as the fallback.
     */
    private fun returnResult(confirmationData: HomeDeliveryConfirmationData, paymentMethod: IFormOfPayment) {
        DeliveryStore.saveHomeDeliveryAddress(this, addressState.value)

        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra(HomeDeliveryConfirmationData.TAG, confirmationData)
                .putExtra(IFormOfPayment.TAG, paymentMethod)
        )
        finish()
    }

    /**
     * Throws IllegalStateException when the extra is missing or of another type; the intent is
     * re-read on every call.
     */
    private fun readDeliveryInfo(): DeliveryInfo {
        val deliveryInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(DeliveryInfo.TAG, DeliveryInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(DeliveryInfo.TAG) as? DeliveryInfo
        }
        return deliveryInfo ?: throw IllegalStateException("DeliveryInfo is needed")
    }

    private fun readParcel(): Parcel {
        val parcel = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(Parcel.TAG, Parcel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(Parcel.TAG) as? Parcel
        }
        return parcel ?: throw IllegalStateException("Parcel is needed")
    }

    /**
     * Each field is chosen on its own: the parcel recipient's value if it is non-blank, else the
     * stored address, else an empty string. A recipient with an address but a blank postal code
     * therefore yields that address combined with the stored postal code.
     */
    private fun buildRecipientAddress(): HomeDeliveryAddress {
        val parcelRecipient = readParcel().recipient
        val citizenAddress = DeliveryStore.getHomeDeliveryAddress(this)
        return HomeDeliveryAddress(
            address = when {
                parcelRecipient?.address.isNotNullOrBlank() -> parcelRecipient?.address
                else -> citizenAddress?.address
            }.orEmpty(),
            postalCode = when {
                parcelRecipient?.postalCode.isNotNullOrBlank() -> parcelRecipient?.postalCode
                else -> citizenAddress?.postalCode
            }.orEmpty(),
            postalCity = when {
                // The recipient's city field fills postalCity.
                parcelRecipient?.city.isNotNullOrBlank() -> parcelRecipient?.city
                else -> citizenAddress?.postalCity
            }.orEmpty(),
        )
    }

    /**
     * Same lookup as readParcel, failing the same way when the profile is missing.
     */
    private fun readProfile(): Profile {
        val profile = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(Profile.TAG, Profile::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(Profile.TAG) as? Profile
        }
        return profile ?: throw IllegalStateException("Profile is needed")
    }

    /**
     * The transaction id is copied into the stored order before it is submitted.
     */
    private fun updateOrderTransaction(transactionId: String, formOfPayment: IFormOfPayment, callback: (FinalizeOrderResponse) -> Unit) {
        order = order?.copy(transactionId = transactionId)
        order?.let { order ->
            viewModel.submitHomeDelivery(order) { result ->
                if (result.isSuccess) {
                    // A successful result must carry non-null confirmation data; returnResult
                    // calls finish before the callback below runs.
                    returnResult(result.getOrThrow()!!, formOfPayment)
                }
                @Suppress("UNCHECKED_CAST")
                callback(FinalizeOrderResponse(PurchaseType.HOME_DELIVERY, this.order?.priceInOere?.toInt() ?: 0, result as Result<Any>))
            }
        }
    }

    /**
     * The built order is kept in the field so updateOrderTransaction can later add the transaction
     * id; the callback is passed on unchanged.
     */
    private fun placeOrder(paymentMethod: IFormOfPayment, callback: (Result<InitiateOrderRB?>) -> Unit) {
        order = buildOrder(paymentMethod, readProfile())
        viewModel.updateHomeDelivery(order!!, callback)
    }

    /**
     * Stops at the first failing check, so only one dialog is shown and false is returned.
     */
    private fun validateInput(): Boolean {
        // The entered address only has to be valid when the parcel has no recipient address
        if (!readDeliveryInfo().hasRecipientAddress && !addressState.value.isValid()) {
            MessageDialog
                .createWithResources(this, message = R.string.error_paymentActivity_missingHomeDeliveryAddress)
                .showDialog(this)
            return false
        }

        // A description is required only for the consent order type; whitespace-only text counts
        // as blank.
        if (mbhOrderType.value == MbhOrderType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT) {
            if (abandonmentDescription.value.isBlank()) {
                MessageDialog
                    .createWithResources(this, message = R.string.HOMEDELIVERY_description_blank)
                    .showDialog(this)
                return false
            }
        }

        return true
    }

    companion object {
        /**
         * All three extras are required; the read methods throw if any of them is missing.
         */
        fun createIntent(context: Context, parcel: Parcel, deliveryInfo: DeliveryInfo, profile: Profile): Intent {
            return Intent(context, HomeDeliveryOrderSummaryActivity::class.java).apply {
                putExtra(Parcel.TAG, parcel)
                putExtra(DeliveryInfo.TAG, deliveryInfo)
                putExtra(Profile.TAG, profile)
            }
        }
    }
}
