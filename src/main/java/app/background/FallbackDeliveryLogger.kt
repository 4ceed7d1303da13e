package app.background

import no.brarafen.sporing.controller.model.parcel.paging.ParcelUpdateStatus

object FallbackDeliveryLogger {

    /**
     * Writes the status at debug level, labelled cydeRex.
     */
    fun logFallbackStatus(status: ParcelUpdateStatus) {
        status.logDebug("cydeRex")
    }
}
