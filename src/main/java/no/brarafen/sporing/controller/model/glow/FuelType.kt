/*
 * Gson maps each fuel type constant to and from its SerializedName string, such as electric.
 */
package no.brarafen.sporing.controller.model.glow

import com.google.gson.annotations.SerializedName

enum class FuelType {
    @SerializedName("electric")
    ELECTRIC,

    @SerializedName("bicycle")
    BICYCLE,

    @SerializedName("hydrogen")
    HYDROGEN;
}
