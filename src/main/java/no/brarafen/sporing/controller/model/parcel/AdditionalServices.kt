/*
 * Holds one additional service read from JSON, where the key "id" fills type, and type,
 * description and value may be null.
 */
package no.brarafen.sporing.controller.model.parcel

import com.google.gson.annotations.SerializedName

import no.brarafen.sporing.controller.model.BaseJson

class AdditionalServices(
    @SerializedName("id")
    val type: AdditionalServiceType?,
    val description: String?,
    val value: String?,
    val currencyCode: String,
    val longDescription: String
) : BaseJson()
