/*
 * Holds four strings. The SerializedName annotations give Gson JSON keys that differ from the
 * property names for three of them.
 */
package no.brarafen.sporing.controller.model.parcellocker

import com.google.gson.annotations.SerializedName

data class ParcelLockerProblemPayload(
    @SerializedName("doorNumber") val compartmentId: String,
    @SerializedName("lockerId") val pickUpPointId: String,
    @SerializedName("lockerName") val lockerName: String,
    @SerializedName("pakkeboksProblem") val parcelBoxProblem: String
)
