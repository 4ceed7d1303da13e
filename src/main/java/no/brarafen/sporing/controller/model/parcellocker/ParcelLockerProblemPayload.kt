package no.brarafen.sporing.controller.model.parcellocker

import F6.c_2

/**
 * The annotation strings differ from the property names and stay fixed when a property is renamed.
 */
data class ParcelLockerProblemPayload(
    @c_2("doorNumber") val compartmentId: String,
    @c_2("lockerId") val pickUpPointId: String,
    @c_2("lockerName") val lockerName: String,
    @c_2("pakkeboksProblem") val parcelBoxProblem: String
)
