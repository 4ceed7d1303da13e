package util

import android.content.Context
import controller.extensions.formatRelativeDate
import java.time.ZonedDateTime

/** True when the text holds more than whitespace. */
fun String?.hasText(): Boolean = !isNullOrBlank()

fun ZonedDateTime.isFuture(): Boolean = isAfter(ZonedDateTime.now(zone))

/** Today, tomorrow, yesterday or the date, as the app shows relative dates. */
fun ZonedDateTime.relative(context: Context, abbreviate: Boolean): String = formatRelativeDate(context, abbreviate)
