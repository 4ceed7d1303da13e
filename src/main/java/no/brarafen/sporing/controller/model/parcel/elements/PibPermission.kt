/*
 * Permission values that PibDelivery writes by name and restores with valueOf.
 */
package no.brarafen.sporing.controller.model.parcel.elements

enum class PibPermission {
    CAN_COLLECT,
    MISSING_ACCESS,
    CAN_COLLECT_WHEN_RECIPIENT_IS_BANKID_AUTHENTICATED,
}
