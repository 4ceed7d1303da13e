/*
 * Owners a pickup point can have; they are parcelled and restored by constant name.
 */
package no.brarafen.sporing.controller.model.pickUpPoints

enum class PickUpPointOwner {
    POSTEN,
    POSTNORD,
    UNKNOWN,
}
