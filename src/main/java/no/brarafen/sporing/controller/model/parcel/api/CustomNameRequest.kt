/*
 * Request body that holds the single alias string to set as a custom name.
 */
package no.brarafen.sporing.controller.model.parcel.api

class CustomNameRequest(
    val alias: String
)
