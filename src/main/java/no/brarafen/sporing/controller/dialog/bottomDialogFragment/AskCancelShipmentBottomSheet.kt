/*
 * Shows a confirmation sheet for cancelling a shipment, with a confirm button and a close button.
 * Confirm dismisses the sheet and then notifies the host activity through Callback, while close
 * only dismisses it. When the view is ready, the sheet is expanded, and after layout its peek
 * height is set to the full content height. getBottomSheetBehavior looks up the sheet container
 * inside the dialog for both of these steps.
 */
package no.brarafen.sporing.controller.dialog.bottomDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import no.brarafen.sporing.controller.R

class AskCancelShipmentBottomSheet : BottomSheetDialogFragment() {
    companion object {
        val TAG: String = AskCancelShipmentBottomSheet::class.java.name
        fun newInstant(): AskCancelShipmentBottomSheet = AskCancelShipmentBottomSheet()
    }

    /**
     * Implemented by the hosting activity; if the activity does not implement it, confirming only
     * dismisses the sheet.
     */
    interface Callback {
        fun onConfirmCancelShipment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogThemeRoundedCorner
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.ask_cancel_shipment_bottom_sheet, container, false)
        view.findViewById<Button?>(R.id.confirm_button)?.setOnClickListener {
            // Dismissing with state loss allowed avoids an exception if the host's state has
            // already been saved when the button is tapped.
            dismissAllowingStateLoss()
            (this.activity as? Callback)?.onConfirmCancelShipment()
        }
        view.findViewById<Button?>(R.id.close_button)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED

        // Peek height is only known once the view has been laid out
        view.post {
            // A peek height equal to the content height means a collapsed sheet still shows all of
            // its content.
            getBottomSheetBehavior()?.peekHeight = view.height
        }
    }

    /**
     * Returns null when the dialog does not exist yet or has no view with the Material sheet
     * container id.
     */
    private fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? {
        val dialog = dialog
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        return bottomSheet?.let { BottomSheetBehavior.from(it) }
    }
}
