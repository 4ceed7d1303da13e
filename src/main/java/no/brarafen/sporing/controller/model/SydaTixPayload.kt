/*
 * Wraps one payload string and converts it to and from JSON with Gson.
 */
package no.brarafen.sporing.controller.model

import com.google.gson.Gson

data class SydaTixPayload(val payload: String) {

    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * A null Gson result becomes an empty payload.
         */
        fun fromJson(json: String?): SydaTixPayload =
            Gson().fromJson<SydaTixPayload?>(json, SydaTixPayload::class.java) ?: SydaTixPayload("")
    }
}
