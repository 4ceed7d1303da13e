/*
 * Shows a bottom sheet for sharing a parcel's link. The factory stores the parcel and URL in the
 * fragment arguments, and the getters read them on every access. onCreateView keeps the data
 * binding, onCreateDialog keeps the dialog and opens it expanded, and onViewCreated fills in the
 * logo and name and wires the share button. That button logs an event, dismisses the sheet and
 * starts a plain-text ACTION_SEND intent through a result launcher whose callback dismisses again.
 */
package no.brarafen.sporing.controller.dialog.bottomDialogFragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.databinding.SydatixShareParcelBottomSheetLayoutBinding
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

class SydaTixParcelSharingBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "SydaTixParcelSharingBottomSheet"
        private const val KEY_PARCEL_LIST_ITEM = "key_parcel_list_item"
        private const val KEY_SHARING_URL = "key_sharing_url"
        /**
         * Arguments go in a Bundle so the framework restores them when the fragment is recreated;
         * the parcel is stored as a Parcelable.
         */
        fun newInstance(parcelListItem: ParcelListItem, sharingUrl: String) =
            SydaTixParcelSharingBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PARCEL_LIST_ITEM, parcelListItem)
                    putString(KEY_SHARING_URL, sharingUrl)
                }
            }
    }

    /**
     * Assigned in onCreateDialog; reading it before then throws.
     */
    private lateinit var sydaTixShareParcelBottomSheetDialog: BottomSheetDialog
    /**
     * Assigned in onCreateView, which runs before onViewCreated uses it through
     * setUpShareBottomSheetView.
     */
    private lateinit var sydaTixShareParcelBottomSheetLayoutBinding: SydatixShareParcelBottomSheetLayoutBinding

    /**
     * As a property initializer this registers at construction, before the fragment is created, as
     * registerForActivityResult requires; the callback dismisses whatever the result code is.
     */
    private val shareSydaTixParcelLinkResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                dismiss()
            }

    /**
     * Computed on each read, so it is null whenever the arguments or the key are missing.
     */
    private val parcelListItem get() = arguments?.getParcelable<ParcelListItem>(KEY_PARCEL_LIST_ITEM)
    private val sharingUrl get() = arguments?.getString(KEY_SHARING_URL)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeRoundedCorner)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.sydatix_share_parcel_bottom_sheet_layout,
                container,
                false
        ).let {
            // The generic inflate result is cast to this layout's binding class to reach its named
            // views.
            sydaTixShareParcelBottomSheetLayoutBinding = (it as SydatixShareParcelBottomSheetLayoutBinding)
            sydaTixShareParcelBottomSheetLayoutBinding.root
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // The cast holds because the base BottomSheetDialogFragment builds a
            // BottomSheetDialog.
            sydaTixShareParcelBottomSheetDialog = it as BottomSheetDialog
            sydaTixShareParcelBottomSheetDialog.behavior.state =
                    BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpShareBottomSheetView()
    }

    private fun setUpShareBottomSheetView() {
        // With no parcel, the logo keeps its layout default and the name is set to null.
        parcelListItem?.setParcelLogo(sydaTixShareParcelBottomSheetLayoutBinding.thumbnailLogo)
        sydaTixShareParcelBottomSheetLayoutBinding.sydaTixParcelName.text = parcelListItem?.getResolvedName()
        setUpShowMoreOptionsClickListener()
    }


    private fun setUpShowMoreOptionsClickListener() {
        sydaTixShareParcelBottomSheetLayoutBinding.btnShareOptions.setOnClickListener {
            App.logToFirebaseAndSentryBreadcrumbs("on_swip_share_url_button_clicked")
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // The shared text is the localized label, a space, then the URL.
                putExtra(Intent.EXTRA_TEXT, "${getString(R.string.swip_box_parcel_shared_package_text)} $sharingUrl")
                type = "text/plain"
            }
            dismiss()
            shareSydaTixParcelLinkResultLauncher.launch(shareIntent)
        }
    }

}
