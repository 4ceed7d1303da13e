/*
 * Request body that carries only the claimId string for claiming pick-up access.
 */
package no.brarafen.sporing.controller.model.parcel.api

class ClaimPickUpAccessRequest(
        val claimId: String
)
