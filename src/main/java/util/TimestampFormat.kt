package util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The sortable timestamp text of the parcel list, yyyyMMddHHmmss. */
object TimestampFormat {

    fun format(calendar: Calendar): String = SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(calendar.time)
}
