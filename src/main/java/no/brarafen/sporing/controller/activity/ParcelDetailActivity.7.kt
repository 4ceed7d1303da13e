package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import com.google.android.gms.maps.OnMapReadyCallback
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.controllers.ActivityBaseController
import no.brarafen.sporing.controller.controllers.activitycontrollers.SydaTixActivityController
import no.brarafen.sporing.controller.databinding.ParcelDetailContentBinding
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.AskCancelShipmentBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.GlowOrderFlexBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.DalraBexBottomSheet
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.model.ParcelDirection
import no.brarafen.sporing.controller.model.ParcelStatus
import no.brarafen.sporing.controller.model.configuration.AppConfig
import no.brarafen.sporing.controller.model.parcel.AdditionalServiceType
import no.brarafen.sporing.controller.model.parcel.ParcelAction
import no.brarafen.sporing.controller.model.parcel.ParcelActionType
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.paintcode.PackageSizeIllustrationView
import no.brarafen.sporing.controller.preference.ProfilePrefs
import no.brarafen.sporing.controller.utils.Constant
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.viewModel.ParcelViewModel
import no.brarafen.sporing.controller.viewModel.SendeViewModel
import timber.log.Timber

class ParcelDetailActivity : ActivityBaseController(), GlowOrderFlexBottomSheet.EditNameDialogListener,
    AskCancelShipmentBottomSheet.Callback, DalraBexBottomSheet.Callback,
    OnMapReadyCallback {

    private var bindingContent: ParcelDetailContentBinding? = null

    var parcelListItem: ParcelListItem? = null
    private var sendeViewModel: SendeViewModel? = null
    private var parcelViewModel: ParcelViewModel? = null
    private lateinit var appConfig: AppConfig
    private var sydaTixActivityController: SydaTixActivityController? = null
    private var codeSetOK = false
    private var goToSetCode = false

    private var packageAdded = false

    /**
     * Indicates whether the users direction on the parcel has changed.
     */
    private var updateParcel = false

    /**
     * Home-delivery actions apply only to received, non-archived parcels. Every other case hides
     * the order card. The shared view setup below runs in all cases.
     */
    private fun checkLocalHomeDelivery() {
        if (ParcelDirection.RECEIVE == parcelListItem!!.direction) {
            if (ParcelStatus.ARCHIVED != parcelListItem!!.status) {
                val holder = Utils.hideActions(parcelListItem!!.consignmentNumber,  this)
                // A null holder means no stored order for this consignment, so the home-delivery
                // actions are offered.
                if (holder == null) {
                    setHomeDeliveryActions()
                } else {
                    codeSetOK = holder.isCodeSet
                    if ((holder.orderType == ParcelActionType.ORDER_HOME_DELIVERY.type)
                        || (holder.orderType == ParcelActionType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT.type)
                    ) {
                        // An order already exists, so ordering again is not offered.
                        bindingContent!!.orderHomeDeliveryCard.visibility = View.GONE
                    } else if (appConfig.isInnafor
                        && (holder.orderType == ParcelActionType.ORDER_HOME_DELIVERY_WITH_INNAFOR.type)
                    ) {
                        // Innafor orders are fetched only when the app config enables Innafor.
                        getInnaforOrder(holder.orderRB.innaforOrderId.toString(), goToSetCode)
                    }
                }
            } else {
                bindingContent!!.orderHomeDeliveryCard.visibility = View.GONE
            }
        } else {
            bindingContent!!.orderHomeDeliveryCard.visibility = View.GONE
        }

        // This runs after the order card's visibility is decided, because hiding a parent depends
        // on its children's final visibility.
        hideUselessElements()
        setPackageSizeIllustrationView()
        setEvents()

        // The scroll view is shown last, once all visibility choices are made.
        bindingContent!!.scrollView.visibility = View.VISIBLE
    }

    private fun showQRCode() {
        val consignmentNumber = parcelListItem?.consignmentNumber ?: return
        sendeViewModel?.getQRCode(consignmentNumber, Constant.ImageSize.qrCode1000x1000) { responseData ->
            if (responseData.data != null) {
                bindingContent!!.qrImageViewSende.setImageBitmap(responseData.data)
                bindingContent!!.showQrLayout.visibility = View.VISIBLE
            } else {
                bindingContent!!.showQrLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Queries for elements that might need to be hidden.
     */
    private fun hideUselessElements() {
        hideElementIfChildisGone(bindingContent!!.dimensionsWeightLayout)
        hideElementIfChildisGone(bindingContent!!.deliveryLayout)
    }

    /**
     * Creates and sets the PackageIllustrationView. If the parcel has
     * no dimensions the illustration should not be showing.
     */
    private fun setPackageSizeIllustrationView() {
        val parcel = parcelListItem ?: return
        val packageSizeIllustrationView =
            findViewById<PackageSizeIllustrationView>(R.id.package_illustration_view) ?: return

        // The illustration needs dimensions, a non-empty weight, and a parcel that is not
        // pre-notified. Otherwise it is hidden.
        if (parcel.hasDimensions() && parcel.weightInKg != "" && !parcel.isPreNotified( this)) {
            packageSizeIllustrationView.setPackageHeight(parcel.heightInCm.toFloat())
            packageSizeIllustrationView.setPackageWidth(parcel.widthInCm.toFloat())
            packageSizeIllustrationView.setPackageLength(parcel.lengthInCm.toFloat())
            packageSizeIllustrationView.setPackageWeight(parcel.weightInKg)
        } else {
            packageSizeIllustrationView.visibility = View.GONE
        }
    }

    /**
     * Hides the view if all its children are hidden.
     *
     * @param linearLayout LinearLayout to check
     */
    private fun hideElementIfChildisGone(linearLayout: LinearLayout) {
        var hiddenViews = 0
        val childCount = linearLayout.childCount
        // i is post-incremented, so the body sees i = 1..childCount and reads child i - 1. With 3
        // children, it checks indexes 0, 1 and 2.
        if (childCount > 0) {
            var i = 0
            while (i++ < childCount) {
                if (linearLayout.getChildAt(i - 1).visibility == View.GONE) {
                    hiddenViews++
                }
            }
        }
        // A layout with no children also matches (0 == 0) and is hidden.
        if (hiddenViews == linearLayout.childCount) {
            linearLayout.visibility = View.GONE
        }
    }

    private fun onClickChangeDateHomeDeliveryLink(changeHomeDeliveryDateAction: ParcelAction?) {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_change_date_delivery")
        // The action must be non-null. A null one throws here.
        Utils.openInBrowser( this, changeHomeDeliveryDateAction!!.url)
    }

    private fun onClickCancelHomeDeliveryLink(cancelHomeDeliveryAction: ParcelAction?) {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_cancel_home_delivery")
        Utils.openInBrowser( this, cancelHomeDeliveryAction!!.url)
    }

    private fun onClickAbandonmentConsentLink(abandonmentConsentAction: ParcelAction?) {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_abandonment_consent")
        Utils.openInBrowser( this, abandonmentConsentAction!!.url)
    }

    private fun onClickRedirectToPibLink(redirectToPibAction: ParcelAction?) {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_redirect_to_pib")
        Utils.openInBrowser( this, redirectToPibAction!!.url)
    }

    private fun onClickRedirectToGlsPibLink(redirectToPibAction: ParcelAction) {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_redirect_to_gls_pib")
        Utils.openInBrowser( this, redirectToPibAction.url)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.parcel_detail_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Toolbar Up goes through goBack, so it returns the same result extras as back
            // navigation.
            android.R.id.home -> {
                goBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun goBack() {
        try {
            val upIntent = NavUtils.getParentActivityIntent(this)

            val bundle = Bundle()
            // The added flag and the item are only sent when the direction is known. A missing
            // item or direction falls back to RECEIVE.
            parcelListItem?.let {
                if (parcelListItem!!.direction != null) {
                    bundle.putString("key_parcel_list_item_add_direction", parcelListItem!!.direction.toString())
                    bundle.putBoolean("key_parcel_added", packageAdded)
                    bundle.putParcelable("parcelListItem", parcelListItem)
                } else {
                    bundle.putString("key_parcel_list_item_add_direction", ParcelDirection.RECEIVE.toString())
                }
            } ?: run {
                bundle.putString("key_parcel_list_item_add_direction", ParcelDirection.RECEIVE.toString())
            }
            // This lets the parent know the direction was changed on the server and the list needs
            // refreshing.
            bundle.putBoolean("change_direction", updateParcel)
            upIntent!!.putExtras(bundle)

            setResult(Activity.RESULT_OK, upIntent)

            // A null parcelListItem throws here. The exception lands in the catch, which finishes
            // the activity.
            if (ParcelStatus.ARCHIVED == parcelListItem!!.status) {
                // Archived parcels only finish. There is no up-navigation, but the result is still
                // set.
                finish()
            } else {
                if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot) {
                    // This activity is not part of the application's task, so create a new topTask
                    //  with a synthesized back stack.
                    TaskStackBuilder.create( this).addNextIntentWithParentStack(upIntent)
                        .startActivities()
                } else {
                    // This activity is part of the application's topTask, so simply
                    // navigate up to the hierarchical parent activity.
                    NavUtils.navigateUpTo(this, upIntent)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            finish()
        }
        // The activity is always finished, whichever branch ran.
        finish()
    }

    override fun onBackPressed() {
        // super runs first, then goBack still sets the result and performs up-navigation.
        super.onBackPressed()
        goBack()
    }

    private fun optionChangeDirection() {
        // The network is checked before anything else, so offline users get a specific message.
        if (!Utils.isNetworkAvailable( this)) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_no_internet),
                KotlinBaseActivity.DialogAction.DoNothing
            )
            return
        }

        // Parcels with the pakkeboks service can't change direction.
        if (parcelListItem == null || parcelListItem!!.haveAdditionalService(AdditionalServiceType.PAKKEBOKS_ID)) {
            showGenericErrorDialog(
                getString(R.string.not_available_text),
                getString(R.string.parcel_direction_can_not_changed_text),
                KotlinBaseActivity.DialogAction.DoNothing
            )
            return
        }

        val parcel = parcelListItem ?: return
        val pb = bindingContent?.progressBarDetailView
        pb?.visibility = View.VISIBLE

        // Any direction other than RECEIVE, including null, becomes RECEIVE.
        val direction = if (parcel.direction == ParcelDirection.RECEIVE) {
            ParcelDirection.SENT
        } else {
            ParcelDirection.RECEIVE
        }

        parcelViewModel?.setDirectionOnConsignment(
            parcel.consignmentNumber,
            direction
        ) { responseData ->
            bindingContent?.progressBarDetailView?.visibility = View.GONE

            // An empty or null response counts as a failure, and the item is left unchanged.
            if (responseData.data.isNullOrEmpty()) {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_please_try_again),
                    KotlinBaseActivity.DialogAction.DoNothing
                )
            } else {
                // The updated item is matched by parcel number. If none matches, the previous item
                // is kept.
                parcelListItem = responseData.data.firstOrNull { it.parcelNumber == parcel.parcelNumber }
                    ?: parcel
                bindingContent?.parcelListItem = parcelListItem
                updateParcel = true
            }
        }
    }

    private fun optionShare() {
        // The SydaTix share link is used only for pakkeboks parcels owned by the signed-in user.
        // Everything else gets a plain text link.
        if (parcelListItem != null && parcelListItem!!.haveAdditionalService(
                AdditionalServiceType.PAKKEBOKS_ID
            ) && isSignedInUserOwnerOfSwipParcel) {
            sydaTixActivityController?.getSydaTixShareLink()
        } else {
            // Create the text message with a string.
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT, (getString(R.string.shared_package_with_you)
                        + " https://tracking.example/sporing.html?q="
                        + parcelListItem!!.parcelNumber)
            )
            sendIntent.type = "text/plain"

            // Try to invoke the intent.
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_package)))
        }
    }

    private val isSignedInUserOwnerOfSwipParcel: Boolean
        get() {
            val profile = ProfilePrefs.readFromPreferences( this)
            var phoneNumber: String? = null
            if (profile != null) {
                val phone = profile.phone
                if (phone != null) {
                    phoneNumber = phone.asInternational()
                    // The profile phone is formatted internationally and stripped of whitespace,
                    // so "+47 12 34 56 78" compares as "+4712345678".
                    phoneNumber = phoneNumber?.filterNot { it.isWhitespace() }
                }
            }
            val parcelListItemPhone = parcelListItem?.recipientMobileNumber
            // Both numbers must be non-blank, so two missing numbers never count as a match.
            return (parcelListItemPhone.isNotNullOrBlank()
                    && phoneNumber.isNotNullOrBlank()
                    && parcelListItemPhone == phoneNumber)
        }

}
