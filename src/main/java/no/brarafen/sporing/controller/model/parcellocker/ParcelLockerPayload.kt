/*
 * Wraps a payload string and converts it to and from JSON with Gson. toString returns that JSON,
 * not the default data-class text.
 */
package no.brarafen.sporing.controller.model.parcellocker

import com.google.gson.Gson

data class ParcelLockerPayload(
    val payload: String
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object{
        fun fromJson(payload: String): ParcelLockerPayload{
            return Gson().fromJson(payload, ParcelLockerPayload::class.java)
        }
    }
}
