/*
 * Parcelled by constant name, so renaming constants breaks reading older parcels.
 */
package no.brarafen.sporing.controller.model.parcel.elements

enum class ParcelBoxPermission {
    CAN_OPEN,

    MISSING_RECIPIENT_ACCESS,

    CAN_OPEN_WHEN_BANKID_AUTHENTICATED
}
