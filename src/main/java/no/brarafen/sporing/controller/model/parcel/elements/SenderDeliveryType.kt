/*
 * Enumerates sender delivery types, with UNKNOWN as its own constant.
 */
package no.brarafen.sporing.controller.model.parcel.elements

enum class SenderDeliveryType {
    PIB_SENDER_DELIVERY,
    PARCEL_BOX_SENDER_DELIVERY,
    MAILBOX_SENDER_DELIVERY,
    UNKNOWN
}
