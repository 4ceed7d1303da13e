/*
 * Holds one lock entry, with door and lock type ids, an integrated flag, an index and display
 * text.
 */
package no.brarafen.sporing.controller.model

import com.google.gson.annotations.SerializedName

class LockRequest(
    var doorTypeId: Int,
    var lockTypeId: Int,
    val integrated: Boolean,
    val index: Int,
    @SerializedName("title")
    var lockName: String,
    @SerializedName("description")
    var lockDesc: String,
) {

}
