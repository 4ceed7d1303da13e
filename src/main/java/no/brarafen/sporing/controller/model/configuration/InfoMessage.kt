/*
 * Holds a server info message with a severity level and checks whether the current time is inside
 * its display window.
 */
package no.brarafen.sporing.controller.model.configuration

import java.time.Instant

data class InfoMessage(
    val id: Long,
    val title: String,
    val message: String,
    val fromDate: Instant?,
    val toDate: Instant,
    val level: InfoMessageLevel
) {
    enum class InfoMessageLevel {
        IMPORTANT, NORMAL
    }

    fun isNowWithinTimeFrame(): Boolean {
        val currentTime = Instant.now()

        // A null fromDate means no start bound, and both ends are exclusive.
        return (currentTime.isBefore(toDate) && (fromDate == null || fromDate.isBefore(currentTime)))
    }
}
