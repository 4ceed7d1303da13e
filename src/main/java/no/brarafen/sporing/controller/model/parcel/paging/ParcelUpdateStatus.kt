/*
 * Tracks progress of a parcel refresh: which parcel numbers have updated, which failed, how many
 * were expected, and the cache mode used. A parcel counts as in progress until its number appears
 * in either list.
 */
package no.brarafen.sporing.controller.model.parcel.paging

import app.format.AppLogger
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.Parcel

data class ParcelUpdateStatus(
    val parcelsUpdated: List<String>,
    val totalParcelsToUpdate: Int,
    val cacheMode: CacheMode,
    val failedParcelNumbers: List<String>
) {
    private fun isParcelUpdateFailed(parcel: Parcel) = failedParcelNumbers.contains(parcel.parcelNumber)
    private fun isParcelUpdatedSuccessfully(parcel: Parcel) = parcelsUpdated.contains(parcel.parcelNumber)
    /**
     * True only when the parcel number is in neither list, so a parcel in both lists is not shown
     * in progress.
     */
    fun isShowInProgressForParcel(parcel: Parcel) = !(isParcelUpdatedSuccessfully(parcel) || isParcelUpdateFailed(parcel))

    fun logDebug(methodName: String) {
        AppLogger.logDebug("$methodName update with fetchedParcels=${parcelsUpdated.size} & totalParcels=$totalParcelsToUpdate using $cacheMode")
    }
}
