package no.brarafen.sporing.controller.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps these constants to "receive" and "sent", not to their Kotlin names.
 */
enum class ParcelDirection {
    @SerializedName("receive")
    RECEIVE,
    @SerializedName("sent")
    SENT;

    // Value of this constant's @SerializedName annotation, or empty if it has none
    val serializedName: String = ParcelDirection::class.java.getField(this.name).getAnnotation(SerializedName::class.java)?.value ?: ""
}
