/*
 * Handles the Boolean result of deleting a parcel for ParcelDetailActivity: on success it shows a
 * short toast and calls dorreLinDeleted, and on false or null data it shows a retry error dialog.
 */
package no.brarafen.sporing.controller.activity

import android.view.View
import android.widget.Toast

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.DataWrapper

import timber.log.Timber

internal class OptionDeleteResultHandler(
    private val activity: ParcelDetailActivity
) : (DataWrapper<Boolean>) -> Unit {
    override fun invoke(result: DataWrapper<Boolean>) {
        if (result.data == true) {
            Timber.d("ParcelDetailActivity Repository optionDelete OK")
            Toast.makeText(activity, R.string.parcel_deleted, Toast.LENGTH_SHORT).show()
            activity.dorreLinDeleted()
        } else {
            activity.showGenericErrorDialog(
                    activity.getString(R.string.error),
                    activity.getString(R.string.error_please_try_again),
                    KotlinBaseActivity.DialogAction.DoNothing
            )
        }

        // Runs on both paths; the !! throws if bindingContent is null at this point.
        activity.bindingContent!!.progressBarDetailView.visibility = View.GONE
    }
}
