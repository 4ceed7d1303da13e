/*
 * A bottom sheet that lists payment methods and reports the picked one to a view in the hosting
 * activity. newIntent checks the list and stores it in the arguments together with the id of the
 * target view. onViewCreated adds one FormOfPaymentView per entry, all sharing one click listener.
 * A click resolves the target view by id, calls its Callback if it implements one, and always
 * dismisses the sheet.
 */
package no.brarafen.sporing.controller.dialog.bottomDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.PaymentType
import no.brarafen.sporing.controller.view.FormOfPaymentView

class PickFormOfPaymentBottomSheet : BottomSheetDialogFragment() {
    companion object {
        private const val PAYMENT_OPTIONS = "paymentOptions"
        private const val CALLBACK_TO_VIEW_ID = "callbackToViewId"
        fun newIntent(paymentOptions: List<IFormOfPayment>, callbackToViewId: Int): PickFormOfPaymentBottomSheet {
            val instance = PickFormOfPaymentBottomSheet()
            // The list must include an entry of type NEW_CARD, so a list holding only saved cards
            // throws here.
            if (paymentOptions.none { it.type == PaymentType.NEW_CARD }) {
                throw IllegalArgumentException("Missing new card as a payment option")
            }
            val args = Bundle()
            // Copied into an ArrayList because putParcelableArrayList takes that type.
            args.putParcelableArrayList(PAYMENT_OPTIONS, ArrayList<IFormOfPayment>(paymentOptions))
            // Only the view id is stored, not the view, so it stays valid across recreation and is
            // resolved at click time.
            args.putInt(CALLBACK_TO_VIEW_ID, callbackToViewId)
            instance.arguments = args
            return instance
        }

        val TAG = PickFormOfPaymentBottomSheet::class.java.simpleName
    }

    interface Callback {
        fun onPickFormOfPayment(formOfPayment: IFormOfPayment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeRoundedCorner)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.pick_form_of_payment_bottom_sheet_fragment, container, false)
    }

    private fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { BottomSheetBehavior.from(it) }

    /**
     * Clicks from anything other than a FormOfPaymentView, or from one with a null formOfPayment,
     * are ignored.
     */
    private val onPaymentClickListener = View.OnClickListener {
        (it as? FormOfPaymentView)?.formOfPayment?.let { onFormOfPaymentClicked(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val paymentOptions: MutableList<IFormOfPayment> = arguments?.getParcelableArrayList(PAYMENT_OPTIONS)
                ?: throw IllegalStateException()

        paymentOptions.forEach {

            // If the list container cannot be found, the option is silently not shown.
            getView()?.findViewById<LinearLayout>(R.id.form_of_payment_list)?.addView(getNewFormOfPayment(it))
        }

        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
        // Deferred until after layout so the peek height matches the measured height with all rows
        // added.
        view.post { getBottomSheetBehavior()?.peekHeight = view.height }
    }

    private fun getNewFormOfPayment(formOfPayment: IFormOfPayment): FormOfPaymentView = FormOfPaymentView(requireContext()).also {
        it.formOfPayment = formOfPayment
        it.setOnClickListener(onPaymentClickListener)
    }

    /**
     * If no view has the stored id, or that view does not implement Callback, nobody is notified,
     * but the sheet is still dismissed.
     */
    private fun onFormOfPaymentClicked(formOfPayment: IFormOfPayment) {
        arguments?.let {
            activity?.
            findViewById<View>(it.getInt(CALLBACK_TO_VIEW_ID))?.
            let { it2 ->
                (it2 as? Callback)?.onPickFormOfPayment(formOfPayment)
            }

        }
        dismissAllowingStateLoss()
    }
}
