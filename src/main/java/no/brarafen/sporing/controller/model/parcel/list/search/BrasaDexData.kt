/*
 * Plain search record holding one parcel's searchable identifiers and names.
 */
package no.brarafen.sporing.controller.model.parcel.list.search

data class BrasaDexData(
    val parcelNumber: String,
    val consignmentNumber: String,
    val userChosenParcelName: String?,
    val senderName: String?,
)
