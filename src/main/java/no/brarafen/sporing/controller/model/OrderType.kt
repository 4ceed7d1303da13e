/*
 * Lists the two order kinds, WITHOUTPICKUP and WITHPICKUP, as enum constants.
 */
package no.brarafen.sporing.controller.model

enum class OrderType {
    WITHOUTPICKUP,
    WITHPICKUP
}
