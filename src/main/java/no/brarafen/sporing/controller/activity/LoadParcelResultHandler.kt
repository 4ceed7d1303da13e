/*
 * Decides what ParcelDetailActivity does after looking up a stored parcel by tracking number. If a
 * stored item exists, the first one is rendered and getParcel is called. If none exists, a
 * placeholder item is set and the activity is asked to add the parcel, or is closed when the
 * number is blank.
 */
package no.brarafen.sporing.controller.activity

import android.widget.Toast

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.utils.Utils

import timber.log.Timber

internal class LoadParcelResultHandler(
        private val activity: ParcelDetailActivity,
        private val trackingNumber: String
) : (DataWrapper<List<ParcelListItem>>) -> Unit {

    override fun invoke(result: DataWrapper<List<ParcelListItem>>) {
        // Null data and an empty list both give null here, so both take the "does not exist" path.
        activity.parcelListItem = result.data?.firstOrNull()
        if (activity.parcelListItem == null) {
            Timber.d("parcel does not exist")
            // Set before the blank check, so parcelListItem is non-null even when the activity
            // finishes.
            activity.parcelListItem = ParcelListItem(trackingNumber)
            App.logToSentryBreadcrumbs("ParcelDetailActivity parcel does not exist packageNumber:'$trackingNumber'")
            if (Utils.isNullOrBlank(trackingNumber)) {
                Toast.makeText(activity, activity.getString(R.string.error_parcel_number_missing), Toast.LENGTH_LONG).show()
                activity.finish()
                return
            }

            App.logToSentryBreadcrumbs("ParcelDetailActivity addParcelRequest")
            activity.addParcelRequest(trackingNumber)
        } else {
            Timber.d("parcel exist render stored parcel")
            App.logToSentryBreadcrumbs("ParcelDetailActivity parcel does exist packageNumber:$trackingNumber")
            activity.renderParcel()
            // The stored item is shown first, and getParcel is called afterwards with the same
            // number.
            activity.getParcel(trackingNumber)
        }
    }
}
