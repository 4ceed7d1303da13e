/*
 * Lists three port kinds; isAnyOf tests membership in a vararg set.
 */
package no.brarafen.sporing.controller.model.homeDelivery

enum class PortType {
    PHONE, CODE, NONE;

    fun isAnyOf(vararg type: PortType) = type.contains(this)
}
