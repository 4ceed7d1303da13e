package no.brarafen.sporing.controller.model.parcel.paging

import no.brarafen.sporing.controller.model.parcel.Parcel

/**
 * While the service is running, a [Parcel] is shown as in progress until it appears among the updated parcels.
 */
data class ParcelForegroundServiceStatus(
    val isRunning: Boolean = false,
    val updateStatus: ParcelUpdateStatus? = null,
) {
    /**
     * Only while running: before any status arrives every parcel counts as in progress, afterwards
     * only parcels missing from parcelsUpdated.
     */
    fun showInProgress(parcel: Parcel): Boolean = when {
        isRunning && updateStatus == null -> true
        isRunning && updateStatus?.parcelsUpdated?.contains(parcel.parcelNumber) != true -> true
        else -> false
    }
}
