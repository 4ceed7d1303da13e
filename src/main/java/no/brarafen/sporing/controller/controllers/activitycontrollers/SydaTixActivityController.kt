package no.brarafen.sporing.controller.controllers.activitycontrollers

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.KotlinBaseActivity
import no.brarafen.sporing.controller.activity.KotlinBaseActivity.DialogAction
import no.brarafen.sporing.controller.activity.SydaTixPickUpPointActivity
import no.brarafen.sporing.controller.controllers.ActivityController
import no.brarafen.sporing.controller.databinding.ParcelDetailContentBinding
import no.brarafen.sporing.controller.dialog.MessageDialog
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.SydaTixBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.SydaTixParcelSharingBottomSheet
import controller.extensions.formatRelativeDate
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.SydaTixParcelInfo
import no.brarafen.sporing.controller.model.SydaTixShareLink
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.model.parcel.SupportedByParcel
import no.brarafen.sporing.controller.preference.SydaTixPrefs
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.viewModel.ParcelViewModel
import no.brarafen.sporing.controller.viewModel.ProfileViewModel
import no.brarafen.sporing.controller.viewModel.SydaTixParcelViewModel
import no.brarafen.sporing.controller.viewModel.ViewModelFactory
import timber.log.Timber

class SydaTixActivityController(
    private val parcelListItem: ParcelListItem,
    internal val bindingContent: ParcelDetailContentBinding,
    activity: KotlinBaseActivity
) : ActivityController(activity) {

    private var parcelViewModel: ParcelViewModel? = null
    private lateinit var profileViewModel: ProfileViewModel
    private var sydaTixParcelViewModel: SydaTixParcelViewModel? = null
    private var sydaTixUserPhoneNumber: String? = null
    /**
     * This starts as the constructor item and may be replaced by a refetched item after a claim.
     * parcelListItem itself never changes.
     */
    private var parcelListItemDetail: ParcelListItem? = parcelListItem


    companion object {
        /**
         * Delay in milliseconds (3 seconds) before the parcel is refetched after a successful
         * claim.
         */
        private const val WAITING_TIME_FOR_FETCHING_SWIP_BOX_PARCEL_UPDATED_DETAIL: Long = 3000
    }

    /**
     * Construction fails here, before any view model is created, when the parcel number is null or
     * blank.
     */
    init {
        if (parcelListItem.parcelNumber.isNullOrBlank()) {
            throw IllegalStateException("Missing parcel number")
        }
    }

    /**
     * The view models must exist before getProfileDetail runs, because profileViewModel is
     * lateinit and reading it first would throw UninitializedPropertyAccessException.
     */
    fun setup() {
        setupViewModel()
        getProfileDetail()
    }

    //Show swip box card, layout to User who has shared the parcel with someone else for pick up
    private fun setUpSharedWithUserSydaTixCardLayout() {
        // Without a recipient number this returns and leaves the layout unchanged.
        val recipientNumber = parcelListItemDetail?.recipientMobileNumber?.phoneNumberE164 ?: return
        // Only the recipient, and only when a third party number exists, sees the "shared with"
        // card and the remove button.
        if (isNumberMatchWithSignedInUser(recipientNumber)) {
            if (parcelListItemDetail?.thirdPartyMobileNumber?.phoneNumberE164.isNotNullOrBlank()) {
                bindingContent.sydaTixSharedParcelLayout.visibility = View.VISIBLE
                bindingContent.sydaTixParcelSharedTitle.text = activity.getString(R.string.swip_box_parcel_shared_with_title_text)
                bindingContent.sydaTixParcelSharedDesc.text = activity.getString(
                    R.string.swip_box_parcel_person_can_pick_up_text,
                    parcelListItemDetail?.thirdPartyMobileNumber?.let { it.asInternational() })
                removeSydaTixParcelSharing()
            }
        }
    }

    private fun removeSydaTixParcelSharing() {
        bindingContent.btnDeleteSydaTixParcelSharing.visibility = View.VISIBLE
        bindingContent.btnDeleteSydaTixParcelSharing.setOnClickListener {
            App.logToFirebaseAndSentryBreadcrumbs("on_clicked_swip_box_parcel_sharing_remove_btn")
            showRemoveSharingConfirmationDialog()
        }
    }


    private fun showRemoveSharingConfirmationDialog() {
        val alertDialog = AlertDialog.Builder(activity)
        alertDialog.apply {
            setTitle(R.string.swip_box_parcel_remove_sharing_dialog_title)
            this.setMessage(R.string.swip_boks_remove_permission_dialog_message)
            this.setPositiveButton(R.string.action_ok) { dialog, _ ->
                dialog.dismiss()
                makeSydaTixRemoveSharingRequest()
            }

            this.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            // The user has to pick a button; back and outside taps do not close the dialog.
            this.setCancelable(false)
            this.show()
        }
    }

    private fun makeSydaTixRemoveSharingRequest() {
        val parcelNumber = parcelListItemDetail?.parcelNumber ?: return
        bindingContent.progressBarDetailView.visibility = View.VISIBLE
        // Only a data value of true counts as success, so null is handled as failure. The progress
        // bar is hidden in both cases.
        sydaTixParcelViewModel?.removeSydaTixParcelSharing(parcelNumber) { response ->
            if (response?.data == true) {
                App.logToFirebaseAndSentryBreadcrumbs("on_swip_box_parcel_remove_sharing_api_success")
                bindingContent.sydaTixSharedParcelLayout.visibility = View.GONE
            } else {
                App.logToFirebaseAndSentryBreadcrumbs(
                    "on_swip_box_parcel_remove_sharing_api_failed:" +
                            "${response?.error}"
                )
                MessageDialog.newInstanceOnAppServerException(activity, response?.error).show(activity.supportFragmentManager)
            }
            bindingContent.progressBarDetailView.visibility = View.GONE
        }
    }

    /**
     * This is an exact string comparison. sydaTixUserPhoneNumber is in international form with
     * whitespace removed, so a parcel number only matches in that same form. While the user number
     * is null, nothing matches.
     */
    private fun isNumberMatchWithSignedInUser(number: String): Boolean {
        if (sydaTixUserPhoneNumber == number) {
            return true
        }
        return false
    }


    /**
     *     Claims a swip box parcel that was shared with the user through an incoming link.
     *     The last path segment of the link is the parcel number and the "claim" parameter is the claim id.
     */

    private fun claimSharedSydaTixParcel() {
        val uri: Uri = activity.intent.data ?: return
        // A valid claim request should have following:
        // 1-It should have one or more than one path segment,
        // 2-should have "claim" parameter -> claim id
        if (!uri.pathSegments.isNullOrEmpty()) {
            // Only the last path segment is used as the parcel number, e.g. a path of /a/b/123
            // gives "123". It is not checked against parcelListItemDetail.
            val parcelNumber = uri.pathSegments[uri.pathSegments.size - 1]
            // Without a "claim" parameter this returns without showing any card.
            val claimId = uri.getQueryParameter("claim") ?: return
            // A non-blank third party number means the parcel is already shared, so no claim
            // request is sent.
            if (parcelListItemDetail?.thirdPartyMobileNumber?.phoneNumberE164.isNotNullOrBlank()) {
                // dont need to make claim request so show parcel detail card
                showSydaTixParcelDetailCard()
            } else {
                claimSydaTixParcel(parcelNumber, claimId)
            }
        }
    }

    //send the claim request to the back end
    private fun claimSydaTixParcel(parcelNumber: String, claimId: String) {
        bindingContent.progressBarDetailView.visibility = View.VISIBLE
        // On success the detail is refetched after a delay. On failure, or a null result, the
        // error is shown and the card is built from the current detail.
        sydaTixParcelViewModel?.claimSharedSydaTixParcel(parcelNumber, claimId) { response: DataWrapper<Boolean>? ->
            when (response?.data) {
                true -> {
                    App.logToFirebaseAndSentryBreadcrumbs("on_swip_box_parcel_claimed_success:$parcelNumber")
                    getSharedSydaTixParcelDetailWithThirdPartyNumber(parcelNumber)
                }
                else -> {
                    App.logToFirebaseAndSentryBreadcrumbs("on_swip_claim_API_failed:" + response?.error)
                    Timber.d(" SydaTixActivityController-Claim to shared parcel failed")
                    MessageDialog.newInstanceOnAppServerException(activity, response?.error).show(activity.supportFragmentManager)
                    showSydaTixParcelDetailCard()
                }
            }
        }
    }


    /* Fetches the parcel again; if the first result carries the third party number (receiver number),
     it replaces the current parcel detail. The swip box parcel detail card is shown in either case.*/

    private fun getUpdatedSydaTixParcelData(parcelNumber: String): ParcelListItem? {


        // The return below reads parcelListItemDetail at that moment, and this callback may
        // replace the field later. The caller inside the delayed runnable ignores the returned
        // value.
        parcelViewModel?.fetchAndUpdateSavedParcels(parcelNumber) { data: DataWrapper<List<ParcelListItem>> ->
            bindingContent.progressBarDetailView.visibility = View.VISIBLE
            if (data.error == null) {
                Timber.d( "SydaTixActivityController-received parcel detail")
                // Only the first fetched item is looked at. The detail is replaced only when that
                // item carries a non-blank third party number; otherwise the old detail is kept.
                // The card is shown in both cases.
                if (data.data.isNullOrEmpty().not() && data.data?.get(0)?.thirdPartyMobileNumber?.phoneNumberE164.isNotNullOrBlank()) {
                    App.logToFirebaseAndSentryBreadcrumbs("on_swip_box_parcel_third_party_number_received_success")
                    parcelListItemDetail = data.data?.get(0)
                }

                showSydaTixParcelDetailCard()
            } else {
                Timber.d("SydaTixActivityController-Not received parcel detail with third party number")
                App.logToFirebaseAndSentryBreadcrumbs("on_swip_box_parcel_third_party_number_not_received:${data.error}")
                showSydaTixParcelDetailCard()
            }

        }
        return parcelListItemDetail
    }

    /** After a successful claim, fetches the parcel detail again after a 3 seconds delay
     */

    internal fun getSharedSydaTixParcelDetailWithThirdPartyNumber(parcelNumber: String) {
        // The main looper runs the refetch on the UI thread, because the callback touches views.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            {
                // call parcel detail API for fetching fresh data
                getUpdatedSydaTixParcelData(parcelNumber)

            }, WAITING_TIME_FOR_FETCHING_SWIP_BOX_PARCEL_UPDATED_DETAIL
        )

    }


    /*Show swip box shared parcel layout just above the swip box parcel card
    when the signed in user is the third party the parcel was shared with*/

    private fun setUpSharedBySydaTixParcelCardLayout() {
        // This null check is what makes the !! below hold.
        if (parcelListItemDetail?.thirdPartyMobileNumber == null) {
            return
        }
        val thirdPartyNumber = parcelListItemDetail?.thirdPartyMobileNumber
        if (isNumberMatchWithSignedInUser(thirdPartyNumber!!.phoneNumberE164)) {
            // Only the "shared by" text is shown to the third party; the remove button stays
            // hidden for them.
            bindingContent.btnDeleteSydaTixParcelSharing.visibility = View.GONE
            bindingContent.sydaTixSharedParcelLayout.visibility = View.VISIBLE
            bindingContent.sydaTixParcelSharedTitle.text = activity.getString(R.string.swip_box_parcel_shared_by_title_text)
            bindingContent.sydaTixParcelSharedDesc.text = activity.getString(
                R.string.swip_box_parcel_shared_desc,
                parcelListItemDetail?.recipientMobileNumber?.let { it.asInternational() })
        }
    }

    /*
     * Reads the signed in user's phone number from the profile (without whitespace) into sydaTixUserPhoneNumber.
     * It is compared with the recipient and third party numbers of the parcel,
     * and shown in the warning card in case of mismatch number.
    */

    private fun getProfileDetail() {
        // With no network this returns before the progress bar is shown, so no card is built.
        if (!Utils.isNetworkAvailable(activity)) {
            activity.showGenericErrorDialog(
                activity.getString(R.string.error),
                activity.getString(R.string.error_no_internet),
                DialogAction.DoNothing
            )
            return
        }
        bindingContent.progressBarDetailView.visibility = View.VISIBLE
        profileViewModel.getProfile { response: DataWrapper<Profile?> ->
            if (response.data != null) {
                // Whitespace is stripped so the number can be compared as a plain string, e.g.
                // "+47 12 34 56 78" becomes "+4712345678".
                sydaTixUserPhoneNumber = response.data?.phone?.asInternational()?.filter { !it.isWhitespace() }
                // Incoming intent data means the screen was opened from a share link, so the claim
                // flow runs instead of showing the card directly.
                if (activity.intent.data != null) { // There is incoming sharetoken so claim swip box parcel
                    claimSharedSydaTixParcel()

                } else {

                    showSydaTixParcelDetailCard()
                }

            } else {
                // When the profile fails, no card is built; only the progress bar is hidden and an
                // error is shown.
                Timber.e("Swip Box Activity Controller-failed  to fetch profile detail - ${response.error}")
                bindingContent.progressBarDetailView.visibility = View.GONE
                activity.showGenericErrorDialog(
                    activity.getString(R.string.error),
                    activity.getString(R.string.error_please_try_again),
                    DialogAction.DoNothing
                )
            }
        }
    }

    private fun setupViewModel() {
        // A null application throws here. The swip box view model needs the custom factory, while
        // the other two use the default one; all three are scoped to the activity.
        activity.application?.let {
            val factory =
                ViewModelFactory(it, SydaTixParcelViewModel::class.java)
            sydaTixParcelViewModel =
                ViewModelProvider(activity, factory).get(SydaTixParcelViewModel::class.java)
        } ?: throw IllegalArgumentException()

        profileViewModel = ViewModelProvider(activity).get(ProfileViewModel::class.java)
        parcelViewModel = ViewModelProvider(activity).get(ParcelViewModel::class.java)
    }

    fun getSydaTixShareLink() {
        // This uses the current detail, which may be the refetched item.
        val item = parcelListItemDetail ?: return
        bindingContent.progressBarDetailView.visibility = View.VISIBLE
        sydaTixParcelViewModel?.getSydaTixShareLink(item) { response: DataWrapper<SydaTixShareLink>? ->
            if (response?.data != null) {
                App.logToFirebaseAndSentryBreadcrumbs("on_swip_share_url_generated_successful")
                // The !! relies on the null check above within the same callback.
                SydaTixParcelSharingBottomSheet.newInstance(item, response.data!!.url).show(activity.supportFragmentManager, "SydaTixParcelSharingBottomSheet")
            } else {
                App.logToFirebaseAndSentryBreadcrumbs("on_swip_share_url_generated_failed${response?.error}")
                MessageDialog.newInstanceOnAppServerException(activity, response?.error).show(activity.supportFragmentManager)
            }
            bindingContent.progressBarDetailView.visibility = View.GONE
        }
    }

    private fun setUpSydaTixCard(sydaTixParcelInfo: SydaTixParcelInfo) {
        setUpSydaTixMoreInfo()
        bindingContent.sydaTixParcelPickUpDeadLine.gravity = Gravity.CENTER
        bindingContent.sydaTixParcelPickUpDeadLineDesc.gravity = Gravity.CENTER

        bindingContent.btnOpenSydaTix.isEnabled = true

        // check if there is a QueuedEvent
        val storageTime = parcelListItemDetail
            ?.events
            ?.firstOrNull()
            ?.takeIf { it.eventCode == "Q" }
            ?.getSortableDateTime()

        bindingContent.btnOpenSydaTix.setOnClickListener {
            SydaTixBottomSheet.newInstance(sydaTixParcelInfo, storageTime).show(activity.supportFragmentManager, "SydaTixBottomSheet")
        }
        setUpSydaTixNameAndLocation(sydaTixParcelInfo)

        showSydaTixCollectableLayout()
    }


    /**   Swip parcel is collectable: set up pick up info, sharing layouts and detail layout visibility
    */
    private fun showSydaTixCollectableLayout() {
        // Order matters here. setUpCustomerContactedToCSInfo runs after
        // handleVisibilityForSydaTixParcelDetailLayout, so the sydaTixParcelDetailPoint it hides
        // stays hidden. The map check that runs last can also hide it.
        setUpSwipParcelPickUpInfo()
        setUpSharedBySydaTixParcelCardLayout()
        setUpSharedWithUserSydaTixCardLayout()
        handleVisibilityForSydaTixParcelDetailLayout()
        setUpCustomerContactedToCSInfo()
        hideSydaTixMapIfPickUpDetailsNotExist()

    }

    // Hide swip box map if pickup details not exist or fine location permission is denied
    private fun hideSydaTixMapIfPickUpDetailsNotExist() {

        val pickUpPointLocation = parcelListItemDetail?.getPickupPointLocation()

        // The map stays only when the pickup point has a location and the location permission is
        // not denied. checkSelfPermission returns only GRANTED or DENIED, so this means granted.
        if (pickUpPointLocation != null &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_DENIED
        ) {
            return
        }
        bindingContent.mapSpacing.visibility = View.GONE
        bindingContent.mapLayout.visibility = View.GONE
        bindingContent.sydaTixMapFragmentContainer.visibility = View.GONE
        bindingContent.sydaTixParcelDetailPoint.visibility = View.GONE
    }

    // checking the phone number for showing swip box parcel detail card
    internal fun showSydaTixParcelDetailCard() {
        // The card is shown only to the recipient or the third party. Any other signed-in number
        // gets the mismatch warning instead.
        if (parcelListItemDetail?.recipientMobileNumber?.let { isNumberMatchWithSignedInUser(it.phoneNumberE164) } == true ||
            parcelListItemDetail?.thirdPartyMobileNumber?.let { isNumberMatchWithSignedInUser(it.phoneNumberE164) } == true
        ) {
            // A null supported list is treated as supported. A non-null list without PAKKEBOKS
            // returns here, changing only the progress bar, which is hidden.
            if (parcelListItemDetail?.supported != null) {
                // don't show if parcel is not supported
                if (!parcelListItemDetail?.supported!!.contains(SupportedByParcel.PAKKEBOKS)) {
                    bindingContent.progressBarDetailView.visibility = View.GONE
                    return
                }
            }
            callSydaTixParcelDetailAPI()
        } else {
            setUpMismatchWarningView()
        }
    }

    private fun callSydaTixParcelDetailAPI() {
        val parcelNumber = parcelListItemDetail?.parcelNumber ?: return
        // The progress bar is hidden here because getProfileDetail or the refetch may have shown
        // it.
        if (!Utils.isNetworkAvailable(activity)) {
            activity.showGenericErrorDialog(
                activity.getString(R.string.error),
                activity.getString(R.string.error_no_internet),
                DialogAction.DoNothing
            )
            bindingContent.progressBarDetailView.visibility = View.GONE
            return
        }

        sydaTixParcelViewModel?.getSydaTixParcelInfo(parcelNumber) { response: DataWrapper<SydaTixParcelInfo>? ->
            if (response?.data != null) {
                setUpSydaTixCard(response.data!!)
                App.logToFirebaseAndSentryBreadcrumbs("on_swip_info_received")
            } else {
                App.logToFirebaseAndSentryBreadcrumbs(
                    "on_get_swip_info_failed:" +
                            "${response?.error}"
                )
                // When the info call fails, the whole swip box card is hidden.
                bindingContent.sydaTixParcelDetailLayout.visibility = View.GONE
                bindingContent.sydaTixParcelDetailPoint.visibility = View.GONE
                bindingContent.progressBarDetailView.visibility = View.GONE
            }
        }
    }

    //show number mismatch warning
    private fun setUpMismatchWarningView() {

        // This sets the collectable views visible first, so every hide below has to come after
        // this call or it would be undone.
        showSydaTixCollectableLayout()
        bindingContent.sydaTixNameAndLocation.visibility = View.GONE
        bindingContent.tvSydaTixMoreInfoLabel.visibility = View.GONE
        bindingContent.btnOpenSydaTix.visibility = View.GONE
        bindingContent.sydaTixMapFragmentContainer.visibility = View.GONE
        bindingContent.sydaTixParcelDetailPoint.visibility = View.GONE
        bindingContent.llSydaTixParcelDetail.visibility = View.GONE
        bindingContent.mapSpacing.visibility = View.GONE
        bindingContent.sydaTixPhoneNumberMismatchWarningLayout.visibility = View.VISIBLE
        bindingContent.sydaTixParcelPickUpDeadLine.gravity = Gravity.START
        bindingContent.sydaTixParcelPickUpDeadLineDesc.gravity = Gravity.START
        // When the user number is unknown, a generic "unknown" text is shown in place of a number.
        bindingContent.tvSydaTixPhoneNumberMismatchWarning.text = activity.getString(
            R.string.swip_box_number_mismatch_warning, sydaTixUserPhoneNumber?.let { PhoneNumber(it).asInternational()
                } ?: activity.getString(R.string.unknown)
        )
        bindingContent.sydaTixCallCustomerService.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        bindingContent.sydaTixCallCustomerService.setOnClickListener {
            App.logToFirebaseAndSentryBreadcrumbs("on_swip_call_customer_service")

            // ACTION_DIAL only fills in the dialer, so no call permission is needed.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:+4700000000")
            activity.startActivity(callIntent)
        }
    }


    // show customer contacted callCustomerService
    private fun setUpCustomerContactedToCSInfo() {
        val parcelNumber = parcelListItemDetail?.parcelNumber ?: return
        // The flag is stored per parcel number, so it survives leaving and reopening the screen.
        if (SydaTixPrefs.isParcelMarkedAsCSContacted(activity, parcelNumber)) {
            bindingContent.sydaTixCollectedLayout.visibility = View.VISIBLE
            bindingContent.sydaTixParcelDetailLayout.background = ContextCompat.getDrawable(activity, R.drawable.parcel_list_item_borderbox)
            bindingContent.sydaTixParcelDetailLayout.visibility = View.VISIBLE
            bindingContent.sydaTixParcelDetailPoint.visibility = View.GONE
            bindingContent.sydaTixParcelCollectedLabel.text = activity.getString(R.string.swip_parcel_reported_to_customer_service)
            bindingContent.sydaTixParcelCollectedDesc.text = activity.getString(R.string.swip_parcel_reported_to_customer_service_description)
        }
    }


    //Manage layout visibility of swip box parcel detail layout itself
    private fun handleVisibilityForSydaTixParcelDetailLayout() {
        bindingContent.let {
            // hide the regular parcel detail views
            it.mapLayout.visibility = View.GONE
            it.collectableLayout.visibility = View.GONE
            it.barcodeLayout.visibility = View.GONE
            // Hide non mandatory views
            it.customsActionCard.visibility = View.GONE
            it.deliveryLayout.visibility = View.GONE
            it.statusCard.visibility = View.GONE
            it.orderHomeDeliveryCard.visibility = View.GONE
            it.parcelToBigMailbox.visibility = View.GONE
            // show details panel
            it.progressBarDetailView.visibility = View.GONE
            it.sydaTixParcelDetailPoint.visibility = View.VISIBLE
            it.llSydaTixParcelDetail.visibility = View.VISIBLE
            it.mapSpacing.visibility = View.VISIBLE
            it.sydaTixParcelDetailLayout.visibility = View.VISIBLE
            it.sydaTixMapFragmentContainer.visibility = View.VISIBLE
        }
    }

    //swip box name and location info
    private fun setUpSydaTixNameAndLocation(data: SydaTixParcelInfo) {
        bindingContent.sydaTixNameAndLocation.visibility = View.VISIBLE
        // When the locker name is blank, the compartment id is shown in its place.
        if (data.locker.lockerName.isNotNullOrBlank()) {
            bindingContent.sydaTixNameAndLocation.text = getSydaTixNameAndLocationText(data.locker.lockerName)
        } else {
            bindingContent.sydaTixNameAndLocation.text =
                getSydaTixNameAndLocationText(data.locker.parcelInCompartmentId.toString())
        }
        setSydaTixLocationDescription()
    }

    //show swip box parcel location description
    private fun setSydaTixLocationDescription() {
        if (parcelListItemDetail?.pickupPointDescription.isNotNullOrBlank()) {
            bindingContent.sydaTixLocDesc.visibility = View.VISIBLE
            bindingContent.sydaTixLocDesc.text = parcelListItemDetail?.pickupPointDescription
            // The local flag is captured by the listener. Taps set maxLines to 10, 2, 10, and so
            // on, so the first tap expands the text to 10 lines.
            var isLocationDescExpanded = false
            bindingContent.sydaTixLocDesc.setOnClickListener {
                bindingContent.sydaTixLocDesc.maxLines = if (isLocationDescExpanded) 2 else 10
                isLocationDescExpanded = !isLocationDescExpanded
            }
        } else {
            bindingContent.sydaTixLocDesc.visibility = View.GONE
        }
    }

    //swip box name and location text
    private fun getSydaTixNameAndLocationText(lockerName: String?): SpannableStringBuilder {
        val spannableNameAndLocStringBuilder = SpannableStringBuilder()
        spannableNameAndLocStringBuilder.append(activity.getString(R.string.pakkeboks)).append(" ")
        // The colour comes from the constructor item's theme, with a fixed fallback colour when
        // there is no theme.
        val textColor = parcelListItem.themes?.getTheme(activity)?.primaryDarkColor ?: ContextCompat.getColor(activity, R.color.posten_primary_dark)
        val foregroundColorSpan = ForegroundColorSpan(textColor)
        // The start index is read before append runs, because arguments are evaluated left to
        // right, so the span covers exactly the appended name. With a 13-character label plus space
        // and the name "Ab", the span is 14 to 16.
        spannableNameAndLocStringBuilder.setSpan(
            foregroundColorSpan,
            spannableNameAndLocStringBuilder.length,
            spannableNameAndLocStringBuilder.append(lockerName.toString()).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )


        addSydaTixParcelPickUpPointName(spannableNameAndLocStringBuilder)
        return spannableNameAndLocStringBuilder
    }

    /* Appends the pickup point name, if the parcel has one, to the name and location text
    */
    private fun addSydaTixParcelPickUpPointName(spannableNameAndLocStringBuilder: SpannableStringBuilder) {
        if (parcelListItemDetail?.pickupPointName.isNotNullOrBlank()) {
            spannableNameAndLocStringBuilder.append(" ").append(activity.getString(R.string.at)).append(" ")
            val textColor = parcelListItem.themes?.getTheme(activity)?.primaryDarkColor ?: ContextCompat.getColor(
                activity,
                R.color.posten_primary_dark
            )
            val foregroundColorSpan = ForegroundColorSpan(textColor)
            // Same left-to-right trick as above: the start is the length before the pickup point
            // name is appended, and the end is the length after it.
            spannableNameAndLocStringBuilder.setSpan(
                foregroundColorSpan,
                spannableNameAndLocStringBuilder.length,
                spannableNameAndLocStringBuilder.append(
                    parcelListItemDetail?.pickupPointName.toString()
                ).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }


    private fun setUpSwipParcelPickUpInfo() {
        val dateTime = parcelListItemDetail?.returnDate
        // Without a return date, the deadline is hidden and the status description is shown in its
        // place.
        val returnDate: String? = dateTime?.let { it.formatRelativeDate(activity, true) }
        if (returnDate.isNotNullOrBlank()) {
            bindingContent.sydaTixParcelPickUpDeadLine.visibility = View.VISIBLE
            bindingContent.sydaTixParcelPickUpDeadLine.gravity = Gravity.CENTER
            bindingContent.sydaTixParcelPickUpDeadLineDesc.gravity = Gravity.CENTER
            bindingContent.sydaTixParcelPickUpDeadLineDesc.visibility = View.VISIBLE
            bindingContent.sydaTixParcelPickUpDeadLineDesc.text = activity.getString(R.string.swip_box_pick_up_by_deadline_text, returnDate)

        } else {
            bindingContent.sydaTixParcelPickUpDeadLine.visibility = View.GONE
            bindingContent.sydaTixParcelPickUpDeadLineDesc.text = parcelListItemDetail?.statusDescription
        }
    }

    /**
     * This resets the views the mismatch warning hides, so a later match shows the full card
     * again.
     */
    private fun setUpSydaTixMoreInfo() {
        bindingContent.sydaTixParcelDetailLayout.visibility = View.VISIBLE
        bindingContent.btnOpenSydaTix.visibility = View.VISIBLE
        bindingContent.sydaTixPhoneNumberMismatchWarningLayout.visibility = View.GONE
        bindingContent.tvSydaTixMoreInfoLabel.visibility = View.VISIBLE
        bindingContent.tvSydaTixMoreInfoLabel.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        bindingContent.tvSydaTixMoreInfoLabel.setOnClickListener { openSydaTixPickUpPointActivity() }
    }

    // open swip pick up point activity from more button
    private fun openSydaTixPickUpPointActivity() {
        App.logToFirebaseAndSentryBreadcrumbs("on_swip_open_pickup_point_activity")
        // This passes the constructor item, not a refetched detail.
        activity.startActivity(SydaTixPickUpPointActivity.newIntent(activity, parcelListItem))
    }

}

