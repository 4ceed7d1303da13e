/*
 * Parcelable delivery time that holds a date and an optional delivery window, and turns them into
 * a localized label. When a window is present, the window takes priority over the date. A
 * single-day window shows a relative date with its start and end clock times. A longer window
 * shows two relative dates, each with its weekday.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.content.Context
import android.os.Parcelable
import controller.extensions.daysBetween
import controller.extensions.formatRelativeDate
import app.format.DateFormatter
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import no.brarafen.sporing.R

@Parcelize
data class DeliveryTime(
    val date: ZonedDateTime,
    val deliveryWindow: DeliveryWindow?,
) : Parcelable {
    /**
     * With no deliveryWindow, only date is formatted, and the !! there throws if
     * formatRelativeDate returns null.
     */
    fun getAsTimeframeString(context: Context): String {
        return when {
            deliveryWindow != null -> {
                // A zero day difference between end and start selects the one-date format. Any
                // other difference uses the multi-day string.
                if (deliveryWindow.end.daysBetween(deliveryWindow.start) == 0) {
                    context.getString(
                        R.string.deliveryTime,
                        deliveryWindow.start.formatRelativeDate(context, true, showWeekday = false),
                        DateFormatter.INSTANCE.formatZoned(deliveryWindow.start, DateFormatter.DateFormatPattern.NORMAL_TIME),
                        DateFormatter.INSTANCE.formatZoned(deliveryWindow.end, DateFormatter.DateFormatPattern.NORMAL_TIME),
                    )
                } else {
                    context.getString(
                        R.string.deliveryTimeSemanticWindowMulti,
                        deliveryWindow.start.formatRelativeDate(context, true, showWeekday = true),
                        deliveryWindow.end.formatRelativeDate(context, true, showWeekday = true),
                    )
                }
            }
            else ->
                date.formatRelativeDate(context, true, true)!!
        }
    }
}
