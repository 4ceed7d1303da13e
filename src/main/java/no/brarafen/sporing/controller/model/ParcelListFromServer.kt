/*
 * Pairs server parcels with the timestamp of their fetch.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.parcel.ParcelItem

data class ParcelListFromServer(
    val parcels: List<ParcelItem>,
    val fetchedTimestamp: Long
)
