/*
 * Pairs a parcel number with when a push was shown, reporting whether over a day has passed since.
 */
package no.brarafen.sporing.controller.model.geofence

import java.time.ZonedDateTime

class ShownGeoPush(val parcelNumber: String, val timestamp: ZonedDateTime) {
    fun notShownLast24Hours() = ZonedDateTime.now().isAfter(timestamp.plusDays(1))
}
