/*
 * Wraps a single payload string that converts to and from Gson JSON, shaped like {"payload":
 * "..."}.
 */
package no.brarafen.sporing.controller.model

import com.google.gson.Gson

data class ParcelBoxPayload(val payload: String) {
    /**
     * Builds a new Gson on each call, so logging output is JSON.
     */
    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    companion object {
        fun fromJson(source: String): ParcelBoxPayload {
            val gson = Gson()
            return gson.fromJson(source, ParcelBoxPayload::class.java)
        }
    }
}
