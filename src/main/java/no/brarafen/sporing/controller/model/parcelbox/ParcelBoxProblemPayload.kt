/*
 * Describes a reported parcel box problem, serialized by Gson under JSON keys that differ from
 * most property names.
 */
package no.brarafen.sporing.controller.model.parcelbox

import com.google.gson.annotations.SerializedName

data class ParcelBoxProblemPayload(
    @field:SerializedName("doorNumber")
    val compartmentId: String,
    @field:SerializedName("lockerId")
    val pickUpPointId: String,
    @field:SerializedName("lockerName")
    val lockerName: String,
    @field:SerializedName("pakkeboksProblem")
    val parcelBoxProblem: String
)
