/*
 * Stores an opening span as two local times, exposes them as OffsetTime through an extension,
 * formats them as "from - to", and parcels them as Serializable values.
 */
package no.brarafen.sporing.controller.model.pickUpPoints

import app.format.DateFormatter

import controller.extensions.toLocalOffsetTime

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalTime
import java.time.OffsetTime

data class OpenHours(
  private val from: LocalTime,
  private val to: LocalTime,
) : Parcelable {

  val fromOffsetTime: OffsetTime
    get() = from.toLocalOffsetTime()

  val toOffsetTime: OffsetTime
    get() = to.toLocalOffsetTime()

  val openHoursString: String
    get() = with(DateFormatter.INSTANCE) { "${formatTime(from)} - ${formatTime(to)}" }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // From is written before to, and createFromParcel casts the two Serializable reads back to
    // LocalTime in that same order.
    parcel.writeSerializable(from)
    parcel.writeSerializable(to)
  }

  companion object CREATOR : Parcelable.Creator<OpenHours> {
    override fun createFromParcel(parcel: Parcel): OpenHours {
      return OpenHours(
        parcel.readSerializable() as LocalTime,
        parcel.readSerializable() as LocalTime,
      )
    }

    override fun newArray(size: Int): Array<OpenHours?> {
      return arrayOfNulls(size)
    }
  }
}
