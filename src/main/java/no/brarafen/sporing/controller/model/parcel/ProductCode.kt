/*
 * Enumerates product codes by numeric id, and getInstant returns the matching constant or null for
 * an unknown id.
 */
package no.brarafen.sporing.controller.model.parcel

enum class ProductCode(val id: Int) {

    PARCEL_IN_MAILBOX(3584),
    PARCEL_IN_MAILBOX_TRACEABLE(3570),
    NORGESPAKKE_SMALL(3622);

    companion object {

        fun getInstant(id: Int): ProductCode? = values().find { it.id == id }

    }

}
