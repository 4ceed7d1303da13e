/*
 * Callback object that passes each status to logDebug with the label extendPickupDeadline.
 */
package app.background

import no.brarafen.sporing.controller.model.parcel.paging.ParcelUpdateStatus

internal object DeadlineLogAction : (ParcelUpdateStatus) -> Unit {
    override fun invoke(status: ParcelUpdateStatus) {
        status.logDebug("extendPickupDeadline")
    }
}
