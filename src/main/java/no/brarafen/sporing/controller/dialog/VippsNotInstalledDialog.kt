/*
 * Shows a fixed two-button alert whose text comes entirely from string resources, so the fragment
 * needs no arguments and newInstance only constructs it. The positive button calls
 * redirectToPlayStoreVipps, and the negative one only dismisses. show attaches the dialog under
 * its class name as tag.
 */
package no.brarafen.sporing.controller.dialog

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.extensions.redirectToPlayStoreVipps

class VippsNotInstalledDialog : DialogFragment() {

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, dialogName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        return AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.vipps_not_found)
            setMessage(R.string.vipps_not_found_desc)
            // Inside apply, context refers to the Builder's own context, which is derived from
            // requireContext() when the dialog is built.
            setPositiveButton(R.string.download_vipps) { _, _ ->
                context.redirectToPlayStoreVipps()
            }
            setNegativeButton(R.string.action_cancel) { dialog, _ ->
                dialog.dismiss()
            }
        }.create()
    }

    companion object {

        private val dialogName: String
            get() = VippsNotInstalledDialog::class.java.name

        fun newInstance() = VippsNotInstalledDialog()
    }
}
