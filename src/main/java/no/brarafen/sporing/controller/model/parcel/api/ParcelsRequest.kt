/*
 * Parcels request holding a nullable lastUpdated time and a list of strings to exclude.
 */
package no.brarafen.sporing.controller.model.parcel.api

import java.time.ZonedDateTime

data class ParcelsRequest(
    val lastUpdated: ZonedDateTime?,
    val exclude: List<String>
)
