/*
 * Shows a rounded-corner bottom sheet with a fixed message layout and a close button that
 * dismisses it. Once the view exists, it reaches the BottomSheetBehavior of the dialog's
 * design_bottom_sheet container to open the sheet fully expanded and, after layout, to set the
 * peek height to the content height.
 */
package no.brarafen.sporing.controller.dialog.bottomDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import no.brarafen.sporing.controller.R

class ShipmentCancelledMessageBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = AskCancelShipmentBottomSheet::class.java.name

        fun newInstant(): ShipmentCancelledMessageBottomSheet {
            return ShipmentCancelledMessageBottomSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeRoundedCorner)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.shipment_cancelled_message_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.findViewById<Button>(R.id.close_button)?.setOnClickListener {
            // Dismisses even after the state has been saved, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED

        // Peek height can only be set once the view has been laid out
        view.post {
            // With the peek height equal to the full view height, the collapsed position still
            // shows all the content.
            getBottomSheetBehavior()?.peekHeight = view.height
        }
    }

    /**
     * Returns null when no dialog exists or it has no design_bottom_sheet view, so the callers'
     * safe calls then do nothing.
     */
    private fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? {
        val bottomSheetDialog: Dialog? = dialog
        val bottomSheetInternal =
            bottomSheetDialog?.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
        return bottomSheetInternal?.let { BottomSheetBehavior.from(it) }
    }
}
