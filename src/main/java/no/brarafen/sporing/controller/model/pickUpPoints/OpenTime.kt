/*
 * Holds a week of OpenDay entries and turns them into display lines, one for each run of
 * consecutive days with identical open hours, with days that have no entry shown as closed.
 * getOpenTimeStrings walks Monday to Sunday once and keeps the start of the current run in a local
 * variable. The Parcel format writes a flag, then a count, then each OpenDay.
 */
package no.brarafen.sporing.controller.model.pickUpPoints

import com.google.gson.annotations.SerializedName

import controller.extensions.capitalize
import controller.extensions.localizedName

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import no.brarafen.sporing.R

import java.time.DayOfWeek

data class OpenTime(
  @SerializedName("temporary")
  val isTemporary: Boolean,
  val openDays: List<OpenDay>,
) : Parcelable {

  fun getOpenTimeStrings(context: Context): List<String> {
    val result = mutableListOf<String>()

    var groupStartDay: DayOfWeek? = null
    DayOfWeek.values().forEach { currentDay ->
      val nextDay = if (currentDay != DayOfWeek.SUNDAY) currentDay + 1 else null
      val currentOpenHours = openDays.find { it.dayOfWeek == currentDay }
      val nextOpenHours = openDays.find { it.dayOfWeek == nextDay }

      when {
        // Only the openHours lists are compared, and two missing days compare equal (null ==
        // null), so consecutive closed days also join a run.
        nextDay != null && currentOpenHours?.openHours == nextOpenHours?.openHours -> { // continue group
          if (groupStartDay == null) {
            groupStartDay = currentDay
          }
        }
        currentOpenHours == null && groupStartDay != null -> { // close group with closed
          // A run from Monday to Sunday covers the whole week, so it is shown with no day label.
          if (groupStartDay == DayOfWeek.MONDAY && currentDay == DayOfWeek.SUNDAY) {
            result.add(context.getString(R.string.closed))
          } else {
            result.add("${groupStartDay?.localizedName?.capitalize()} - ${currentDay.localizedName}: ${context.getString(R.string.closed)}")
          }
          groupStartDay = null
        }
        currentOpenHours == null -> { // single closed day
          result.add("${currentDay.localizedName.capitalize()}: ${context.getString(R.string.closed)}")
        }
        // Example: Monday–Friday 08–16 with a different Saturday; the run started on Monday closes
        // on Friday as one line.
        groupStartDay != null -> { // close group with open hours
          if (groupStartDay == DayOfWeek.MONDAY && currentDay == DayOfWeek.SUNDAY) {
            result.add(currentOpenHours.getOpenHoursString(context))
          } else {
            result.add("${groupStartDay?.localizedName?.capitalize()} - ${currentDay.localizedName}: ${currentOpenHours.getOpenHoursString(context)}")
          }
          groupStartDay = null
        }
        else -> { // single open day
          result.add("${currentDay.localizedName.capitalize()}: ${currentOpenHours.getOpenHoursString(context)}")
        }
      }
    }
    return result.toList()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (isTemporary) 1 else 0)
    parcel.writeInt(openDays.size)
    openDays.forEach { it.writeToParcel(parcel, flags) }
  }

  companion object CREATOR : Parcelable.Creator<OpenTime> {
    override fun createFromParcel(parcel: Parcel): OpenTime {
      return OpenTime(
        parcel.readInt() != 0,
        List(parcel.readInt()) { OpenDay.createFromParcel(parcel) },
      )
    }

    override fun newArray(size: Int): Array<OpenTime?> {
      return arrayOfNulls(size)
    }
  }
}
