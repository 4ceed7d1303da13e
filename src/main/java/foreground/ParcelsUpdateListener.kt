package foreground

import no.brarafen.sporing.controller.model.parcel.paging.ParcelForegroundServiceStatus

/** Hears the parcel refresh of ParcelsForegroundService: its progress, its end and its failure. */
interface ParcelsUpdateListener {
    fun onStatusChanged(status: ParcelForegroundServiceStatus)
    fun onFinished()
    fun onError(throwable: Throwable)
}
