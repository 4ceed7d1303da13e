package no.brarafen.sporing.controller.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.OnMapReadyCallback
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.controllers.ActivityBaseController
import no.brarafen.sporing.controller.databinding.ParcelDetailContentBinding
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.AskCancelShipmentBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.GlowOrderFlexBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.DalraBexBottomSheet
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.InnaforProfileModel
import no.brarafen.sporing.controller.model.OrderInnaforRequest
import no.brarafen.sporing.controller.model.OrderInnaforResponse
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.utils.PreferenceHelper
import no.brarafen.sporing.controller.utils.Utils
import timber.log.Timber

class ParcelDetailActivity : ActivityBaseController(),
    OnMapReadyCallback, GlowOrderFlexBottomSheet.EditNameDialogListener, DalraBexBottomSheet.Callback, AskCancelShipmentBottomSheet.Callback {

    lateinit var bindingContent: ParcelDetailContentBinding

    var parcelListItem: ParcelListItem? = null

    private var innaforResponse: OrderInnaforResponse? = null
    private var insideDoorOrderedMessage: Dialog? = null
    private var codeSetOK = false
    private var goToSetCode = false


    private fun setHomeDeliveryOrderedMessage() {

        bindingContent.cancelInnaforButton.visibility = View.GONE
        bindingContent.orderHomeDeliveryLargeText.text = getString(R.string.order_innafor_title)
        bindingContent.orderHomeDeliverySmallText.setText(R.string.order_innafor_desc)
        bindingContent.orderHomeDeliveryLinkText.setText(R.string.order_innafor)
        bindingContent.orderHomeDeliveryImage.setImageResource(R.drawable.ic_innafor_icon)
        // Layout heights are in pixels, so this is 100 px on every screen density.
        bindingContent.orderHomeDeliveryImage.layoutParams.height = 100
        // The link starts with a profile check rather than ordering directly.
        bindingContent.orderHomeDeliveryLinkText.setOnClickListener { getProfile() }
        bindingContent.orderHomeDeliveryCard.visibility = View.VISIBLE
    }

    private fun setChangeCode() {
        // Only acts when the response has a first lock; otherwise the label is left as it is.
        innaforResponse?.orderLocks?.first()?.let {
            // A code counts as set if it was saved in this screen or the first lock already
            // reports one.
            if (codeSetOK || innaforResponse?.orderLocks?.first()?.hasCode == true)
                bindingContent.orderHomeDeliveryLinkText.text = getString(R.string.change_code)
        }

    }

    fun cancelInnaforOrderDialog(view: View?) {
        AlertDialog.Builder(this)
            .setTitle(R.string.cancel_innafor_dialog_title)
            .setMessage(R.string.cancel_innafor_dialog_desc)
            .setPositiveButton(getString(R.string.cancel_innafor_action)) { _, _ ->
                cancelInnaforOrder()
            }
            .setNegativeButton(
                getString(R.string.close),
                null
            )
            .show()
    }

    private fun cancelInnaforOrder() {
        // With no stored response there is nothing to cancel, and no feedback is shown.
        if (innaforResponse != null) {
            getInsidedoorViewModel().deleteInsideDoorOrder(innaforResponse!!.id.toString()) { result: DataWrapper<OrderInnaforResponse?> ->
                if (result.data != null) {
                    // Only non-null data counts as success; null data shows the retry dialog even
                    // without an error.
                    setCanceledInnafor(true)
                    removeInnaforOrderLocally()
                    loadParcel()
                } else {
                    showGenericErrorDialog(
                        getString(R.string.error),
                        getString(R.string.error_please_try_again),
                        KotlinBaseActivity.DialogAction.DoNothing
                    )
                }
            }
        }
    }

    fun removeInnaforOrderLocally() {
        val context: Context = this@ParcelDetailActivity
        val order = PreferenceHelper.getInnaforOrder(context)
        val list = PreferenceHelper.getInsideDoorParcelsOrdered(context)
        // Drops the entry equal to the current response; if none matches, the saved list is
        // unchanged.
        list.remove(innaforResponse)
        PreferenceHelper.saveInsideDoorParcelsOrdered(context, list)
        if (order != null) {
            // The stored order is kept and marked closed rather than deleted.
            order.setClosed(true)
            PreferenceHelper.saveInnaforOrder(context, order)
        }
    }

    fun setInnaforDialog() {
        insideDoorOrderedMessage = Dialog(this)
        // Opens in a loading state, spinner shown and OK image hidden, until the order result
        // swaps them.
        insideDoorOrderedMessage?.let {
            it.setContentView(R.layout.inside_door_success_message)
            it.show()
            it.findViewById<View>(R.id.inside_door_image_ok).visibility = View.GONE
            it.findViewById<View>(R.id.inside_door_spinner).visibility = View.VISIBLE
        }
    }

    fun goToSetCode() {
        innaforResponse?.let {
            val intent = Intent(this, DefineAccessMethodActivity::class.java)
            val bundle = Bundle()
            // The lock travels as a Gson string under "innafor_lock", so the receiving screen must
            // read that key.
            bundle.putString("innafor_lock", it.gsonSerialize())
            intent.putExtras(bundle)
            // 1800 is the request code this screen's result comes back with.
            startActivityForResult(intent, 1800)
            // The pending flag is cleared only when a screen was actually launched; with no
            // response it stays as it was.
            goToSetCode = false
        }
    }

    private fun orderInsideDoor(shipmentNumber: String) {
        // The progress dialog must exist before the request, because both result handlers below
        // fill in this same dialog and dereference it with !!.
        setInnaforDialog()
        getInsidedoorViewModel().orderInsideDoor(OrderInnaforRequest(shipmentNumber)) { result: DataWrapper<OrderInnaforResponse> ->
            when {
                result.error != null -> {
                    updateUIAfterInnaforOrderedFailed()
                }
                else -> {
                    insideDoorOrderedMessage?.let {
                        val textView = it.findViewById<TextView>(R.id.message_title)
                        textView.setText(R.string.inside_door_message_title)
                        it.findViewById<View>(R.id.inside_door_image_ok).visibility = View.VISIBLE
                        it.findViewById<View>(R.id.inside_door_spinner).visibility = View.GONE
                    }
                    // Store the response before updating the UI, since setChangeCode reads
                    // innaforResponse to pick the link label.
                    innaforResponse = result.data
                    setCanceledInnafor(false)
                    updateUIAfterInnaforOrderedSuccess()
                }
            }
        }
    }

    fun updateUIAfterInnaforOrderedSuccess() {
        bindingContent.orderHomeDeliveryLargeText.setText(R.string.inside_door_message_title)
        bindingContent.orderHomeDeliverySmallText.text = getString(R.string.inside_door_message_desc)
        bindingContent.orderHomeDeliveryLinkText.text = getString(R.string.set_code)
        bindingContent.cancelInnaforButton.visibility = View.VISIBLE
        // Runs after the "set code" label so it can replace it with "change code" when a code
        // already exists.
        setChangeCode()
        bindingContent.orderHomeDeliveryLinkText.setOnClickListener { goToSetCode() }
        insideDoorOrderedMessage!!.findViewById<View>(R.id.set_code_button).setOnClickListener {
            goToSetCode()
            insideDoorOrderedMessage!!.dismiss()
        }
        insideDoorOrderedMessage!!.findViewById<View>(R.id.skip_and_close_button)
            .setOnClickListener { insideDoorOrderedMessage!!.dismiss() }
    }

    fun updateUIAfterInnaforOrderedFailed() {
        val textView = insideDoorOrderedMessage!!.findViewById<TextView>(R.id.message_title)
        textView.text = getString(R.string.error)
        val imageView = insideDoorOrderedMessage!!.findViewById<ImageView>(R.id.inside_door_image_ok)
        imageView.setImageResource(R.drawable.icon_close_rounded)
        insideDoorOrderedMessage!!.findViewById<View>(R.id.inside_door_image_ok).visibility = View.VISIBLE
        insideDoorOrderedMessage!!.findViewById<View>(R.id.inside_door_spinner).visibility = View.GONE
        val message = insideDoorOrderedMessage!!.findViewById<TextView>(R.id.inside_door_dialog_desc)
        message.text = getString(R.string.error_please_try_again)
        // After a failure only the close button remains.
        insideDoorOrderedMessage!!.findViewById<View>(R.id.set_code_button).visibility = View.GONE
        insideDoorOrderedMessage!!
            .findViewById<View>(R.id.skip_and_close_button)
            .setOnClickListener { insideDoorOrderedMessage!!.dismiss() }
    }

    private fun getProfile() {
        // When offline this returns without any dialog or message.
        if (!Utils.isNetworkAvailable(this))
            return
        getInsidedoorViewModel().getLockProfile { result: DataWrapper<InnaforProfileModel> ->
            val dialogTitle: String
            val dialogMessage: String
            // The dialog wording depends on whether the lookup failed, and the yes button acts on
            // the same result.
            if (result.error == null) {
                dialogTitle = getString(R.string.order_innafor_dialog_title)
                dialogMessage = getString(R.string.order_home_delivery_confirm)
            } else {
                dialogTitle = getString(R.string.delivery_inside_recipient_dialog_title)
                dialogMessage = getString(R.string.delivery_inside_recipient_dialog_desc)
            }
            showInnaforProfileDialog(result, dialogTitle, dialogMessage)
        }
    }

    private fun showInnaforProfileDialog(
        result: DataWrapper<InnaforProfileModel>,
        infoTextTitle: String,
        infoTextDesc: String
    ) {
        AlertDialog.Builder(this)
            .setTitle(infoTextTitle)
            .setMessage(infoTextDesc)
            .setPositiveButton(getString(R.string.action_yes)) { _, _ ->
                result.error?.let {
                    // A "404" message from the profile lookup sends the user to onboarding; other
                    // errors are logged and shown as a generic error.
                    if ("404" == it.message) {
                        goToInnaforOnboarding(true)
                    } else {
                        Timber.e(it, "error")
                        showGenericErrorDialog(
                            getString(R.string.error),
                            getString(R.string.error_please_try_again),
                            KotlinBaseActivity.DialogAction.DoNothing
                        )
                    }
                } ?: kotlin.run {
                    // homeType 0 also leads to onboarding, with false instead of true.
                    if (result.data?.homeType == 0) {
                        goToInnaforOnboarding(false)
                    } else {
                        App.logToFirebaseAndSentryBreadcrumbs("on_delivery_inside_door_inititate")
                        // Ordering needs both a parcel and its consignment number; without either,
                        // "yes" does nothing.
                        parcelListItem?.let { parcel ->
                            parcel.consignmentNumber?.let { orderInsideDoor(it) }
                        }
                    }
                }
            }
            .setNegativeButton(getString(R.string.action_cancel), null)
            .show()
    }
}
