/*
 * Converts popular-times data to and from JSON with Gson, so fromJson can read back what toString
 * yields.
 */
package no.brarafen.sporing.controller.model

import com.google.gson.Gson

data class PopularTimes(
    var pib: String?,
    var days: List<PickupDay>?
) {
    companion object {
        fun fromJson(s: String): PopularTimes = Gson().fromJson(s, PopularTimes::class.java)
    }
    override fun toString(): String = Gson().toJson(this)
}
