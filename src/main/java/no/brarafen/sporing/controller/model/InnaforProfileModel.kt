/*
 * Holds a profile made of a floor, a home type code and lock requests, and converts it to and from
 * JSON with Gson.
 */
package no.brarafen.sporing.controller.model

import com.google.gson.Gson
import kotlin.jvm.JvmStatic

data class InnaforProfileModel(
    var floor: Int,
    var homeType: Int,
    var locks: List<LockRequest>,
) {
    override fun toString(): String {
        // Returns JSON, so logging the model prints the whole lock list.
        return Gson().toJson(this)
    }

    companion object {
        @JvmStatic
        public fun fromJson(s: String): InnaforProfileModel {
            // Gson fills fields reflectively, so missing keys can leave non-null properties null.
            return Gson().fromJson(s, InnaforProfileModel::class.java)
        }
    }
}
