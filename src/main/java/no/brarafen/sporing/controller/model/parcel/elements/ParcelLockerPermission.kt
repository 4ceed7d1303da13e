/*
 * Enumerates parcel locker permission states; isAnyOf is true when this value is among its
 * arguments, false when none are given.
 */
package no.brarafen.sporing.controller.model.parcel.elements

enum class ParcelLockerPermission {
    CAN_OPEN,
    MISSING_RECIPIENT_ACCESS,
    CAN_OPEN_WHEN_BANKID_AUTHENTICATED;

    fun isAnyOf(vararg permissions: ParcelLockerPermission): Boolean {
        return permissions.contains(this)
    }

}
