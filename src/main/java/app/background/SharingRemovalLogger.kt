/*
 * Writes a parcel update status at debug level under the label removeParcelBoxSharing.
 */
package app.background

import no.brarafen.sporing.controller.model.parcel.paging.ParcelUpdateStatus

object SharingRemovalLogger {

    fun logSharingRemoval(status: ParcelUpdateStatus) {
        status.logDebug("removeParcelBoxSharing")
    }
}
