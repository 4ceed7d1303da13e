/*
 * Maps the JSON status strings to enum constants for Gson through @SerializedName. The constants
 * cover home delivery being possible, a valid code without home delivery, and an invalid code.
 */
package no.brarafen.sporing.controller.model.sende

import com.google.gson.annotations.SerializedName

enum class PostalCodeStatus {
    @SerializedName("validForHomeDelivery")
    VALID_FOR_HOME_DELIVERY,

    @SerializedName("validPostalCodeButNotValidForHomeDelivery")
    VALID_POSTAL_CODE_BUT_NOT_VALID_FOR_HOME_DELIVERY,

    @SerializedName("invalidPostalCode")
    INVALID_POSTAL_CODE
}
