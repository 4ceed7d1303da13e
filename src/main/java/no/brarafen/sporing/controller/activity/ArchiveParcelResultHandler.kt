/*
 * Handles the Boolean result of archiving a parcel for ParcelDetailActivity: on success it stores
 * an archived copy of the item and redraws, and on false or null data it shows a retry error
 * dialog.
 */
package no.brarafen.sporing.controller.activity

import android.view.View

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

import timber.log.Timber

internal class ArchiveParcelResultHandler(
    private val activity: ParcelDetailActivity,
    private val parcelListItem: ParcelListItem
) : (DataWrapper<Boolean>) -> Unit {
    override fun invoke(result: DataWrapper<Boolean>) {
        if (result.data == true) {
            Timber.d("ParcelDetailActivity Repository archiveParcel OK")
            // The copy is stored before invalidateOptionsMenu and renderParcel, so both of them
            // see the ARCHIVED status.
            activity.parcelListItem = parcelListItem.copy(status = ParcelStatus.ARCHIVED)
            activity.invalidateOptionsMenu()
            activity.renderParcel()
        } else {
            activity.showGenericErrorDialog(
                activity.getString(R.string.error),
                activity.getString(R.string.error_please_try_again),
                KotlinBaseActivity.DialogAction.DoNothing
            )
        }
        // Runs on both paths; the ?. calls skip it when bindingContent is null.
        activity.bindingContent?.progressBarDetailView?.visibility = View.GONE
    }
}
