/*
 * Plain data holder describing a problem at a locker door.
 */
package no.brarafen.sporing.controller.model

data class SydaTixProblemPayload(
    val doorNumber: String,
    val lockerId: String?,
    val lockerName: String,
    val pakkeboksProblem: String
)
