/*
 * Gson JSON body for a parcel box problem report, mapping Kotlin field names onto the JSON keys
 * below.
 */
package no.brarafen.sporing.controller.model

import com.google.gson.annotations.SerializedName

data class ParcelBoxProblemPayload(
    @SerializedName("doorNumber")
    val compartmentId: String,
    @SerializedName("lockerId")
    val pickUpPointId: String,
    @SerializedName("lockerName")
    val lockerName: String,
    @SerializedName("pakkeboksProblem")
    val parcelBoxProblem: String
)
