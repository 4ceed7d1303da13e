package no.brarafen.sporing.controller.model.parcel

import F6.c_2

enum class ParcelDirection {
    @c_2("receive") RECEIVE,
    @c_2("sent") SENT;

    /**
     * Reads the c_2 value on this constant's field. The result is an empty string when there is
     * none.
     */
    val serializedName =
        this::class.java.getField(name).annotations.filterIsInstance<c_2>()
            .firstOrNull()?.value ?: ""

    companion object {
        @Suppress("unused")
        val TAG = ParcelDirection::class.java.name
    }
}
