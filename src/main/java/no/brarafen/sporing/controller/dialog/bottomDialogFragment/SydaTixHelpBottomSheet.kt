/*
 * Shows a bottom sheet that helps a user with a problem at a parcel locker. It offers a main list
 * of problem buttons, a detail page for each problem, and actions to phone customer service or
 * report the problem. Every page change goes through showHideHelpLayoutChanges, which swaps the
 * visible views, runs the slide animation and rebinds the call and report buttons. A report is
 * posted through SydaTixParcelViewModel; on success the sheet shows a sent confirmation and stores
 * the package number in SydaTixPrefs, which onDismiss later reads. The parcel info reaches the
 * sheet only through the arguments Bundle built in newInstance.
 */
package no.brarafen.sporing.controller.dialog.bottomDialogFragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.databinding.SydatixHelpBottomSheetFragmentBinding
import no.brarafen.sporing.controller.dialog.MessageDialog
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.extensions.toBulletedString
import no.brarafen.sporing.controller.model.SydaTixParcelInfo
import no.brarafen.sporing.controller.model.SydaTixProblemPayload
import no.brarafen.sporing.controller.preference.SydaTixPrefs
import no.brarafen.sporing.controller.utils.AnimationUtils
import no.brarafen.sporing.controller.viewModel.SydaTixParcelViewModel
import no.brarafen.sporing.controller.viewModel.ViewModelFactory

import timber.log.Timber

class SydaTixHelpBottomSheet : BottomSheetDialogFragment() {

    private lateinit var sydaTixHelpBottomSheetLayoutBinding: SydatixHelpBottomSheetFragmentBinding
    /**
     * Kept so the failure branch of sendMessageToCustomerService can take its context for the
     * error MessageDialog.
     */
    private lateinit var sydaTixHelpBottomSheetDialog: BottomSheetDialog
    private lateinit var sydaTixParcelViewModel: SydaTixParcelViewModel


    /**
     * Read from the arguments on every access rather than cached. It is null when the sheet was
     * built with null info; the steps keyed on the package number then return early and do
     * nothing.
     */
    private val sydaTixParcelInfo: SydaTixParcelInfo?
        get() = arguments?.getParcelable(KEY_SWIP_BOX_PARCEL_INFO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or the
        // rounded-corner theme would not apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeRoundedCorner)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework attaches the returned root to the
        // dialog itself.
        sydaTixHelpBottomSheetLayoutBinding = DataBindingUtil.inflate(inflater, no.brarafen.sporing.controller.R.layout.sydatix_help_bottom_sheet_fragment,
            container,
            false)
        return sydaTixHelpBottomSheetLayoutBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        sydaTixHelpBottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Forces the sheet fully open at once instead of stopping at the behaviour's default peek
        // height.
        sydaTixHelpBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return sydaTixHelpBottomSheetDialog
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // After a successful report the parcel is flagged in SydaTixPrefs, so closing the sheet in
        // any way then also finishes the host activity.
        checkAndFinishIfContactedToCS()
    }

    // Closes the host activity once customer service has been contacted about this parcel
    private fun checkAndFinishIfContactedToCS() {
        val packageNumber = sydaTixParcelInfo?.packageNumber ?: return
        if (SydaTixPrefs.isParcelMarkedAsCSContacted(requireContext(), packageNumber)) {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is set up before any listener exists. The report button's handler reads
        // this lateinit field, so a tap before this line would fail.
        setupViewModel()
        showHideHelpLayoutChanges(HelpLayoutChange.MAIN_HELP)
        setHelpClickListeners()
    }

    private fun setupViewModel() {
        // Throws when the fragment is not attached to an activity, because the factory needs the
        // Application.
        val app = activity?.application ?: throw IllegalArgumentException()
        // Scoped to this fragment, so the view model lives only as long as the sheet, not the host
        // activity.
        sydaTixParcelViewModel = ViewModelProvider(this, ViewModelFactory(app, SydaTixParcelViewModel::class.java))[SydaTixParcelViewModel::class.java]
    }

    /**
     * These buttons only open a detail page; the actual report is sent from the detail page's send
     * button.
     */
    private fun setHelpClickListeners() {
        sydaTixHelpBottomSheetLayoutBinding.connectionWithLockerButton.setOnClickListener {
            showHideHelpLayoutChanges(HelpLayoutChange.CONTACT_WITH_LOCKER)
        }

        sydaTixHelpBottomSheetLayoutBinding.hatchWontOpenButton.setOnClickListener {
            showHideHelpLayoutChanges(HelpLayoutChange.DOOR_WONT_OPEN)
        }

        sydaTixHelpBottomSheetLayoutBinding.wrongPackageButton.setOnClickListener {
            showHideHelpLayoutChanges(HelpLayoutChange.WRONG_PARCEL_IN_LOCKER)
        }

        sydaTixHelpBottomSheetLayoutBinding.noPackageButton.setOnClickListener {
            showHideHelpLayoutChanges(HelpLayoutChange.NO_PARCEL_IN_LOCKER)
        }

        sydaTixHelpBottomSheetLayoutBinding.wrongPackageButton.setOnClickListener {
            showHideHelpLayoutChanges(HelpLayoutChange.WRONG_PARCEL_IN_LOCKER)
        }

        sydaTixHelpBottomSheetLayoutBinding.cannotCloseButton.setOnClickListener {
            showHideHelpLayoutChanges(HelpLayoutChange.DOOR_WONT_CLOSE)
        }

        sydaTixHelpBottomSheetLayoutBinding.cannotReachButton.setOnClickListener {
            showHideHelpLayoutChanges(HelpLayoutChange.CAN_NOT_REACH_DOOR)
        }

    }


    private fun showHideHelpLayoutChanges(layout: HelpLayoutChange) {
        Timber.d("Inside method-showHideHelpLayoutChanges")
        // Hidden here on every change; setHelpDetailsPage shows it again, so only detail pages
        // ever show the back button.
        sydaTixHelpBottomSheetLayoutBinding.helpBackButton.visibility = View.GONE

        setUpHelpProblemsClickListeners(layout)

        setUpCallToCSButtonListener()

        // Rebinding on every page change means the report carries the most recently chosen page.
        // For example, after tapping hatchWontOpenButton it sends DOOR_WONT_OPEN, and after going
        // back it sends MAIN_HELP.
        setUpSendMessageToCSButtonListener(layout)

        sendMessageToCSOkButtonClickListener()

    }

    private fun setUpHelpProblemsClickListeners(layout: HelpLayoutChange) {
        if (layout == HelpLayoutChange.MAIN_HELP) {
            sydaTixHelpBottomSheetLayoutBinding.helpLayout.visibility = View.VISIBLE
            // Looked up by id with a safe call, so nothing happens if the inflated layout lacks
            // this view.
            sydaTixHelpBottomSheetLayoutBinding.root.findViewById<ConstraintLayout>(R.id.connection_locker_error_layout)
                ?.visibility = View.GONE

        }
        else {
            // The animation starts first, then the when block swaps visibility through
            // setHelpDetailsPage.
            setHelpDetailPageAnimation()
            when (layout) {
                HelpLayoutChange.CONTACT_WITH_LOCKER -> setHelpDetailsPage(SydaTixProblems.CONTACT_WITH_LOCKER)
                HelpLayoutChange.DOOR_WONT_OPEN -> setHelpDetailsPage(SydaTixProblems.DOOR_WONT_OPEN)
                HelpLayoutChange.WRONG_PARCEL_IN_LOCKER -> setHelpDetailsPage(SydaTixProblems.WRONG_PARCEL_IN_LOCKER)
                HelpLayoutChange.NO_PARCEL_IN_LOCKER -> setHelpDetailsPage(SydaTixProblems.NO_PARCEL_IN_LOCKER)
                HelpLayoutChange.DOOR_WONT_CLOSE -> setHelpDetailsPage(SydaTixProblems.DOOR_WONT_CLOSE)
                HelpLayoutChange.CAN_NOT_REACH_DOOR -> setHelpDetailsPage(SydaTixProblems.CAN_NOT_REACH_DOOR)
                else -> Unit
            }
        }
    }

    private fun setUpSendMessageToCSButtonListener(layout: HelpLayoutChange){
        sydaTixHelpBottomSheetLayoutBinding.sendMessageCustomerServiceButton.setOnClickListener {
            sendMessageToCustomerService(layout)
        }
    }

    private fun sendMessageToCSOkButtonClickListener(){
        sydaTixHelpBottomSheetLayoutBinding.sendMessageCustomerToServiceOkButton.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * The parameter's toString gives the enum name, which goes into both the breadcrumb and the
     * payload, for example "DOOR_WONT_CLOSE".
     */
    private fun sendMessageToCustomerService(sydaTixProblem:HelpLayoutChange) {
        App.logToFirebaseAndSentryBreadcrumbs("on_swip_clicked_send_message_to_customer_service:${sydaTixProblem}")
        // Disabling the button stops repeated posts while a request is pending. Both result
        // branches re-enable it.
        sydaTixHelpBottomSheetLayoutBinding.problemProgressBar.visibility = View.VISIBLE
        sydaTixHelpBottomSheetLayoutBinding.sendMessageCustomerServiceButton.isEnabled = false
        // lockerName falls back to the compartment id text when the locker has no name, so the two
        // fields can carry the same value.
        val sydaTixProblemPayload = SydaTixProblemPayload(
            doorNumber = sydaTixParcelInfo?.locker?.parcelInCompartmentId.toString(),
            lockerId = sydaTixParcelInfo?.locker?.lockerId,
            lockerName = sydaTixParcelInfo?.locker?.lockerName ?: sydaTixParcelInfo?.locker?.parcelInCompartmentId.toString(),
            pakkeboksProblem = sydaTixProblem.toString())
        sydaTixParcelViewModel.postSydaTixProblem(sydaTixParcelInfo?.packageNumber
            ?: ' '.toString(),
            sydaTixProblemPayload) {
            // Only a non-null result whose data is exactly true counts as success. A null result
            // or false data takes the error branch.
            if (it?.data == true) {
                sydaTixHelpBottomSheetLayoutBinding.problemsPage.visibility = View.INVISIBLE
                sydaTixHelpBottomSheetLayoutBinding.messageSent.visibility = View.VISIBLE
                App.logToFirebaseAndSentryBreadcrumbs("on_swip_send_message_to_customer_service_successful")
                // Storing this mark is what later makes onDismiss finish the host activity.
                saveCSContactedSydaTixParcels()
            } else {
                App.logToFirebaseAndSentryBreadcrumbs("on_swip_send_message_to_customer_service_failed" + it?.error)
                // Shown on the child fragment manager, so the error dialog belongs to this sheet
                // rather than to the activity.
                MessageDialog.newInstanceOnAppServerException(sydaTixHelpBottomSheetDialog.context,
                    it?.error).show(childFragmentManager)
            }
            sydaTixHelpBottomSheetLayoutBinding.problemProgressBar.visibility = View.GONE
            sydaTixHelpBottomSheetLayoutBinding.sendMessageCustomerServiceButton.isEnabled = true
        }

    }

    /**
     * The main list slides out to the left while the detail layout slides in from the right. The
     * back button runs the mirror pair.
     */
    private fun setHelpDetailPageAnimation(){
        sydaTixHelpBottomSheetLayoutBinding.helpLayout.startAnimation(AnimationUtils.outToLeftAnimation())
        sydaTixHelpBottomSheetLayoutBinding.root.findViewById<ConstraintLayout>(R.id.connection_locker_error_layout)
            ?.startAnimation(AnimationUtils.inFromRightAnimation())
    }

    private fun setUpCallToCSButtonListener() {
        sydaTixHelpBottomSheetLayoutBinding.callCustomerService.setOnClickListener {
            App.logToFirebaseAndSentryBreadcrumbs("on_swip_call_customer_service")
            val telIntent = Intent(Intent.ACTION_DIAL)
            telIntent.data = Uri.parse("tel:+4700000000")

            // When the fragment is detached activity is null and the tap does nothing.
            activity?.startActivity(telIntent)
        }
    }

    /**
     * Re-registered each time a detail page opens; each call replaces the earlier listener on the
     * same button.
     */
    private fun setUpHelpBackButtonClickListener(){
        sydaTixHelpBottomSheetLayoutBinding.helpBackButton.setOnClickListener {
            sydaTixHelpBottomSheetLayoutBinding.helpLayout.startAnimation(AnimationUtils.inFromLeftAnimation())
            sydaTixHelpBottomSheetLayoutBinding.root.findViewById<ConstraintLayout>(R.id.connection_locker_error_layout)
                ?.startAnimation(AnimationUtils.outToRightAnimation())
            // Going back uses the same path as the initial setup. That hides the back button again
            // and rebinds the report button to MAIN_HELP.
            showHideHelpLayoutChanges(HelpLayoutChange.MAIN_HELP)
        }
    }

    /**
     * Does nothing when there is no package number, so such parcels are never marked and
     * dismissing the sheet leaves the activity open.
     */
    private fun saveCSContactedSydaTixParcels() {
        val packageNumber = sydaTixParcelInfo?.packageNumber ?: return
        SydaTixPrefs.saveCSContactedSydaTixParcelsMap(requireContext(), packageNumber)
    }

    /**
     * Each problem supplies three string resources: a title, a description and an optional list of
     * suggestions.
     */
    private fun setHelpDetailsPage(sydaTixProblem: SydaTixProblems) {
        sydaTixHelpBottomSheetLayoutBinding.helpBackButton.visibility = View.VISIBLE
        sydaTixHelpBottomSheetLayoutBinding.helpLayout.visibility = View.GONE
        sydaTixHelpBottomSheetLayoutBinding.connectionLockerErrorLayout.visibility = View.VISIBLE
        setUpHelpBackButtonClickListener()
        sydaTixHelpBottomSheetLayoutBinding.helpDetailTitle.text = getString(sydaTixProblem.problemTitle)
        sydaTixHelpBottomSheetLayoutBinding.helpDetailProblemDesc.text = getString(sydaTixProblem.problemDescription)
        // A blank suggestion hides the "try the following" section. INVISIBLE rather than GONE
        // keeps the section's space, so the layout does not shift between problems.
        if (getString(sydaTixProblem.suggestion).isNotNullOrBlank()) {
            // Each line of the resource becomes one list item; for example, "Restart\nMove closer"
            // gives two items.
            val bullets = getString(sydaTixProblem.suggestion).split("\n")
            sydaTixHelpBottomSheetLayoutBinding.helpDetailTryFollowingDesc.text = bullets.toBulletedString()
            sydaTixHelpBottomSheetLayoutBinding.checkTryTitle.visibility = View.VISIBLE
            sydaTixHelpBottomSheetLayoutBinding.helpDetailTryFollowingDesc.visibility = View.VISIBLE
        } else {
            sydaTixHelpBottomSheetLayoutBinding.checkTryTitle.visibility = View.INVISIBLE
            sydaTixHelpBottomSheetLayoutBinding.helpDetailTryFollowingDesc.visibility = View.INVISIBLE
        }

    }

    /**
     * Each field holds a string resource id, resolved with getString only when its detail page is
     * shown.
     */
    enum class SydaTixProblems(val problemTitle: Int, val problemDescription: Int, val suggestion: Int) {
        CONTACT_WITH_LOCKER(R.string.issue_connection_with_locker, R.string.issue_connection_with_locker_problem, R.string.issue_connection_with_locker_try),
        DOOR_WONT_OPEN(R.string.issue_door_open, R.string.issue_door_open_problem, R.string.issue_door_open_try),
        WRONG_PARCEL_IN_LOCKER(R.string.issue_wrong_package, R.string.issue_wrong_package_problem, R.string.issue_wrong_package_try),
        NO_PARCEL_IN_LOCKER(R.string.issue_no_package, R.string.issue_no_package_problem, R.string.issue_no_package_try),
        DOOR_WONT_CLOSE(R.string.issue_cannot_close, R.string.issue_cannot_close_problem, R.string.issue_cannot_close_try),
        CAN_NOT_REACH_DOOR(R.string.issue_out_of_reach, R.string.issue_out_of_reach_problem, R.string.issue_out_of_reach_try),
    }

    /**
     * MAIN_HELP plus one entry per SydaTixProblems value; the when in
     * setUpHelpProblemsClickListeners maps each non-main entry to its problem.
     */
    enum class HelpLayoutChange {
        MAIN_HELP, CONTACT_WITH_LOCKER, DOOR_WONT_OPEN, WRONG_PARCEL_IN_LOCKER, NO_PARCEL_IN_LOCKER, DOOR_WONT_CLOSE, CAN_NOT_REACH_DOOR
    }


    companion object {
        const val TAG = "SydaTixHelpBottomSheet"
        private const val KEY_SWIP_BOX_PARCEL_INFO = "key_swip_box_parcel_info"
        /**
         * Null info is accepted and stored as is; the sheet still opens, but reports go out
         * without a package number.
         */
        fun newInstance(sydaTixParcelInfo: SydaTixParcelInfo?): SydaTixHelpBottomSheet {
            val fragment = SydaTixHelpBottomSheet()
            val args = Bundle()
            args.putParcelable(KEY_SWIP_BOX_PARCEL_INFO, sydaTixParcelInfo)
            fragment.arguments = args
            return fragment
        }

    }
}
