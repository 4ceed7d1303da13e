/*
 * Formats dates relative to today for display, in the zone and locale of the app's DateFormatter
 * and LocaleUtils. Day offsets come from daysBetween, which compares calendar dates in that zone.
 * formatRelativeDateFull uses them to pick a word, a weekday or a date pattern, puts the time in
 * front when asked and capitalizes last.
 */
@file:JvmName("DateTimeExtensionsKt")

package controller.extensions

import android.content.Context
import app.format.DateFormatter
import app.format.DateFormatter.DateFormatPattern
import app.format.LocaleUtils
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Month
import java.time.OffsetTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * When both ends fall in the same month, the start shows only its day number. For example, 3 and
 * 10 March give "3.-" followed by the formatted end date; otherwise both ends are formatted in
 * full.
 */
fun ZonedDateTime.formatDateRange(to: ZonedDateTime): String =
    (if (month == to.month) "$dayOfMonth." else DateFormatter.INSTANCE.formatZoned(this, DateFormatPattern.NORMAL_DATE)) + "-" + DateFormatter.INSTANCE.formatZoned(to, DateFormatPattern.NORMAL_DATE)

/**
 * Counts calendar days rather than 24-hour spans, since both instants are moved into the
 * formatter's zone and cut to dates. For example, 23:00 yesterday to 01:00 today gives 1. The
 * result is positive when this date is later than date.
 */
fun ZonedDateTime.daysBetween(date: ZonedDateTime): Int = ChronoUnit.DAYS.between(
    date.withZoneSameInstant(DateFormatter.INSTANCE.zone).toLocalDate(),
    withZoneSameInstant(DateFormatter.INSTANCE.zone).toLocalDate(),
).toInt()

fun ZonedDateTime.daysFromToday(): Int = daysBetween(ZonedDateTime.now(DateFormatter.INSTANCE.zone))

val DayOfWeek.localizedName: String
    get() = getDisplayName(TextStyle.FULL, LocaleUtils.INSTANCE.currentLocale)

fun ZonedDateTime.formatDate(format: DateFormatPattern): String = DateFormatter.INSTANCE.formatZoned(this, format)

@JvmOverloads
fun ZonedDateTime.formatRelativeDate(
    context: Context,
    abbreviate: Boolean = false,
    showWeekday: Boolean = false,
    capitalizeFirstLetter: Boolean = true,
): String = formatRelativeDateFull(context, abbreviate, showWeekday, false, capitalizeFirstLetter)

/**
 * Offsets 0, 1 and -1 use fixed string resources. With abbreviate, 2 to 6 days ahead use the
 * weekday name. Dates over 31 days away in another year include the year. showWeekday adds the
 * weekday to plain dates, withTime prefixes the time, and capitalizeFirstLetter capitalizes.
 */
@JvmOverloads
fun ZonedDateTime.formatRelativeDateFull(
    context: Context,
    abbreviate: Boolean = false,
    showWeekday: Boolean = false,
    withTime: Boolean = true,
    capitalizeFirstLetter: Boolean = true,
): String {
    val iDaysFromToday = daysFromToday()
    val str = when {
        // With withTime the label follows the time, so it is not capitalized here; the whole
        // string is capitalized at the end.
        iDaysFromToday == 0 -> getLocalizedString(context, capitalizeFirstLetter && !withTime, 2131821501)
        iDaysFromToday == 1 -> getLocalizedString(context, capitalizeFirstLetter && !withTime, 2131821504)
        iDaysFromToday == -1 -> getLocalizedString(context, capitalizeFirstLetter && !withTime, 2131821505)
        abbreviate && iDaysFromToday in 2..6 -> formatDate(DateFormatPattern.DAY_OF_WEEK)
        // The year appears only for a date in another year that is also more than 31 days away.
        // For example, 20 December seen on 5 January is 16 days back and keeps the short form.
        isOutsideCurrentYear() -> DateFormatter.INSTANCE.formatMillis(toInstant().toEpochMilli(), if (showWeekday) DateFormatPattern.DAY_OF_WEEK_YEAR_DATE else DateFormatPattern.NORMAL_YEAR_DATE)
        else -> DateFormatter.INSTANCE.formatMillis(toInstant().toEpochMilli(), if (showWeekday) DateFormatPattern.DAY_OF_WEEK_DATE else DateFormatPattern.NORMAL_DATE)
    }
    val str2 = if (withTime) formatTime() + " " + str else str
    return if (capitalizeFirstLetter) str2.capitalize() else str2
}

private fun getLocalizedString(context: Context, z: Boolean, i: Int): String {
    val string = context.getString(i)
    // Without capitalization the resource text is lowercased with the root locale, so it reads as
    // part of a sentence.
    return if (z) string.capitalize() else string.lowercase(Locale.ROOT)
}

fun ZonedDateTime.isInDecember(): Boolean = month == Month.DECEMBER

private fun ZonedDateTime.isOutsideCurrentYear(): Boolean =
    year != ZonedDateTime.now(DateFormatter.INSTANCE.zone).toLocalDate().year && Math.abs(daysFromToday()) > 31

fun DayOfWeek.isCurrentDayOfWeek(): Boolean = this == LocalDate.now().dayOfWeek

fun ZonedDateTime.isToday(): Boolean = daysFromToday() == 0

fun ZonedDateTime.formatTime(): String = DateFormatter.INSTANCE.formatZoned(this, DateFormatPattern.NORMAL_TIME)

/**
 * Reads the time as UTC and shifts it to the offset the formatter's zone has now. For example,
 * 10:00 under a +02:00 offset becomes 12:00+02:00.
 */
fun LocalTime.toLocalOffsetTime(): OffsetTime =
    atOffset(ZoneOffset.UTC).withOffsetSameInstant(DateFormatter.INSTANCE.zone.rules.getOffset(LocalDateTime.now()))

/** The hour of a closing time, with midnight counted as hour 24 of the day it ends. */
fun OffsetTime.getHourEndingWith24(): Int = if (hour == 0) 24 else hour
