/*
 * Describes one weekday as either open all day or a list of OpenHours spans, shown as a resource
 * string or the joined span strings, and parcels each span after a count.
 */
package no.brarafen.sporing.controller.model.pickUpPoints

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import controller.extensions.getHourEndingWith24

import no.brarafen.sporing.R

import java.time.DayOfWeek

data class OpenDay(
  val dayOfWeek: DayOfWeek,
  val openAllDay: Boolean,
  val openHours: List<OpenHours>,
) : Parcelable {

  /**
   * Expands each span into the whole hours it touches: start hour up to the end hour, plus the end
   * hour itself when the end has minutes; if getHourEndingWith24 gives 16 for 16:30, then
   * 08:00–16:30 yields 8..15 and then 16.
   */
  val allOpenHoursAsList: List<Int>
    get() {
      return openHours.flatMap { openHour ->
        val hoursWithinRange = openHour.fromOffsetTime.hour until openHour.toOffsetTime.getHourEndingWith24()
        if (openHour.toOffsetTime.minute > 0) {
          hoursWithinRange + openHour.toOffsetTime.hour
        } else {
          hoursWithinRange
        }
      }
    }

  fun getOpenHoursString(context: Context): String {
    return if (openAllDay) {
      context.getString(R.string.open_24_hours)
    } else {
      openHours.joinToString(", ") { openHour ->
        openHour.openHoursString
      }
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(dayOfWeek.name)
    parcel.writeInt(if (openAllDay) 1 else 0)
    // The count goes before the spans so createFromParcel knows how many OpenHours to read back.
    parcel.writeInt(openHours.size)
    openHours.forEach { it.writeToParcel(parcel, flags) }
  }

  companion object CREATOR : Parcelable.Creator<OpenDay> {
    override fun createFromParcel(parcel: Parcel): OpenDay {
      return OpenDay(
        DayOfWeek.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        List(parcel.readInt()) { OpenHours.createFromParcel(parcel) },
      )
    }

    override fun newArray(size: Int): Array<OpenDay?> {
      return arrayOfNulls(size)
    }
  }
}
