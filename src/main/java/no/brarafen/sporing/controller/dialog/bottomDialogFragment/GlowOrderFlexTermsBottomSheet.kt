/*
 * Shows a static terms layout with no logic of its own; GlowOrderFlexBottomSheet opens it from its
 * terms link using newInstance and TAG.
 */
package no.brarafen.sporing.controller.dialog.bottomDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import no.brarafen.sporing.controller.R

class GlowOrderFlexTermsBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "GlowOrderFlexTermsBottomSheet"
        fun newInstance(): GlowOrderFlexTermsBottomSheet = GlowOrderFlexTermsBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.glow_flex_terms_bottom_sheet, container, false)
        return view
    }
}
