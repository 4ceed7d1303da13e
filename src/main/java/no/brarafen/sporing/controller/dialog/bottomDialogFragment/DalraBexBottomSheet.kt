/*
 * A bottom sheet that lists the actions a user can take on one parcel and hands the chosen action
 * to the hosting activity. The parcel travels in the fragment arguments from newInstant to
 * onCreateView. The options are only built once ProfileViewModel delivers the profile, because
 * which actions are offered depends on the user as well as on the parcel. On success each
 * applicable ParcelOption becomes a ParcelOptionView sharing one click handler. On failure an
 * error dialog is shown instead.
 */
package no.brarafen.sporing.controller.dialog.bottomDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.KotlinBaseActivity
import no.brarafen.sporing.controller.dialog.MessageDialog
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption as ParcelOption
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.SupportedByParcel
import no.brarafen.sporing.controller.model.ParcelListSectionHeader
import no.brarafen.sporing.controller.view.ParcelOptionView
import no.brarafen.sporing.controller.viewModel.ProfileViewModel

class DalraBexBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = DalraBexBottomSheet::class.java.name
        /**
         * Stores the parcel under the "parcelListItem" key that onCreateView reads back; putting
         * it in arguments lets it survive fragment recreation.
         */
        fun newInstant(parcel: ParcelListItem): DalraBexBottomSheet {
            val instance = DalraBexBottomSheet()
            val args = Bundle()
            args.putParcelable("parcelListItem", parcel)
            instance.arguments = args
            return instance
        }
    }

    interface Callback {
        fun onSelected(selectedOption: ParcelOption)
    }

    /**
     * Shared by every option row: it dismisses the sheet first, then notifies the activity; if the
     * activity does not implement Callback the choice is dropped.
     */
    private val onClickParcelOption: (ParcelOption) -> Unit = {
        dismissAllowingStateLoss()
        (activity as? Callback)?.onSelected(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeRoundedCorner)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.parcel_options_bottom_sheet, container, false).let {
        val viewGroup: ViewGroup = it as ViewGroup

        // Fails with IllegalStateException when the fragment was built without newInstant's
        // argument.
        val parcelListItem: ParcelListItem = arguments?.getParcelable("parcelListItem") ?: error("Missing parcel")

        // The ViewModel is scoped to this fragment. The progress bar is hidden when the profile
        // result reaches the lambda, whether or not it holds data.
        ViewModelProvider(this)
                .get(ProfileViewModel::class.java)
                .getProfile {
                    viewGroup.findViewById<ProgressBar>(R.id.infinite_progress_bar).visibility = View.GONE

                    if (it.data != null) {
                        addOptionsToView(it.data, parcelListItem, viewGroup)
                        // Expanded only after the options are added, so the sheet opens showing
                        // them.
                        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
                        // Posted so it runs after layout, when viewGroup.height includes the newly
                        // added option views; read immediately, the height would not reflect them
                        // yet.
                        viewGroup.post { getBottomSheetBehavior()?.peekHeight = viewGroup.height }
                    } else {
                        // The sheet itself is not dismissed here; the error dialog carries the
                        // GoBack action.
                        MessageDialog.newInstanceOnAppServerException(viewGroup.context, it.error, action = KotlinBaseActivity.DialogAction.GoBack).show(parentFragmentManager)
                    }
                }

        viewGroup
    }

    /**
     * Walks the enum in declaration order, so rows appear in that order, appended after whatever
     * the inflated layout already holds.
     */
    fun addOptionsToView(profile: Profile, parcelListItem: ParcelListItem, viewGroup: ViewGroup) {
        ParcelOption.values().forEach {
            if (it.isVisible(parcelListItem, profile)) {
                viewGroup.addView(ParcelOptionView(viewGroup.context, it, onClickParcelOption))
            }
        }
    }

    /**
     * Returns null until the dialog exists or if it has no Material design_bottom_sheet container,
     * so callers use safe calls.
     */
    fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { BottomSheetBehavior.from(it) }

    /**
     * Whether the option applies to the parcel, as for the parcel's newer form: a direction change
     * to the other direction, archiving while not archived, undoing it while archived, cancelling
     * a received shipment that offers early return when the user is its recipient.
     */
    private fun ParcelOption.isVisible(item: ParcelListItem, profile: Profile): Boolean = when (this) {
        // A parcel with direction RECEIVE offers "set to sent" but not "set to receive", and the
        // reverse for SENT.
        ParcelOption.ACTION_SET_DIRECTION_SENT -> item.direction == ParcelDirection.RECEIVE
        ParcelOption.ACTION_SET_DIRECTION_RECEIVE -> item.direction == ParcelDirection.SENT
        ParcelOption.ACTION_ARCHIVE -> item.sectionHeader != ParcelListSectionHeader.ARCHIVED
        ParcelOption.ACTION_UNDO_ARCHIVE -> item.sectionHeader == ParcelListSectionHeader.ARCHIVED
        // A null supported list hides the option, because null == true is false.
        ParcelOption.ACTION_CANCEL_SHIPMENT -> item.direction == ParcelDirection.RECEIVE &&
                item.supported?.contains(SupportedByParcel.EARLY_RETURN) == true && item.isUserRecipient(profile)
        else -> true
    }
}
