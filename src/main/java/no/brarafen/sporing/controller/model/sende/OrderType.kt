/*
 * Two order kinds, with and without pickup.
 */
package no.brarafen.sporing.controller.model.sende

enum class OrderType {
    WITHOUTPICKUP,
    WITHPICKUP
}
