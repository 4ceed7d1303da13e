/*
 * Gson reads and writes each fuel category constant by its SerializedName string, such as
 * fossil_free.
 */
package no.brarafen.sporing.controller.model.glow

import com.google.gson.annotations.SerializedName

enum class FuelCategory {
    @SerializedName("fossil")
    FOSSIL,

    @SerializedName("fossil_free")
    FOSSIL_FREE,

    @SerializedName("zero_emissions")
    ZERO_EMISSIONS;
}
