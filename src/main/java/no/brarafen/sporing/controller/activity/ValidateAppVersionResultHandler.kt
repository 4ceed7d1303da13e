/*
 * Checks the app config before loading a parcel. Missing data shows an error dialog that finishes
 * the activity. A required upgrade opens VersionNotificationActivity and calls finishAffinity.
 * Otherwise loadParcel runs for the tracking number.
 */
package no.brarafen.sporing.controller.activity

import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.configuration.AppConfig

internal class ValidateAppVersionResultHandler (
        private val activity: ParcelDetailActivity,
        private val trackingNumber: String
) : (DataWrapper<AppConfig>) -> Unit {

    override fun invoke(wrappedAppConfig: DataWrapper<AppConfig>) {
        if (wrappedAppConfig.data == null) {
            activity.showErrorDialog(
                    wrappedAppConfig.error ?: Exception(),
                    dialogAction = KotlinBaseActivity.DialogAction.Finish
            )
        } else if (wrappedAppConfig.data!!.isUpgradeRequired(activity)) {
            activity.startActivity(VersionNotificationActivity.createIntent(activity, wrappedAppConfig.data!!.requiredVersion))
            activity.finishAffinity()
        } else {
            ParcelDetailActivity.loadParcel(activity, trackingNumber)
        }
    }
}
