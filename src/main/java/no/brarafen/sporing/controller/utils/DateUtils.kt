package no.brarafen.sporing.controller.utils

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The app's time zone and the date patterns its texts use.
 */
object DateUtils {

    @JvmField
    val NORWEGIAN_TIMEZONE: ZoneId = ZoneId.of("Europe/Oslo")

    enum class DateFormatPattern(val pattern: String) {
        NORMAL_DATE_TIME("dd.MM.yyyy HH:mm")
    }

    /** The time shown in Norwegian time, whatever zone it was given in. */
    @JvmStatic
    fun format(dateTime: ZonedDateTime, pattern: DateFormatPattern): String =
        dateTime.withZoneSameInstant(NORWEGIAN_TIMEZONE).format(DateTimeFormatter.ofPattern(pattern.pattern))
}
