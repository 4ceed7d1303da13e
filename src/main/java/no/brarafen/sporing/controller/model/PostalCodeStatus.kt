/*
 * Gives three postal code outcomes, each bound by Gson to the exact JSON string in its
 * SerializedName.
 */
package no.brarafen.sporing.controller.model

import com.google.gson.annotations.SerializedName

enum class PostalCodeStatus {
    /**
     * Renaming a constant leaves the JSON mapping unchanged, but changing this string changes
     * which input matches.
     */
    @SerializedName("validForHomeDelivery")
    VALID_FOR_HOME_DELIVERY,

    @SerializedName("validPostalCodeButNotValidForHomeDelivery")
    VALID_POSTAL_CODE_BUT_NOT_VALID_FOR_HOME_DELIVERY,

    @SerializedName("invalidPostalCode")
    INVALID_POSTAL_CODE
}
