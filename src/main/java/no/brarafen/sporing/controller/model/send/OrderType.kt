/*
 * Declares the two order kinds: without pickup and with pickup.
 */
package no.brarafen.sporing.controller.model.send

enum class OrderType {
    WITHOUTPICKUP, WITHPICKUP
}
