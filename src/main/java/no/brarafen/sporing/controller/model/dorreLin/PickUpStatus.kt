/*
 * Enumerates the outcomes a pickup can end with, one constant each.
 */
package no.brarafen.sporing.controller.model.dorreLin

enum class PickUpStatus {
    PICKUP_OK,
    LETTERS_NOT_FOUND,
    INSUFFICIENT_EPORTO,
    LOCKED_MAILBOX,
    OTHER_DEVIATION,
    RUTEBOK_FAILED,
    MAILBOX_TOO_SMALL,
    CANCELLED
}
