package no.brarafen.sporing.controller.activity

import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.OnMapReadyCallback
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.controllers.ActivityBaseController
import no.brarafen.sporing.controller.databinding.ParcelDetailContentBinding
import no.brarafen.sporing.controller.dialog.CustomParcelNameDialog
import no.brarafen.sporing.controller.dialog.MessageDialog
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.AskCancelShipmentBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.GlowOrderFlexBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.DalraBexBottomSheet
import app.exception.ApiMessageException
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.ParcelDirection
import no.brarafen.sporing.controller.model.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.viewModel.ParcelViewModel
import timber.log.Timber

class ParcelDetailActivity : ActivityBaseController(),
    OnMapReadyCallback, GlowOrderFlexBottomSheet.EditNameDialogListener, DalraBexBottomSheet.Callback,
    AskCancelShipmentBottomSheet.Callback {

    private var bindingContent: ParcelDetailContentBinding? = null
    private var parcelListItem: ParcelListItem? = null
    private var parcelViewModel: ParcelViewModel? = null
    private var packageAdded: Boolean = false
    /**
     * The entry point as a CalledFrom name string, ListView by default; it picks which analytics
     * event is logged and how a failed add is handled.
     */
    private var activityCalledFrom = CalledFrom.ListView.toString()

    /**
     * Add parcel request
     *
     * @param trackingNumber ID of the parcel to add
     */
    internal fun addParcelRequest(trackingNumber: String) {
        if (!Utils.isNetworkAvailable(this)) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_no_internet),
                DialogAction.DoNothing
            )
            // Without a network the current parcelListItem is still rendered, which may be null,
            // so the screen doesn't stay blank behind the error dialog.
            renderParcel()
            return
        }
        parcelViewModel?.addParcels(trackingNumber, ParcelDirection.RECEIVE) { response: DataWrapper<MutableList<ParcelListItem>> ->
            if (response.data != null && !response.data.isNullOrEmpty()) {
                // Set only after the add request returns at least one parcel.
                packageAdded = true
                // activityCalledFrom holds the enum name as a string, so it is compared with
                // toString() rather than with the constant.
                if (activityCalledFrom == CalledFrom.Notification.toString()) {
                    App.logToFirebaseAndSentryBreadcrumbs("on_add_parcel_submitted_from_notification")
                }
                if (activityCalledFrom == CalledFrom.UrlClicked.toString()) {
                    App.logToFirebaseAndSentryBreadcrumbs("on_add_parcel_submitted_from_url")
                }
                // Only the first returned item is shown, even when the request returns several.
                parcelListItem = response.data!!.first()
                logParcelDetailOpen(response.data!!.first())
                renderParcel()
            } else if (activityCalledFrom == CalledFrom.UrlClicked.toString()) {
                forwardToBrowser()
            } else {
                // GoBack leaves this screen, because there is no parcel to show here.
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_please_try_again),
                    DialogAction.GoBack
                )
            }
        }
    }

    private fun displayCustomParcelNameDialog() {
        val parcelListItem = this.parcelListItem ?: return

        if (!Utils.isNetworkAvailable(this)) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_no_internet),
                DialogAction.DoNothing
            )
            return
        }
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_edit_clicked")
        // A new dialog is created only when getInstance finds none in supportFragmentManager, so
        // repeated taps don't stack copies.
        if (CustomParcelNameDialog.getInstance(supportFragmentManager) == null) {
            val customParcelNameDialog = CustomParcelNameDialog.newInstance(parcelListItem)
            customParcelNameDialog.show(supportFragmentManager)
        }
    }

    fun saveNewCustomParcelName(customName: String) {
        val parcel = this.parcelListItem ?: return

        // Nothing to change.
        if (customName == parcel.resolvedName) return

        bindingContent?.progressBarDetailView?.visibility = View.VISIBLE
        parcelViewModel?.setCustomParcelName(parcel.parcelNumber, customName) { wrappedParcelListItem: DataWrapper<ParcelListItem> ->
            handleUpdatedParcelItem(wrappedParcelListItem)
            // Hidden after every response, whether it brought data or an error.
            bindingContent?.progressBarDetailView?.visibility = View.GONE
        }
    }

    fun removeCustomParcelName() {
        val parcel = this.parcelListItem ?: return
        parcelViewModel?.removeCustomParcelName(parcel.parcelNumber) { wrappedParcelListItem: DataWrapper<ParcelListItem> ->
            bindingContent?.progressBarDetailView?.visibility = View.VISIBLE
            handleUpdatedParcelItem(wrappedParcelListItem)
            bindingContent?.progressBarDetailView?.visibility = View.GONE
        }
    }

    /**
     * Handle updated ParcelListItem
     *
     * @param wrappedParcelListItem Wrapped ParcelListItem
     */
    private fun handleUpdatedParcelItem(wrappedParcelListItem: DataWrapper<ParcelListItem>) {
        if (wrappedParcelListItem.data != null) {
            parcelListItem = wrappedParcelListItem.data
            renderParcel()
        } else {
            // A server-supplied message is shown as is and takes priority; otherwise the
            // connection is checked again to choose between the offline and the generic message.
            if (wrappedParcelListItem.error is ApiMessageException) {
                showGenericErrorDialog(
                    getString(R.string.error),
                    wrappedParcelListItem.error.message,
                    DialogAction.DoNothing
                )
                return
            }
            if (!Utils.isNetworkAvailable(this)) {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_no_internet),
                    DialogAction.DoNothing
                )
            } else {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_please_try_again),
                    DialogAction.DoNothing
                )
            }
        }
    }

    private fun optionDelete() {
        val context = this

        if (!Utils.isNetworkAvailable(context)) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_no_internet),
                DialogAction.DoNothing
            )
            return
        }

        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_delete_clicked")
        val dialog = AlertDialog.Builder(context)
            .setMessage(R.string.delete_confirmation)
            .setPositiveButton(R.string.action_delete) { di: DialogInterface, _: Int ->
                App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_delete_dialog_yes")
                bindingContent!!.progressBarDetailView.visibility = View.VISIBLE
                // With no parcel loaded, no delete request is sent, but the dialog is still
                // dismissed below.
                parcelListItem?.parcelNumber?.let { parcelNumber: String ->
                    parcelViewModel?.deleteParcel(parcelNumber) { result ->
                        if (result.data == true) {
                            Timber.d("ParcelDetailActivity Repository optionDelete OK")
                            Toast.makeText(this, R.string.parcel_deleted, Toast.LENGTH_SHORT).show()
                            dorreLinDeleted()
                        } else {
                            showGenericErrorDialog(
                                getString(R.string.error),
                                getString(R.string.error_please_try_again),
                                DialogAction.DoNothing
                            )
                        }
                        bindingContent!!.progressBarDetailView.visibility = View.GONE
                    }
                }
                di.dismiss()
            }.setNegativeButton(R.string.action_cancel) { di: DialogInterface, _: Int ->
                App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_delete_dialog_no")
                di.cancel()
            }
            .create()
        // Only the buttons can close the confirmation, so every close is logged as yes or no.
        dialog.setCanceledOnTouchOutside(false)
        // Showing a dialog on a finishing activity would fail because its window is going away.
        if (!isFinishing) {
            dialog.show()
        }
    }

    private fun archiveParcel() {
        val context = this

        if (!Utils.isNetworkAvailable(context)) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_no_internet),
                DialogAction.DoNothing
            )
            return
        }

        // The parcel and view model are captured before the dialog opens, so the archive request
        // and the local copy use this parcel even if parcelListItem changes meanwhile.
        val parcel = this.parcelListItem ?: return
        val parcelNumber = parcel.parcelNumber
        val viewModel = this.parcelViewModel ?: return

        val dialog = AlertDialog.Builder(context)
            .setMessage(R.string.archive_confirmation)
            .setPositiveButton(R.string.archive) { _: DialogInterface?, _: Int ->
                bindingContent?.progressBarDetailView?.visibility = View.VISIBLE
                viewModel.archiveParcel(parcelNumber) { result ->
                    if (result.data == true) {
                        Timber.d("ParcelDetailActivity Repository archiveParcel OK")
                        // On success the parcel is changed locally instead of being fetched again:
                        // status ARCHIVED and isArchivedByUser true.
                        parcelListItem = parcel.copy(
                            status = ParcelStatus.ARCHIVED,
                            isArchivedByUser = true
                        )
                        // The options menu is rebuilt so that its items match the new archived
                        // state.
                        invalidateOptionsMenu()
                        renderParcel()
                    } else {
                        showGenericErrorDialog(
                            getString(R.string.error),
                            getString(R.string.error_please_try_again),
                            DialogAction.DoNothing
                        )
                    }
                    bindingContent?.progressBarDetailView?.visibility = View.GONE
                }
            }.setNegativeButton(getString(R.string.cancel), null)
            .create()
        dialog.show()
    }

    private fun undoArchive() {
        if (!Utils.isNetworkAvailable(this)) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_no_internet),
                DialogAction.DoNothing
            )
            return
        }
        val parcel = this.parcelListItem ?: return
        bindingContent?.progressBarDetailView?.visibility = View.VISIBLE

        parcelViewModel?.undoArchiveParcel(parcel.parcelNumber) { response: DataWrapper<ParcelListItem> ->
            bindingContent?.progressBarDetailView?.visibility = View.GONE
            // A null data field is treated as failure, and the server error is shown through
            // MessageDialog.
            if (response.data == null) {
                val dialogUndo = MessageDialog.newInstanceOnAppServerException(this, response.error)
                dialogUndo.show(supportFragmentManager)
            } else {
                parcelListItem = response.data
                // The returned parcel replaces the local copy, and the menu is rebuilt for the
                // unarchived state.
                invalidateOptionsMenu()
                renderParcel()
            }
        }
    }

    /**
     * Called from and where enums
     */
    enum class CalledFrom {
        ListView,
        ArchiveView,
        Notification,
        UrlClicked,
        AddParcelActivity,
        CustomsView;

        companion object {
            const val TAG = "CalledFrom"
        }
    }
}
