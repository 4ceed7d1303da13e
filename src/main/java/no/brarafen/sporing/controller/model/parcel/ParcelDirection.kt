package no.brarafen.sporing.controller.model.parcel

import com.google.gson.annotations.SerializedName

enum class ParcelDirection {
    @SerializedName("receive") RECEIVE,
    @SerializedName("sent") SENT;

    /**
     * Reads the SerializedName value on this constant's field. The result is an empty string when there is
     * none.
     */
    val serializedName =
        this::class.java.getField(name).annotations.filterIsInstance<SerializedName>()
            .firstOrNull()?.value ?: ""

    companion object {
        @Suppress("unused")
        val TAG = ParcelDirection::class.java.name
    }
}
