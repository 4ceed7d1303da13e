/*
 * Holds a list of pick-up points together with a reported count.
 */
package no.brarafen.sporing.controller.model.pickUpPoints

data class PickUpPointsResponse(
        val count: Int,
        val pickUpPoints: List<PickUpPoint>
)
