/*
 * Failure reasons an Event can carry, parcelled by constant name.
 */
package no.brarafen.sporing.controller.model.parcel.elements

enum class EventCause {
    MAILBOX_DELIVERY_FAILED, PARCEL_BOX_DELIVERY_FAILED, BAG_ON_DOOR_DELIVERY_FAILED, UNKNOWN
}
