/*
 * Renders one customs tax for a consignment and runs its payment. onCreate sets up the bindings, a
 * PaymentController that forwards payment start and finish to onInitPayment and onFinalizePayment,
 * and the view models. It then either renders a BeldaTix from the intent or checks the app config
 * and fetches the tax by consignment number. The beldaTix field is the shared state: rendering,
 * payment start and finish, and the success dialog's buttons all read it. After a successful
 * finalize, a dialog reports the payment and offers card saving for a new card, and both of its
 * close buttons reload the tax.
 */
package no.brarafen.sporing.controller.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.controllers.activitycontrollers.PaymentController
import no.brarafen.sporing.controller.controllers.activitycontrollers.toFinalizeResult
import no.brarafen.sporing.controller.databinding.CustomsDetailActivityBinding
import no.brarafen.sporing.controller.databinding.CustomsDetailsContentBinding
import no.brarafen.sporing.controller.model.BeldaTix
import no.brarafen.sporing.controller.model.BeldaTixFinishPaymentRequest
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.payment.FinalizeOrderResponse
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.PaymentType
import no.brarafen.sporing.controller.model.payment.PurchaseType
import no.brarafen.sporing.controller.utils.SnackbarUtils
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.view.FormOfPaymentSummaryView
import no.brarafen.sporing.controller.viewModel.AppConfigViewModel
import no.brarafen.sporing.controller.viewModel.CustomsViewModel
import no.brarafen.sporing.controller.viewModel.PaymentViewModel

/**
 * Shows one customs tax (goods, tax lines, totals) and lets the user pay it. It renders from a
 * BeldaTix passed in the intent, or loads one by consignment number.
 */
class BeldaTixDetailActivity : KotlinBaseActivity() {

    /**
     * Created anew by setCustomsFinishDialog on each successful finalize. setDialogFinishOK and
     * setDialogButton read it with !!, so they must run after it has been created.
     */
    private var customsFinishDialog: Dialog? = null
    private var paymentController: PaymentController? = null
    /**
     * Assigned in setViewModels, which onCreate calls before any load. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customsViewModel: CustomsViewModel
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var appConfigViewModel: AppConfigViewModel

    private lateinit var cdaBinding: CustomsDetailActivityBinding
    /**
     * cdcBinding is the content binding nested inside cdaBinding's app bar, so it can only be read
     * after setContentView has built cdaBinding.
     */
    private lateinit var cdcBinding: CustomsDetailsContentBinding

    /**
     * Null until taken from the intent or fetched. loadCustom also writes a fetched value back
     * into the intent under CUSTOM_TAX.
     */
    var beldaTix: BeldaTix? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cdaBinding = DataBindingUtil.setContentView(this, R.layout.customs_detail_activity)
        cdcBinding = cdaBinding.customsDetailsAppBar.customsDetailsContent

        // validateInputDisplayMessageIfInvalid always returns true, so no input check on this
        // screen stops a payment. The other lambdas pass their arguments unchanged to this
        // activity's private methods.
        paymentController = PaymentController(this,
            cdcBinding.formOfPaymentSummary,
            onUpdateSpinnerAndInput = { loading -> cdaBinding.spinner.visibility = if (loading) View.GONE else View.VISIBLE },
            validateInputDisplayMessageIfInvalid = { true },
            onInitPayment = { formOfPayment, callback ->
                onInitPayment(formOfPayment, callback)
            },
            onFinalizePayment = { transactionId, formOfPayment, callback ->
                onFinalizePayment(transactionId, formOfPayment, callback)
            }
        )
        setToolbar()
        setCustomsDesc()
        // setViewModels must run before the branch below, because both the app-config check and
        // loadCustom use the view models.
        setViewModels()

        // A BeldaTix in the intent is rendered without any network call. Without one, the app
        // config is checked first and the tax is then fetched.
        beldaTix = intent.getParcelableExtra(CUSTOM_TAX)
        if (beldaTix != null) {
            renderCustoms()
        } else {
            validateAppVersionAndLoadBeldaTix()
        }
    }


    /**
     * Shows the spinner, then fetches the app config. With no config, an error dialog finishes the
     * activity. When an upgrade is required, the version screen opens and finishAffinity closes
     * this task. Otherwise the consignment number from the intent is loaded.
     */
    private fun validateAppVersionAndLoadBeldaTix() {
        cdaBinding.spinner.visibility = View.VISIBLE
        appConfigViewModel.getAppConfig {
            if (it.data == null) {
                // The Elvis fallback gives the dialog a throwable even when both data and error
                // are null.
                showErrorDialog(it.error ?: Exception(), dialogAction = DialogAction.Finish)
            } else {
                if (it.data.isUpgradeRequired(this)) {
                    startActivity(VersionNotificationActivity.createIntent(this, it.data.requiredVersion))
                    finishAffinity()
                } else {
                    // Throws if the intent carries neither a BeldaTix nor a consignment number.
                    val consignmentNumber = intent.getStringExtra(CUSTOM_TAX_CONSIGNMENT_NUMBER)
                        ?: throw IllegalStateException("Missing consignment number")
                    loadCustom(consignmentNumber)
                }
            }
        }
    }


    private fun setCustomsDesc() {
        // LinkMovementMethod makes links inside these two texts clickable.
        cdcBinding.customsDescText.movementMethod = LinkMovementMethod.getInstance()
        cdcBinding.customsDescTop.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setToolbar() {
        setSupportActionBar(cdaBinding.customsDetailsAppBar.toolbar)
        // The title is hidden and the up arrow is shown. A press on up is handled by
        // onSupportNavigateUp.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setViewModels() {
        customsViewModel = ViewModelProvider(this).get(CustomsViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        appConfigViewModel = ViewModelProvider(this).get(AppConfigViewModel::class.java)
    }

    private fun loadCustom(consignmentNumber: String) {
        // When offline, only a snackbar is shown. The spinner is hidden and nothing is
        // rendered.
        if (!Utils.isNetworkAvailable(this)) {
            SnackbarUtils.createSnackbar(cdaBinding.root, getString(R.string.error_no_internet),getString(R.string.action_ok)).show()
            cdaBinding.spinner.visibility = View.GONE
            return
        }

        cdaBinding.spinner.visibility = View.VISIBLE

        // On success, a non-null result replaces beldaTix before rendering. renderCustoms is still
        // called when data is null, and then it uses whatever beldaTix already held. On error, the
        // payment summary is hidden. The spinner is hidden in both cases.
        customsViewModel.getBeldaTix(consignmentNumber) { wrappedResult ->
            if (wrappedResult.error == null) {
                wrappedResult.data?.let {
                    beldaTix = it
                    intent.putExtra(CUSTOM_TAX, beldaTix as Parcelable)
                }
                renderCustoms()
            } else {
                showErrorDialog(wrappedResult.error)
                cdcBinding.formOfPaymentSummary.visibility = View.GONE
            }
            cdaBinding.spinner.visibility = View.GONE
        }
    }

    private fun renderCustoms() {
        // Payment UI is shown only when isPaid is explicitly false. A null beldaTix or a null
        // isPaid hides it.
        cdcBinding.formOfPaymentSummary.visibility =
            if (beldaTix?.isPaid == false) View.VISIBLE else View.GONE
        // Binds the tax to the layout's custom variable for the fields the layout maps itself. The
        // lists below are filled by hand.
        cdcBinding.custom = beldaTix
        cdcBinding.thumbnailLogo.setBackgroundResource(R.drawable.icon_red_package)
        // Precondition: beldaTix must be set before renderCustoms is called.
        cdcBinding.totalShipmentContentNumber.text = getValueInNokSum(beldaTix!!)
        val listElem = findViewById<ViewGroup>(R.id.goods_list)
        // Clearing first keeps a re-render after a reload from stacking duplicate rows.
        listElem.removeAllViews()
        for (consignmentDetails in beldaTix!!.consignmentDetailsList) {
            var view =
                LayoutInflater.from(this).inflate(R.layout.customs_description_fields, listElem, false)
            var elemName = view.findViewById<TextView>(R.id.item_name)
            var elemValue = view.findViewById<TextView>(R.id.item_value)
            elemName.text = consignmentDetails.goodsDescription
            val originalCurrencyCode = consignmentDetails.originalCurrencyCode
            // A null or blank currency code falls back to NOK. For example, a goods line with code
            // null shows its formatted amount followed by " NOK".
            val currency = if (originalCurrencyCode.isNullOrBlank()) "NOK" else originalCurrencyCode
            elemValue.text =
                Utils.getPriceWithTwoDecimals(consignmentDetails.goodsAmount) + " " + currency
            listElem.addView(view)
        }

        val taxes = findViewById<ViewGroup>(R.id.price_list)
        taxes.removeAllViews()
        // Each tax or fee line shows its description and its totalLineAmount, formatted through
        // the R.string.kr template.
        for (price in beldaTix!!.consignmentPriceList) {
            var view =
                LayoutInflater.from(this).inflate(R.layout.customs_description_fields, listElem, false)
            var elemName = view.findViewById<TextView>(R.id.item_name)
            var elemValue = view.findViewById<TextView>(R.id.item_value)
            elemName.text = price.itemDescription
            elemValue.text = getString(
                R.string.kr,
                Utils.getPriceWithTwoDecimals(price.totalLineAmount)
            )
            taxes.addView(view)
        }

    }

    /**
     * Adds up goodsAmount over all goods lines as a Float and formats the sum with R.string.nok.
     * For example, amounts 100.0 and 25.5 give 125.5, and an empty list gives 0.
     */
    private fun getValueInNokSum(beldaTix: BeldaTix): String {
        var valueInNok = 0f
        for (consignmentDetails in beldaTix.consignmentDetailsList) {
            valueInNok += consignmentDetails.goodsAmount
        }
        return getString(R.string.nok, Utils.getPriceWithTwoDecimals(valueInNok))
    }

    /**
     * Up navigation acts like back, and returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    private fun onInitPayment(
        formOfPayment: IFormOfPayment,
        callback: (wrappedResult: DataWrapper<InitiateOrderRB>) -> Unit
    ) {
        // If beldaTix is null, this returns without invoking callback.
        val consignmentNumber = beldaTix?.consignmentNumber ?: return
        // The callback goes unchanged to customsViewModel.initiateBeldaTixPayment, together with
        // the consignment number and the chosen form of payment.
        customsViewModel.initiateBeldaTixPayment(consignmentNumber,formOfPayment, callback)

    }

    /**
     * Finishes the custom tax payment on the backend and passes the result, together with the
     * paid amount in øre, to the given callback.
     */
    private fun onFinalizePayment(
        transactionId: String,
        formOfPayment: IFormOfPayment,
        callback: (wrappedResult: FinalizeOrderResponse) -> Unit
    ) {
        // If beldaTix is null, this returns without invoking callback.
        val _beldaTix = this.beldaTix ?: return
        customsViewModel.finishBeldaTixPayment(
            _beldaTix.consignmentNumber,
            BeldaTixFinishPaymentRequest.newInstant(formOfPayment, transactionId)
        ) { wrappedResult ->
            if (wrappedResult.error == null) {
                // The dialog appears only on success. It is built in its loading state and is
                // switched to the finished state right away.
                setCustomsFinishDialog(transactionId)
                setDialogFinishOK()
            }
            // This runs on both success and failure, so the controller always gets a result.
            // priceInCent is totalAmount times 100 cut to an Int by toInt. For example, 250.75
            // gives 25075.
            val paymentCallbackResult = FinalizeOrderResponse(
                type = PurchaseType.CUSTOM_TAX,
                priceInCent = (_beldaTix.totalAmount.times(100)).toInt(),
                response = wrappedResult.toFinalizeResult()
            )
            callback(paymentCallbackResult)
        }
    }

    /**
     * Each call creates a new Dialog and overwrites the field. The dialog starts in a loading
     * state: spinner shown, and tick, description and save-card button hidden. The description
     * text is set here but becomes visible only in setDialogFinishOK.
     */
    private fun setCustomsFinishDialog(transactionId: String) {
        customsFinishDialog = Dialog(this)
        customsFinishDialog?.let { dialog ->
            dialog.setContentView(R.layout.inside_door_success_message)
            dialog.show()
            dialog.findViewById<View>(R.id.inside_door_image_ok).visibility = View.GONE
            dialog.findViewById<View>(R.id.inside_door_spinner).visibility = View.VISIBLE
            dialog.findViewById<View>(R.id.inside_door_dialog_desc).visibility = View.GONE
            dialog.findViewById<View>(R.id.set_code_button).visibility = View.GONE
            dialog.findViewById<TextView>(R.id.inside_door_dialog_desc)
                .setText(R.string.customs_paid_desc)
            setDialogButton(transactionId)
        }
    }

    /**
     * Logs the success event, swaps the spinner for the ok image, and shows the description and
     * the paid title. It also hides the payment summary on the screen behind the dialog.
     */
    private fun setDialogFinishOK() {
        App.logToFirebaseAndSentryBreadcrumbs("on_customs_payment_success")
        customsFinishDialog?.findViewById<View>(R.id.inside_door_dialog_desc)?.visibility =
            View.VISIBLE
        customsFinishDialog?.findViewById<View>(R.id.inside_door_spinner)?.visibility = View.GONE
        customsFinishDialog?.findViewById<View>(R.id.inside_door_image_ok)?.visibility = View.VISIBLE
        customsFinishDialog!!.findViewById<TextView>(R.id.message_title)
            .setText(R.string.customs_paid_title)

        val selectedFormOfPayment = cdcBinding.formOfPaymentSummary.selectedFormOfPayment
        // The save-card button is shown only when the selected form of payment is a new card. A
        // null selection keeps it hidden.
        if (selectedFormOfPayment?.type == PaymentType.NEW_CARD) {
            customsFinishDialog?.findViewById<View>(R.id.set_code_button)?.visibility = View.VISIBLE
        }
        cdcBinding.formOfPaymentSummary.visibility = View.GONE
    }

    /**
     * Both buttons reload the tax and close the dialog. The save button first calls
     * savePaymentCards for the card used in transactionId, and the reload and dismiss follow right
     * after that call without waiting for its result.
     */
    private fun setDialogButton(transactionId: String) {
        customsFinishDialog!!.findViewById<TextView>(R.id.set_code_button)
            .setText(R.string.save_card_and_close)
        customsFinishDialog!!.findViewById<TextView>(R.id.skip_and_close_button)
            .setText(R.string.close)

        customsFinishDialog!!.findViewById<View>(R.id.set_code_button).setOnClickListener {
            App.logToFirebaseAndSentryBreadcrumbs("on_customs_payment_save_nets_card")
            savePaymentCards(transactionId)
            // Reloading refreshes isPaid and the rendered lists. It needs beldaTix to be
            // non-null, which onFinalizePayment has already checked.
            loadCustom(beldaTix!!.consignmentNumber)
            customsFinishDialog!!.dismiss()
        }

        customsFinishDialog!!.findViewById<View>(R.id.skip_and_close_button).setOnClickListener {
            loadCustom(beldaTix!!.consignmentNumber)
            // cancel differs from dismiss only by also notifying an OnCancelListener, and none is
            // set on this dialog.
            customsFinishDialog!!.cancel()
        }
    }

    private fun savePaymentCards(transactionId: String) {
        // Any result other than data == true, including null, shows an error dialog that does
        // nothing on close. Only true shows the toast.
        paymentViewModel.savePaymentCard(transactionId) { result ->
            if (result.data != true) {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_save_card),
                    DialogAction.DoNothing
                )
                return@savePaymentCard
            }
            Toast.makeText(this, R.string.card_saved, Toast.LENGTH_LONG).show()
        }
    }

    companion object {

        /**
         * Intent extra keys, shared by newIntent and by the reads in onCreate and
         * validateAppVersionAndLoadBeldaTix.
         */
        private const val CUSTOM_TAX_CONSIGNMENT_NUMBER = "beldaTixConsignmentNumber"
        private const val CUSTOM_TAX = "beldaTix"

        /**
         * Puts both the number and the object in the intent, so onCreate renders at once without a
         * network call.
         */
        fun newIntent(context: Context, item: BeldaTix): Intent {
            return newIntent(context, item.consignmentNumber, item)
        }

        /**
         * Puts only the number in the intent. CUSTOM_TAX is stored as null, so onCreate goes
         * through the app-config check and the fetch.
         */
        fun newIntent(context: Context, consignmentNumber: String): Intent {
            return newIntent(context, consignmentNumber, null)
        }

        private fun newIntent(
            context: Context,
            consignmentNumber: String,
            item: BeldaTix?
        ): Intent {
            val intent = Intent(context, BeldaTixDetailActivity::class.java)
            intent.putExtra(CUSTOM_TAX_CONSIGNMENT_NUMBER, consignmentNumber)
            // The safe cast gives null for a null item and makes the call use the Parcelable
            // overload of putExtra.
            intent.putExtra(CUSTOM_TAX, item as? Parcelable)
            return intent
        }
    }
}
