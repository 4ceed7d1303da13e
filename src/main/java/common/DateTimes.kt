package common

import app.format.DateFormatter
import java.time.ZoneId
import java.time.ZonedDateTime

/** The app's time zone and the current time in it. */
object DateTimes {

    fun zone(): ZoneId = DateFormatter.INSTANCE.zone

    fun now(): ZonedDateTime = ZonedDateTime.now(zone())
}
