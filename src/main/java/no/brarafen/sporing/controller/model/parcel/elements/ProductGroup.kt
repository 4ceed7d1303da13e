/*
 * Enumerates product groups: three constants and no members beyond them.
 */
package no.brarafen.sporing.controller.model.parcel.elements

enum class ProductGroup {
    MAILBOX,
    RETURN,
    UNKNOWN,
}
