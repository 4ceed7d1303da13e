/*
 * Shows the chosen form of payment with a pay button and a button to change it, and runs the
 * purchase flow around them. `setup` stores the purchase callback, wires both buttons to the
 * picker bottom sheet and preselects the most recently used entry. A pick comes back through
 * `onPickFormOfPayment`, and every change to `selectedFormOfPayment` goes through its setter,
 * which refreshes the layout. A pay click stamps and saves the selection, disables both buttons
 * and calls the purchase callback. The caller must then call `onPurchaseRequestFinished` to enable
 * the buttons again.
 */
package no.brarafen.sporing.controller.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import java.time.ZonedDateTime
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.PickFormOfPaymentBottomSheet
import no.brarafen.sporing.controller.extensions.dipToPx
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.NewPaymentCard
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.payment.PaymentVipps
import no.brarafen.sporing.controller.preference.PaymentPrefs

class FormOfPaymentSummaryView : ConstraintLayout, PickFormOfPaymentBottomSheet.Callback {

    /**
     * The setter runs on every assignment, null included. It refreshes visibility and texts,
     * passes the value to the child row and enables pay unless the value is an expired
     * `PaymentCard`. For null, `null !is PaymentCard` is true, so pay stays enabled and opens the
     * picker.
     */
    var selectedFormOfPayment: IFormOfPayment? = null
        set(value) {
            field = value
            updateViewFormOfPaymentSelected()
            findViewById<FormOfPaymentView>(R.id.form_of_payment)?.formOfPayment = value
            findViewById<Button>(R.id.pay_btn)?.isEnabled = value !is PaymentCard || !value.hasExpired()
        }

    /**
     * No-op until `setup` replaces it, so a purchase before `setup` does nothing.
     */
    private var onPurchaseClickCallback: (IFormOfPayment) -> Unit = {}

    constructor(context: Context) : super(context) {
        // Each constructor inflates the same layout and adds 16dp padding on all four sides.
        inflate(context, R.layout.form_of_payment_summary, this)
        val h = context.dipToPx(16)
        setPadding(h, h, h, h)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        inflate(context, R.layout.form_of_payment_summary, this)
        val h = context.dipToPx(16)
        setPadding(h, h, h, h)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        inflate(context, R.layout.form_of_payment_summary, this)
        val h = context.dipToPx(16)
        setPadding(h, h, h, h)
    }

    override fun onSaveInstanceState(): Bundle {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
        // The cast requires the selected value to be `Parcelable`, or it throws; null is stored as
        // null.
        bundle.putParcelable(IFormOfPayment.TAG, selectedFormOfPayment as Parcelable?)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // State that is not a `Bundle` is ignored completely, including the superclass restore.
        val bundle = state as? Bundle
        if (bundle != null) {
            val superState = bundle.getParcelable<Parcelable>(SUPER_STATE)
            super.onRestoreInstanceState(superState)
            // Goes through the setter, so the restored selection also redraws the views and resets
            // the pay button.
            this.selectedFormOfPayment = bundle.getParcelable<Parcelable>(IFormOfPayment.TAG) as IFormOfPayment?
        }
    }

    fun setup(
        formOfPayments: List<IFormOfPayment>,
        fragmentManager: FragmentManager,
        onPurchase: (IFormOfPayment) -> Unit
    ) {
        onPurchaseClickCallback = onPurchase

        // Hides the loading spinner and shows the payment controls once data is available.
        findViewById<ProgressBar>(R.id.progress_spinner)?.isVisible = false
        findViewById<Group>(R.id.payment_group)?.isVisible = true

        findViewById<Button>(R.id.change_form_of_payment)
            ?.setOnClickListener { displayPickFormOfPaymentBottomSheet(formOfPayments, fragmentManager) }

        // With nothing selected, pay opens the picker instead of purchasing.
        findViewById<Button>(R.id.pay_btn)?.setOnClickListener {
            if (selectedFormOfPayment == null) {
                displayPickFormOfPaymentBottomSheet(formOfPayments, fragmentManager)
            } else {
                onPayBtnClicked()
            }
        }

        // Preselect the most recently used form of payment
        if (selectedFormOfPayment == null) {
            // Runs only when nothing was restored or chosen. Entries with null `lastUsed` are
            // skipped, and an empty list leaves the selection null. For two entries used at 10:00
            // and 12:00, the 12:00 one is picked.
            selectedFormOfPayment = formOfPayments.filter {
                it.lastUsed != null
            }.maxByOrNull {
                it.lastUsed!!
            }
        }
    }

    /**
     * Looked up on each access, so entries are null when the layout lacks that id.
     */
    private val paymentButtons: List<Button?>
        get() {
            return listOf(
                findViewById(R.id.change_form_of_payment),
                findViewById(R.id.pay_btn),
            )
        }

    override fun onPickFormOfPayment(formOfPayment: IFormOfPayment) {
        // Captured before assigning. A pick made with nothing selected came from the pay button,
        // so the purchase continues at once. It does not continue if the setter just disabled pay
        // for an expired card.
        val shouldPurchaseDirectly = selectedFormOfPayment == null
        selectedFormOfPayment = formOfPayment
        if (findViewById<Button>(R.id.pay_btn)?.isEnabled == true && shouldPurchaseDirectly) {
            onPayBtnClicked()
        }
    }

    private fun updateViewFormOfPaymentSelected() {
        // Null hides the title, the row and the change button, and labels pay `go_to_payment`.
        // Otherwise it shows them and labels pay `pay`.
        val isSelected = selectedFormOfPayment != null
        if (!isSelected) {
            listOf(
                findViewById<TextView>(R.id.title_txt),
                findViewById<FormOfPaymentView>(R.id.form_of_payment),
                findViewById<Button>(R.id.change_form_of_payment),
            ).forEach {
                it?.isVisible = false
            }
            findViewById<Button>(R.id.pay_btn)?.setText(R.string.go_to_payment)
        } else {
            listOf(
                findViewById<TextView>(R.id.title_txt),
                findViewById<FormOfPaymentView>(R.id.form_of_payment),
                findViewById<Button>(R.id.change_form_of_payment),
            ).forEach {
                it?.isVisible = true
            }
            findViewById<Button>(R.id.pay_btn)?.setText(R.string.pay)
        }
    }

    private fun onPayBtnClicked() {
        // The timestamp is saved before the purchase callback. Only PaymentVipps and
        // NewPaymentCard get the current time; other types are saved unchanged.
        setSelectedFormOfPaymentAsLastUsed()
        // Buttons are disabled before the callback so repeated taps cannot start a second
        // purchase.
        selectedFormOfPayment?.let {
            setPaymentButtonsEnabled(false)
            onPurchaseClickCallback(it)
        }
    }

    private fun setSelectedFormOfPaymentAsLastUsed() {
        selectedFormOfPayment?.let {
            // Assigning the copy re-runs the setter, so the row redraws, and the same object is
            // saved to `PaymentPrefs`.
            val newSelectedFormOfPayment = when (it) {
                is PaymentVipps -> it.copy(lastUsed = ZonedDateTime.now())
                is NewPaymentCard -> it.copy(lastUsed = ZonedDateTime.now())
                else -> it
            }
            selectedFormOfPayment = newSelectedFormOfPayment
            PaymentPrefs.saveLastUsedFormOfPayment(context, newSelectedFormOfPayment)
        }
    }

    fun onPurchaseRequestFinished() {
        // This is the only place that re-enables the buttons after a purchase, so it must be
        // called however the request ends.
        setPaymentButtonsEnabled(true)
    }

    private fun setPaymentButtonsEnabled(isEnabled: Boolean) {
        paymentButtons.forEach { it?.isEnabled = isEnabled }
    }

    private fun displayPickFormOfPaymentBottomSheet(
        formOfPayments: List<IFormOfPayment>,
        fragmentManager: FragmentManager
    ) {
        // Passes this view's id to the sheet and shows it under the sheet's tag.
        PickFormOfPaymentBottomSheet.newIntent(formOfPayments, id)
            .show(fragmentManager, PickFormOfPaymentBottomSheet.TAG)
    }

    companion object {
        private const val SUPER_STATE = "superState"
    }
}
