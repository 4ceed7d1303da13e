/*
 * Wraps one payload string and converts it to and from JSON with Gson.
 */
package no.brarafen.sporing.controller.model.parcelbox

import com.google.gson.Gson

data class ParcelBoxPayload(
    val payload: String
) {
    /**
     * Replaces the data class toString, so printing yields JSON.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
    companion object {
        fun fromJson(json: String): ParcelBoxPayload {
            return Gson().fromJson(json, ParcelBoxPayload::class.java)
        }
    }
}
