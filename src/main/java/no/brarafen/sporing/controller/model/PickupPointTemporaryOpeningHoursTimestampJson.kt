/*
 * Turns separate day, month and year numbers, supplied by subclasses, into a Calendar. Month is
 * one-based here, so March arrives as 3.
 */
package no.brarafen.sporing.controller.model

import java.util.Calendar

abstract class PickupPointTemporaryOpeningHoursTimestampJson {
    abstract val dayOfMonth: Int
    abstract val monthOfYear: Int
    abstract val year: Int
    val date: Calendar
        get() {
            // Each read builds a new Calendar from the current instant, so hour, minute and second
            // keep the current time and only the date fields are replaced.
            val c = Calendar.getInstance()
            c[Calendar.YEAR] = year
            // Calendar months are zero-based
            c[Calendar.MONTH] = monthOfYear - 1
            c[Calendar.DAY_OF_MONTH] = dayOfMonth
            return c
        }
}
