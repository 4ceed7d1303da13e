/*
 * Keeps or drops a parcel by two independent flag pairs: one for archived versus non-archived
 * status, one for sent versus received direction.
 */
package no.brarafen.sporing.controller.model.parcel

import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.ParcelStatus

data class ParcelListFilter (
        val activeParcels: Boolean = true,
        val archivedParcels: Boolean = true,
        val sentParcels: Boolean = true,
        val receivedParcels: Boolean = true
) {

    fun filter(parcel: ParcelItem): Boolean {
        val filterStatusActive = activeParcels && (parcel.status != ParcelStatus.ARCHIVED)
        val filterStatusArchived = archivedParcels && (parcel.status == ParcelStatus.ARCHIVED)

        val filterDirectionSent = sentParcels && (parcel.direction == ParcelDirection.SENT)
        val filterDirectionReceived = receivedParcels && (parcel.direction == ParcelDirection.RECEIVE)

        // A parcel passes only if a status flag and a direction flag both match. For example, with
        // sentParcels false a SENT parcel fails even when its status matches, and a direction
        // other than SENT or RECEIVE always fails.
        return (filterStatusActive || filterStatusArchived) && (filterDirectionSent || filterDirectionReceived)
    }

}
