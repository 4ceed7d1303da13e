/*
 * Kinds of tracking event, written into parcels by name, so the constant names are the stored
 * format.
 */
package no.brarafen.sporing.controller.model.parcel.elements

enum class EventType {
    PRE_NOTIFIED, ATTEMPTED_DELIVERY, READY_FOR_PICK_UP, RETURN, DELIVERED, DELIVERED_SENDER, ARCHIVED_BY_USER, HANDED_IN, ADDED_BY_USER, DELIVERED_BAG_ON_DOOR, PICK_UP_FROM_MAILBOX, UNKNOWN
}
