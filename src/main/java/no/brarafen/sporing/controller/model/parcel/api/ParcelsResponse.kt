/*
 * Parcels response holding the parcels, total and remaining counts, parcel numbers to delete or
 * that failed, and a nullable providedLastUpdated time.
 */
package no.brarafen.sporing.controller.model.parcel.api

import java.time.ZonedDateTime

import no.brarafen.sporing.controller.model.parcel.Parcel

data class ParcelsResponse(
        val parcels: List<Parcel>,
        val totalCount: Int,
        val remainingCount: Int,
        val deleteParcelNumbers: List<String>,
        val failedParcelNumbers: List<String>,
        val providedLastUpdated: ZonedDateTime?
)
