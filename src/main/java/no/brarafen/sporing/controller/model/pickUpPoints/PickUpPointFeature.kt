/*
 * Capabilities a pickup point may list; they travel by name in parcels.
 */
package no.brarafen.sporing.controller.model.pickUpPoints

enum class PickUpPointFeature {
    SEND_FROM_PARCELBOX,

    RETURN_FROM_PARCELBOX,

    SEND_WITHOUT_RESERVATION,

    VALID_FOR_PREFERRED_PICK_UP_PLACE,

    UNKNOWN
}
