/*
 * Holds a weekday number with an optional list of hourly activity values.
 */
package no.brarafen.sporing.controller.model

data class PickupDay(
    var weekday: Int,
    var activityByTheHour: List<Double>?
)
